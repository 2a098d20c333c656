/*
 * Wires the three views of a pay-due row into a PayDueAdapter.ViewHolder and clears them again.
 * bind finds each view by id in source, casts it to the field's type and stores it on the holder.
 * It then returns an InnerUnbinder that keeps the holder until unbind nulls the same three fields.
 */
package com.velriren.chamberofcommerce.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class PayDueAdapter$ViewHolder$$ViewBinder<T extends PayDueAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the target field, so any error the Finder raises for a missing or
    // mistyped view points at that field.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.cbx, "field 'mCbx'");
    target.mCbx = finder.castView(view, R.id.cbx, "field 'mCbx'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'status'");
    target.status = finder.castView(view, R.id.tv_status, "field 'status'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PayDueAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the holder releases it, and it also makes a second unbind call hit the exception
      // above.
      target = null;
    }

    protected void unbind(T target) {
      target.name = null;
      target.mCbx = null;
      target.status = null;
    }
  }
}
