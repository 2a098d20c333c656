/*
 * Shows the signed-in user's phone number and a menu of entries, each of which opens another
 * screen, plus a logout action. onCreateView inflates the layout and binds the annotated fields
 * and click methods through ButterKnife. onViewCreated then fills in the phone text, which depends
 * on that binding having already run. Logout asks for confirmation in a dialog, then clears the
 * saved session, resets the group id to "0" and restarts at the login screen. The other handlers
 * each start one activity with no extras.
 */
package com.velriren.chamberofcommerce.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.activity.ChangePswActivity;
import com.velriren.chamberofcommerce.activity.CompanyManageActivity;
import com.velriren.chamberofcommerce.activity.JoinCommerceActivity1;
import com.velriren.chamberofcommerce.activity.LoginActivity;
import com.velriren.chamberofcommerce.activity.MyDemandActivity;
import com.velriren.chamberofcommerce.activity.MyOrderActivity;
import com.velriren.chamberofcommerce.activity.PayDueActivity;
import com.velriren.chamberofcommerce.util.Session;

public class UserInfoFragment extends BaseFragment {

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_out)
    TextView mBtnOut;
    @BindView(R.id.btn_myorder)
    LinearLayout mBtnMyOrder;
    @BindView(R.id.btn_mydemand)
    LinearLayout mBtnMyDemand;
    @BindView(R.id.btn_join)
    LinearLayout mBtnJoin;
    @BindView(R.id.btn_paydue)
    LinearLayout mBtnPayDue;
    @BindView(R.id.btn_companyinfo)
    LinearLayout mBtnCompanyInfo;
    @BindView(R.id.btn_changepsw)
    LinearLayout mBtnChangePsw;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root gets no layout params from container and is not
        // attached here; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_userinfo, null);
        // Fills every @BindView field and wires each @OnClick method; the returned Unbinder is
        // kept in unbinder, a field this class inherits.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so mTvPhone is not null here.
        initView();
    }

    private void initView() {
        // The phone is read from Session each time the view is created, so a recreated view shows
        // the value stored at that moment.
        mTvPhone.setText(Session.getUserPhone());
    }

    @OnClick(R.id.btn_out)
    public void out() {
        // The dialog asks the user to confirm logging out and offers confirm and cancel buttons;
        // mContext is inherited.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认退出登录吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The session is cleared before navigating, so the login screen starts
                        // with no stored user.
                        Session.clearShareP();
                        mAppHelper.setGroupId("0");
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // CLEAR_TASK, which needs NEW_TASK, empties the whole task, so Back from
                        // the login screen cannot return to this account screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and leaves the session as it was.
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @OnClick(R.id.btn_join)
    public void Join() {
        // Each menu handler starts its screen from the hosting activity and passes no data.
        Intent intent = new Intent(getActivity(), JoinCommerceActivity1.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_myorder)
    public void myOrder() {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_mydemand)
    public void myDemand() {
        Intent intent = new Intent(getActivity(), MyDemandActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_paydue)
    public void payDue() {
        Intent intent = new Intent(getActivity(), PayDueActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_companyinfo)
    public void companyInfo() {
        Intent intent = new Intent(getActivity(), CompanyManageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_changepsw)
    public void changePsw() {
        Intent intent = new Intent(getActivity(), ChangePswActivity.class);
        startActivity(intent);
    }
}
