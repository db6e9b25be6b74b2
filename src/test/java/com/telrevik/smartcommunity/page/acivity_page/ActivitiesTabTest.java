/*
 * Drives the 活动 tab of MainActivity under Robolectric against the Backend rule's server and a
 * YueKeHuiGateway. The gateway is started before each test and its URL written into the static
 * Constant.yuekehui_url before any screen is built. Each test opens MainActivity and selects tab
 * 3, then does one of three things: waits for the gateway lists to fill, switches the inner Tbbar
 * to the community list, or builds a detail screen from the intent the shadow recorded. Static
 * Constant fields (token, Webid, yuekehui_url) are shared across the screens a test opens.
 */
package com.telrevik.smartcommunity.page.acivity_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telrevik.smartcommunity.MainActivity;
import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.Constant;
import com.telrevik.smartcommunity.page.acivity_page.acivity.Acivity;
import com.telrevik.smartcommunity.page.acivity_page.acivity.Acivity_WebView_acivity;
import com.telrevik.smartcommunity.page.acivity_page.acivity.YueKeHuiAcivitty;
import com.telrevik.smartcommunity.page.acivity_page.fragment.Activity_Fragment;
import com.telrevik.smartcommunity.testsupport.Backend;
import com.telrevik.smartcommunity.testsupport.Social;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import standin.backend.SocialRoutes;
import standin.yuekehui.YueKeHuiGateway;

