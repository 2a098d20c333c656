/*
 * Wires OrderPayActivity's four views from the layout into its fields by id and hooks the pay
 * button to pay(). bind returns an InnerUnbinder that later nulls those fields and removes the
 * click listener. bind can only succeed once the activity's content holds all four ids. The
 * unbinder may be used exactly once.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

/**
 * Binds the order's name and total, the pay-type group and the pay button, whose click calls
 * pay().
 */
public class OrderPayActivity$$ViewBinder<T extends OrderPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each findRequiredView throws when its id is absent from source, so a layout that drops any
    // of these ids fails here at bind time instead of leaving a null field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.rg_paytype, "field 'mRgPayType'");
    target.mRgPayType = finder.castView(view, R.id.rg_paytype, "field 'mRgPayType'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'pay'");
    target.mBtnPay = finder.castView(view, R.id.btn_pay, "field 'mBtnPay'");
    // The button is kept in the unbinder because unbind nulls target.mBtnPay before it removes the
    // listener, so the field could not be used for that.
    unbinder.payView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls pay() and payOrder only once.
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

  protected static class InnerUnbinder<T extends OrderPayActivity> implements Unbinder {
    private T target;

    View payView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvPrice = null;
      target.mRgPayType = null;
      target.mBtnPay = null;

      // Removing the listener drops the anonymous class that captures target, so the view no
      // longer holds the activity.
      payView.setOnClickListener(null);
    }
  }
}
