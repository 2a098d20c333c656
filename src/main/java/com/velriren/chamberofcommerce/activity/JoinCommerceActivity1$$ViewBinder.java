/*
 * Connects a JoinCommerceActivity1 to its layout: bind looks up the refresh layout, list, logo
 * container and logo image by id and stores each in the matching activity field. unbind, callable
 * once after bind, sets those four fields back to null. No click listeners are attached here, so
 * the unbinder keeps no view references of its own.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class JoinCommerceActivity1$$ViewBinder<T extends JoinCommerceActivity1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup requires the id in the source, and a missing view fails with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.listview, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.line_logo, "field 'mLinLogo'");
    target.mLinLogo = finder.castView(view, R.id.line_logo, "field 'mLinLogo'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'mImgLogo'");
    target.mImgLogo = finder.castView(view, R.id.img_logo, "field 'mImgLogo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JoinCommerceActivity1> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRefreshLayout = null;
      target.mLv = null;
      target.mLinLogo = null;
      target.mImgLogo = null;
    }
  }
}
