/*
 * Binds the name text, status text and image of a JoinCommerceAdapter.ViewHolder to its layout,
 * and clears them later. bind assigns the three fields from the source in that order and returns
 * an InnerUnbinder that keeps the holder. Its public unbind nulls the fields through unbind(T) and
 * then forgets the holder.
 */
package com.velriren.chamberofcommerce.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class JoinCommerceAdapter$ViewHolder$$ViewBinder<T extends JoinCommerceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.img, "field 'mImg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends JoinCommerceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the fields are nulled, which makes unbind single-use: any later
      // call fails with "Bindings already cleared."
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A subclass may override this to null more fields, and the public unbind() still guards it.
     */
    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvStatus = null;
      target.mImg = null;
    }
  }
}
