/*
 * Binds the password reset screen's four text fields and the code button, and wires the code and
 * submit buttons to code and submit through debouncing listeners. Both clickable views are kept in
 * the unbinder so that their listeners can be removed on unbind. The unbinder works once: its
 * first unbind nulls the fields and drops the target, and a second call throws.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class ForgetPswActivity$$ViewBinder<T extends ForgetPswActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.etv_phone, "field 'mEtvPhone'");
    target.mEtvPhone = finder.castView(view, R.id.etv_phone, "field 'mEtvPhone'");
    view = finder.findRequiredView(source, R.id.etv_psw, "field 'mEtvPsw'");
    target.mEtvPsw = finder.castView(view, R.id.etv_psw, "field 'mEtvPsw'");
    view = finder.findRequiredView(source, R.id.etv_psw_sure, "field 'mEtvPswSure'");
    target.mEtvPswSure = finder.castView(view, R.id.etv_psw_sure, "field 'mEtvPswSure'");
    view = finder.findRequiredView(source, R.id.etv_code, "field 'mEtvCode'");
    target.mEtvCode = finder.castView(view, R.id.etv_code, "field 'mEtvCode'");
    // The quoted text names both the field and the method, and findRequiredView uses it in its
    // error when the id is missing.
    view = finder.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'code'");
    target.mBtnCode = finder.castView(view, R.id.btn_code, "field 'mBtnCode'");
    unbinder.codeButtonView = view;
    // Butter Knife's debouncing listener ignores a click that comes before the previous one has
    // been handled, so a double tap does not send two requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    // The submit button has no field on the activity, so this stored reference is the only way
    // unbind can reach it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPswActivity> implements Unbinder {
    private T target;

    View codeButtonView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaching both listeners drops the anonymous listeners that capture the activity, so the
     * views stop referencing it.
     */
    protected void unbind(T target) {
      target.mEtvPhone = null;
      target.mEtvPsw = null;
      target.mEtvPswSure = null;
      target.mEtvCode = null;
      codeButtonView.setOnClickListener(null);
      target.mBtnCode = null;
      submitView.setOnClickListener(null);
    }
  }
}
