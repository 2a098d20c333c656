/*
 * Wires ChangePswActivity's four password-form fields and its submit button: bind looks each view
 * up by id, casts it into the target's field, and attaches a debounced click listener that calls
 * submit(). The returned unbinder keeps the target and the button so a later unbind can null the
 * fields and drop the listener; it works only once.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class ChangePswActivity$$ViewBinder<T extends com.velriren.chamberofcommerce.activity.ChangePswActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed id surfaces at bind time rather than later.
    view = finder.findRequiredView(source, R.id.etv_phone, "field 'mEtvPhone'");
    target.mEtvPhone = finder.castView(view, R.id.etv_phone, "field 'mEtvPhone'");
    view = finder.findRequiredView(source, R.id.etv_psw, "field 'mEtvPsw'");
    target.mEtvPsw = finder.castView(view, R.id.etv_psw, "field 'mEtvPsw'");
    view = finder.findRequiredView(source, R.id.etv_psw_sure, "field 'mEtvPswSure'");
    target.mEtvPswSure = finder.castView(view, R.id.etv_psw_sure, "field 'mEtvPswSure'");
    view = finder.findRequiredView(source, R.id.etv_psw_old, "field 'mEtvPswOld'");
    target.mEtvPswOld = finder.castView(view, R.id.etv_psw_old, "field 'mEtvPswOld'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    // The button is stored so unbind can clear its listener; it is the only view the unbinder
    // keeps.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.velriren.chamberofcommerce.activity.ChangePswActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind assigned and detaches the click listener.
     */
    protected void unbind(T target) {
      target.mEtvPhone = null;
      target.mEtvPsw = null;
      target.mEtvPswSure = null;
      target.mEtvPswOld = null;

      view.setOnClickListener(null);
    }
  }
}
