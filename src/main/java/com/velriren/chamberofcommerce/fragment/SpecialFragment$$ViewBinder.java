/*
 * Binds the swipe-refresh layout and the grid view of a SpecialFragment from the given source into
 * its fields, and returns an unbinder that nulls them. The unbinder holds the target until the
 * first unbind, and a later call throws.
 */
package com.velriren.chamberofcommerce.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SpecialFragment$$ViewBinder<T extends SpecialFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    // The grid is found as a required view by id and cast to the field's GridView type.
    view = finder.findRequiredView(source, R.id.gridview, "field 'mGv'");
    target.mGv = finder.castView(view, R.id.gridview, "field 'mGv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SpecialFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so any repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRefreshLayout = null;
      target.mGv = null;
    }
  }
}
