/*
 * Lists experts page by page in a pull-to-refresh list and opens a detail screen for a tapped row.
 * initView attaches the adapter and makes the fragment both the refresh listener and the
 * item-click listener, before loadData fetches the first page. The page field is shared state:
 * onRefresh resets it to 1 on a top pull or advances it on a bottom pull, and loadData requests
 * that page. The callbacks step it back when a later page comes back empty or fails.
 */
package com.velriren.chamberofcommerce.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.activity.ExportResourceDetailActivity;
import com.velriren.chamberofcommerce.adapter.ExpertResourceAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.ExpertBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class ExpertResourceFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @BindView(R.id.listview)
    ListView mLv;
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;

    /**
     * One-based number of the most recently requested page. It never goes below 1, because both
     * rollbacks decrement only when it is above 1.
     */
    int page = 1;
    ExpertResourceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_resources, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        adapter = new ExpertResourceAdapter(mContext);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(this);
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        String id;
        int preview = 0;
        // In look mode the list is requested as id "0" with preview 1; otherwise the session user
        // id is sent with preview 0, together with the current page.
        if(Session.getUserIsLook()){
            id = "0";
            preview = 1;
        }else{
            id = Session.getUserId();
        }
        apiClient.expertList(mAppHelper.getGroupId(), id, page, preview, new ApiCallback<List<ExpertBean>>() {
            @Override
            public void onSuccess(List<ExpertBean> mList) {
                mRefreshLayout.setRefreshing(false);
                // An empty page only shows a toast; a later page is rolled back, so another
                // bottom pull asks for it again.
                if (mList.size() == 0) {
                    if (page > 1) {
                        page--;
                    }
                    mAppHelper.showToast("没有更多数据啦~");
                } else {
                    // position is the row count before appending, so after a later page the list
                    // jumps to the first new row. For example, with 20 rows shown and 15 returned
                    // for page 2, addItems makes 35 rows and the selection goes to index 20. Page
                    // 1 instead replaces all rows and scrolls to the top.
                    int position = adapter.getCount();
                    if (page == 1) {
                        adapter.setItems(mList);
                        position = 0;
                    } else {
                        adapter.addItems(mList);
                    }
                    mLv.setSelection(position);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mRefreshLayout.setRefreshing(false);
                mAppHelper.showToast(message);
                // Rolling back after a failed later page keeps page equal to the last page that
                // loaded, so the next bottom pull retries that same page.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any other direction leaves page unchanged and reloads the same page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            page++;
        }
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ExportResourceDetailActivity.class);
        // The tapped row's position indexes the adapter's item list, and that expert's id is
        // passed to the detail activity under the key "expertId".
        intent.putExtra("expertId", adapter.getItemList().get(position).getExpertId());
        startActivity(intent);
    }
}
