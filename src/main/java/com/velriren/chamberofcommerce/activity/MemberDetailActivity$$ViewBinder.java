/*
 * Connects MemberDetailActivity's five view fields to views found in a layout, and later
 * disconnects them. bind looks up each id, casts the view to the field's declared type and stores
 * it on the target. It then returns an InnerUnbinder that holds the target. Calling unbind on that
 * object nulls the same five fields and drops the target, so a second call fails.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class MemberDetailActivity$$ViewBinder<T extends MemberDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source,R.id.tv_name,"field 'mTvName'");
    target.mTvName = finder.castView(view,R.id.tv_name,"field 'mTvName'");
    view = finder.findRequiredView(source,R.id.tv_range,"field 'mTvRange'");
    target.mTvRange = finder.castView(view,R.id.tv_range,"field 'mTvRange'");
    view = finder.findRequiredView(source,R.id.tv_address,"field 'mTvAddress'");
    target.mTvAddress = finder.castView(view,R.id.tv_address,"field 'mTvAddress'");
    view = finder.findRequiredView(source,R.id.tv_phone,"field 'mTvPhone'");
    target.mTvPhone = finder.castView(view,R.id.tv_phone,"field 'mTvPhone'");
    view = finder.findRequiredView(source,R.id.webview,"field 'mWebViewContent'");
    target.mWebViewContent = finder.castView(view,R.id.webview,"field 'mWebViewContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MemberDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that has already run, so only the first call clears the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvRange = null;
      target.mTvAddress = null;
      target.mTvPhone = null;
      target.mWebViewContent = null;
    }
  }
}
