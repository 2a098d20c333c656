/*
 * Connects the one TextView of a CommerceEntranceAdapter.ViewHolder to its row layout and undoes
 * that link. bind fills target.name and hands back an InnerUnbinder that holds the holder; that
 * unbinder's unbind nulls the field and can run only once.
 */
package com.velriren.chamberofcommerce.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class CommerceEntranceAdapter$ViewHolder$$ViewBinder<T extends CommerceEntranceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the source has no R.id.tv view,
    // and castView then fails if that view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv, "field 'name'");
    target.name = finder.castView(view, R.id.tv, "field 'name'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommerceEntranceAdapter.ViewHolder> implements Unbinder {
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
      target.name = null;
    }
  }
}
