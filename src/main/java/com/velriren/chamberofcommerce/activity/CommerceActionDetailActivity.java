/*
 * Event detail screen: init reads the event id from the launching intent and calls loadData, which
 * fetches the event as the signed-in user or as a guest. It fills the title, place, headcount,
 * price, time, button label and an HTML body. Tapping the apply button sends a join request using
 * the same user or guest choice, toasts the server message and reloads so the button reflects the
 * new status. All view updates happen inside the API callbacks.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.IConstant;
import com.velriren.chamberofcommerce.model.ActionDetailBean;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;
import com.velriren.chamberofcommerce.util.URLImageParser;

public class CommerceActionDetailActivity extends BaseActivity implements IConstant {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_apply)
    TextView mBtnApply;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.webview)
    WebView mWebViewContent;
    String actionId;
    URLImageParser imageGetter;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_commerce_action_detail);
        titleBuilder.setTitleText("活动详情");
        Intent intent = getIntent();
        if (intent.hasExtra("actionId")) {
            // Without the extra, actionId stays null and is passed to the API as is.
            actionId = intent.getExtras().getString("actionId");
        }
        loadData();
    }

    private void loadData() {
        // guests are sent as user "0" with the preview flag set
        String userid, isVisiter = "0";
        if (Session.getUserIsLook()) {
            userid = "0";
            isVisiter = "1";

        } else {
            userid = Session.getUserId();
        }
        // isVisiter only ever holds "0" or "1", so parseInt yields 0 or 1.
        appClient.actionDetail(actionId, mAppHelper.getGroupId(), userid, Integer.parseInt(isVisiter), new ApiCallback<ActionDetailBean>() {
            @Override
            public void onSuccess(ActionDetailBean data) {
                mTvName.setText(data.getTitle());
                mTvAddress.setText("地点：" + data.getPlace());
                mTvNum.setText("人数：" + data.getNumber());
                // Only the exact string "0" counts as free: the price label is replaced and mTv is
                // hidden, while any other value, such as "0.00", is formatted by moneyTruncationE.
                if (!TextUtils.equals(data.getCost(), "0")) {
                    mTvPrice.setText(StringUtil.moneyTruncationE(data.getCost()));
                } else {
                    mTvPrice.setText("免费");
                    mTv.setVisibility(View.GONE);
                }
                mTvTime.setText("时间：" + data.getTime());
                mBtnApply.setText(data.getBtnContent());
                // The body is formatted by fmtString and rendered as UTF-8 HTML against a fixed
                // base URL, which is what relative links and images in it resolve against.
                mWebViewContent.loadDataWithBaseURL("http://portal.example", StringUtil.fmtString(data.getContent()), "text/html", "utf-8", null);
                // A button status of 0 marks the button selected; any other value clears it.
                if (data.getBtnStatus() == 0) {
                    mBtnApply.setSelected(true);
                } else {
                    mBtnApply.setSelected(false);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });

    }

    @OnClick(R.id.btn_apply)
    public void apply() {
        // Uses the same user or guest choice as loadData, so detail and join requests identify the
        // visitor the same way.
        String userid, isVisiter = "0";
        if (Session.getUserIsLook()) {
            userid = "0";
            isVisiter = "1";
        } else {
            userid = Session.getUserId();
        }
        appClient.actionJoin(actionId, userid, Integer.parseInt(isVisiter), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                mAppHelper.showToast(data.getMsg());
                // Reloading after success refreshes the button label and selected state from the
                // server.
                loadData();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // On failure only the message is shown and the screen keeps its current data.
                mAppHelper.showToast(message);
            }
        });
    }
}
