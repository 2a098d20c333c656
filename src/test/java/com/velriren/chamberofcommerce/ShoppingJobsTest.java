/*
 * Runs the shopping and membership screens with Robolectric against the StubServer that ServerTest
 * starts. Each test sets a session, opens the main screen or a form, and taps through with click
 * and follow. It then compares the screen text with the records in server.state(). Unlike the
 * chamber tests, its texts helper reads only the rows a list or grid has laid out as children, so
 * the waits count children rather than adapter items. Spinners are driven by setSelection followed
 * by an idle, and date fields by the picker dialog that a tap opens.
 */
package com.velriren.chamberofcommerce;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.velriren.chamberofcommerce.activity.CommerceMainActivity;
import com.velriren.chamberofcommerce.activity.CompanyManageActivity;
import com.velriren.chamberofcommerce.activity.MyOrderActivity;
import com.velriren.chamberofcommerce.activity.OrderConfirmActivity;
import com.velriren.chamberofcommerce.activity.OrderPayActivity;
import com.velriren.chamberofcommerce.activity.PayDueActivity;
import com.velriren.chamberofcommerce.activity.SpecialDetailActivity;
import com.velriren.chamberofcommerce.util.Session;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a special good, the order list, paying dues and the company profile, each run through the
 * real screens against the server replacement.
 */
public class ShoppingJobsTest extends ServerTest {

    @Test
    public void buySpecialGoodRecordsOrderAndGuestCannotOrder() throws Exception {
        login("2", "1");
        CommerceMainActivity main = Robolectric.buildActivity(CommerceMainActivity.class).setup().get();
        // The third main tab shows the special goods grid. Waiting on the child count means both
        // cells have been laid out before texts reads them.
        click(main, R.id.linear_tabs_main_3);
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        await(() -> grid.getChildCount() == 2);
        assertEquals(Arrays.asList("西湖龙井礼盒", "绍兴黄酒"), texts(grid, R.id.tv_name));
        assertEquals(Arrays.asList("298.00", "128.50"), texts(grid, R.id.tv_price));
        assertEquals(Arrays.asList("1人付款", "0人付款"), texts(grid, R.id.tv_num));

        // Taps the second cell, the 128.50 good, passing its position as the id.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        SpecialDetailActivity detail = follow(main, SpecialDetailActivity.class);
        await(() -> text(detail, R.id.tv_price).equals("128.50"));
        assertEquals("来源北京浙江商会 绍兴黄酒 0人付款", text(detail, R.id.tv_from) + " "
                + text(detail, R.id.tv_name) + " " + text(detail, R.id.tv_num));
        WebView web = (WebView) detail.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("十年陈酿，两瓶装。"));

        click(detail, R.id.btn_buy);
        OrderConfirmActivity confirm = follow(detail, OrderConfirmActivity.class);
        await(() -> text(confirm, R.id.tv_sum).equals("128.50元"));
        // The minus button at 1 keeps the count at 1. Two pluses make 3, and the total is 3 ×
        // 128.50 = 385.50.
        click(confirm, R.id.btn_del);
        assertEquals("1 128.50元", text(confirm, R.id.etv_num) + " " + text(confirm, R.id.tv_sum));
        click(confirm, R.id.btn_add);
        click(confirm, R.id.btn_add);
        assertEquals("3 385.50元", text(confirm, R.id.etv_num) + " " + text(confirm, R.id.tv_sum));

        // The pay screen receives the name and the total from the confirm screen. Choosing WeChat
        // and paying ends the screen.
        click(confirm, R.id.btn_submit);
        OrderPayActivity pay = follow(confirm, OrderPayActivity.class);
        assertEquals("绍兴黄酒 385.50元", text(pay, R.id.tv_name) + " " + text(pay, R.id.tv_price));
        click(pay, R.id.rb_weixin);
        click(pay, R.id.btn_pay);
        await(pay::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        List<StubServer.Order> orders = server.state().orders;
        StubServer.Order o = orders.get(orders.size() - 1);
        // The stored order holds uid 2, group 1, good 12, 3 items, 385.50, paytype 2 after the
        // WeChat choice, and status 0.
        assertEquals("2 1 12 3 385.50 2 0",
                String.join(" ", o.uid, o.group_id, o.goods, o.goods_num, o.money, o.paytype, o.status));

        // As a guest in chamber 0, the confirm screen labels submit as sign-in-to-buy and disables
        // it.
        Session.setUserIsLook(true);
        AppHelper.context().setGroupId("0");
        OrderConfirmActivity guest = Robolectric.buildActivity(OrderConfirmActivity.class,
                new Intent().putExtra("goodId", "1")).setup().get();
        await(() -> text(guest, R.id.btn_submit).equals("登录后购买"));
        assertFalse(guest.findViewById(R.id.btn_submit).isEnabled());

        // With the server down, the good never loads, and the plus button leaves the count at 1.
        server.stop();
        OrderConfirmActivity offline = Robolectric.buildActivity(OrderConfirmActivity.class,
                new Intent().putExtra("goodId", "12")).setup().get();
        click(offline, R.id.btn_add);
        assertEquals("1", text(offline, R.id.etv_num));
    }

