/*
 * Shows one member's profile. init installs the layout, reads the member id from the launching
 * intent and requests the detail at once. The response fills the name, business, address and phone
 * labels and renders the member's HTML content in the web view. A failure only shows the server's
 * message as a toast and leaves the views empty.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.IConstant;
import com.velriren.chamberofcommerce.model.MemberDetailBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;

public class MemberDetailActivity extends BaseActivity implements IConstant{

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.webview)
    WebView mWebViewContent;

    /**
     * Set only when the intent carries a "memberId" extra; otherwise it stays null and the request
     * is still sent with it.
     */
    String memberId;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_member_detail);
        titleBuilder.setTitleText("优秀会员");

        Intent intent = getIntent();
        if (intent.hasExtra("memberId")) {
            // This runs before loadData, so the request always uses the id from this intent.
            memberId = intent.getExtras().getString("memberId");
        }
        loadData();

    }

    private void loadData(){
        String objId = "";
        int looked = 0;
        // guest browsing: request in preview mode with user id "0"
        if (Session.getUserIsLook()) {
            looked = 1;
            objId = "0";
        } else {
            objId = Session.getUserId();
        }
        // objId and looked are chosen together: a guest sends "0" and 1, and a signed-in user
        // sends their own id and 0, along with the current group id.
        appClient.memberDetail(memberId,mAppHelper.getGroupId(), objId, looked, new ApiCallback<MemberDetailBean>() {
            @Override
            public void onSuccess(MemberDetailBean data) {
                mTvAddress.setText("地点："+data.getAddress());
                mTvName.setText(data.getName());
                mTvPhone.setText("电话：" + data.getTel());
                mTvRange.setText("业务：" + data.getBusiness());
                // The content goes through StringUtil.fmtString and is loaded as HTML text with a
                // fixed base URL, which relative links and images in it resolve against.
                mWebViewContent.loadDataWithBaseURL("http://portal.example", StringUtil.fmtString(data.getContent()),"text/html", "utf-8", null);
            }

            @Override
            public void onFailure(String errorEvent, String message) {

                mAppHelper.showToast(message);
            }
        });
    }
}
