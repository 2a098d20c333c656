/*
 * Connects a LoginActivity to its layout: bind stores the phone and password fields and attaches
 * click handlers that call forget, login, look and register on the activity. The four clicked
 * views are kept in the InnerUnbinder's fields. unbind, allowed once after bind, clears the two
 * text field references and then removes those four listeners.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.etv_phone, "field 'mEtvPhone'");
    target.mEtvPhone = finder.castView(view, R.id.etv_phone, "field 'mEtvPhone'");
    view = finder.findRequiredView(source, R.id.etv_psw, "field 'mEtvPsw'");
    target.mEtvPsw = finder.castView(view, R.id.etv_psw, "field 'mEtvPsw'");
    // This view is looked up only for its click handler; no field of the activity receives it.
    view = finder.findRequiredView(source, R.id.btn_forget, "method 'forget'");
    unbinder.view2131558584 = view;
    // DebouncingOnClickListener debounces rapid taps, so a double tap on a button normally
    // triggers its method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forget();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    unbinder.view2131558583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // login alone receives the clicked view, which it uses to disable the button while the
        // request runs.
        target.login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_see, "method 'look'");
    unbinder.view2131558523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.look();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'register'");
    unbinder.view2131558585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View view2131558584;

    View view2131558583;

    View view2131558523;

    View view2131558585;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target makes a second unbind throw at the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mEtvPhone = null;
      target.mEtvPsw = null;

      // Clearing each listener drops the reference from the view to the activity held by the
      // anonymous listener.
      view2131558584.setOnClickListener(null);
      view2131558583.setOnClickListener(null);
      view2131558523.setOnClickListener(null);
      view2131558585.setOnClickListener(null);
    }
  }
}
