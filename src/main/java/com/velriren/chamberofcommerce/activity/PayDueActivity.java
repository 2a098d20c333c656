/*
 * Lists the logged-in user's dues for the current chamber through PayDueAdapter. The adapter also
 * holds the ticked row as an index, read and reset with getTemp and setTemp. Both requests take
 * the group id from AppHelper and the user id from Session. Any failure is shown as a toast with
 * the server's message.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.adapter.PayDueAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.model.PayDueBean;
import com.velriren.chamberofcommerce.util.Session;

import java.util.List;

/**
 * The user's unpaid dues in the current chamber; one item must be ticked before paying, and the
 * list is reloaded after a successful payment.
 */
public class PayDueActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView mLv;
    @BindView(R.id.tv_null)
    TextView mLayoutNoData;
    @BindView(R.id.btn_pay)
    TextView mBtnPay;

    /**
     * The adapter is created in initView, and pay() reads the ticked row index from it.
     */
    PayDueAdapter adapter;

    /**
     * Only the first page is asked for.
     */
    int page = 1;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_pay_due);
        titleBuilder.setTitleText("会费缴纳");
        // initView runs before loadData, so the adapter already exists when onSuccess calls
        // setItems.
        initView();
        loadData();
    }

    private void initView() {
        adapter = new PayDueAdapter(this);
        mLv.setAdapter(adapter);
    }

    private void loadData() {
        appClient.payDueList(mAppHelper.getGroupId(), Session.getUserId(), page,
                new ApiCallback<List<PayDueBean>>() {
                    @Override
                    public void onSuccess(List<PayDueBean> data) {
                        // Nothing left to pay hides the list and the pay button.
                        if (data.size() == 0) {
                            mLayoutNoData.setVisibility(View.VISIBLE);
                            mLv.setVisibility(View.GONE);
                            mBtnPay.setVisibility(View.GONE);
                            return;
                        }
                        // setItems replaces the rows rather than appending them, so a reload after
                        // payment shows the server's current list with no repeated entries.
                        adapter.setItems(data);
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        mAppHelper.showToast(message);
                    }
                });
    }

    @OnClick(R.id.btn_pay)
    public void pay() {
        // -1 means no item has been ticked yet.
        if (adapter.getTemp() == -1) {
            mAppHelper.showToast("请选择缴费项目~");
            return;
        }
        // Only the group and user ids go with this request. The server's code decides the outcome,
        // and its msg is toasted in every case.
        appClient.payDue(mAppHelper.getGroupId(), Session.getUserId(), new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                mAppHelper.showToast(data.getMsg());
                if (data.getCode() == 1) {
                    // The selection goes back to -1 before the reload, so the next payment needs a
                    // fresh tick, just as on a first visit.
                    adapter.setTemp(-1);
                    loadData();
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }
}
