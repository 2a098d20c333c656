/*
 * Shows a paged list of policy items for the current group, with pull-to-refresh at both ends, and
 * opens a detail screen when an item is tapped. onViewCreated sets up the views and then fetches
 * page 1. A pull from the top resets the page to 1, and a pull from the bottom advances it; both
 * then call loadData. In loadData's callback, page 1 replaces the adapter's items and later pages
 * are appended. The page number is stepped back when a later page comes back empty or fails. The
 * page field is the state shared between the pull handler and that callback.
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
import com.velriren.chamberofcommerce.activity.PolicyResourceDetailActivity;
import com.velriren.chamberofcommerce.adapter.PolicyResourceAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.PolicyBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class PolicyResourceFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;
    @BindView(R.id.listview)
    ListView mLv;

    PolicyResourceAdapter adapter;
    /**
     * Page sent with the next request. Bottom pulls raise it before asking, and the callbacks
     * lower it on an empty or failed reply. Example: page 3 fails, page drops back to 2, and the
     * next bottom pull asks for 3 again.
     */
    int page = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_policy_resources, null);
        // The binding is kept in the unbinder field inherited from BaseFragment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the load callback uses the adapter and refresh layout
        // that it sets up.
        initView();
        loadData();
    }

    private void initView() {
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new PolicyResourceAdapter(mContext);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(this);
    }

    private void loadData() {
        // When Session reports the user is only looking, the request carries preview 1 and userId
        // "0" instead of the session user id.
        int preview = 0;
        String userId;
        if (Session.getUserIsLook()) {
            preview = 1;
            userId = "0";
        } else {
            userId = Session.getUserId();
        }
        apiClient.policyList(mAppHelper.getGroupId(), userId, page, preview,
                new ApiCallback<List<PolicyBean>>() {
                    @Override
                    public void onSuccess(List<PolicyBean> data) {
                        mRefreshLayout.setRefreshing(false);
                        // An empty page leaves the list untouched and steps a later page back,
                        // so the next bottom pull asks for it again.
                        if (data.size() == 0) {
                            if (page > 1) {
                                page--;
                            }
                            mAppHelper.showToast("没有更多数据啦~");
                        } else {
                            // For appended pages the selection goes to the old item count, so the
                            // first new row is shown. Example: 20 items plus 10 new gives
                            // selection 20. Page 1 replaces the items and jumps to row 0.
                            int scrollPos = adapter.getCount();
                            if (page == 1) {
                                adapter.setItems(data);
                                scrollPos = 0;
                            } else {
                                adapter.addItems(data);
                            }
                            mLv.setSelection(scrollPos);
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // A failure also stops the spinner, and it rolls back a later page so that
                        // the same page is asked for again.
                        mAppHelper.showToast(message);
                        mRefreshLayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any other direction leaves page unchanged and reloads that same page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            ++page;
        }
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, PolicyResourceDetailActivity.class);
        // The tap position indexes the adapter's item list directly; no header rows are added to
        // this list here.
        intent.putExtra("policyId", adapter.getItemList().get(position).getPolicyId());
        startActivity(intent);
    }
}
