package com.velriren.chamberofcommerce.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * Binds the refresh layout and list view of CommerceActionFragment and clears them again on
 * unbind.
 */
public class CommerceActionFragment$$ViewBinder<T extends CommerceActionFragment> implements ViewBinder<T> {
  /**
   * target is not final, since no click listener captures it.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups; it keeps no view, because there are no listeners
    // to remove.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, so both views must
    // exist in fragment_commerce_action.
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.listview, "field 'mLv'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommerceActionFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws because target was set to null after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Drops the view references so the fragment does not hold on to a destroyed view hierarchy.
      target.mRefreshLayout = null;
      target.mLv = null;
    }
  }
}
