/*
 * Reads the policy id from the launching intent and asks for that policy in the current chamber.
 * The returned content is rendered as HTML in the bound WebView. A user in look mode is sent as id
 * "0" with preview 1, and anyone else by their session user id with preview 0. A request failure
 * is shown as a toast with the server's message.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.IConstant;
import com.velriren.chamberofcommerce.model.PolicyDetailBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;

/**
 * Shows one policy's HTML content, fetched by the policyId extra, in a WebView.
 */
public class PolicyResourceDetailActivity extends BaseActivity implements IConstant {

    String policyId;
    @BindView(R.id.webview)
    WebView mWebViewContent;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_expert_resources_detail);
        titleBuilder.setTitleText("政策详情");
        Intent intent = getIntent();
        if (intent.hasExtra("policyId")) {
            // If the extra is missing, policyId stays null and is passed to the request as is.
            policyId = intent.getExtras().getString("policyId");
        }
        loadData();
    }

    /**
     * 获取数据
     */
    private void loadData() {
        // These defaults mean the normal user case; the look-mode branch overrides both.
        int preview = 0;
        String id = null;
        if (Session.getUserIsLook()) {
            preview = 1;
            id = "0";
        } else {
            id = Session.getUserId();
        }
        appClient.policyDetail(policyId, mAppHelper.getGroupId(), id, preview, new ApiCallback<PolicyDetailBean>() {
            @Override
            public void onSuccess(PolicyDetailBean data) {
                // The content passes through StringUtil.fmtString before loading. The given base
                // URL is what relative references inside the HTML resolve against.
                mWebViewContent.loadDataWithBaseURL("http://app-host.example", StringUtil.fmtString(data.getContent()), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

}