/** The 活动 tab of the main screen: 悦客会 activities from the gateway, and the community's activities. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTabTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * Replaced in every setUp and stopped in tearDown, so each test talks to its own gateway.
     */
    private YueKeHuiGateway gateway;
    /**
     * Set by openTab. communityList and the intent checks read it afterwards, so openTab must run
     * first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Started before MainActivity is built, so the fragment's first gateway request already
        // goes to this gateway's URL.
        gateway = YueKeHuiGateway.start(0);
        Constant.yuekehui_url = gateway.url();
    }

    @After
    public void tearDown() {
        // Stopping after each test keeps gateways from piling up across the class.
        gateway.stop();
    }

    /** MainActivity's tab 3 (活动) shows Activity_Fragment; it opens on 悦客会活动. */
    private View openTab() {
        // setup() takes the activity through create, start and resume. The idle then runs the
        // main-looper work it posted, so the TabLayout has its tabs before one is selected.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.getMainLooper()).idle();
        ((TabLayout) main.findViewById(R.id.Tab)).getTabAt(3).select();
        // A second idle lets the fragment switch and its posted work finish before R.id.Fragment
        // is looked up.
        shadowOf(main.getMainLooper()).idle();
        return main.findViewById(R.id.Fragment);
    }

    /** The 社区活动 list (tab 1). */
    private View communityList() {
        // The community list lives in a child fragment of Activity_Fragment, tagged with Acivity's
        // class name. The method returns null when no Activity_Fragment is attached.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Activity_Fragment) return f.getChildFragmentManager().findFragmentByTag(Acivity.class.getName()).getView();
        }
        // Only reached when the 活动 tab was never opened.
        return null;
    }

    @Test
    public void yueKeHuiListsCurrentAndPastActivitiesAndOpensOne() throws Exception {
        // Signing in before MainActivity is built means the tab's requests carry this resident's
        // login.
        Social.signIn("13800000001", "123456");
        View tab = openTab();
        RecyclerView current = tab.findViewById(R.id.rllist), past = tab.findViewById(R.id.rl);
        // Gateway replies arrive off the main thread, so the counts are polled. The expected state
        // is 2 current rows and 1 past row.
        Social.waitFor(() -> current.getAdapter().getItemCount() == 2 && past.getAdapter().getItemCount() == 1);
        View first = Social.row(current, 0);
        assertEquals("会员新春联欢会", ((TextView) first.findViewById(R.id.tv_titile)).getText().toString());
        // The row's time text joins the start and end dates with "至".
        assertEquals("2027-01-20至2030-01-20", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        // The empty-state view YK_kong stays hidden once the gateway has returned rows.
        assertEquals(View.GONE, tab.findViewById(R.id.YK_kong).getVisibility());

        first.performClick();
        // Robolectric records the started intent instead of launching it. The detail screen is
        // therefore built by hand from that intent, which carries the tapped activity's id.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("YK1001", opened.getStringExtra("activityId"));
        YueKeHuiAcivitty detail = Robolectric.buildActivity(YueKeHuiAcivitty.class, opened).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rl);
        // The detail screen makes its own gateway request, so its single row is waited for too.
        Social.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("翠湖花园会所二楼", ((TextView) Social.row(rows, 0).findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void communityActivitiesPageAndSignUp() {
        Social.signIn("13800000001", "123456");
        View tab = openTab();
        ((TabLayout) main.findViewById(R.id.Tbbar)).getTabAt(1).select();
        shadowOf(main.getMainLooper()).idle();
        View list = communityList();
        RecyclerView rows = list.findViewById(R.id.rl);
        // The first page shows 4 rows. autoLoadMore fetches the next page, which adds one more: 4
        // + 1 = 5.
        assertEquals(4, rows.getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.sh)).autoLoadMore();
        assertEquals(5, rows.getAdapter().getItemCount());

        Social.row(rows, 0).performClick();
        // Besides starting the detail screen, the row tap writes the activity's id into the static
        // Constant.Webid.
        assertEquals("1", Constant.Webid);
        Intent opened = shadowOf(main).getNextStartedActivity();
        Acivity_WebView_acivity detail = Robolectric.buildActivity(Acivity_WebView_acivity.class, opened).setup().get();
        assertEquals("小区会所", ((TextView) detail.findViewById(R.id.site)).getText().toString());
        assertEquals("已报名1人", ((TextView) detail.findViewById(R.id.num)).getText().toString());

        Button signUp = detail.findViewById(R.id.bt_landings);
        signUp.performClick();
        // SocialRoutes reads the sign-up record straight from the Backend server. This proves the
        // tap reached the server rather than only changing the screen.
        assertTrue(SocialRoutes.of(backend.server).signedUp(1).contains(1));
        // The count text goes from 已报名1人 to 已报名2人 and the button text changes, without reopening
        // the screen.
        assertEquals("已报名2人", ((TextView) detail.findViewById(R.id.num)).getText().toString());
        assertEquals("已报名", signUp.getText().toString());
        // Enabling the button again lets the second tap run the same click path. The repeat
        // sign-up is then reported by the toast checked next.
        signUp.setEnabled(true);
        signUp.performClick();
        assertEquals("您已报名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void communityActivitiesRefusedShowTheEmptyPage() {
        // With the static token cleared, the community request goes out without a login and is
        // refused. The test expects the empty page and a login toast.
        Constant.token = null;
        openTab();
        ((TabLayout) main.findViewById(R.id.Tbbar)).getTabAt(1).select();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(View.VISIBLE, communityList().findViewById(R.id.acivitykong).getVisibility());
        assertEquals(View.GONE, communityList().findViewById(R.id.rl).getVisibility());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anActivityTheGatewayDoesNotKnowShowsNoRow() throws Exception {
        // No sign-in is done here, and the gateway is asked for an id it does not have.
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YueKeHuiAcivitty.class).putExtra("activityId", "YK9999");
        YueKeHuiAcivitty detail = Robolectric.buildActivity(YueKeHuiAcivitty.class, i).setup().get();
        RecyclerView rows = detail.findViewById(R.id.rl);
        // There is no row count to wait for, so the loop gives the gateway reply a fixed window of
        // about one second, idling the looper after each sleep.
        for (int k = 0; k < 100; k++) {
            Thread.sleep(10);
            shadowOf(detail.getMainLooper()).idle();
        }
        // The list is laid out so that any rows the adapter held would be bound. The assertion
        // then shows the adapter holds none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
