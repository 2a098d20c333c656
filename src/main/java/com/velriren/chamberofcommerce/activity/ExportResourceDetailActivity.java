/*
 * Shows one expert's detail as HTML in a web view. init reads the expert id from the intent and
 * then requests the detail. The request sends either the session user id or, in preview mode, a
 * fixed id with a preview flag. On success the content is formatted and loaded, and on failure the
 * server message is shown as a toast.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.IConstant;
import com.velriren.chamberofcommerce.model.ExpertDetailBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;
import com.velriren.chamberofcommerce.util.URLImageParser;

public class ExportResourceDetailActivity extends BaseActivity implements IConstant {

    String expertId;
    @BindView(R.id.webview)
    WebView mWebViewContent;
    URLImageParser imageGetter;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_expert_resources_detail);
        titleBuilder.setTitleText("专家详情");
        Intent intent = getIntent();
        if (intent.hasExtra("expertId")) {
            expertId = intent.getExtras().getString("expertId");
        }
        loadData();
    }

    /**
     * 获取数据
     */
    private void loadData() {
        int preview = 0;
        String id = null;
        // In preview mode the request sends preview 1 with id "0". Otherwise it sends preview 0
        // with the session's user id.
        if (Session.getUserIsLook()) {
            preview = 1;
            id = "0";
        } else {
            id = Session.getUserId();
        }
        appClient.expertDetail(expertId, mAppHelper.getGroupId(), id, preview, new ApiCallback<ExpertDetailBean>() {
            @Override
            public void onSuccess(ExpertDetailBean data) {
                // The base URL lets relative links and images in the HTML resolve against that
                // host. The content goes through StringUtil.fmtString before loading.
                mWebViewContent.loadDataWithBaseURL("http://app-host.example", StringUtil.fmtString(data.getContent()), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

}
