/*
 * Binds the entrance screen's views and its two buttons to a CommerceEntranceActivity through
 * ButterKnife's Finder, and returns an unbinder that undoes the binding. bind looks up five
 * required views by id and stores each one, cast, in the target's fields. It then attaches
 * debounced click listeners that call join and look, and keeps both button views on the unbinder.
 * The unbinder clears those fields and listeners once; a second unbind throws.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class CommerceEntranceActivity$$ViewBinder<T extends CommerceEntranceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; createUnbinder is the hook a subclass can override to supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is not
    // under source, so binding stops at the first missing view and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.no_commerce, "field 'mRtvNoCommerce'");
    target.mRtvNoCommerce = finder.castView(view, R.id.no_commerce, "field 'mRtvNoCommerce'");
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mLv'");
    target.mLv = finder.castView(view, R.id.listview, "field 'mLv'");
    view = finder.findRequiredView(source, R.id.line_logo, "field 'mLinLogo'");
    target.mLinLogo = finder.castView(view, R.id.line_logo, "field 'mLinLogo'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'mImgLogo'");
    target.mImgLogo = finder.castView(view, R.id.img_logo, "field 'mImgLogo'");
    view = finder.findRequiredView(source, R.id.btn_join, "method 'join'");
    unbinder.joinView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still pending, so
    // a quick double tap calls join only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_see, "method 'look'");
    unbinder.lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommerceEntranceActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can detach the listener, since the target holds no field for this
     * button.
     */
    View joinView;

    View lookView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRtvNoCommerce = null;
      target.mRefreshLayout = null;
      target.mLv = null;
      target.mLinLogo = null;
      target.mImgLogo = null;

      // Listeners are removed through the recorded views, because clearing the target's fields
      // does not reach the buttons.
      joinView.setOnClickListener(null);
      lookView.setOnClickListener(null);
    }
  }
}
