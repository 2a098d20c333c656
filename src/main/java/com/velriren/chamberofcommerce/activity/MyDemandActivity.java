/*
 * Lists the signed-in user's demands page by page, with pull-to-refresh at both ends. init creates
 * the adapter and the refresh listener, then loads page 1. Pulling from the top reloads page 1,
 * and pulling from the bottom asks for the next page. Each response goes to the adapter through
 * setItems for page 1 or addItems for later pages. The shared page counter is stepped back when a
 * later page fails or comes back empty.
 */
package com.velriren.chamberofcommerce.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.adapter.MyDemandAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.MyDemandBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class MyDemandActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;
    @BindView(R.id.listview)
    ListView mLv;
    @BindView(R.id.tv_null)
    TextView mLayoutNoData;

    MyDemandAdapter adapter;

    /**
     * 1-based page number sent with each request; onRefresh moves it, and the callbacks read it or
     * step it back.
     */
    int page = 1;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_mydemands_list);
        titleBuilder.setTitleText("我的需求");
        // The adapter and listener must exist before loadData, because the first response reads
        // adapter.getCount().
        initView();
        loadData();

    }


    private void initView() {
        adapter = new MyDemandAdapter(this);
        mLv.setAdapter(adapter);
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData(){


        appClient.myDemandList( mAppHelper.getGroupId(), Session.getUserId(), page
                , new ApiCallback<List<MyDemandBean>>() {
                    @Override
                    public void onSuccess(List<MyDemandBean> data) {

                        mRefreshLayout.setRefreshing(false);
                        // Taken before any items are added, so after an append it points at the
                        // first new row. For example, with 10 rows shown and 10 more loaded,
                        // position is 10 and the list jumps to row 10.
                        int position = adapter.getCount();
                        if (page == 1) {
                            // An empty first page swaps the refresh layout for the no-data label;
                            // nothing in this class makes the refresh layout visible again.
                            if (data.size() == 0) {
                                mLayoutNoData.setVisibility(View.VISIBLE);
                                mRefreshLayout.setVisibility(View.GONE);
                                return;
                            }
                            adapter.setItems(data);
                            // After page 1 is set, the list returns to its top row.
                            position = 0;
                        } else {
                            // An empty later page steps page back, so the next pull up asks
                            // for it again.
                            if (data.size() == 0) {
                                page--;
                                mAppHelper.showToast("没有更多数据啦~");
                                return;
                            }
                            adapter.addItems(data);
                        }
                        mLv.setSelection(position);
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        mAppHelper.showToast(message);
                        mRefreshLayout.setRefreshing(false);
                        // A failed first page keeps page at 1, so the next pull still starts from
                        // the beginning. A failed later page undoes the increment made in
                        // onRefresh; for example, a failed page 3 leaves page at 2.
                        if (page > 1) {
                            page--;
                        }
                    }
                });

    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {//从顶部向下拉
            page = 1;
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {//从底部向上拉
            // The page is advanced before the request; a failed load steps it back.
            page++;
        }

        // Any direction other than TOP or BOTTOM leaves page as it is and reloads that same page.
        loadData();

    }

}
