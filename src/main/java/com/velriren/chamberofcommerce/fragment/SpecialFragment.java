/*
 * Shows a paged grid of special items for the current group, with pull-to-refresh at both ends,
 * and opens a detail screen for a tapped item. onViewCreated sets up the grid and refresh layout,
 * then fetches page 1. A top pull resets page to 1, and a bottom pull advances it; each pull
 * reloads. In loadData's callback, page 1 replaces the adapter's items and later pages are
 * appended. The page counter is stepped back after an empty or failed later page. The pull handler
 * and the callback share only the page field and the adapter.
 */
package com.velriren.chamberofcommerce.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.activity.SpecialDetailActivity;
import com.velriren.chamberofcommerce.adapter.SpecialAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.SpecialBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class SpecialFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;
    @BindView(R.id.gridview)
    GridView mGv;

    SpecialAdapter adapter;
    /**
     * Page sent with the next request. It is raised by bottom pulls and lowered again on an empty
     * or failed reply. Example: a failed page 2 returns page to 1, and the next bottom pull
     * retries page 2.
     */
    int page = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_special, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // loadData depends on initView having created the adapter and set up the refresh layout.
        loadData();
    }

    private void initView() {
        adapter = new SpecialAdapter(mContext);
        mGv.setAdapter(adapter);
        // Taps are handled by the inner listener class below instead of the fragment itself.
        mGv.setOnItemClickListener(new OnItemClickListener());
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
    }
    private void loadData() {
        // When the session user is only looking, the request uses preview 1 and userId "0";
        // otherwise it uses the session user id with preview 0.
        int preview = 0;
        String userId;
        if (Session.getUserIsLook()) {
            preview = 1;
            userId = "0";
        } else {
            userId = Session.getUserId();
        }
        apiClient.specialList(mAppHelper.getGroupId(), userId, page, preview,
                new ApiCallback<List<SpecialBean>>() {
                    @Override
                    public void onSuccess(List<SpecialBean> data) {
                        mRefreshLayout.setRefreshing(false);
                        // An empty reply keeps the current items; a later page is stepped back, so
                        // the next bottom pull asks for it again.
                        if (data.size() == 0) {
                            if (page > 1) {
                                page--;
                            }
                            mAppHelper.showToast("没有更多数据啦~");
                        } else {
                            // When appending, the selection moves to the old item count so the
                            // first new cell is shown. Example: 12 items plus 6 new gives
                            // selection 12. Page 1 replaces the items and scrolls to cell 0.
                            int scrollPos = adapter.getCount();
                            if (page == 1) {
                                adapter.setItems(data);
                                scrollPos = 0;
                            } else {
                                adapter.addItems(data);
                            }
                            mGv.setSelection(scrollPos);
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        // On failure the message is shown and the spinner stopped, and a later
                        // page is stepped back so that it is asked for again.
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
        // Any other direction keeps page unchanged and reloads it.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            ++page;
        }
        loadData();
    }

    private class OnItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(mContext, SpecialDetailActivity.class);
            // The tapped position indexes the adapter's item list, and the item's goodId goes to
            // the detail screen.
            intent.putExtra("goodId", adapter.getItemList().get(position).getGoodId());
            startActivity(intent);
        }
    }
}
