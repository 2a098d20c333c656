/*
 * Binds the main screen's content frame and five tab views by id, and wires each tab's click to
 * the matching mainTab method through a debouncing listener. Each clickable view is also stored in
 * the unbinder, so unbind can later detach the listener from the same view object after the
 * activity's fields are cleared. The returned unbinder works once: its first unbind clears fields
 * and listeners and drops the target, and a second call throws.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class CommerceMainActivity$$ViewBinder<T extends CommerceMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the field in
    // that error, so a renamed layout id fails at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.fragment_tabs_main_content, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.fragment_tabs_main_content, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.linear_tabs_main_1, "field 'mBtnTab1' and method 'mainTab1'");
    target.mBtnTab1 = finder.castView(view, R.id.linear_tabs_main_1, "field 'mBtnTab1'");
    // Kept here, not read back from target.mBtnTab1, because unbind nulls the field and still
    // needs the view to remove its listener.
    unbinder.tab1View = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a double tap calls mainTab1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainTab1();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_tabs_main_2, "field 'mBtnTab2' and method 'mainTab2'");
    target.mBtnTab2 = finder.castView(view, R.id.linear_tabs_main_2, "field 'mBtnTab2'");
    unbinder.tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainTab2();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_tabs_main_3, "field 'mBtnTab3' and method 'mainTab3'");
    target.mBtnTab3 = finder.castView(view, R.id.linear_tabs_main_3, "field 'mBtnTab3'");
    unbinder.tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainTab3();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_tabs_main_4, "field 'mBtnTab4' and method 'mainTab4'");
    target.mBtnTab4 = finder.castView(view, R.id.linear_tabs_main_4, "field 'mBtnTab4'");
    unbinder.tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainTab4();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_tabs_main_5, "field 'mBtnTab5' and method 'mainTab5'");
    target.mBtnTab5 = finder.castView(view, R.id.linear_tabs_main_5, "field 'mBtnTab5'");
    unbinder.tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainTab5();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommerceMainActivity> implements Unbinder {
    private T target;

    View tab1View;

    View tab2View;

    View tab3View;

    View tab4View;

    View tab5View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes the guard above throw on any later call, and stops the unbinder
      // from keeping the activity reachable.
      target = null;
    }

    /**
     * Removing each listener also drops the anonymous listener that captures the target, so the
     * views no longer reach the activity.
     */
    protected void unbind(T target) {
      target.mLayoutContent = null;
      tab1View.setOnClickListener(null);
      target.mBtnTab1 = null;
      tab2View.setOnClickListener(null);
      target.mBtnTab2 = null;
      tab3View.setOnClickListener(null);
      target.mBtnTab3 = null;
      tab4View.setOnClickListener(null);
      target.mBtnTab4 = null;
      tab5View.setOnClickListener(null);
      target.mBtnTab5 = null;
    }
  }
}
