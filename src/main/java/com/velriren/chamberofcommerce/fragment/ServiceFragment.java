/*
 * Hosts three child pages in a view pager under three tab buttons, and keeps the selected button
 * in step with the visible page. Both button clicks and page swipes go through setTabSelection. It
 * clears all three selected states, moves the pager, and marks the matching button. The pager and
 * its pages are rebuilt each time the view is created.
 */
package com.velriren.chamberofcommerce.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    @BindView(R.id.btn_tab1)
    RelativeLayout mBtnTab1;
    @BindView(R.id.btn_tab2)
    RelativeLayout mBtnTab2;
    @BindView(R.id.btn_tab3)
    RelativeLayout mBtnTab3;
    @BindView(R.id.viewpager)
    ViewPager mVPager;

    private List<Fragment> mViews = new ArrayList<Fragment>();
    private List<RelativeLayout> dots = new ArrayList<>();
    /**
     * Holds the page index last reported by the pager. initView opens the pager at it, but
     * onViewCreated then selects page 0.
     */
    private int currentItem = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_service, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // A fresh view always starts on the first tab.
        setTabSelection(0);
    }

    private void initView() {
        // A view made again (the fragment detached and attached) starts from empty lists.
        dots.clear();
        mViews.clear();
        dots.add(mBtnTab1);
        dots.add(mBtnTab2);
        dots.add(mBtnTab3);

        mViews.add(new CommerceActionFragment());
        mViews.add(new PolicyResourceFragment());
        mViews.add(new ExpertResourceFragment());

        // Pages are nested fragments, so they are managed by the child fragment manager.
        mVPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mViews));
        mVPager.setCurrentItem(currentItem);
        mVPager.setOnPageChangeListener(new MyPageChangeListener());
        // A limit of 3 covers both other pages from any position, so none of the three pages is
        // destroyed when swiping.
        mVPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.btn_tab1)
    public void commerceAction() {
        setTabSelection(0);
    }

    @OnClick(R.id.btn_tab2)
    public void policyResource() {
        setTabSelection(1);
    }

    @OnClick(R.id.btn_tab3)
    public void exportResource() {
        setTabSelection(2);
    }

    /**
     * 选中状态设置
     * @param index
     */
    private void setTabSelection(int index) {
        // 每次选中之前先清除掉上次的选中状态
        clearSelection();
        // 切换内容
        mVPager.setCurrentItem(index);
        // An index outside 0 to 2 still moves the pager, but it leaves all three buttons
        // unselected.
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
    /**
     * 清除掉所有的选中状态。
     */
    private void clearSelection() {

        mBtnTab1.setSelected(false);
        mBtnTab2.setSelected(false);
        mBtnTab3.setSelected(false);
    }

    private class MyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // This runs for both swipes and button clicks, since setTabSelection moves the pager
            // too.
            currentItem = position;
            setTabSelection(position);
        }
    }
}
