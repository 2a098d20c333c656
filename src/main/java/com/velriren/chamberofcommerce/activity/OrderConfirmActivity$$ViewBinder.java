/*
 * Binds OrderConfirmActivity's nine view fields and wires three of them, the delete, add and
 * submit buttons, to the activity's del, add and submit methods. bind finds each view by id, casts
 * it and stores it on the target. For each clickable view it also records the view on the unbinder
 * before attaching a listener. unbind removes those three listeners through the recorded views and
 * nulls every field, and it works only once.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source,R.id.img,"field 'img'");
    target.img = finder.castView(view,R.id.img,"field 'img'");
    view = finder.findRequiredView(source,R.id.tv_name,"field 'mTvName'");
    target.mTvName = finder.castView(view,R.id.tv_name,"field 'mTvName'");
    view = finder.findRequiredView(source,R.id.tv_from,"field 'mTvFrom'");
    target.mTvFrom = finder.castView(view,R.id.tv_from,"field 'mTvFrom'");
    view = finder.findRequiredView(source,R.id.tv_price,"field 'mTvPrice'");
    target.mTvPrice = finder.castView(view,R.id.tv_price,"field 'mTvPrice'");
    view = finder.findRequiredView(source,R.id.btn_del,"field 'mBtnDel' and method 'del'");
    target.mBtnDel = finder.castView(view,R.id.btn_del,"field 'mBtnDel'");
    // The view is kept on the unbinder as well as on the target, so unbind can clear its listener
    // from its own reference.
    unbinder.view2131558572 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread moves on, so a quick double tap calls del once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.del();
      }
    });
    view = finder.findRequiredView(source,R.id.btn_add,"field 'mBtnAdd' and method 'add'");
    target.mBtnAdd = finder.castView(view,R.id.btn_add,"field 'mBtnAdd'");
    unbinder.view2131558574 = view;
    // Same pattern for the add button: it is recorded for unbinding, then given a debounced
    // listener that calls target.add().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.add();
      }
    });
    view = finder.findRequiredView(source,R.id.etv_num,"field 'mEtvNum'");
    target.mEtvNum = finder.castView(view,R.id.etv_num,"field 'mEtvNum'");
    view = finder.findRequiredView(source,R.id.tv_sum,"field 'mTvSum'");
    target.mTvSum = finder.castView(view,R.id.tv_sum,"field 'mTvSum'");
    view = finder.findRequiredView(source,R.id.btn_submit,"field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = finder.castView(view,R.id.btn_submit,"field 'mBtnSubmit'");
    unbinder.view2131558512 = view;
    // The submit listener calls target.submit(); whether the click can happen at all depends on
    // the enabled state set by the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderConfirmActivity> implements Unbinder {
    private T target;

    /**
     * Clickable views held by the unbinder; each is set during bind and has its listener cleared
     * in unbind.
     */
    View view2131558572;

    View view2131558574;

    View view2131558512;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.img = null;
      target.mTvName = null;
      target.mTvFrom = null;
      target.mTvPrice = null;
      // Removing the listener drops the anonymous listener's reference to the target, so the view
      // no longer calls back into the activity after unbinding.
      view2131558572.setOnClickListener(null);
      target.mBtnDel = null;
      view2131558574.setOnClickListener(null);
      target.mBtnAdd = null;
      target.mEtvNum = null;
      target.mTvSum = null;
      view2131558512.setOnClickListener(null);
      target.mBtnSubmit = null;
    }
  }
}
