/*
 * Binds RegisterActivity's views by id: the phone, password and code inputs plus the code button
 * go into the activity's fields, and debounced click listeners on the code and register buttons
 * call code() and register(). bind returns an InnerUnbinder that keeps both clicked views, so a
 * later unbind() can detach their listeners and null the fields; that unbinder can be used once.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.etv_phone, "field 'mEtvPhone'");
    target.mEtvPhone = finder.castView(view, R.id.etv_phone, "field 'mEtvPhone'");
    view = finder.findRequiredView(source, R.id.etv_psw, "field 'mEtvPsw'");
    target.mEtvPsw = finder.castView(view, R.id.etv_psw, "field 'mEtvPsw'");
    view = finder.findRequiredView(source, R.id.etv_code, "field 'mEtvCode'");
    target.mEtvCode = finder.castView(view, R.id.etv_code, "field 'mEtvCode'");
    view = finder.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'code'");
    target.mBtnCode = finder.castView(view, R.id.btn_code, "field 'mBtnCode'");
    // The raw view is kept so unbind can remove the listener even after target.mBtnCode is
    // cleared.
    unbinder.btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    // The register button gets only a click handler, so no field is assigned and only its listener
    // is undone later.
    view = finder.findRequiredView(source, R.id.btn_register, "method 'register'");
    unbinder.btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View btnCodeView;

    View btnRegisterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtvPhone = null;
      target.mEtvPsw = null;
      target.mEtvCode = null;
      // Listeners are removed through the stored views because the activity holds no field for the
      // register button.
      btnCodeView.setOnClickListener(null);
      target.mBtnCode = null;
      btnRegisterView.setOnClickListener(null);
    }
  }
}
