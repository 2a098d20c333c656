/*
 * Shows the chamber's activities as a paged list inside a pull-to-refresh layout, and opens the
 * detail screen for a tapped row. onViewCreated sets up the adapter and listeners, then loads the
 * current page. Each pull sets the page field and calls loadData again. A successful page 1
 * replaces the adapter's rows; a later page appends to them. The page field is shared between
 * onRefresh and the callbacks, which step it back when a later page fails or comes back empty. The
 * group name from each successful response is handed to the host activity.
 */
package com.velriren.chamberofcommerce.fragment;

import android.app.Activity;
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
import com.velriren.chamberofcommerce.activity.CommerceActionDetailActivity;
import com.velriren.chamberofcommerce.adapter.CommerceActionAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.ApiResponse;
import com.velriren.chamberofcommerce.model.ActionBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * Paged list of the chamber's activities; a pull from the top reloads page 1, a pull from the
 * bottom appends the next page. The chamber name from the response goes to the host activity.
 */
public class CommerceActionFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;
    @BindView(R.id.listview)
    ListView mLv;

    CommerceActionAdapter adapter;
    /**
     * Set in onAttach; onSuccess passes each successful response's group name to it.
     */
    OnGroupNameListener mCallback;
    /**
     * One-based page index; onRefresh resets it to 1 or advances it before each load.
     */
    int page = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnGroupNameListener.
            mCallback = (OnGroupNameListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity's name, so a host without the interface fails when the
            // fragment attaches, not on the first response.
            throw new ClassCastException(activity.toString()
                    + " must implement OnGroupNameListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commerce_action, null);
        // Binding has to happen here, before onViewCreated, because initView and the callbacks use
        // mRefreshLayout and mLv.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The first load uses the page field's initial value of 1.
        loadData();
    }

    private void initView() {
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
        adapter = new CommerceActionAdapter(mContext);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(this);
    }

    private void loadData() {
        // A guest (Session.getUserIsLook true) asks with preview 1 and user id "0". A logged-in
        // user sends preview 0 and the stored id, which is "" if none was saved.
        int preview = 0;
        String userId;
        if (Session.getUserIsLook()) {
            preview = 1;
            userId = "0";
        } else {
            userId = Session.getUserId();
        }
        apiClient.actionList(mAppHelper.getGroupId(), userId, page, preview,
                new ApiCallback<ApiResponse<List<ActionBean>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<ActionBean>> response) {
                        // Stops the spinner for either pull direction before the data is handled.
                        mRefreshLayout.setRefreshing(false);
                        mCallback.setGroupName(response.getGroup_name());
                        List<ActionBean> data = response.getData();
                        // An empty page leaves the list untouched; a later page is stepped back.
                        if (data.size() == 0) {
                            if (page > 1) {
                                page--;
                            }
                            mAppHelper.showToast("没有更多数据啦~");
                        } else {
                            // The count before appending is the index of the first new row. With
                            // 10 rows shown, page 2 adds 10 more and the selection moves to row
                            // 10. Page 1 replaces the rows and scrolls to row 0.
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
                        mAppHelper.showToast(message);
                        mRefreshLayout.setRefreshing(false);
                        // A failed later page is stepped back, so the next bottom pull asks for it
                        // again: page 3 fails, page becomes 2, and the next pull asks for 3. A
                        // failed page 1 leaves the list as it was.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull restarts from page 1 and a bottom pull asks for the next page. Any other
        // direction reloads the current page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            ++page;
        }
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, CommerceActionDetailActivity.class);
        // No header rows are added, so the clicked position indexes the adapter's item list
        // directly.
        intent.putExtra("actionId", adapter.getItemList().get(position).getActionId());
        startActivity(intent);
    }

    /**
     * Implemented by the host activity to show the chamber's name.
     */
    public interface OnGroupNameListener {
        void setGroupName(String name);
    }
}