    @Test
    public void myOrdersListsPlacedOrdersOrShowsEmptyView() throws Exception {
        login("3", "1");
        // Pays straight from extras shaped as the confirm screen passes them, so user 3 gets a new
        // order next to the one already in the server data.
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, new Intent().putExtra("name", "绍兴黄酒")
                .putExtra("price", "257.00元").putExtra("goodsId", "12").putExtra("num", "2")).setup().get();
        click(pay, R.id.btn_pay);
        await(pay::isFinishing);

        CommerceMainActivity main = meTab();
        click(main, R.id.btn_myorder);
        MyOrderActivity list = follow(main, MyOrderActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // Two orders, newest first. The one just placed takes its time from the server record and
        // comes before the seeded one.
        await(() -> lv.getChildCount() == 2);
        assertEquals(Arrays.asList("来源：北京浙江商会", "来源：北京浙江商会"), texts(lv, R.id.from));
        assertEquals(Arrays.asList("绍兴黄酒", "西湖龙井礼盒"), texts(lv, R.id.name));
        assertEquals(Arrays.asList("共2件商品", "共1件商品"), texts(lv, R.id.tv_num));
        assertEquals(Arrays.asList("257.00", "298.00"), texts(lv, R.id.tv_sum));
        assertEquals(Arrays.asList(server.state().orders.get(1).time, "2025-04-01 10:00"), texts(lv, R.id.time));

        // Four more orders make six, so the list spans two pages. pullUpOfflineThenAgain checks
        // that the page that failed is asked for again once the server is back.
        for (int i = 0; i < 4; i++) {
            StubServer.Order o = new StubServer.Order();
            o.uid = "3";
            o.group_id = "1";
            o.goods = "11";
            o.goods_num = "1";
            o.money = "298.00";
            o.time = "2025-05-0" + (i + 1) + " 10:00";
            server.state().orders.add(o);
        }
        MyOrderActivity six = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView all = (ListView) six.findViewById(R.id.listview);
        await(() -> all.getCount() == StubServer.PAGE_SIZE);
        pullUpOfflineThenAgain(six);
        await(() -> all.getCount() == 6);

        // User 2 has no orders in chamber 1, so the empty view shows and the refresh layout is
        // gone.
        login("2", "1");
        MyOrderActivity none = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        await(() -> none.findViewById(R.id.tv_null).isShown());
        assertEquals(View.GONE, none.findViewById(R.id.swipyrefreshlayout).getVisibility());
    }

    @Test
    public void payDueNeedsOneTickedItemThenListIsEmpty() throws Exception {
        login("2", "1");
        CommerceMainActivity main = meTab();
        click(main, R.id.btn_paydue);
        PayDueActivity dues = follow(main, PayDueActivity.class);
        ListView lv = (ListView) dues.findViewById(R.id.listview);
        await(() -> lv.getChildCount() == 2);
        assertEquals(Arrays.asList("2025年度会费", "年度会员大会场地费"), texts(lv, R.id.tv_name));

        // Paying with nothing ticked only toasts the prompt.
        click(dues, R.id.btn_pay);
        assertEquals("请选择缴费项目~", ShadowToast.getTextOfLatestToast());
        // The adapter re-ids each box with its row position, so the box is found as the row's first child.
        CheckBox first = (CheckBox) ((ViewGroup) lv.getChildAt(0)).getChildAt(0);
        CheckBox second = (CheckBox) ((ViewGroup) lv.getChildAt(1)).getChildAt(0);
        // Ticking the second box unticks the first, so at most one stays ticked. Unticking it
        // leaves none, and pay prompts again.
        first.performClick();
        second.performClick();
        assertTrue(second.isChecked() && !first.isChecked());
        second.performClick();
        // Clearing the toasts makes the next check see a new toast rather than the earlier one
        // with the same text.
        ShadowToast.reset();
        click(dues, R.id.btn_pay);
        assertEquals("请选择缴费项目~", ShadowToast.getTextOfLatestToast());
        // With one item ticked, pay succeeds and the list and button give way to the empty view.
        second.performClick();

        click(dues, R.id.btn_pay);
        await(() -> dues.findViewById(R.id.tv_null).isShown());
        assertEquals("缴费成功", ShadowToast.getTextOfLatestToast());
        assertFalse(lv.isShown() || dues.findViewById(R.id.btn_pay).isShown());
        // On the server, every due of uid 2 in this group ends with status 1.
        for (StubServer.Due d : server.state().groups.get(1).dues) {
            assertTrue(!d.uid.equals("2") || d.status.equals("1"));
        }
    }

