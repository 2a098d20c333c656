/*
 * Connects CompanyManageActivity to its layout and undoes that connection later. bind looks up
 * every id in the given source, casts each view into the matching activity field and attaches
 * click listeners that call activity methods. Each view given a listener is also recorded in the
 * returned InnerUnbinder, which shares the activity reference with these listeners. bind must
 * finish before the activity uses the fields. The unbinder must be called once afterwards: it
 * nulls the 24 fields and removes the 11 listeners.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velriren.chamberofcommerce.R;

/**
 * Generic over T so that a subclass of the activity can use this binder too; T must still expose
 * every field and method assigned below.
 */
public class CompanyManageActivity$$ViewBinder<T extends com.velriren.chamberofcommerce.activity.CompanyManageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored in it while it
        // is bound. Most buttons have no activity field, so this stored reference is the only way
        // to clear their listeners later.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted description
        // goes into the message. castView then casts the view to the field's declared type. Every
        // lookup here is required, so the layout must contain all of these ids.
        view = finder.findRequiredView(source, R.id.etv_name, "field 'mEtvName'");
        target.mEtvName = finder.castView(view, R.id.etv_name, "field 'mEtvName'");
        view = finder.findRequiredView(source, R.id.etv_email, "field 'mEtvEmail'");
        target.mEtvEmail = finder.castView(view, R.id.etv_email, "field 'mEtvEmail'");
        view = finder.findRequiredView(source, R.id.etv_weixin, "field 'mEtvWeixin'");
        target.mEtvWeixin = finder.castView(view, R.id.etv_weixin, "field 'mEtvWeixin'");
        // One view serves as both a field and a click target, so the description names both. The
        // same instance is saved in birthday1View and given a listener.
        view = finder.findRequiredView(source, R.id.etv_birthday, "field 'mEtvBirthday' and method 'birthday1'");
        target.mEtvBirthday = finder.castView(view, R.id.etv_birthday, "field 'mEtvBirthday'");
        unbinder.birthday1View = view;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks, so a quick
        // double tap does not run the handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthday1();
            }
        });
        // Same pattern as the birthday text: the time text is bound as a field and is also
        // clickable, calling time1.
        view = finder.findRequiredView(source, R.id.etv_time, "field 'mEtvTime' and method 'time1'");
        target.mEtvTime = finder.castView(view, R.id.etv_time, "field 'mEtvTime'");
        unbinder.time1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time1();
            }
        });
        view = finder.findRequiredView(source, R.id.etv_companyname, "field 'mEtvCompanyName'");
        target.mEtvCompanyName = finder.castView(view, R.id.etv_companyname, "field 'mEtvCompanyName'");
        view = finder.findRequiredView(source, R.id.etv_companyposition, "field 'mEtvPosition'");
        target.mEtvPosition = finder.castView(view, R.id.etv_companyposition, "field 'mEtvPosition'");
        view = finder.findRequiredView(source, R.id.etv_phone, "field 'mEtvPhone'");
        target.mEtvPhone = finder.castView(view, R.id.etv_phone, "field 'mEtvPhone'");
        view = finder.findRequiredView(source, R.id.etv_address, "field 'mEtvAddress'");
        target.mEtvAddress = finder.castView(view, R.id.etv_address, "field 'mEtvAddress'");
        view = finder.findRequiredView(source, R.id.etv_business, "field 'mEtvBusiness'");
        target.mEtvBusiness = finder.castView(view, R.id.etv_business, "field 'mEtvBusiness'");
        view = finder.findRequiredView(source, R.id.etv_recommend, "field 'mEtvRecommend'");
        target.mEtvRecommend = finder.castView(view, R.id.etv_recommend, "field 'mEtvRecommend'");
        view = finder.findRequiredView(source, R.id.etv_own, "field 'mEtvOwn'");
        target.mEtvOwn = finder.castView(view, R.id.etv_own, "field 'mEtvOwn'");
        view = finder.findRequiredView(source, R.id.etv_need, "field 'mEtvNeed'");
        target.mEtvNeed = finder.castView(view, R.id.etv_need, "field 'mEtvNeed'");
        view = finder.findRequiredView(source, R.id.spn_sex, "field 'mSpnSex'");
        target.mSpnSex = finder.castView(view, R.id.spn_sex, "field 'mSpnSex'");
        view = finder.findRequiredView(source, R.id.spn_capital, "field 'mSpnCapital'");
        target.mSpnCapital = finder.castView(view, R.id.spn_capital, "field 'mSpnCapital'");
        view = finder.findRequiredView(source, R.id.spn_num, "field 'mSpnNum'");
        target.mSpnNum = finder.castView(view, R.id.spn_num, "field 'mSpnNum'");
        view = finder.findRequiredView(source, R.id.spn_demand, "field 'mSpnDemand'");
        target.mSpnDemand = finder.castView(view, R.id.spn_demand, "field 'mSpnDemand'");
        view = finder.findRequiredView(source, R.id.spn_stage, "field 'mSpnStage'");
        target.mSpnStage = finder.castView(view, R.id.spn_stage, "field 'mSpnStage'");
        view = finder.findRequiredView(source, R.id.spn_from, "field 'mSpnFrom'");
        target.mSpnFrom = finder.castView(view, R.id.spn_from, "field 'mSpnFrom'");
        view = finder.findRequiredView(source, R.id.spn_address1, "field 'mSpnProvince'");
        target.mSpnProvince = finder.castView(view, R.id.spn_address1, "field 'mSpnProvince'");
        view = finder.findRequiredView(source, R.id.spn_address2, "field 'mSpnCity'");
        target.mSpnCity = finder.castView(view, R.id.spn_address2, "field 'mSpnCity'");
        view = finder.findRequiredView(source, R.id.spn_address3, "field 'mSpnArea'");
        target.mSpnArea = finder.castView(view, R.id.spn_address3, "field 'mSpnArea'");
        view = finder.findRequiredView(source, R.id.line_recommend, "field 'mLinRecommend'");
        target.mLinRecommend = finder.castView(view, R.id.line_recommend, "field 'mLinRecommend'");
        view = finder.findRequiredView(source, R.id.line_stage, "field 'mLinStage'");
        target.mLinStage = finder.castView(view, R.id.line_stage, "field 'mLinStage'");
        // The remaining views are buttons bound only for clicks. None becomes an activity field;
        // each is kept only in the unbinder.
        view = finder.findRequiredView(source, R.id.btn_birthday, "method 'birthday'");
        unbinder.birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.birthday();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_time, "method 'time'");
        unbinder.timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_from, "method 'from'");
        unbinder.fromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.from();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_province, "method 'province'");
        unbinder.provinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.province();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_city, "method 'city'");
        unbinder.cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.city();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_area, "method 'area'");
        unbinder.areaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.area();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_logo, "method 'logo'");
        unbinder.logoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logo();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_img, "method 'imgs'");
        unbinder.imgsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgs();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        unbinder.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // The caller keeps this to undo the bindings. Until unbind runs it holds a reference to
        // the activity.
        return unbinder;
    }

    /**
     * Protected hook: a subclass binder can return its own InnerUnbinder subclass that overrides
     * unbind(T) to clear extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target plus each view that received a click listener, so the listeners can be
     * removed without looking the views up again.
     */
    protected static class InnerUnbinder<T extends com.velriren.chamberofcommerce.activity.CompanyManageActivity> implements Unbinder {
        /**
         * Set to null by the first unbind; a null value marks the bindings as already cleared.
         */
        private T target;

        View birthdayView;

        View time1View;

        View timeView;

        View fromView;

        View provinceView;

        View cityView;

        View areaView;

        View logoView;

        View imgsView;

        View submitView;

        View birthday1View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws rather than clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference means this unbinder no longer keeps the activity reachable.
            target = null;
        }

        /**
         * Nulls each bound field and detaches each click listener set in bind. The saved views are
         * non-null only when bind ran to the end. A subclass override that clears more bindings
         * should still call this.
         */
        protected void unbind(T target) {
            target.mEtvName = null;
            target.mEtvEmail = null;
            target.mEtvWeixin = null;
            // Listeners are removed through the saved views because no activity field refers to
            // most of them; fields are cleared on the activity directly.
            birthday1View.setOnClickListener(null);
            target.mEtvBirthday = null;
            time1View.setOnClickListener(null);
            target.mEtvTime = null;
            target.mEtvCompanyName = null;
            target.mEtvPosition = null;
            target.mEtvPhone = null;
            target.mEtvAddress = null;
            target.mEtvBusiness = null;
            target.mEtvRecommend = null;
            target.mEtvOwn = null;
            target.mEtvNeed = null;
            target.mSpnSex = null;
            target.mSpnCapital = null;
            target.mSpnNum = null;
            target.mSpnDemand = null;
            target.mSpnStage = null;
            target.mSpnFrom = null;
            target.mSpnProvince = null;
            target.mSpnCity = null;
            target.mSpnArea = null;
            target.mLinRecommend = null;
            target.mLinStage = null;
            birthdayView.setOnClickListener(null);
            timeView.setOnClickListener(null);
            fromView.setOnClickListener(null);
            provinceView.setOnClickListener(null);
            cityView.setOnClickListener(null);
            areaView.setOnClickListener(null);
            logoView.setOnClickListener(null);
            imgsView.setOnClickListener(null);
            submitView.setOnClickListener(null);
        }
    }
}
