/*
 * Shows the chambers the signed-in user can enter, fetched by user id, and moves into a chamber's
 * main screen. init and onResume call loadData, and each pull on the refresh layout adjusts page
 * and calls it again. The size of the reply picks the outcome: none shows an empty panel or a
 * toast, one stores its group id and goes straight to showLogo, and two or more fill the list.
 * showLogo, reached that way or from a row tap, hides the action bar and plays a logo animation.
 * When filterUser accepts at the end of that animation, it opens the main screen for the chosen
 * row and closes this one.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.adapter.CommerceEntranceAdapter;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.EnterCocBean;
import com.velriren.chamberofcommerce.util.Session;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class CommerceEntranceActivity extends BaseActivity implements
        SwipyRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener {
    @BindView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout mRefreshLayout;
    @BindView(R.id.listview)
    ListView mLv;
    @BindView(R.id.line_logo)
    LinearLayout mLinLogo;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.no_commerce)
    RelativeLayout mRtvNoCommerce;
    CommerceEntranceAdapter adapter;
    /**
     * Set to 1 by a top pull and on every resume, and raised by a bottom pull; loadData never
     * sends it, so it only decides whether the list goes back to its top.
     */
    int page = 1;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_commerce_entrance);
        titleBuilder.setTitleText("进入商会");
        // initView must run before loadData so the adapter and refresh listener exist when the
        // reply comes back.
        initView();
        loadData();
    }

    private void initView() {
        adapter = new CommerceEntranceAdapter(this);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(this);
        // The refresh spinner cycles through these four colors while loading.
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        appClient.enterCoc(Session.getUserId(), new ApiCallback<List<EnterCocBean>>() {
            @Override
            public void onSuccess(List<EnterCocBean> data) {
                // The spinner is stopped first, whichever pull started it and whatever the reply
                // holds.
                mRefreshLayout.setRefreshing(false);
                if (data.size() == 0) {
                    // An empty reply after a bottom pull only shows a toast; on page 1 it shows
                    // the no-chamber panel instead.
                    if (page != 1) {
                        mAppHelper.showToast("没有更多数据啦~");
                    }
                    else {
                        mRtvNoCommerce.setVisibility(View.VISIBLE);
                    }
                }
                else if (data.size() == 1) {
                    // The single row is stored first because showLogo's animation callback reads
                    // it back from the adapter at index 0 before entering.
                    adapter.setItems(data);
                    EnterCocBean bean = data.get(0);
                    mAppHelper.setGroupId(bean.getGroupId());
                    showLogo(bean.getImg(), 0);
                }
                else {
                    // Taken before the update, so a bottom pull keeps the list at the row it
                    // reached instead of jumping to the top; page 1 goes back to the top.
                    int position = adapter.getCount();
                    if (page == 1) {
                        // The refresh layout is shown, and the no-chamber panel hidden, only when a
                        // first page has two or more items.
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mRtvNoCommerce.setVisibility(View.GONE);
                        adapter.setItems(data);
                        position = 0;
                    }
                    else {
                        // The request carries no page, so a bottom pull gets the whole list
                        // again: it replaces the rows instead of repeating them.
                        adapter.setItems(data);
                    }
                    //上拉加载时，listview的position保持在当前的位置
                    mLv.setSelection(position);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                // The spinner is stopped here too, or it would keep turning after a failed pull;
                // the list keeps its current rows.
                mAppHelper.showToast(message);
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * position indexes the adapter's items and is read only when the animation ends, so that row
     * must still be in the list then.
     */
    private void showLogo(String src, final int position) {
        getSupportActionBar().hide();
        mLinLogo.setVisibility(View.VISIBLE);

        // With an empty source no image is loaded, and the logo view keeps whatever it already
        // showed.
        if (!TextUtils.isEmpty(src)) {
            AppHelper.context().loadimage(src, mImgLogo);
        }

        Animation animaLogoOut = AnimationUtils.loadAnimation(this,
                R.anim.welcom_logo);
        mImgLogo.startAnimation(animaLogoOut);
        animaLogoOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If filterUser rejects the user, the screen stays here with the action bar hidden
                // and the logo panel showing.
                if (mAppHelper.filterUser(mContext)) {
                    Intent intent = new Intent(mContext, CommerceMainActivity.class);
                    EnterCocBean bean = adapter.getItemList().get(position);
                    mAppHelper.setGroupId(bean.getGroupId());
                    // false marks entry as a member, the opposite of look, which sets true.
                    Session.setUserIsLook(false);
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("tel", bean.getPhone());
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the main screen skips it.
                    finish();
                }
            }
        });
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // TOP resets to 1 and BOTTOM adds one; any other direction reloads with page unchanged.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            page = 1;
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            page++;
        }
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position from the ListView is used directly as the adapter index; initView adds
        // no header rows that would shift it.
        EnterCocBean bean = adapter.getItemList().get(position);
        showLogo(bean.getImg(), position);
    }

    @OnClick(R.id.btn_join)
    public void join() {
        // mAppHelper serves as the Context for this intent and for look's.
        Intent intent = new Intent(mAppHelper, JoinCommerceActivity1.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_see)
    public void look() {
        Intent intent = new Intent(mAppHelper, CommerceMainActivity.class);
        Session.setUserIsLook(true);
        // Browsing sets the group id to "0" and the look flag to true, unlike the path through
        // showLogo. This screen stays open behind the main screen.
        mAppHelper.setGroupId("0");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, page returns to 1 and the list reloads
        // from its top.
        page = 1;
        loadData();
    }
}
