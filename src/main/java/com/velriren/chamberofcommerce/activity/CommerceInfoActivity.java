/*
 * Shows one chamber's details in a web view and lets the user apply to join it. init reads the
 * title and group id from the launching intent and calls loadData. loadData renders the content
 * and sets the apply button's label and enabled state from the reply's status. applyForJoin sends
 * the request for that group and user, shows the server's message, and closes the screen whatever
 * code comes back.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.IConstant;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.model.MyJoinCosDetailBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;

public class CommerceInfoActivity extends BaseActivity implements IConstant {
    @BindView(R.id.webview)
    WebView mWebViewContent;
    @BindView(R.id.btn_join)
    TextView mBtnApply;
    String groupId;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_commerce_info);
        Intent intent = getIntent();
        // groupId is read only when a name extra is present; otherwise it stays null and is still
        // passed to cocDetail.
        if (intent.hasExtra("name")) {
            titleBuilder.setTitleText(intent.getExtras().getString("name"));
            groupId = intent.getExtras().getString("groupId");
        }

        loadData();
    }

    private void loadData() {
        appClient.cocDetail(groupId, Session.getUserId(), new ApiCallback<MyJoinCosDetailBean>() {
            @Override
            public void onSuccess(MyJoinCosDetailBean data) {
                // The content is passed through fmtString and rendered as HTML under a fixed base
                // URL, against which any relative links in it resolve.
                mWebViewContent.loadDataWithBaseURL("http://portal.example",
                        StringUtil.fmtString(data.getContent()), "text/html", "utf-8", null);
                // Status "1" and "0" each disable the button with their own label. Any other
                // value, including empty or null, leaves it enabled for applying.
                if (!TextUtils.isEmpty(data.getStatus())) {
                    if (data.getStatus().equals("1")) {
                        mBtnApply.setText("已加入");
                        mBtnApply.setEnabled(false);
                    } else if (data.getStatus().equals("0")) {
                        mBtnApply.setText("审核中");
                        mBtnApply.setEnabled(false);
                    } else {
                        mBtnApply.setText("申请加入");
                        mBtnApply.setEnabled(true);
                    }
                } else {
                    mBtnApply.setText("申请加入");
                    mBtnApply.setEnabled(true);

                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // On failure only a toast appears, and the button keeps the label and state it had
                // from the layout.
                mAppHelper.showToast(message);

            }
        });
    }

    @OnClick(R.id.btn_join)
    public void applyForJoin() {
        appClient.cocApply(groupId, Session.getUserId(),
                new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Code 1 changes the label and the selected state; enabled is left
                        // untouched.
                        if (data.getCode() == 1) {
                            mBtnApply.setText("已加入");
                            mBtnApply.setSelected(true);
                        } else {
                            mBtnApply.setText("申请加入");
                            mBtnApply.setSelected(false);
                        }
                        mAppHelper.showToast(data.getMsg());
                        // The screen closes after every successful reply, whether or not the
                        // application was accepted.
                        finish();
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        mAppHelper.showToast(message);
                    }
                });
    }
}
