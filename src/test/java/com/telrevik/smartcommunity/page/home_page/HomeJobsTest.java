/*
 * Exercises each feature reachable from the home tab under Robolectric, logging a resident in
 * through HomeTab and tapping the same views a resident would. Each step follows the intent the
 * shadow activity recorded, and the next screen is obtained from tab.open or HomeTab.next.
 * Outcomes are checked on screen and also on the server side, either in the Backend rule's store
 * (repairOrders, accessCodes) or by calling the server again through HttpUtils. The static helpers
 * find views and lay lists out so row holders exist. They also tap a view by its text and collect
 * the NumberPicker wheels of a dialog.
 */
package com.telrevik.smartcommunity.page.home_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.db.DBUtils;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.bean.CarportBean;
import com.telrevik.smartcommunity.bean.DetailBean;
import com.telrevik.smartcommunity.page.home_page.acivity.Web_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarPasemnt;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarPlate;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarWeb;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.Carport;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.RenewalsCar;
import com.telrevik.smartcommunity.page.home_page.acivity.consulting.ConsultingActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.consulting.Informationweb_aciivty;
import com.telrevik.smartcommunity.page.home_page.acivity.entranceguard.QR_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.entranceguard.QrGuidance_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.express100.Express100_activity;
import com.telrevik.smartcommunity.page.home_page.acivity.news_announcement.InformeWeb;
import com.telrevik.smartcommunity.page.home_page.acivity.news_announcement.Title_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.propertypay.Announcement_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.propertypay.Nofees_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.propertypay.Payment_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.repairservice.Repairs_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.Smart_drawing;
import com.telrevik.smartcommunity.page.home_page.acivity.talkback.TalkbackAciivty;
import com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance.VideoDeviceActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.visitor.VisitorQr;
import com.telrevik.smartcommunity.page.home_page.acivity.visitor.Visitors_acivity;
import com.telrevik.smartcommunity.page.payment_page.Pay_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import standin.backend.Store;

