/*
 * Finds the expert list fragment's refresh layout and list view by id and assigns them to its
 * fields; neither view gets a listener here. The returned InnerUnbinder nulls both fields on its
 * first unbind call. It then drops its target reference, so any later call throws
 * IllegalStateException.
 */
package com.velriren.chamberofcommerce.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class ExpertResourceFragment$$ViewBinder<T extends ExpertResourceFragment> implements ViewBinder<T> {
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

  protected static class InnerUnbinder<T extends ExpertResourceFragment> implements Unbinder {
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
     * Only the fields are cleared; the fragment sets the list and refresh listeners itself, so
     * there is nothing to detach here.
     */
    protected void unbind(T target) {
      target.mRefreshLayout = null;
      target.mLv = null;
    }
  }
}
