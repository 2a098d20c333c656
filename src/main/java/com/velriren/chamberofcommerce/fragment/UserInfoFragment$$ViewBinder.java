/*
 * Binds the views and click handlers of UserInfoFragment, then undoes that binding on request.
 * bind looks up each view by id in source and casts it into the matching field on the fragment.
 * For the seven buttons it also attaches a click listener that calls the fragment's handler
 * method, and keeps each button view in the returned InnerUnbinder. That unbinder's unbind
 * detaches the listeners through the saved views and nulls every bound field on the fragment. bind
 * must run before the fragment's fields are read, and each binding can be undone only once.
 */
package com.velriren.chamberofcommerce.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source; the
    // quoted text only names the field in that error message.
    view = finder.findRequiredView(source, R.id.img_head, "field 'mImgHead'");
    target.mImgHead = finder.castView(view, R.id.img_head, "field 'mImgHead'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.btn_out, "field 'mBtnOut' and method 'out'");
    target.mBtnOut = finder.castView(view, R.id.btn_out, "field 'mBtnOut'");
    // The view is saved apart from the typed field so unbind can detach the listener through it,
    // independent of the fragment's field being cleared.
    unbinder.outView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick, which
    // calls the fragment's out handler; the buttons below follow the same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.out();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_myorder, "field 'mBtnMyOrder' and method 'myOrder'");
    target.mBtnMyOrder = finder.castView(view, R.id.btn_myorder, "field 'mBtnMyOrder'");
    unbinder.myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_mydemand, "field 'mBtnMyDemand' and method 'myDemand'");
    target.mBtnMyDemand = finder.castView(view, R.id.btn_mydemand, "field 'mBtnMyDemand'");
    unbinder.myDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myDemand();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'Join'");
    target.mBtnJoin = finder.castView(view, R.id.btn_join, "field 'mBtnJoin'");
    unbinder.joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Join();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_paydue, "field 'mBtnPayDue' and method 'payDue'");
    target.mBtnPayDue = finder.castView(view, R.id.btn_paydue, "field 'mBtnPayDue'");
    unbinder.payDueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDue();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_companyinfo, "field 'mBtnCompanyInfo' and method 'companyInfo'");
    target.mBtnCompanyInfo = finder.castView(view, R.id.btn_companyinfo, "field 'mBtnCompanyInfo'");
    unbinder.companyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_changepsw, "field 'mBtnChangePsw' and method 'changePsw'");
    target.mBtnChangePsw = finder.castView(view, R.id.btn_changepsw, "field 'mBtnChangePsw'");
    unbinder.changePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePsw();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can return a subclass of InnerUnbinder; bind fills in
   * whichever instance comes back.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the fragment and each button view that got a listener, so the binding can be torn down
   * later without looking the views up again.
   */
  protected static class InnerUnbinder<T extends UserInfoFragment> implements Unbinder {
    private T target;

    View outView;

    View myOrderView;

    View myDemandView;

    View joinView;

    View payDueView;

    View companyInfoView;

    View changePswView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a binding already cleared, so a second unbind call throws instead of
      // touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping target releases the fragment and makes any later call fail the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mImgHead = null;
      target.mTvPhone = null;
      // Listeners are detached through the views saved during bind before the matching fields are
      // nulled.
      outView.setOnClickListener(null);
      target.mBtnOut = null;
      myOrderView.setOnClickListener(null);
      target.mBtnMyOrder = null;
      myDemandView.setOnClickListener(null);
      target.mBtnMyDemand = null;
      joinView.setOnClickListener(null);
      target.mBtnJoin = null;
      payDueView.setOnClickListener(null);
      target.mBtnPayDue = null;
      companyInfoView.setOnClickListener(null);
      target.mBtnCompanyInfo = null;
      changePswView.setOnClickListener(null);
      target.mBtnChangePsw = null;
    }
  }
}
