/*
 * Binds the image, name and info views of an ExpertResourceAdapter.ViewHolder to the row layout
 * and releases them later. bind fills mImg, mTvName and mTvInfo from the source in that order. The
 * returned InnerUnbinder keeps the holder so that its unbind can null all three fields exactly
 * once.
 */
package com.velriren.chamberofcommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class ExpertResourceAdapter$ViewHolder$$ViewBinder<T extends ExpertResourceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id throws with the quoted field name, and the fields looked up before it stay
    // assigned.
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return an InnerUnbinder whose overridden unbind(T) clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExpertResourceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImg = null;
      target.mTvName = null;
      target.mTvInfo = null;
    }
  }
}
