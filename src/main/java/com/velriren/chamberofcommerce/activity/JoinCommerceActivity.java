/*
 * Shows a three-tab screen where the tab buttons and a ViewPager of three identical list pages
 * stay in step. initView inflates the pages and wires one adapter, ListView and pull-to-refresh
 * layout per page into three index-aligned lists; setTabSelection then moves the pager and
 * highlights one button. Tab clicks go straight to setTabSelection, and swipes reach it through
 * MyPageChangeListener. A refresh on page i calls loadData(i), which only ends that page's refresh
 * spinner.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.adapter.JoinCommerceAdapter;
import com.velriren.chamberofcommerce.adapter.MyPagerAdapter;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class JoinCommerceActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mVPager;

    @BindView(R.id.btn_tab1)
    RelativeLayout mBtnTab1;

    @BindView(R.id.btn_tab2)
    RelativeLayout mBtnTab2;

    @BindView(R.id.btn_tab3)
    RelativeLayout mBtnTab3;

    /**
     * Set from onPageSelected; initView uses its starting value 0 as the first pager page.
     */
    private int currentItem = 0;// 当前页卡编号
    private List<View> mViews = new ArrayList<View>();// Tab页面列表
    private List<RelativeLayout> dots = new ArrayList<>();
    private List<JoinCommerceAdapter> adapters = new ArrayList<>();

    /**
     * mListViews, mRefreshViews and adapters are filled together in initView, so the same index
     * picks the list, refresh layout and adapter of one page.
     */
    private List<ListView> mListViews = new ArrayList<>();
    private List<SwipyRefreshLayout> mRefreshViews = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_join_commerce);
        titleBuilder.setTitleText("加入商会");

        // initView must come first: it sets the pager adapter before setTabSelection moves the
        // pager, and it fills mRefreshViews, which loadData(0) indexes.
        initView();
        setTabSelection(0);
        loadData(0);
    }

    private void initView() {
        dots.add(mBtnTab1);
        dots.add(mBtnTab2);
        dots.add(mBtnTab3);

        LayoutInflater mInflater = getLayoutInflater();

        // All three pages inflate the same layout with a null parent. Each therefore has its own
        // ListView and SwipyRefreshLayout under the same ids, found below through that page's root
        // view.
        View view1 = mInflater.inflate(R.layout.layout_join_commerce_list, null);
        View view2 = mInflater.inflate(R.layout.layout_join_commerce_list, null);
        View view3 = mInflater.inflate(R.layout.layout_join_commerce_list, null);

        mViews.add(view1);
        mViews.add(view2);
        mViews.add(view3);

        for (View view : mViews) {
            JoinCommerceAdapter adapter = new JoinCommerceAdapter(this);

            ListView listView = (ListView) view.findViewById(R.id.listview);
            SwipyRefreshLayout refreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipyrefreshlayout);

            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                    android.R.color.holo_green_light);
            // The index is read from mListViews.size() before this page's list is added, so the
            // three pages get 0, 1 and 2 in turn.
            refreshLayout.setOnRefreshListener(new OnRefreshListener(mListViews.size()));

            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new OnItemClickListener());

            mListViews.add(listView);
            mRefreshViews.add(refreshLayout);
            adapters.add(adapter);
        }

        mVPager.setAdapter(new MyPagerAdapter(mViews));
        mVPager.setCurrentItem(currentItem);
        mVPager.addOnPageChangeListener(new MyPageChangeListener());
        // A limit of 3 is more than three pages need, so none of the pages' views is destroyed
        // when another page is shown.
        mVPager.setOffscreenPageLimit(3);
    }

    private void loadData(int index) {
        // index must be 0 to 2; any other value makes get throw IndexOutOfBoundsException.
        final SwipyRefreshLayout mRefreshLayout = mRefreshViews.get(index);
        // setRefreshing(false) is posted rather than called now, so it runs later on the UI
        // thread, after the refresh callback that triggered it has returned.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * All three buttons are cleared first so that at most one is selected; an index outside 0 to 2
     * matches no case and leaves none selected.
     */
    private void setTabSelection(int index) {
        clearSelection();
        mVPager.setCurrentItem(index);

        switch (index) {
            case 0:
                mBtnTab1.setSelected(true);
                break;
            case 1:
                mBtnTab2.setSelected(true);
                break;
            case 2:
                mBtnTab3.setSelected(true);
                break;
        }
    }

    private void clearSelection() {
        mBtnTab1.setSelected(false);
        mBtnTab2.setSelected(false);
        mBtnTab3.setSelected(false);
    }

    @OnClick(R.id.btn_tab1)
    public void allCommerce() {
        setTabSelection(0);
    }

    @OnClick(R.id.btn_tab2)
    public void remoteCommerce() {
        setTabSelection(1);
    }

    @OnClick(R.id.btn_tab3)
    public void tradeCommerce() {
        setTabSelection(2);
    }

    /**
     * 页卡切换监听
     */
    private class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int postion) {
            super.onPageSelected(postion);

            // Both swipes and setCurrentItem calls land here, so the buttons follow the pager
            // whichever way the page changed.
            currentItem = postion;
            setTabSelection(postion);
        }
    }

    private class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Every row opens the same screen, and no row data is passed in the intent.
            Intent intent = new Intent(getApplicationContext(), CommerceInfoActivity.class);
            startActivity(intent);
        }
    }

    private class OnRefreshListener implements SwipyRefreshLayout.OnRefreshListener {

        /**
         * Fixed at construction; it matches the position of this page's refresh layout in
         * mRefreshViews.
         */
        private int index;

        public OnRefreshListener(int index) {
            this.index = index;
        }

        @Override
        public void onRefresh(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
            } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            }

            // Both pull directions end the same way, by calling loadData for this page.
            loadData(index);
        }
    }

}
