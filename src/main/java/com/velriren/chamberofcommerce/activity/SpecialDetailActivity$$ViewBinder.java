/*
 * Binds SpecialDetailActivity's views by id: name, source, payment count and price labels, the
 * WebView for the content, and the buy button, whose debounced click listener calls buy(). bind
 * returns an InnerUnbinder that holds the buy view, so a later unbind() can remove its listener
 * and null every bound field; that unbinder can be used once.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class SpecialDetailActivity$$ViewBinder<T extends SpecialDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'mTvFrom'");
    target.mTvFrom = finder.castView(view, R.id.tv_from, "field 'mTvFrom'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebViewContent'");
    target.mWebViewContent = finder.castView(view, R.id.webview, "field 'mWebViewContent'");
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'buy'");
    target.mBtnBuy = finder.castView(view, R.id.btn_buy, "field 'mBtnBuy'");
    // The raw view is kept so the listener can still be removed after target.mBtnBuy is cleared.
    unbinder.buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SpecialDetailActivity> implements Unbinder {
    private T target;

    View buyView;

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
      target.mTvName = null;
      target.mTvFrom = null;
      target.mTvNum = null;
      target.mTvPrice = null;
      target.mWebViewContent = null;
      // The listener is removed before the field is nulled, using the stored view.
      buyView.setOnClickListener(null);
      target.mBtnBuy = null;
    }
  }
}