/** Each home job, opened from the home tab the way a resident reaches it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Every HomeTab login and screen talks to this server, and several tests read its store
     * directly.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Resident 13800000001 is the default. The tests that need a house without a smart gateway or
     * without a parking space log in as 13800000003 instead.
     */
    private HomeTab tab() {
        return new HomeTab("13800000001", "123456");
    }

    private static <V extends View> V v(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * This overload searches only the home fragment's own view, not the whole host activity.
     */
    private <V extends View> V v(HomeTab tab, int id) {
        return tab.home.getView().findViewById(id);
    }

    /** Lays a list out and taps one of its rows. */
    private static void tapRow(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout. Without this measure and layout,
        // findViewHolderForAdapterPosition would return null. The 1080 by 4000 size leaves room
        // for the rows these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling afterwards runs whatever the click posted, such as starting the next screen.
        HomeTab.idle();
    }

    private static int rows(Activity a, int id) {
        // This counts adapter items, not rows that have been laid out.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view in the tree that shows the text. */
    private static boolean tap(View v, String text) {
        // The search is depth-first, and contentEquals compares characters whatever CharSequence
        // type the TextView holds. performClick returns false when the matching view has no click
        // listener. In that case the parent's loop moves on to the next sibling, so the first
        // matching view that handles the click wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        // False means no view showing this text took the click.
        return false;
    }

    private static void wheels(View v, java.util.List<NumberPicker> out) {
        // Wheels are collected in tree order. A NumberPicker is not searched further, so its inner
        // views never land in the list.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void homeTabShowsBannersNoticesActivitiesNewsAndOpensEveryHomeScreen() {
        HomeTab tab = tab();
        TextView dot = v(tab, R.id.hongdian);
        // The red dot on the home tab starts at "2". The notice test later expects it to drop to
        // "1" after one notice is read.
        assertEquals("2", dot.getText().toString());
        assertEquals(View.VISIBLE, dot.getVisibility());
        // The flipper holds two notice views and each home list has two rows, all from the
        // server's data for this resident.
        assertEquals(2, ((ViewGroup) v(tab, R.id.filpper)).getChildCount());
        assertEquals(2, ((RecyclerView) v(tab, R.id.RlHomeAcivity)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) v(tab, R.id.Rlconsult)).getAdapter().getItemCount());
        // Each pair is a home view id and the screen its tap must start. Both the fees and
        // living-payment entries lead to Announcement_acivity.
        Object[][] entries = {{R.id.fees, Announcement_acivity.class}, {R.id.iv_living_payment, Announcement_acivity.class},
                {R.id.repairs, Repairs_acivity.class}, {R.id.smartHome, Smart_drawing.class}, {R.id.visitor, Visitors_acivity.class},
                {R.id.cvcar, Carport.class}, {R.id.express100, Express100_activity.class}, {R.id.visualintercom, TalkbackAciivty.class},
                {R.id.fei, VideoDeviceActivity.class}, {R.id.iv_guanli, QR_acivity.class}, {R.id.rltong, Title_acivity.class},
                {R.id.tvConsulting, ConsultingActivity.class}};
        for (Object[] entry : entries) {
            v(tab, (Integer) entry[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only its
            // own tap's intent. None of these screens are built.
            Intent started = Shadows.shadowOf(tab.host).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
        v(tab, R.id.tvMore).performClick(); // more activities: the activities tab
        // The tvMore tap starts no activity. It switches MainActivity's own tab bar to position 3.
        assertEquals(3, ((TabLayout) tab.host.findViewById(R.id.Tab)).getSelectedTabPosition());
    }

    @Test
    public void smartHomeForHousesWithoutAGatewayOnlySaysSo() {
        HomeTab tab = new HomeTab("13800000003", "888888");
        v(tab, R.id.smartHome).performClick();
        // Null here shows the tap started no screen at all for a house without a gateway, only the
        // toast.
        assertNull(Shadows.shadowOf(tab.host).getNextStartedActivity());
        assertEquals("您的房屋尚未安装智能网关", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerOpensItsPageWithTheUserId() {
        HomeTab tab = tab();
        ViewPager2 pager = ((com.youth.banner.Banner<?, ?>) v(tab, R.id.banners)).getViewPager2();
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0. Tapping the holder at
        // the current item taps the page that is showing.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        tapRow(pages, pager.getCurrentItem());
        Web_acivity web = HomeTab.next(tab.host, Web_acivity.class);
        // The loaded URL is the server's base URL plus the banner's path, with the logged-in
        // user's id (1) appended as uid.
        assertEquals(backend.server.baseUrl() + "banner-winter?uid=1", Shadows.shadowOf((WebView) v(web, R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void billsListUnpaidBillPaysItsTotalAndPaidBillShowsItsDetail() {
        HomeTab tab = tab();
        Announcement_acivity bills = tab.open(v(tab, R.id.fees), Announcement_acivity.class);
        // The resident has 4 bills. Row 1 is unpaid and overdue, and row 3 is paid.
        assertEquals(4, rows(bills, R.id.rl));
        tapRow(v(bills, R.id.rl), 1); // 2026年第四季度物业费, overdue
        Nofees_acivity unpaid = HomeTab.next(bills, Nofees_acivity.class);
        assertEquals("未支付", text(unpaid, R.id.wei));
        assertEquals(3, rows(unpaid, R.id.rl_list));
        // An overdue bill carries a late fee above zero.
        assertTrue(Double.parseDouble(text(unpaid, R.id.late_price)) > 0);
        v(unpaid, R.id.bt_landings).performClick();
        Intent pay = Shadows.shadowOf(unpaid).getNextStartedActivity();
        assertEquals(Pay_acivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the bill id "2", and the total it is passed is the same one shown as
        // 总计 on the bill screen.
        assertEquals("2", pay.getStringExtra("Nofeesid"));
        assertEquals("总计:" + pay.getStringExtra("Nofeespay_count"), text(unpaid, R.id.pay_count));

        // The bills screen is still alive, so its list is tapped again after the unpaid bill was
        // opened.
        tapRow(v(bills, R.id.rl), 3); // 2026年第三季度物业费, paid
        Payment_acivity paid = HomeTab.next(bills, Payment_acivity.class);
        assertEquals("2026年第三季度物业费", text(paid, R.id.yijiu));
        assertEquals(3, rows(paid, R.id.rl));
        assertEquals(1, rows(paid, R.id.rl_shi));
    }

    @Test
    public void repairRequestBecomesARepairOrder() {
        HomeTab tab = tab();
        Repairs_acivity form = tab.open(v(tab, R.id.repairs), Repairs_acivity.class);
        // The repair type is picked by the label it shows, not by its position.
        assertTrue(tap(v(form, R.id.labels), "门窗维修"));
        ((EditText) v(form, R.id.et_describe)).setText("卧室窗户关不上");
        assertTrue(tap(v(form, R.id.btnLabels), "08:00-18:00"));
        v(form, R.id.bt_tijiao).performClick();

        java.util.List<Store.RepairOrder> orders = backend.server.store.repairOrders;
        // New orders are appended, so the last entry is the one this submit created.
        Store.RepairOrder order = orders.get(orders.size() - 1);
        assertEquals(0, order.status);
        assertEquals("门窗维修", order.dict_name);
        assertEquals("卧室窗户关不上", order.remark);
        // The address comes from the resident's house, not from anything typed on the form.
        assertEquals("翠湖花园1号楼1单元201", order.address);
        // The submitted date is today's date in yyyy-MM-dd followed by the chosen time slot.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 08:00-18:00", order.date);
        assertEquals("13800000001", order.phone);
        // A successful submit closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void visitorInvitationGetsACodeShownAsQr() {
        HomeTab tab = tab();
        Visitors_acivity form = tab.open(v(tab, R.id.visitor), Visitors_acivity.class);
        ((EditText) v(form, R.id.et_name)).setText("张三");
        ((EditText) v(form, R.id.fangkeshu)).setText("2");
        v(form, R.id.et_cause).performClick();
        // Tapping et_cause opens a popup of reasons, and the view R.id.you in it fills in 访友.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.you).performClick();
        assertEquals("访友", text(form, R.id.et_cause));
        v(form, R.id.begin).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The begin time is confirmed as the picker first shows it.
        assertTrue(tap(picker.getWindow().getDecorView(), "确定"));
        v(form, R.id.finishs).performClick();
        picker = ShadowDialog.getLatestDialog();
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        // The wheels come back in tree order. Per the inline note, that is month, day, hour,
        // minute.
        wheels(picker.getWindow().getDecorView(), wheels);   // month, day, hour, minute
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Calendar.MONTH counts from 0, while the month wheel counts from 1. For a tomorrow in
        // January, MONTH is 0 and the wheel is set to 1.
        wheels.get(0).setValue(tomorrow.get(Calendar.MONTH) + 1);
        wheels.get(1).setValue(tomorrow.get(Calendar.DATE));
        assertTrue(tap(picker.getWindow().getDecorView(), "确定"));
        v(form, R.id.yaoqing).performClick();

        // Sending the invitation creates exactly one access code on the server, for house 3.
        assertEquals(1, backend.server.store.accessCodes.size());
        Store.AccessCode code = backend.server.store.accessCodes.get(0);
        assertEquals("张三", code.name);
        assertEquals(3, code.house_id);
        VisitorQr qr = HomeTab.next(form, VisitorQr.class);
        // The QR screen is given the same code string the server stored.
        assertEquals(code.code_str, qr.getIntent().getStringExtra("code_str"));
        assertTrue(text(qr, R.id.title).startsWith("小王邀请我于"));
        assertEquals("2人", text(qr, R.id.tvnumber));
        // The share tap is only expected to run without throwing. Nothing is asserted after it.
        v(qr, R.id.tvSubtitle).performClick(); // share to WeChat
    }

    @Test
    public void parkingAddsAndDeletesPlatesRenewsASpaceAndShowsPaymentRecords() {
        HomeTab tab = tab();
        Carport carport = tab.open(v(tab, R.id.cvcar), Carport.class);
        // This resident starts with 1 plate and 2 parking spaces.
        assertEquals(1, rows(carport, R.id.rl_list));
        assertEquals(2, rows(carport, R.id.rl_car));

        v(carport, R.id.addcar).performClick();
        // CarPlate is started for a result, so its intent comes from the for-result record and the
        // screen is built by hand.
        Intent add = Shadows.shadowOf(carport).getNextStartedActivityForResult().intent;
        CarPlate plate = org.robolectric.Robolectric.buildActivity(CarPlate.class, add).setup().get();
        EditText number = v(plate, R.id.edit_text);
        // A touch-down is dispatched first, as a finger would, before the plate text is set.
        number.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        number.setText("浙B54321");
        v(plate, R.id.btAdd).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(plate).getResultCode());
        // plates() asks the server again, so 2 here means the new plate was saved, not only shown.
        assertEquals(2, plates().size());

        // Tapping a plate row deletes that plate. Only the plate just added is left.
        tapRow(v(carport, R.id.rl_list), 0); // a tap deletes the plate
        assertEquals(1, plates().size());
        assertEquals("浙B54321", plates().get(0).getNumber());

        tapRow(v(carport, R.id.rl_car), 0); // B2-015, 300 a month
        RenewalsCar renew = HomeTab.next(carport, RenewalsCar.class);
        v(renew, R.id.time).performClick();
        // R.id.three picks three months. At 300 a month the amount is 3 × 300 = 900, shown as the
        // double "900.0".
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.three).performClick();
        assertEquals("900.0", text(renew, R.id.money));
        v(renew, R.id.renew).performClick();
        Intent pay = Shadows.shadowOf(renew).getNextStartedActivity();
        assertEquals(Pay_acivity.class.getName(), pay.getComponent().getClassName());
        // The order is fetched back from the server by the id passed to the pay screen. The server
        // holds 3 months and the total formatted with two decimals, "900.00".
        DetailBean.DataBean order = HttpUtils.getMyServer().getdata_detail(Backend.form("order_id", pay.getStringExtra("Nofeesid"))).blockingFirst().getData();
        assertEquals(3, order.getMonths());
        assertEquals("900.00", order.getPay_count());

        v(carport, R.id.tvSubtitle).performClick();
        CarWeb records = HomeTab.next(carport, CarWeb.class);
        // The records screen lists one payment, for space B2-015 at 300.
        assertEquals(1, rows(records, R.id.rl));
        tapRow(v(records, R.id.rl), 0);
        CarPasemnt record = HomeTab.next(records, CarPasemnt.class);
        assertEquals("B2-015", text(record, R.id.serial));
        assertEquals("300.0", text(record, R.id.tvCast));
    }

    private java.util.List<CarportBean.DataBean.CarNumberListBean> plates() {
        // The plate list is read straight from the server, so the plate checks don't depend on the
        // Carport screen refreshing itself.
        return HttpUtils.getMyServer().getdata_Carport(Backend.form()).blockingFirst().getData().getCar_number_list();
    }

    @Test
    public void expressShowsTheUsersParcels() {
        HomeTab tab = tab();
        Express100_activity express = tab.open(v(tab, R.id.express100), Express100_activity.class);
        // The parcel page is loaded as data with a base URL, not by URL, so its HTML is read from
        // the shadow's last loadDataWithBaseURL call.
        String page = Shadows.shadowOf((WebView) v(express, R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("SF1234567890"));
    }

    @Test
    public void doorCodeIsIssuedForTheCurrentHouseAndRefreshedOnTap() {
        HomeTab tab = tab();
        QR_acivity qr = tab.open(v(tab, R.id.iv_guanli), QR_acivity.class);
        // Just opening the door-code screen issues one code, for the current house 3.
        assertEquals(1, backend.server.store.accessCodes.size());
        String first = backend.server.store.accessCodes.get(0).code_str;
        assertEquals(3, backend.server.store.accessCodes.get(0).house_id);
        v(qr, R.id.iv_qr).performClick();
        // A tap on the QR replaces the code rather than adding one: the count stays 1 and the code
        // string differs.
        assertEquals(1, backend.server.store.accessCodes.size());
        assertTrue(!first.equals(backend.server.store.accessCodes.get(0).code_str));
        v(qr, R.id.hujiao).performClick();
        // The call button opens a popup whose phone view shows the number to call.
        TextView phone = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.phone);
        assertEquals("0571-88886666", phone.getText().toString());
        v(qr, R.id.yindao).performClick();
        // The guidance button leads to QrGuidance_acivity.
        HomeTab.next(qr, QrGuidance_acivity.class);
    }

    @Test
    public void readingANoticeIsKeptAndTheHomeDotFollows() {
        HomeTab tab = tab();
        Title_acivity notices = tab.open(v(tab, R.id.rltong), Title_acivity.class);
        assertEquals(2, rows(notices, R.id.rl_List));
        tapRow(v(notices, R.id.rl_List), 0);
        InformeWeb notice = HomeTab.next(notices, InformeWeb.class);
        assertEquals("电梯年检通知", text(notice, R.id.tvTitle));
        // Reading a notice stores it in the easeui DBUtils message table. The home tab's
        // still-open dot then drops from 2 to 1.
        assertEquals(1, DBUtils.queryAllMeassage().size());
        assertEquals("1", ((TextView) v(tab, R.id.hongdian)).getText().toString());
        // Marking everything read changes the subtitle text and hides the home dot.
        v(notices, R.id.tvSubtitle).performClick(); // 读取全部
        assertEquals("全部已读", text(notices, R.id.tvSubtitle));
        assertEquals(View.GONE, v(tab, R.id.hongdian).getVisibility());
    }

    @Test
    public void newsPagesOpenTheirArticle() {
        HomeTab tab = tab();
        ConsultingActivity news = tab.open(v(tab, R.id.tvConsulting), ConsultingActivity.class);
        assertEquals(2, rows(news, R.id.RlConsulting));
        tapRow(v(news, R.id.RlConsulting), 0);
        Informationweb_aciivty article = HomeTab.next(news, Informationweb_aciivty.class);
        // Like the parcel page, the article body is loaded as data, so its text is searched in the
        // loaded HTML.
        String page = Shadows.shadowOf((WebView) v(article, R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("分类投放"));
    }

    @Test
    public void parkingShowsThePlatesOfAResidentWithoutASpace() {
        HomeTab tab = new HomeTab("13800000003", "888888");
        Carport carport = tab.open(v(tab, R.id.cvcar), Carport.class);
        // This resident has a plate but no space, and the screen shows the rl view next to the
        // single plate row.
        assertEquals(1, rows(carport, R.id.rl_list));
        assertEquals(View.VISIBLE, v(carport, R.id.rl).getVisibility());
    }
}
