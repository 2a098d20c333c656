/*
 * Shows a single good for confirmation and lets the user pick a quantity before paying. init reads
 * the good id and fetches the good. The response fills the name, source, unit price, image and
 * submit button, and it stores the unit price that del, add and submit depend on. Each button
 * press changes num, rewrites the quantity field, and recomputes the total as unit price times
 * num, formatted and followed by "元". submit hands the name, the total text, the good id and the
 * quantity to OrderPayActivity.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.ConfirmOrderBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;

public class OrderConfirmActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_del)
    TextView mBtnDel;
    @BindView(R.id.btn_add)
    TextView mBtnAdd;
    @BindView(R.id.etv_num)
    EditText mEtvNum;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * goodId comes from the "goodId" extra and stays null if that extra is absent. price holds the
     * unit price as text and is null until the response arrives.
     */
    String goodId,price;

    /**
     * Starts at 1 and is changed only by del and add; text typed into mEtvNum is never read back
     * into num.
     */
    int num = 1;
    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_confirm_order);
        titleBuilder.setTitleText("确认订单");
        Intent intent = getIntent();
        if (intent.hasExtra("goodId")) {
            goodId = intent.getExtras().getString("goodId");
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

        appClient.confirmOrder(goodId, mAppHelper.getGroupId(), objId, looked, new ApiCallback<ConfirmOrderBean>() {
            @Override
            public void onSuccess(ConfirmOrderBean data) {
                mTvFrom.setText("来源："+data.getGroup());
                mTvName.setText(data.getName());
                price = data.getPrice();
                mTvPrice.setText(StringUtil.moneyTruncationE(data.getPrice()));
                // The total is built from the stored price. For example, price "12.5" with num 1
                // gives the double 12.5, which becomes "12.5" before formatting.
                mTvSum.setText(StringUtil.moneyTruncationE(String.valueOf(Double.valueOf(price) * num)));
                mTvSum.append("元");
                AppHelper.context().loadimage(data.getImg(),img);
                mBtnSubmit.setText(data.getBtn_content());
                // Only a status of exactly "0" disables submit; any other value, null included,
                // enables it.
                if (TextUtils.equals(data.getBtn_status(),"0")) {
                    mBtnSubmit.setEnabled(false);
                } else {
                    mBtnSubmit.setEnabled(true);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

    @OnClick(R.id.btn_del)
    public void del(){
        // 1 is the floor. del skips the price check because num can rise above 1 only through add,
        // which needs price loaded.
        if (num == 1) {
            return;
        } else {
            num--;
            mEtvNum.setText(String.valueOf(num));

            mTvSum.setText(StringUtil.moneyTruncationE(String.valueOf(Double.valueOf(price) * num)));
            mTvSum.append("元");
        }
    }

    @OnClick(R.id.btn_add)
    public void add(){
        // No upper bound on quantity; nothing changes until the unit price has loaded.
        if (price == null) {
            return;
        }
        num++;
        mEtvNum.setText(String.valueOf(num));
        // For example, price "12.5" with num going from 2 to 3 gives 37.5, passed on as "37.5".
        mTvSum.setText(StringUtil.moneyTruncationE(String.valueOf(Double.valueOf(price) * num)));
        mTvSum.append("元");
    }

    @OnClick(R.id.btn_submit)
    public void submit(){
        // Nothing is ordered until the good has loaded.
        if (price == null) {
            return;
        }
        // The check compares the unit price text, not the total.
        if (TextUtils.equals(price,"0")) {
            mAppHelper.showToast("订单金额不能为0~");
            return;
        } else {
            Intent intent = new Intent(getApplicationContext(), OrderPayActivity.class);
            intent.putExtra("name", mTvName.getText().toString().trim());
            // The extra is the total label's text, including the "元" suffix, rather than a number;
            // num is also sent as a string.
            intent.putExtra("price", mTvSum.getText().toString().trim());
            intent.putExtra("goodsId", goodId);
            intent.putExtra("num", "" + num);

            startActivity(intent);
        }
    }
}
