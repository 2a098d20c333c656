/*
 * Connects a JoinCommerceActivity to its layout: bind looks up the three tab views and the
 * ViewPager through the Finder, stores them in the activity's fields, and routes each tab's click
 * to allCommerce, remoteCommerce or tradeCommerce. The returned InnerUnbinder keeps the three
 * clicked views, so unbind can later detach their listeners and null the activity fields. unbind
 * must follow bind and may run only once.
 */
package com.velriren.chamberofcommerce.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class JoinCommerceActivity$$ViewBinder<T extends JoinCommerceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method that need this view, and it is used in the
    // error raised when the id is missing, so all four ids must exist in the source.
    view = finder.findRequiredView(source, R.id.btn_tab1, "field 'mBtnTab1' and method 'allCommerce'");
    target.mBtnTab1 = finder.castView(view, R.id.btn_tab1, "field 'mBtnTab1'");
    unbinder.view2131558579 = view;
    // DebouncingOnClickListener debounces rapid repeated taps, so a quick double tap on the tab
    // normally runs allCommerce once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.allCommerce();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tab2, "field 'mBtnTab2' and method 'remoteCommerce'");
    target.mBtnTab2 = finder.castView(view, R.id.btn_tab2, "field 'mBtnTab2'");
    unbinder.view2131558580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.remoteCommerce();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tab3, "field 'mBtnTab3' and method 'tradeCommerce'");
    target.mBtnTab3 = finder.castView(view, R.id.btn_tab3, "field 'mBtnTab3'");
    unbinder.view2131558581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tradeCommerce();
      }
    });
    // The ViewPager gets only a field and no listener, so the unbinder keeps no reference to it.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mVPager'");
    target.mVPager = finder.castView(view, R.id.viewpager, "field 'mVPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JoinCommerceActivity> implements Unbinder {
    private T target;

    View view2131558579;

    View view2131558580;

    View view2131558581;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131558579.setOnClickListener(null);
      target.mBtnTab1 = null;

      view2131558580.setOnClickListener(null);
      target.mBtnTab2 = null;

      view2131558581.setOnClickListener(null);
      target.mBtnTab3 = null;

      target.mVPager = null;
    }
  }
}
