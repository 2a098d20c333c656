/*
 * Drives the chamber screens with Robolectric against the StubServer that ServerTest starts for
 * each test. Each test sets a session with login or openMain, builds a screen, and uses await to
 * let the HTTP callbacks run on the paused main looper. It then checks row texts, loaded HTML,
 * toasts or server.state(). A screen opened by a tap is picked up with follow, which reads the
 * next started intent and builds that activity, so a test walks from list to detail as a user
 * would. The private helpers search nested fragments, read rows through the adapter, tap rows,
 * pull the refresh layout and advance the clock past the logo animation.
 */
package com.velriren.chamberofcommerce;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.velriren.chamberofcommerce.activity.CommerceActionDetailActivity;
import com.velriren.chamberofcommerce.activity.CommerceEntranceActivity;
import com.velriren.chamberofcommerce.activity.CommerceInfoActivity;
import com.velriren.chamberofcommerce.activity.CommerceMainActivity;
import com.velriren.chamberofcommerce.activity.ExportResourceDetailActivity;
import com.velriren.chamberofcommerce.activity.JoinCommerceActivity;
import com.velriren.chamberofcommerce.activity.JoinCommerceActivity1;
import com.velriren.chamberofcommerce.activity.MemberDetailActivity;
import com.velriren.chamberofcommerce.activity.MyDemandActivity;
import com.velriren.chamberofcommerce.activity.PolicyResourceDetailActivity;
import com.velriren.chamberofcommerce.fragment.CommerceActionFragment;
import com.velriren.chamberofcommerce.fragment.CommerceInfoFragment;
import com.velriren.chamberofcommerce.fragment.ExpertResourceFragment;
import com.velriren.chamberofcommerce.fragment.MemberFragment;
import com.velriren.chamberofcommerce.fragment.PolicyResourceFragment;
import com.velriren.chamberofcommerce.fragment.ServiceFragment;
import com.velriren.chamberofcommerce.util.Session;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chamber jobs run through the real screens against the server replacement: entering a
 * chamber, its activities, policies, experts, members and info, and joining or switching chambers.
 */
public class ChamberJobsTest extends ServerTest {

    @Test
    public void entersChamberFromListOrStraightOrGetsNoChamberPanel() throws Exception {
        // User 3 in chamber 0 sees two chambers. Tapping the second one shows the logo, and only
        // after the two-second splash does the main screen start. That screen carries the tapped
        // chamber's title and leaves group id 2 in the app context.
        login("3", "0");
        CommerceEntranceActivity entrance = Robolectric.buildActivity(CommerceEntranceActivity.class).setup().get();
        ListView lv = (ListView) entrance.findViewById(R.id.listview);
        await(() -> lv.getCount() == 2);
        assertEquals(Arrays.asList("北京浙江商会", "上海福建商会"), texts(lv, R.id.tv));
        tap(lv, 1);
        assertTrue(entrance.findViewById(R.id.line_logo).isShown());
        splash();
        assertEquals("上海福建商会", title(follow(entrance, CommerceMainActivity.class)));
        assertEquals("2", AppHelper.context().getGroupId());

        // User 2 has a single chamber, so the entrance is expected to skip the list and show the
        // logo on its own.
        login("2", "0");
        CommerceEntranceActivity single = Robolectric.buildActivity(CommerceEntranceActivity.class).setup().get();
        await(() -> single.findViewById(R.id.line_logo).isShown());
        splash();
        assertEquals("北京浙江商会", title(follow(single, CommerceMainActivity.class)));

        // User 1 has no chamber, so the no-commerce panel appears. Its join button starts
        // JoinCommerceActivity1. Its see button opens the main screen as a guest, on the demo
        // chamber, with the look flag set in Session.
        login("1", "0");
        CommerceEntranceActivity none = Robolectric.buildActivity(CommerceEntranceActivity.class).setup().get();
        await(() -> none.findViewById(R.id.no_commerce).isShown());
        click(none.findViewById(R.id.btn_join));
        // next removes the join intent from the started queue, so the follow after the see button
        // reads the main-screen intent rather than this one.
        assertEquals(JoinCommerceActivity1.class.getName(), next(none).getComponent().getClassName());
        click(none.findViewById(R.id.btn_see));
        CommerceMainActivity guest = follow(none, CommerceMainActivity.class);
        await(() -> title(guest).equals("掌上商会示范商会"));
        assertTrue(Session.getUserIsLook());
    }

