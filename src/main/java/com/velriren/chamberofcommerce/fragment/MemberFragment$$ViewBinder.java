/*
 * Assigns the member list fragment's refresh layout and list view, looked up by id in its layout,
 * to the matching fields and returns an InnerUnbinder for that fragment. A lookup fails with the
 * quoted field description when a view is missing or has another type. Unbinding nulls both fields
 * once; the unbinder then forgets its target, so a second call throws.
 */
package com.velriren.chamberofcommerce.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MemberFragment$$ViewBinder<T extends MemberFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.listview, "field 'mLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MemberFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No listeners are removed because this binder attached none.
     */
    protected void unbind(T target) {
      target.mRefreshLayout = null;
      target.mLv = null;
    }
  }
}
