/*
 * Shows chamber members in a paged pull-to-refresh list and opens a member detail screen when a
 * row is tapped. After the view is bound, initView installs the adapter, a private click listener
 * and the fragment as refresh listener, and then loadData fetches page 1. onRefresh moves the
 * shared page counter, to 1 on a top pull or up by one on a bottom pull. loadData's callbacks then
 * replace or append rows, or step the counter back when a later page is empty or fails.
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
import com.velriren.chamberofcommerce.activity.MemberDetailActivity;
import com.velriren.chamberofcommerce.adapter.CommerceMemberAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.MemberBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class MemberFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.listview)
    ListView mLv;
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;

    /**
     * The page last requested, starting at 1. Decrements happen only above 1, so it stays at least
     * 1.
     */
    int page = 1;
    CommerceMemberAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, null);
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
        adapter = new CommerceMemberAdapter(mContext);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(new OnItemClickListener());
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        String id;
        int preview =0;
        // In look mode the list is requested as id "0" with preview 1; otherwise the signed-in
        // user's id is sent with preview 0.
        if(Session.getUserIsLook()){
            id = "0";
            preview = 1;
        }else{
            id = Session.getUserId();
        }
        apiClient.memberList(mAppHelper.getGroupId(), id, page,preview, new ApiCallback<List<MemberBean>>() {
            @Override
            public void onSuccess(List<MemberBean> mList) {
                mRefreshLayout.setRefreshing(false);
                // An empty page only shows a toast; a later page is stepped back, so the next
                // bottom pull asks for it again.
                if (mList.size() == 0) {
                    if (page > 1) {
                        page--;
                    }
                    mAppHelper.showToast("没有更多数据啦~");
                } else {
                    // The selection goes to the old row count, which is the first appended row.
                    // For example, with 10 rows shown and 10 more on page 2, the list holds 20
                    // rows and scrolls to index 10. A first page instead replaces all rows and
                    // scrolls to index 0.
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
                mAppHelper.showToast(message);
                mRefreshLayout.setRefreshing(false);
                // Undoing the increment after a failed later page lets the next bottom pull
                // request that same page again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            page++;
        }
        loadData();
    }

    /**
     * An inner class, so it can reach the fragment's adapter, mContext and startActivity.
     */
    private class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(mContext, MemberDetailActivity.class);
            // The row position picks the member from the adapter's item list, and that member's
            // profile id is sent to the detail activity as "memberId".
            intent.putExtra("memberId", adapter.getItemList().get(position).getProfileId());
            startActivity(intent);
        }
    }
}
