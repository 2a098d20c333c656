/*
 * Hosts five tabs over one frame, showing and hiding fragments instead of replacing them, so each
 * tab keeps its state while another is shown. Fragments are tagged by their simple class name,
 * which lets fragments the fragment manager restored be found and reused. The title shows a group
 * name taken from the intent or a default, and the two fragment callbacks can change it along with
 * the phone number. The right title button dials that number only while the fourth tab is active.
 * init must get the fragment manager and load the name before the first tab is selected.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.fragment.BaseFragment;
import com.velriren.chamberofcommerce.fragment.CommerceActionFragment;
import com.velriren.chamberofcommerce.fragment.CommerceInfoFragment;
import com.velriren.chamberofcommerce.fragment.MemberFragment;
import com.velriren.chamberofcommerce.fragment.ServiceFragment;
import com.velriren.chamberofcommerce.fragment.SpecialFragment;
import com.velriren.chamberofcommerce.fragment.UserInfoFragment;

public class CommerceMainActivity extends BaseActivity implements CommerceActionFragment.OnGroupNameListener, CommerceInfoFragment.OnTelListener {


    @BindView(R.id.linear_tabs_main_1)
    LinearLayout mBtnTab1;
    @BindView(R.id.linear_tabs_main_2)
    LinearLayout mBtnTab2;
    @BindView(R.id.linear_tabs_main_4)
    LinearLayout mBtnTab4;
    @BindView(R.id.linear_tabs_main_5)
    LinearLayout mBtnTab5;
    @BindView(R.id.fragment_tabs_main_content)
    FrameLayout mLayoutContent;
    @BindView(R.id.linear_tabs_main_3)
    LinearLayout mBtnTab3;
    ServiceFragment serviceFragment = new ServiceFragment();
    MemberFragment memberFragment = new MemberFragment();
    SpecialFragment specialFragment = new SpecialFragment();
    CommerceInfoFragment commerceInfoFragment = new CommerceInfoFragment();//商会信息
    UserInfoFragment userInfoFragment = new UserInfoFragment();
    FragmentManager fragmentManager;
    BaseFragment currentFragment;
    String name;
    String tel;
    /**
     * Starts at -1 so the first setTabSelection(0) passes the equality check and actually shows a
     * tab.
     */
    private int currentTab = -1;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_commerce_main);
        // Must be set before setTabSelection, because changeFragment uses it right away.
        fragmentManager = getSupportFragmentManager();
        // Runs before the first tab is selected so that the first title already uses the intent's
        // name.
        loadData();
        setTabSelection(0);
    }

    /**
     * 获取数据
     */
    private void loadData() {
        Intent intent = getIntent();
        // With no "name" extra, tel stays null, so the fourth tab shows no call icon until setTel
        // supplies a number.
        if (intent.hasExtra("name")) {
            name = intent.getExtras().getString("name");
            tel = intent.getExtras().getString("tel");
        } else {
            name = "掌上商会";
        }

    }

    private void setTabSelection(int index) {
        // Tapping the tab that is already active returns here, so no title or fragment work is
        // repeated. For example, from index 0, mainTab4 passes 3: currentTab becomes 3, all tabs
        // are deselected, mBtnTab4 is selected, and CommerceInfoFragment is shown while
        // ServiceFragment is hidden.
        if (currentTab != index) {
            currentTab = index;
        } else {
            return;
        }
        clearSelection();
        // A new listener per selection captures the index, and only index 3 makes a later tap
        // dial.
        titleBuilder.setRightOnClickListener(new OnClickListener(index));
        switch (index) {
            case 0:
                mBtnTab1.setSelected(true);
                // A transparent color as the right image hides the call icon on tabs that cannot
                // dial.
                titleBuilder.setRightImage(R.color.transparent).setTitleText(name);
                changeFragment(serviceFragment.getClass());
                break;
            case 1:
                mBtnTab2.setSelected(true);
                titleBuilder.setRightImage(R.color.transparent).setTitleText(name);
                changeFragment(memberFragment.getClass());
                break;
            case 2:
                mBtnTab3.setSelected(true);
                titleBuilder.setRightImage(R.color.transparent).setTitleText(name);
                changeFragment(specialFragment.getClass());
                break;
            case 3:
                mBtnTab4.setSelected(true);
                // The call icon appears only when a non-empty number is known, which matches the
                // check in the right button's onClick.
                if (!TextUtils.isEmpty(tel)) {
                    titleBuilder.setRightImage(R.mipmap.ic_common_call).setTitleText(name);
                } else {
                    titleBuilder.setRightImage(R.color.transparent).setTitleText(name);
                }
                changeFragment(commerceInfoFragment.getClass());
                break;
            case 4:
                mBtnTab5.setSelected(true);
                titleBuilder.setRightImage(R.color.transparent).setTitleText("我");
                changeFragment(userInfoFragment.getClass());
                break;
            // An unknown index still clears all selections and replaces the right listener, but
            // leaves the shown fragment as it is.
            default:
                break;
        }
    }

    private void clearSelection() {
        mBtnTab1.setSelected(false);
        mBtnTab2.setSelected(false);
        mBtnTab3.setSelected(false);
        mBtnTab4.setSelected(false);
        mBtnTab5.setSelected(false);
    }

    /**
     * 点击切换fragment
     *
     * @param targetClazz
     */
    private void changeFragment(Class<? extends BaseFragment> targetClazz) {
        // Comparing classes skips the transaction when the requested tab's fragment is already the
        // visible one.
        if (currentFragment == null || currentFragment.getClass() != targetClazz) {
            // The tag is the simple class name, the same tag used when the fragment is added
            // below, so a fragment added earlier or restored by the manager is found here.
            BaseFragment targetFragment = (BaseFragment) fragmentManager.findFragmentByTag(targetClazz.getSimpleName());
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (targetFragment == null) {
                try {
                    // Reflection needs a public no-argument constructor. If it fails, the
                    // exception is only printed, currentFragment is unchanged, and the transaction
                    // is committed with nothing in it.
                    targetFragment = targetClazz.newInstance();
                    if (targetFragment != null) {
                        transaction.add(R.id.fragment_tabs_main_content, targetFragment, targetClazz.getSimpleName());
                        transaction.show(targetFragment);
                        if (currentFragment != null) {
                            transaction.hide(currentFragment);
                        }
                        currentFragment = targetFragment;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                transaction.show(targetFragment);
                // A tagged fragment can exist while currentFragment is null, when the activity is
                // recreated and the fragment manager restores its fragments.
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                currentFragment = targetFragment;
            }
            // Committing after the activity has saved its state makes the support fragment manager
            // throw, so this must run while the activity is active.
            transaction.commit();
        }
    }

    @OnClick(R.id.linear_tabs_main_1)
    public void mainTab1() {
        setTabSelection(0);
    }

    @OnClick(R.id.linear_tabs_main_2)
    public void mainTab2() {
        setTabSelection(1);
    }

    @OnClick(R.id.linear_tabs_main_3)
    public void mainTab3() {
        setTabSelection(2);
    }

    @OnClick(R.id.linear_tabs_main_4)
    public void mainTab4() {
        setTabSelection(3);
    }

    @OnClick(R.id.linear_tabs_main_5)
    public void mainTab5() {
        // The fifth tab opens only when filterUser returns true. Otherwise currentTab and the
        // highlighted tab stay unchanged.
        if (mAppHelper.filterUser(mContext)) {
            setTabSelection(4);
        }
    }

    /**
     * Called by the fragment through its listener interface. Storing the name keeps it as the
     * title when tabs are switched later.
     */
    @Override
    public void setGroupName(String name) {
        this.name = name;
        titleBuilder.setTitleText(name);
    }

    @Override
    public void setTel(String tel) {
        this.tel = tel;
        if (!TextUtils.isEmpty(tel)) {
            titleBuilder.setRightImage(R.mipmap.ic_common_call).setTitleText(name);
        } else {
            titleBuilder.setRightImage(R.color.transparent).setTitleText(name);
        }
    }

    /**
     * 标题栏右侧按钮：在商会信息tab时拨打电话
     */
    private class OnClickListener implements View.OnClickListener {
        private int index;

        public OnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // The number is read from the activity when the button is tapped, not when the
            // listener is created. ACTION_CALL dials directly and needs the CALL_PHONE permission
            // at run time.
            if (index == 3 && !TextUtils.isEmpty(tel)) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                startActivity(intent);
            }
        }
    }
}
