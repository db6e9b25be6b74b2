package com.telrevik.smartcommunity.page.home_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.db.DBUtils;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.bean.Announcement_bean;
import com.telrevik.smartcommunity.bean.Visitor_bean;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarPasemnt;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarPlate;
import com.telrevik.smartcommunity.page.home_page.acivity.car_management.CarWeb;
import com.telrevik.smartcommunity.page.home_page.acivity.propertypay.Payment_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.visitor.VisitorQr;
import com.telrevik.smartcommunity.page.home_page.acivity.Web_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.consulting.ConsultingActivity;
import com.telrevik.smartcommunity.page.home_page.acivity.consulting.Informationweb_aciivty;
import com.telrevik.smartcommunity.page.home_page.acivity.entranceguard.QR_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.entranceguard.QrGuidance_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.express100.Express100_activity;
import com.telrevik.smartcommunity.page.home_page.acivity.news_announcement.InformeWeb;
import com.telrevik.smartcommunity.page.home_page.acivity.news_announcement.Title_acivity;
import com.telrevik.smartcommunity.page.home_page.acivity.repairservice.Repairs_acivity;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.utils.HttpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.backend.Store;

/** Each home job, opened from the home tab the way a resident reaches it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public Backend backend = new Backend();

    private HomeTab tab() {
        return new HomeTab("13800000001", "123456");
    }

    private static <V extends View> V v(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Lays a list out and taps one of its rows. */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        HomeTab.idle();
    }

    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view in the tree that shows the text. */
    private static boolean tap(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void bannerOpensItsPageWithTheUserId() {
        tab();
        String url = HttpUtils.getMyServer().getData_Home(Backend.form()).blockingFirst().getData().getBanner().get(0).getUrl();
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), Web_acivity.class).putExtra("BeannberUrl", url);
        Web_acivity web = Robolectric.buildActivity(Web_acivity.class, banner).setup().get();
        assertEquals(backend.server.baseUrl() + "banner-winter?uid=1", Shadows.shadowOf((WebView) v(web, R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void repairRequestBecomesARepairOrder() {
        HomeTab tab = tab();
        Repairs_acivity form = tab.open(Repairs_acivity.class);
        assertTrue(tap(v(form, R.id.labels), "门窗维修"));
        ((EditText) v(form, R.id.et_describe)).setText("卧室窗户关不上");
        assertTrue(tap(v(form, R.id.btnLabels), "08:00-18:00"));
        v(form, R.id.bt_tijiao).performClick();

        java.util.List<Store.RepairOrder> orders = backend.server.store.repairOrders;
        Store.RepairOrder order = orders.get(orders.size() - 1);
        assertEquals(0, order.status);
        assertEquals("门窗维修", order.dict_name);
        assertEquals("卧室窗户关不上", order.remark);
        assertEquals("翠湖花园1号楼1单元201", order.address);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 08:00-18:00", order.date);
        assertEquals("13800000001", order.phone);
        assertTrue(form.isFinishing());
    }

    @Test
    public void expressShowsTheUsersParcels() {
        HomeTab tab = tab();
        Express100_activity express = tab.open(Express100_activity.class);
        String page = Shadows.shadowOf((WebView) v(express, R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("SF1234567890"));
    }

    @Test
    public void doorCodeIsIssuedForTheCurrentHouseAndRefreshedOnTap() {
        HomeTab tab = tab();
        Intent door = new Intent(RuntimeEnvironment.getApplication(), QR_acivity.class)
                .putExtra("Qrproperty_phone", HttpUtils.getMyServer().getdata_common(Backend.form()).blockingFirst().getData().getProperty_phone());
        QR_acivity qr = Robolectric.buildActivity(QR_acivity.class, door).setup().get();
        assertEquals(1, backend.server.store.accessCodes.size());
        String first = backend.server.store.accessCodes.get(0).code_str;
        assertEquals(3, backend.server.store.accessCodes.get(0).house_id);
        v(qr, R.id.iv_qr).performClick();
        assertEquals(1, backend.server.store.accessCodes.size());
        assertTrue(!first.equals(backend.server.store.accessCodes.get(0).code_str));
        v(qr, R.id.hujiao).performClick();
        TextView phone = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.phone);
        assertEquals("0571-88886666", phone.getText().toString());
        v(qr, R.id.yindao).performClick();
        HomeTab.next(qr, QrGuidance_acivity.class);
    }

    @Test
    public void readingANoticeIsKeptAndTheHomeDotFollows() {
        HomeTab tab = tab();
        Title_acivity notices = tab.open(Title_acivity.class);
        assertEquals(2, rows(notices, R.id.rl_List));
        tapRow(v(notices, R.id.rl_List), 0);
        InformeWeb notice = HomeTab.next(notices, InformeWeb.class);
        assertEquals("电梯年检通知", text(notice, R.id.tvTitle));
        assertEquals(1, DBUtils.queryAllMeassage().size());
        v(notices, R.id.tvSubtitle).performClick(); // 读取全部
        assertEquals("全部已读", text(notices, R.id.tvSubtitle));
    }

    @Test
    public void newsPagesOpenTheirArticle() {
        HomeTab tab = tab();
        ConsultingActivity news = tab.open(ConsultingActivity.class);
        assertEquals(2, rows(news, R.id.RlConsulting));
        tapRow(v(news, R.id.RlConsulting), 0);
        Informationweb_aciivty article = HomeTab.next(news, Informationweb_aciivty.class);
        String page = Shadows.shadowOf((WebView) v(article, R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("分类投放"));
    }
    @Test
    public void paidBillShowsItsMonthsAndPayment() {
        tab();
        // as Announcement_acivity leaves a tapped paid bill for Payment_acivity
        Announcement_bean.DataBean bill = HttpUtils.getMyServer().getdata_Announcement(Backend.form()).blockingFirst().getData().get(3);
        Constant.months = bill.getMonths();
        Constant.dataBean = bill;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Payment_acivity.class).putExtra("AnnounceTitle", bill.getTitle());
        Payment_acivity paid = Robolectric.buildActivity(Payment_acivity.class, open).setup().get();
        assertEquals("2026年第三季度物业费", text(paid, R.id.yijiu));
        assertEquals(3, rows(paid, R.id.rl));
        assertEquals(1, rows(paid, R.id.rl_shi));
    }

    @Test
    public void visitorCodeIsShownAsQrAndShared() {
        tab();
        Visitor_bean.DataBean code = HttpUtils.getMyServer().getData_visitors(Backend.form("community_id", "1", "house_id", "3",
                "visLname", "张三", "visNums", "2", "visKssj", "2026-12-20 10:00:00", "visJssj", "2026-12-20 12:00:00", "visTime", "120",
                "visThing", "1", "visArea", "1-1", "phone", "13800000001")).blockingFirst().getData();
        assertEquals(code.getCode_str(), backend.server.store.accessCodes.get(0).code_str);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VisitorQr.class).putExtra("code_str", code.getCode_str())
                .putExtra("visitor", code.getId() + "").putExtra("visiname", "张三").putExtra("visibegin", "2026-12-20 12:00")
                .putExtra("visihoure", "1号楼1单元201").putExtra("visifangke", "2").putExtra("visishiyou", "访友")
                .putExtra("visifinishs", "2026-12-20 12:00");
        VisitorQr qr = Robolectric.buildActivity(VisitorQr.class, open).setup().get();
        assertEquals("小王邀请我于2026-12-20 12:00前到访", text(qr, R.id.title));
        assertEquals("2人", text(qr, R.id.tvnumber));
        v(qr, R.id.tvSubtitle).performClick(); // share to WeChat
    }

    @Test
    public void plateIsAddedAndPaymentRecordsOpenTheirDetail() {
        HomeTab tab = tab();
        CarPlate plate = tab.open(CarPlate.class);
        EditText number = v(plate, R.id.edit_text);
        number.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        number.setText("浙B54321");
        v(plate, R.id.btAdd).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(plate).getResultCode());
        assertEquals("浙B54321", HttpUtils.getMyServer().getdata_Carport(Backend.form()).blockingFirst().getData().getCar_number_list().get(1).getNumber());

        CarWeb records = tab.open(CarWeb.class);
        assertEquals(1, rows(records, R.id.rl));
        tapRow(v(records, R.id.rl), 0);
        CarPasemnt record = HomeTab.next(records, CarPasemnt.class);
        assertEquals("B2-015", text(record, R.id.serial));
        assertEquals("300.0", text(record, R.id.tvCast));
    }
}
