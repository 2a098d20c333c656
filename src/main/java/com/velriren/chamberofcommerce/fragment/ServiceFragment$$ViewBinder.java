/*
 * Binds ServiceFragment's three tab buttons and its view pager into its fields, and routes each
 * button's clicks to one of the fragment's tab methods. Each button view is also stored on the
 * unbinder. This lets unbind detach the click listeners before nulling the fields. The unbinder
 * holds the target until the first unbind, and any later call throws.
 */
package com.velriren.chamberofcommerce.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_tab1, "field 'mBtnTab1' and method 'commerceAction'");
    target.mBtnTab1 = finder.castView(view, R.id.btn_tab1, "field 'mBtnTab1'");
    // The button is remembered on the unbinder because unbind needs it to remove this listener,
    // independent of the target's fields.
    unbinder.commerceActionView = view;
    // Butter Knife's debouncing listener lets only one of several rapid taps reach commerceAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commerceAction();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tab2, "field 'mBtnTab2' and method 'policyResource'");
    target.mBtnTab2 = finder.castView(view, R.id.btn_tab2, "field 'mBtnTab2'");
    unbinder.policyResourceView = view;
    // Same pattern as the first tab: the click is forwarded to policyResource.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.policyResource();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tab3, "field 'mBtnTab3' and method 'exportResource'");
    target.mBtnTab3 = finder.castView(view, R.id.btn_tab3, "field 'mBtnTab3'");
    unbinder.exportResourceView = view;
    // The third button forwards its clicks to exportResource.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportResource();
      }
    });
    // The pager is only stored; it gets no click handler, so the unbinder keeps no separate
    // reference for it.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mVPager'");
    target.mVPager = finder.castView(view, R.id.viewpager, "field 'mVPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ServiceFragment> implements Unbinder {
    /**
     * These three views are set in bind and read in unbind to clear their listeners.
     */
    View commerceActionView;

    View policyResourceView;

    View exportResourceView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target becomes null after the first unbind, so a repeat call fails here instead of
      // touching cleared bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, through the view kept on the
      // unbinder.
      commerceActionView.setOnClickListener(null);
      target.mBtnTab1 = null;
      policyResourceView.setOnClickListener(null);
      target.mBtnTab2 = null;
      exportResourceView.setOnClickListener(null);
      target.mBtnTab3 = null;
      target.mVPager = null;
    }
  }
}
