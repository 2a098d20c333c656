/*
 * Pages through the commerce list that appClient.JoinCocList returns for the current group and
 * user, and lets the user enter one. init and onResume load page 1, a top pull resets to page 1,
 * and a bottom pull asks for the next page. loadData sends the shared page counter, and its
 * callback replaces or appends the adapter's items. Tapping a row either opens
 * CommerceInfoActivity or, for status "1", plays a logo animation and then opens
 * CommerceMainActivity with that row's group.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.adapter.JoinCommerceAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.MyJoinCocBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class JoinCommerceActivity1 extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;

    @BindView(R.id.listview)
    ListView mLv;

    JoinCommerceAdapter adapter;
    /**
     * A 1-based page number shared by onRefresh, loadData and its callback. The callback reads it
     * when the reply arrives, not as it was when the request was sent.
     */
    int page = 1;
    @BindView(R.id.line_logo)
    LinearLayout mLinLogo;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.layout_join_commerce_list);
        titleBuilder.setTitleText("加入/切换商会");
        // initView must set the adapter before loadData runs, because the callback reads
        // adapter.getCount().
        initView();
        loadData();
    }

    private void initView() {
        adapter = new JoinCommerceAdapter(this);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(this);
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        appClient.JoinCocList(mAppHelper.getGroupId(), Session.getUserId(), page, new ApiCallback<List<MyJoinCocBean>>() {
            @Override
            public void onSuccess(List<MyJoinCocBean> data) {
                mRefreshLayout.setRefreshing(false);
                // position is the old item count, so after an append the list jumps to the first
                // new row; for example, 20 items plus a page of 20 selects row 20.
                int position = adapter.getCount();
                if (page == 1) {
                    if (data.size() == 0) {
                        // An empty first page hides the whole list area, until a first page with
                        // items shows it again.
                        mRefreshLayout.setVisibility(View.GONE);
                        return;
                    }
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    adapter.setItems(data);
                    // A first page replaces all items, so the list is scrolled back to the top.
                    position = 0;
                } else {
                    // An empty later page steps page back, so the next pull up asks for it again.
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
                // The counter steps back only for later pages, because page 1 has nothing below
                // it; for example, a failed page 3 leaves page at 2.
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
            // page is changed before the request is sent and is rolled back if the request fails.
            page++;
        }
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // filterUser is checked before the row is read; when it returns false, the tap does
        // nothing here.
        if (mAppHelper.filterUser(mContext)) {
            MyJoinCocBean data = adapter.getItemList().get(position);
            // TextUtils.equals also handles a null status, which is not equal to "1" and so leads
            // to the info screen.
            if (TextUtils.equals(data.getStatus(), "1")) {
                showLogo(data.getImg(), position);
            } else {
                Intent intent = new Intent(mContext, CommerceInfoActivity.class);
                intent.putExtra("groupId", data.getGroupId());
                intent.putExtra("name", data.getName());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen reloads from page 1, replacing any pages loaded before.
        page = 1;
        loadData();
    }

    private void showLogo(String url, final int position) {
        getSupportActionBar().hide();
        mLinLogo.setVisibility(View.VISIBLE);
        // An empty or null url skips image loading, but the animation still runs on mImgLogo.
        if (!TextUtils.isEmpty(url)) {
            AppHelper.context().loadimage(url, mImgLogo);
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.welcom_logo);
        mImgLogo.startAnimation(animation);
        // The listener is set after startAnimation; it still receives the end event, which is
        // delivered later on the UI thread.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAppHelper.filterUser(mContext)) {
                    // position is looked up again when the animation ends, so a reload during the
                    // animation can change which row it points to.
                    MyJoinCocBean data = adapter.getItemList().get(position);
                    Intent intent = new Intent(mContext, CommerceMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The group id and the UserIsLook flag are written before startActivity, so
                    // CommerceMainActivity starts with the chosen group and with UserIsLook false.
                    mAppHelper.setGroupId(data.getGroupId());
                    Session.setUserIsLook(false);

                    intent.putExtra("name", data.getName());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
