package com.telrevik.smartcommunity.flutter.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.telrevik.smartcommunity.app.MyApp;
import com.telrevik.smartcommunity.page.neighborhood.chat.NeighborhoodPhone_acivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

/** A Flutter page opens pages through the native router MyApp hands to FlutterBoost. */
@RunWith(RobolectricTestRunner.class)
public class FlutterRouterTest {
    @Test
    public void flutterPageOpensNativeAndFlutterPagesThroughPageRouter() {
        // The container intent is built with a new engine for the "ngUser" page, using the MyApp
        // instance as its context.
        Intent ngUser = BoostFlutterActivity.withNewEngine().url("ngUser").build(MyApp.getInstance());
        Activity page = Robolectric.buildActivity(BoostFlutterActivity.class, ngUser).setup().get();
        // The expected value is only the last two parts of BoostFlutterActivity's qualified name,
        // so MyApp records that shortened form, not getName().
        assertEquals("containers.BoostFlutterActivity", MyApp.getCurrentActivityName());

        FlutterBoost.instance().platform().openContainer(page, "native://usedPhone", new HashMap<>(), 0, null);
        assertEquals(NeighborhoodPhone_acivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> params = new HashMap<>();
        params.put("id", "7");
        // The query "?from=pay" is dropped from the page URL (EXTRA_URL is "repairDetailPage").
        // The request code 3 and the params map ({"id": "7"}) reach the started container
        // unchanged.
        FlutterBoost.instance().platform().openContainer(page, "repairDetailPage?from=pay", params, 3, null);
        ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(3, next.requestCode);
        assertEquals("repairDetailPage", next.intent.getStringExtra(BoostFlutterActivity.EXTRA_URL));
        assertEquals(params, next.intent.getSerializableExtra(BoostFlutterActivity.EXTRA_PARAMS));
    }
}
