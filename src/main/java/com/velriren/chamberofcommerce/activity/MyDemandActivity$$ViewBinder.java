/*
 * Binds MyDemandActivity's refresh layout, list view and empty-state label from the layout, and
 * returns an unbinder that clears them. Each view is looked up by id as required, cast to the
 * field's declared type and assigned to the target. unbind nulls the three fields once and then
 * refuses further calls.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MyDemandActivity$$ViewBinder<T extends MyDemandActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source,R.id.swipyrefreshlayout,"field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view,R.id.swipyrefreshlayout,"field 'mRefreshLayout'");
    view = finder.findRequiredView(source,R.id.listview,"field 'mLv'");
    target.mLv = finder.castView(view,R.id.listview,"field 'mLv'");
    view = finder.findRequiredView(source,R.id.tv_null,"field 'mLayoutNoData'");
    target.mLayoutNoData = finder.castView(view,R.id.tv_null,"field 'mLayoutNoData'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyDemandActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it becomes null after the first unbind, and any later
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRefreshLayout = null;
      target.mLv = null;
      target.mLayoutNoData = null;
    }
  }
}
