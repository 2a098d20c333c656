/*
 * Binds CommerceInfoActivity's web view and apply button through ButterKnife and returns an
 * unbinder that undoes it. The button is stored in a field and also gets a debounced listener that
 * calls applyForJoin. The same view is kept on the unbinder so the listener can be removed later.
 * unbind clears both fields and the listener once, and throws on a second call.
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

public class CommerceInfoActivity$$ViewBinder<T extends CommerceInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebViewContent'");
    target.mWebViewContent = finder.castView(view, R.id.webview, "field 'mWebViewContent'");
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.btn_join, "field 'mBtnApply' and method 'applyForJoin'");
    target.mBtnApply = finder.castView(view, R.id.btn_join, "field 'mBtnApply'");
    unbinder.joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyForJoin();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommerceInfoActivity> implements Unbinder {
    private T target;

    View joinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mWebViewContent = null;
      target.mBtnApply = null;

      // The listener is removed through joinView, since the target's button field was cleared just
      // above.
      joinView.setOnClickListener(null);
    }
  }
}
