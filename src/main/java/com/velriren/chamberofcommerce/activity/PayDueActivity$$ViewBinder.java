/*
 * Looks up PayDueActivity's list, empty-state text and pay button by id, stores them in the
 * activity's fields and routes button clicks to pay(). The returned InnerUnbinder reverses this by
 * nulling the three fields and removing the listener. It throws if it is unbound twice.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

/**
 * Binds the dues list, the empty-state text and the pay button, whose click calls pay().
 */
public class PayDueActivity$$ViewBinder<T extends PayDueActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time when activity_pay_due lacks one of these ids, so
    // renaming an id in the layout breaks here.
    view = finder.findRequiredView(source, R.id.listview, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.listview, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.tv_null, "field 'mLayoutNoData'");
    target.mLayoutNoData = finder.castView(view, R.id.tv_null, "field 'mLayoutNoData'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'pay'");
    target.mBtnPay = finder.castView(view, R.id.btn_pay, "field 'mBtnPay'");
    // This is stored apart from target.mBtnPay so the listener can still be removed after unbind
    // has cleared that field.
    unbinder.payView = view;
    // Only the first of the clicks that arrive before the main thread's next pass reaches pay(),
    // so a fast double tap sends one payDue request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PayDueActivity> implements Unbinder {
    private T target;

    View payView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLv = null;
      target.mLayoutNoData = null;
      target.mBtnPay = null;

      payView.setOnClickListener(null);
    }
  }
}
