/*
 * Binds the info fragment's six views from its inflated layout and wires clicks on the two tab
 * headers and the submit button to the fragment's Tab1, Tab2 and submit methods. bind looks up
 * each view by id, casts it into the matching fragment field, and records the three clickable
 * views in an InnerUnbinder it returns. A later unbind call on that object detaches those three
 * listeners and nulls every bound field, and it may run only once.
 */
package com.velriren.chamberofcommerce.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class CommerceInfoFragment$$ViewBinder<T extends CommerceInfoFragment> implements ViewBinder<T> {
  /**
   * target is final because the three anonymous listeners capture it. Each required lookup fails
   * with the quoted field description when the id is absent from the layout or the view has the
   * wrong type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_tab1, "field 'mBtnTab1' and method 'Tab1'");
    target.mBtnTab1 = finder.castView(view, R.id.btn_tab1, "field 'mBtnTab1'");
    unbinder.btnTab1View = view;
    // The debouncing listener ignores extra clicks that arrive right after one, so a quick double
    // tap on a tab header does not run Tab1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Tab1();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tab2, "field 'mBtnTab2' and method 'Tab2'");
    target.mBtnTab2 = finder.castView(view, R.id.btn_tab2, "field 'mBtnTab2'");
    unbinder.btnTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Tab2();
      }
    });
    view = finder.findRequiredView(source, R.id.content1, "field 'mWebViewContent'");
    target.mWebViewContent = finder.castView(view, R.id.content1, "field 'mWebViewContent'");
    view = finder.findRequiredView(source, R.id.content2, "field 'mLayoutMsg'");
    target.mLayoutMsg = finder.castView(view, R.id.content2, "field 'mLayoutMsg'");
    view = finder.findRequiredView(source, R.id.etv_content, "field 'mEtvContent'");
    target.mEtvContent = finder.castView(view, R.id.etv_content, "field 'mEtvContent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommerceInfoFragment> implements Unbinder {
    private T target;

    /**
     * These views are kept only so unbind can remove their click listeners. The other bound views
     * get no listener and are not stored.
     */
    View btnTab1View;

    View btnTab2View;

    View btnSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check turns a second unbind into an IllegalStateException instead of clearing an
     * already released fragment again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      btnTab1View.setOnClickListener(null);
      target.mBtnTab1 = null;
      btnTab2View.setOnClickListener(null);
      target.mBtnTab2 = null;
      target.mWebViewContent = null;
      target.mLayoutMsg = null;
      target.mEtvContent = null;
      btnSubmitView.setOnClickListener(null);
      target.mBtnSubmit = null;
    }
  }
}
