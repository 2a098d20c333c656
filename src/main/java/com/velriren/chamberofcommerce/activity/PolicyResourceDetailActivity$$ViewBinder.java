/*
 * Binds PolicyResourceDetailActivity's WebView to mWebViewContent by R.id.webview. The returned
 * InnerUnbinder only nulls that field, because there is no click handler to remove.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class PolicyResourceDetailActivity$$ViewBinder<T extends PolicyResourceDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the layout the activity adds has no R.id.webview, so
    // that layout must keep this id.
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebViewContent'");
    target.mWebViewContent = finder.castView(view, R.id.webview, "field 'mWebViewContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PolicyResourceDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebViewContent = null;
    }
  }
}
