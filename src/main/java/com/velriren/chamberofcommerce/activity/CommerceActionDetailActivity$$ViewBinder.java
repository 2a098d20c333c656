/*
 * Wires CommerceActionDetailActivity's detail views: bind looks up six text views, the apply
 * button and the web view by id, casts each into the target's field, and gives the button a
 * debounced click listener that calls apply(). The unbinder keeps the target and that button; its
 * single unbind nulls all eight fields and detaches the listener, and a repeat call throws.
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

public class CommerceActionDetailActivity$$ViewBinder<T extends com.velriren.chamberofcommerce.activity.CommerceActionDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.tv, "field 'mTv'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    // One lookup serves both the field and the click method, so the description names both for the
    // error message.
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'apply'");
    target.mBtnApply = finder.castView(view, R.id.btn_apply, "field 'mBtnApply'");
    // Saved before view is reused for the web view lookup, so the unbinder still points at the
    // apply button.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.apply();
      }
    });
    // The web view gets no listener, so clearing its field is all unbind needs for it.
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebViewContent'");
    target.mWebViewContent = finder.castView(view, R.id.webview, "field 'mWebViewContent'");
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.velriren.chamberofcommerce.activity.CommerceActionDetailActivity> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind once target has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvName = null;
      target.mTv = null;
      target.mTvTime = null;
      target.mTvAddress = null;
      target.mTvNum = null;
      target.mTvPrice = null;
      target.mBtnApply = null;
      target.mWebViewContent = null;

      // Only the apply button was given a listener, so it is the one view detached here.
      view.setOnClickListener(null);
    }
  }
}
