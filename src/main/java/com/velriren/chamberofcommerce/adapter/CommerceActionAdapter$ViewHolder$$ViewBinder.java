/*
 * Fills a CommerceActionAdapter.ViewHolder's image view and three text views from one inflated
 * row, by id. It returns an InnerUnbinder that nulls those four fields again. The holder has no
 * click handlers, so binding is only four lookups and casts, and the unbinder keeps just the
 * holder.
 */
package com.velriren.chamberofcommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class CommerceActionAdapter$ViewHolder$$ViewBinder<T extends CommerceActionAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Here source is the row view handed to ButterKnife.bind. findRequiredView throws when
   * item_commerce_action lacks one of the four ids, and castView throws when a found view does not
   * match its field's type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommerceActionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Once target has been nulled by the first unbind, any further call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImg = null;
      target.mTvName = null;
      target.mTvTime = null;
      target.mTvAddress = null;
    }
  }
}