    @Test
    public void entranceReloadsWholeListBackToTopAndStopsSpinnerWhenOffline() throws Exception {
        // Both tests at this level log in first, because the screens read the user id and chamber
        // from Session when they load.
        login("3", "0");
        // Shown without a resume, so that only the first load runs.
        CommerceEntranceActivity entrance = Robolectric.buildActivity(CommerceEntranceActivity.class).create().visible().get();
        ListView lv = (ListView) entrance.findViewById(R.id.listview);
        SwipyRefreshLayout refresh = (SwipyRefreshLayout) entrance.findViewById(R.id.swipyrefreshlayout);
        await(() -> lv.getCount() == 2);
        // Gives the user at index 2 chamber 0 with status 1 on the server, so the next full reload
        // returns three rows instead of two.
        server.state().users.get(2).groups.put("0", "1");
        // A bottom pull reloads the whole list rather than appending a page, and leaves the
        // selection on the last row: position 2 of 3. A top pull then moves it back to 0.
        pull(entrance, refresh, SwipyRefreshLayoutDirection.BOTTOM);
        assertEquals(Arrays.asList("掌上商会示范商会", "北京浙江商会", "上海福建商会"), texts(lv, R.id.tv));
        assertEquals(2, lv.getSelectedItemPosition());
        pull(entrance, refresh, SwipyRefreshLayoutDirection.TOP);
        assertEquals(0, lv.getSelectedItemPosition());
        // With the server stopped, the load fails. pull only returns once refreshing is off, so
        // this also checks that the failure path stops the spinner and shows the busy toast.
        server.stop();
        pull(entrance, refresh, SwipyRefreshLayoutDirection.TOP);
        assertEquals("服务器繁忙～", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenIsRecreatedAndServicePagesComeBackWithTheirView() throws Exception {
        // Chamber 1 as user 2. The main screen opens on the service tab, whose pager holds the
        // activities, policies and experts pages.
        login("2", "1");
        ActivityController<CommerceMainActivity> controller = Robolectric.buildActivity(CommerceMainActivity.class).setup();
        // All three pages must have their lists before the recreate, so no response arrives for a
        // view that recreate has destroyed.
        await(() -> pagesLoaded(controller.get()));
        // recreate rebuilds the activity from saved state, so the service fragment found here is
        // the restored instance, and it must be visible again.
        CommerceMainActivity main = controller.recreate().get();
        ServiceFragment service = fragment(main, ServiceFragment.class);
        assertTrue(service.isVisible());
        await(() -> pagesLoaded(main));
        // Detaching and re-attaching destroys and rebuilds the service fragment's view. The new
        // pager must again hold three pages, and the activities page's view must sit inside that
        // new pager rather than an old one.
        main.getSupportFragmentManager().beginTransaction().detach(service).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(service).commitNow();
        ViewPager pager = (ViewPager) service.getView().findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(pager, fragment(main, CommerceActionFragment.class).getView().getParent());
    }

    @Test
    public void activitiesPageOpenAndSignUpButGuestIsRefused() throws Exception {
        CommerceMainActivity main = openMain("2", "1");
        CommerceActionFragment actions = fragment(main, CommerceActionFragment.class);
        ListView lv = actions.getView().findViewById(R.id.listview);
        // The first load fills one page of PAGE_SIZE rows. A bottom pull appends the next page,
        // reaching 7 rows. Another pull finds nothing new, toasts the no-more-data text, and keeps
        // the count at 7.
        await(() -> lv.getCount() == StubServer.PAGE_SIZE);
        assertEquals("北京浙江商会", title(main));
        actions.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        await(() -> lv.getCount() == 7);
        assertEquals("融资对接会", texts(lv, R.id.tv_name).get(6));
        actions.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        await(() -> "没有更多数据啦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, lv.getCount());

        tap(lv, 2);
        CommerceActionDetailActivity golf = follow(main, CommerceActionDetailActivity.class);
        await(() -> text(golf, R.id.tv_name).equals("高尔夫联谊赛"));
        // The detail screen prefixes the address and headcount with their labels, shows zero
        // signups as 0 and keeps the price at two decimals.
        assertEquals(Arrays.asList("地点：北京市顺义区高尔夫球场", "人数：0", "800.00"),
                Arrays.asList(text(golf, R.id.tv_address), text(golf, R.id.tv_num), text(golf, R.id.tv_price)));
        assertTrue(web(golf, R.id.webview).contains("含球场费与午餐。"));

        // Row 1 is a free activity the user has not joined. Applying turns the button into the
        // signed-up state, selects it, and adds uid 2 to that activity's signups on the server.
        tap(lv, 1);
        CommerceActionDetailActivity meeting = follow(main, CommerceActionDetailActivity.class);
        await(() -> text(meeting, R.id.btn_apply).equals("立即报名"));
        assertEquals("免费", text(meeting, R.id.tv_price));
        click(meeting.findViewById(R.id.btn_apply));
        await(() -> text(meeting, R.id.btn_apply).equals("已报名"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(meeting.findViewById(R.id.btn_apply).isSelected());
        assertEquals(Arrays.asList("2"), server.state().groups.get(1).activities.get(1).signups);

        // As a guest, the button asks to sign in first. Tapping it only toasts the refusal, and
        // the activity at index 3 on the server keeps no signups.
        Session.setUserIsLook(true);
        tap(lv, 3);
        CommerceActionDetailActivity guest = follow(main, CommerceActionDetailActivity.class);
        await(() -> text(guest, R.id.btn_apply).equals("登录后报名"));
        click(guest.findViewById(R.id.btn_apply));
        await(() -> "游客不能报名，请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state().groups.get(1).activities.get(3).signups.isEmpty());
    }

    @Test
    public void policiesAndExpertsListAndOpenTheirContent() throws Exception {
        CommerceMainActivity main = openMain("2", "1");
        // The tab buttons are looked up from the activity, so these are the service fragment's
        // tabs. Each switches the pager to the policies or experts page.
        click(main.findViewById(R.id.btn_tab2));
        ListView policies = fragment(main, PolicyResourceFragment.class).getView().findViewById(R.id.listview);
        await(() -> policies.getCount() == 2);
        assertEquals(Arrays.asList("北京市促进民营经济发展措施", "高新技术企业认定办法"), texts(policies, R.id.tv_title));
        // The policy detail renders the body as HTML, checked through the last loadDataWithBaseURL
        // call.
        tap(policies, 1);
        PolicyResourceDetailActivity policy = follow(main, PolicyResourceDetailActivity.class);
        await(() -> web(policy, R.id.webview).contains("研发费用占比等认定条件说明。"));

        click(main.findViewById(R.id.btn_tab3));
        ListView experts = fragment(main, ExpertResourceFragment.class).getView().findViewById(R.id.listview);
        await(() -> experts.getCount() == 2);
        assertEquals(Arrays.asList("李律师", "陈会计师"), texts(experts, R.id.tv_name));
        // Opening the first expert loads that expert's HTML profile in the detail's web view.
        tap(experts, 0);
        ExportResourceDetailActivity expert = follow(main, ExportResourceDetailActivity.class);
        await(() -> web(expert, R.id.webview).contains("李律师擅长公司治理与合同纠纷。"));
    }

    @Test
    public void membersPageOnWithoutRepeatsAndOpenDetail() throws Exception {
        CommerceMainActivity main = openMain("2", "1");
        // The second main tab holds the members list, which pages the same way as the activities
        // list.
        click(main.findViewById(R.id.linear_tabs_main_2));
        MemberFragment members = fragment(main, MemberFragment.class);
        ListView lv = members.getView().findViewById(R.id.listview);
        // One page first, then a bottom pull appends the rest to reach 7. A second pull only
        // toasts and adds no repeat rows.
        await(() -> lv.getCount() == StubServer.PAGE_SIZE);
        members.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        await(() -> lv.getCount() == 7);
        assertEquals(Arrays.asList("杭城丝绸有限公司", "之江建设集团", "西湖茶业", "钱塘网络科技", "温州鞋业", "宁波港贸易",
                "绍兴酒业"), texts(lv, R.id.tv_name));
        members.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        await(() -> "没有更多数据啦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, lv.getCount());

        // Row 5's detail screen repeats the row's name and adds the business, place and phone with
        // their labels.
        tap(lv, 5);
        MemberDetailActivity detail = follow(main, MemberDetailActivity.class);
        await(() -> text(detail, R.id.tv_name).equals("宁波港贸易"));
        assertEquals(Arrays.asList("业务：进出口贸易", "地点：北京市朝阳区", "电话：010-66661106"), Arrays.asList(
                text(detail, R.id.tv_range), text(detail, R.id.tv_address), text(detail, R.id.tv_phone)));
        assertTrue(web(detail, R.id.webview).contains("进出口代理。"));
    }

    @Test
    public void infoTabShowsContentCallsAndTakesMessagesThatMyDemandsList() throws Exception {
        CommerceMainActivity main = openMain("2", "1");
        // The fourth main tab shows the chamber's info HTML in content1.
        click(main.findViewById(R.id.linear_tabs_main_4));
        await(() -> web(main, R.id.content1).contains("在京浙商企业的联合组织"));
        // On the info tab, the action bar's right image carries the call icon. Tapping it starts
        // ACTION_CALL with the chamber's number as a tel URI.
        ImageView call = main.getSupportActionBar().getCustomView().findViewById(R.id.title_right);
        assertEquals(R.mipmap.ic_common_call, shadowOf(call.getDrawable()).getCreatedFromResId());
        click(call);
        Intent dial = next(main);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:010-66660001", dial.getDataString());

        // Before any message is sent, my demands from the fifth tab shows its empty view.
        click(main.findViewById(R.id.linear_tabs_main_5));
        click(main.findViewById(R.id.btn_mydemand));
        MyDemandActivity empty = follow(main, MyDemandActivity.class);
        await(() -> empty.findViewById(R.id.tv_null).isShown());

        // The info fragment's second tab is the message form. Submitting an empty field only
        // toasts. Submitting text clears the field and toasts success.
        click(main.findViewById(R.id.linear_tabs_main_4));
        View info = fragment(main, CommerceInfoFragment.class).getView();
        click(info.findViewById(R.id.btn_tab2));
        click(info.findViewById(R.id.btn_submit));
        await(() -> "留言内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        TextView field = info.findViewById(R.id.etv_content);
        field.setText("希望举办出口退税讲座");
        click(info.findViewById(R.id.btn_submit));
        await(() -> field.getText().length() == 0);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        // The message just sent is now the only row in my demands. The earlier MyDemandActivity
        // intent was already taken by follow, so this follow reads the new one.
        click(main.findViewById(R.id.linear_tabs_main_5));
        click(main.findViewById(R.id.btn_mydemand));
        MyDemandActivity demands = follow(main, MyDemandActivity.class);
        ListView lv = (ListView) demands.findViewById(R.id.listview);
        await(() -> lv.getCount() == 1);
        assertEquals(Arrays.asList("希望举办出口退税讲座"), texts(lv, R.id.tv_title));
    }

    @Test
    public void myDemandsAskAgainForAPageThatFailedToLoad() throws Exception {
        login("2", "1");
        // Six messages for uid 2 in chamber 1, so the list needs a second page after the first
        // PAGE_SIZE rows.
        for (int i = 1; i <= 6; i++) {
            StubServer.Message m = new StubServer.Message();
            m.uid = "2";
            m.group_id = "1";
            m.content = "需求" + i;
            m.time = "2025-05-0" + i + " 10:00";
            server.state().messages.add(m);
        }
        MyDemandActivity demands = Robolectric.buildActivity(MyDemandActivity.class).setup().get();
        ListView lv = (ListView) demands.findViewById(R.id.listview);
        await(() -> lv.getCount() == StubServer.PAGE_SIZE);
        // The page that failed offline must be asked for again rather than skipped. After the
        // second pull, all six rows show, with the first message added in the last row.
        pullUpOfflineThenAgain(demands);
        await(() -> lv.getCount() == 6);
        assertEquals("需求1", texts(lv, R.id.tv_title).get(5));
    }

    @Test
    public void joinListShowsStatusesJoinsAndEntersButWaitingIsDisabled() throws Exception {
        // User 4 in chamber 0 reaches the join list from the fifth tab's join button.
        CommerceMainActivity main = openMain("4", "0");
        click(main.findViewById(R.id.linear_tabs_main_5));
        click(main.findViewById(R.id.btn_join));
        // Built from the intent the main screen started, and the controller is kept so the screen
        // can be paused and resumed later.
        ActivityController<JoinCommerceActivity1> controller =
                Robolectric.buildActivity(JoinCommerceActivity1.class, next(main)).setup();
        JoinCommerceActivity1 join = controller.get();
        ListView lv = (ListView) join.findViewById(R.id.listview);
        await(() -> lv.getCount() == 2);
        // One chamber not joined and one awaiting approval.
        assertEquals(Arrays.asList("未加入", "申请中"), texts(lv, R.id.tv_status));

        // The pending chamber's info screen shows the under-review label on a disabled join
        // button.
        tap(lv, 1);
        CommerceInfoActivity waiting = follow(join, CommerceInfoActivity.class);
        await(() -> text(waiting, R.id.btn_join).equals("审核中"));
        assertFalse(waiting.findViewById(R.id.btn_join).isEnabled());

        // Joining the other chamber finishes the info screen, toasts success, and sets that user's
        // status for group 1 to 1 on the server.
        tap(lv, 0);
        CommerceInfoActivity info = follow(join, CommerceInfoActivity.class);
        await(() -> web(info, R.id.webview).contains("在京浙商企业的联合组织"));
        assertEquals("申请加入", text(info, R.id.btn_join));
        assertEquals("北京浙江商会", title(info));
        click(info.findViewById(R.id.btn_join));
        await(info::isFinishing);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.state().users.get(3).groups.get("1"));

        // Pause and resume reloads the statuses, so row 0 now reads joined. Tapping it enters the
        // chamber through the logo splash and sets group id 1.
        controller.pause().resume();
        await(() -> texts(lv, R.id.tv_status).equals(Arrays.asList("已加入", "申请中")));
        tap(lv, 0);
        assertTrue(join.findViewById(R.id.line_logo).isShown());
        splash();
        assertEquals("北京浙江商会", title(follow(join, CommerceMainActivity.class)));
        assertEquals("1", AppHelper.context().getGroupId());
    }

    @Test
    public void joinListEmptyAtFirstShowsChambersOnResume() throws Exception {
        login("2", "1");
        // The groups are copied out and the server's list emptied, so the first load gets nothing
        // and the refresh layout is hidden.
        List<StubServer.Group> groups = new ArrayList<>(server.state().groups);
        server.state().groups.clear();
        // Only created, so the start and resume below are the first and are what bring the
        // restored chambers in.
        ActivityController<JoinCommerceActivity1> controller = Robolectric.buildActivity(JoinCommerceActivity1.class).create();
        View refresh = controller.get().findViewById(R.id.swipyrefreshlayout);
        await(() -> refresh.getVisibility() == View.GONE);
        server.state().groups.addAll(groups);
        controller.start().resume();
        ListView lv = (ListView) controller.get().findViewById(R.id.listview);
        await(() -> lv.getCount() == 2);
        // Once rows arrive, the refresh layout that was gone is visible again.
        assertEquals(View.VISIBLE, refresh.getVisibility());
    }

    @Test
    public void joinCommerceTabsAndSwipesKeepTabAndPageInStep() {
        // No server call is involved here. The tabs and the pager must mirror each other in both
        // directions.
        JoinCommerceActivity join = Robolectric.buildActivity(JoinCommerceActivity.class).setup().get();
        ViewPager pager = (ViewPager) join.findViewById(R.id.viewpager);
        assertEquals("加入商会", title(join));
        assertTrue(join.findViewById(R.id.btn_tab1).isSelected());
        // Tapping the third tab moves the pager to page 2. Setting the pager to page 1 leaves only
        // the second tab selected.
        click(join.findViewById(R.id.btn_tab3));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList(false, false, true), selectedTabs(join));
        pager.setCurrentItem(1);
        assertEquals(Arrays.asList(false, true, false), selectedTabs(join));
    }

    /** Lets the logo splash animation run to its end. */
    private static void splash() {
        // In paused looper mode the clock only moves when a test moves it, so this two-second step
        // is what lets the delayed posts fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // screen started.
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        // The whole fragment tree is searched, so pages held by a pager's child manager are found
        // too. A missing type fails with its class name instead of returning null.
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    /** The fragment of that type among these or their children (a pager's pages are its host's). */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // A null fragment list counts as empty. A fragment with no host is not descended into,
        // since its child manager cannot be read before it is attached. The first match in
        // depth-first order wins.
        for (Fragment f : fragments == null ? new ArrayList<Fragment>() : fragments) {
            T found = type.isInstance(f) ? type.cast(f)
                    : f == null || f.getHost() == null ? null : find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The service tab's three pages have their lists (no load is left to answer a destroyed view). */
    private static boolean pagesLoaded(CommerceMainActivity main) {
        for (Class<? extends Fragment> page : Arrays.asList(CommerceActionFragment.class, PolicyResourceFragment.class,
                ExpertResourceFragment.class)) {
            // A page counts as loaded once its list has at least one row.
            if (((ListView) fragment(main, page).getView().findViewById(R.id.listview)).getCount() == 0) {
                return false;
            }
        }
        return true;
    }

    /** Pulls the list from that end, as the refresh layout does, and waits until the load ends. */
    private static void pull(SwipyRefreshLayout.OnRefreshListener screen, SwipyRefreshLayout refresh,
                             SwipyRefreshLayoutDirection direction) throws Exception {
        // Refreshing is set first, as the layout does before it calls its listener. Waiting for it
        // to turn off therefore catches the screen's stop call, whether the load succeeded or
        // failed.
        refresh.setRefreshing(true);
        screen.onRefresh(direction);
        await(() -> !refresh.isRefreshing());
    }

    private static String title(AppCompatActivity activity) {
        // The title sits in the action bar's custom view, not in the standard title.
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title_text)).getText()
                .toString();
    }

    private static String web(Activity activity, int id) {
        WebView view = activity.findViewById(id);
        // Gives an empty string until some HTML has been loaded, so contains checks inside await
        // stay false instead of throwing.
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? ""
                : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    /** The text of the given view in every row, as the adapter draws the rows. */
    private static List<String> texts(ListView lv, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so rows not on
            // screen or not yet laid out are read as well.
            View row = lv.getAdapter().getView(i, null, lv);
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void tap(ListView lv, int position) {
        // The position doubles as the row id passed to the item click listener.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    private static List<Boolean> selectedTabs(Activity activity) {
        List<Boolean> selected = new ArrayList<>();
        // Reads the three tab buttons in order, one flag each.
        for (int id : new int[]{R.id.btn_tab1, R.id.btn_tab2, R.id.btn_tab3}) {
            selected.add(activity.findViewById(id).isSelected());
        }
        return selected;
    }
}