    @Test
    public void companyProfileSendsAllFields() throws Exception {
        login("2", "1");
        CommerceMainActivity main = meTab();
        click(main, R.id.btn_companyinfo);
        CompanyManageActivity form = follow(main, CompanyManageActivity.class);
        // The address spinners cascade. Choosing province 2 reloads its cities and the first
        // city's districts, and choosing city 1 reloads the districts.
        assertEquals(Arrays.asList("江苏省", "广东省", "浙江省"), items(form, R.id.spn_address1));
        assertEquals(Arrays.asList("南京市", "苏州市"), items(form, R.id.spn_address2));
        assertEquals(Arrays.asList("玄武区", "秦淮区", "鼓楼区"), items(form, R.id.spn_address3));
        select(form, R.id.spn_address1, 2);
        assertEquals(Arrays.asList("杭州市", "宁波市"), items(form, R.id.spn_address2));
        assertEquals(Arrays.asList("上城区", "西湖区", "滨江区"), items(form, R.id.spn_address3));
        select(form, R.id.spn_address2, 1);
        assertEquals(Arrays.asList("海曙区", "鄞州区"), items(form, R.id.spn_address3));
        select(form, R.id.spn_address3, 1);

        // With these choices the stage and recommend rows stay hidden. The request still carries
        // financing_stage and an empty recommend.
        select(form, R.id.spn_demand, 1);
        select(form, R.id.spn_from, 2);
        assertFalse(form.findViewById(R.id.line_stage).isShown() || form.findViewById(R.id.line_recommend).isShown());
        select(form, R.id.spn_sex, 1);
        select(form, R.id.spn_capital, 2);
        select(form, R.id.spn_num, 1);
        // The picker's months are zero-based and the form adds one without zero padding, so month
        // 4 is sent as 5 and month 2 as 3.
        pickDate(form, R.id.etv_birthday, 1985, 4, 6);
        pickDate(form, R.id.etv_time, 2010, 2, 15);
        String[] typed = {"张三", "zs@example.com", "zs_wx", "宁波港贸易", "总经理", "0574-1234567", "中山路1号",
                "进出口代理", "港口物流", "融资渠道"};
        int[] fields = {R.id.etv_name, R.id.etv_email, R.id.etv_weixin, R.id.etv_companyname,
                R.id.etv_companyposition, R.id.etv_phone, R.id.etv_address, R.id.etv_business, R.id.etv_own,
                R.id.etv_need};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(typed[i]);
        }
        click(form, R.id.btn_submit);
        await(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A TreeMap fixes the key order. address joins the province, city, district and street
        // texts.
        assertEquals("{address=浙江省宁波市鄞州区中山路1号, birthday=1985-5-6, business=进出口代理, capital=500万-1000万, "
                        + "conpany=宁波港贸易, email=zs@example.com, employees=50-200人, financing_needs=无融资需求, "
                        + "financing_stage=种子轮, group_id=1, have_resources=港口物流, name=张三, recommend=, "
                        + "required_resources=融资渠道, resign=总经理, sex=女, tel=0574-1234567, time=2010-3-15, uid=2, "
                        + "understand=商会活动, wechat=zs_wx}",
                new TreeMap<>(server.state().profiles.get("2")).toString());
    }

    @Test
    public void companyProfileTakesCityWithoutDistricts() throws Exception {
        login("2", "1");
        CompanyManageActivity form = Robolectric.buildActivity(CompanyManageActivity.class).setup().get();
        // Province 1's third city has no districts, so the third spinner is empty and the address
        // is just province, city and street.
        select(form, R.id.spn_address1, 1);
        select(form, R.id.spn_address2, 2);
        assertEquals(new ArrayList<String>(), items(form, R.id.spn_address3));
        ((EditText) form.findViewById(R.id.etv_address)).setText("东城大道1号");
        click(form, R.id.btn_submit);
        await(form::isFinishing);
        assertEquals("广东省东莞市东城大道1号", server.state().profiles.get("2").get("address"));
    }

    private static CommerceMainActivity meTab() {
        // The fifth main tab holds the order, dues, profile and join buttons.
        CommerceMainActivity main = Robolectric.buildActivity(CommerceMainActivity.class).setup().get();
        click(main, R.id.linear_tabs_main_5);
        return main;
    }

    /** Taps a view and lets the app run, as a user's taps come apart (ButterKnife drops quick repeats). */
    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are read, so rows off screen are missed. That is why the
            // waits above count children.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> items(Activity a, int spinner) {
        Adapter adapter = ((Spinner) a.findViewById(spinner)).getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each entry is read through toString, which gives the text the spinner shows.
            items.add(adapter.getItem(i).toString());
        }
        return items;
    }

    private static void select(Activity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position);
        // Idling lets the posted selection callback run, which is where the dependent spinners
        // reload.
        idle();
    }

    /** Taps the date field, sets the picker and presses the dialog's positive button. */
    private static void pickDate(Activity a, int field, int year, int month, int day) {
        click(a, field);
        // The tap opens the picker, taken as the latest dialog. Its positive button runs the
        // form's date listener, and idle lets what that posts run.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
