package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.util.Session;

/**
 * Shows the good's name and total handed over by OrderConfirmActivity, lets the user pick a pay
 * type and records the order as placed but unpaid; no payment provider is called.
 */
public class OrderPayActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.rg_paytype)
    RadioGroup mRgPayType;
    @BindView(R.id.btn_pay)
    TextView mBtnPay;

    /**
     * price is the total as shown on the confirm screen, with its "元" suffix.
     */
    String name, price, goodsId, num;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_order_pay);
        titleBuilder.setTitleText("订单支付");
        Intent intent = getIntent();
        // All four extras come from OrderConfirmActivity as strings; num is sent to the server
        // unchanged.
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        goodsId = intent.getStringExtra("goodsId");
        num = intent.getStringExtra("num");
        mTvName.setText(name);
        mTvPrice.setText(price);
    }

    /**
     * With no radio button checked, the checked id matches no pay button and the pay type falls
     * back to "1".
     */
    @OnClick(R.id.btn_pay)
    public void pay() {
        // "1" Alipay, "2" WeChat.
        String payType = mRgPayType.getCheckedRadioButtonId() == R.id.rb_weixin ? "2" : "1";
        // e.g. "128元" becomes "128"; every "元" in the string is removed.
        String money = price.replace("元", "");
        // Status "0": the order is placed and not yet paid.
        appClient.payOrder(goodsId, mAppHelper.getGroupId(), Session.getUserId(), num, payType, money, "0",
                new ApiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        mAppHelper.showToast(data.getMsg());
                        // Code 1 is success and only then closes the screen; any other code shows
                        // the message and leaves the user here to try again.
                        if (data.getCode() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        mAppHelper.showToast(message);
                    }
                });
    }
}
