/*
 * Shows one special-offer item: init reads goodId from the launching intent, loadData fetches the
 * item's details and fills the name, source, payment count and price labels and renders its HTML
 * content in the WebView. Tapping buy passes the same goodId on to OrderConfirmActivity.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.IConstant;
import com.velriren.chamberofcommerce.model.SpecialDetailBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;
import com.velriren.chamberofcommerce.util.URLImageParser;

public class SpecialDetailActivity extends BaseActivity implements IConstant {

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_from)
    TextView mTvFrom;

    @BindView(R.id.tv_num)
    TextView mTvNum;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.webview)
    WebView mWebViewContent;

    @BindView(R.id.btn_buy)
    TextView mBtnBuy;

    /**
     * Stays null when the launching intent has no "goodId" extra, and is then sent as null both to
     * the detail request and to the order screen.
     */
    String goodId;

    URLImageParser imageGetter;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_special_detail);
        titleBuilder.setTitleText("特供");
        Intent intent=getIntent();
        if (intent.hasExtra("goodId")){
            goodId=intent.getExtras().getString("goodId");
        }
        loadData();
    }

    private void loadData() {
//        判断是否是游客
        String uid = "0";
        int isUser=0;
        if (Session.getUserIsLook()){
            isUser = 1;
        }else{
            uid = Session.getUserId();
        }
        appClient.specialDetail(goodId, mAppHelper.getGroupId(), uid, isUser, new ApiCallback<SpecialDetailBean>() {
            @Override
            public void onSuccess(SpecialDetailBean data) {
                mTvFrom.setText("来源" + data.getGroup());
                mTvName.setText(data.getName());
                mTvNum.setText(data.getPayment()+"人付款");
                mTvPrice.setText(StringUtil.moneyTruncationE(data.getPrice()));
                // Content is loaded with a base URL so relative links and images in the HTML
                // resolve against it.
                mWebViewContent.loadDataWithBaseURL("http://app.example",
                        StringUtil.fmtString(data.getContent()), "text/html", "utf-8", null);

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

    @OnClick(R.id.btn_buy)
    public void buy() {
        // Only the id is passed on.
        Intent intent = new Intent(getApplicationContext(), OrderConfirmActivity.class);
        intent.putExtra("goodId",goodId);
        startActivity(intent);
    }
}
