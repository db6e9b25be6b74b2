/*
 * Supplies EventBus with a prebuilt table of subscriber methods so that registering one of the
 * listed classes needs no reflective scan for annotated handlers. The static initializer builds
 * every entry once, when the class loads, by calling putIndex for each subscriber;
 * getSubscriberInfo then only reads the map. Twenty-nine classes subscribe to EventbusMessage
 * through a sticky main-thread handler. One presenter subscribes to TalkBackEvent without
 * stickiness. EventBus picks up the table only when an instance of this class is added to its
 * builder as an index.
 */
package com.rensanex.eventbus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** EventBus subscriber index mapping each subscriber class to its subscriber methods. */
public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class; filled only in the static block and never changed
     * afterwards, so lookups see a fixed set of thirty entries.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must be assigned before any putIndex call below, since putIndex writes straight into
        // this field and would throw on a null map.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each SubscriberMethodInfo lists method name, event type, thread mode, priority and
        // sticky flag; here that is priority 0 with sticky true, so on register EventBus at once
        // delivers the last sticky EventbusMessage on the main thread. The true passed to
        // SimpleSubscriberInfo lets EventBus go on to look up the superclass as well. The handler
        // is found by name and event type, so renaming onEventMainThread or changing its parameter
        // type in MainActivity breaks registration of this class.
        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        // Same handler shape as every EventbusMessage entry: one sticky main-thread
        // onEventMainThread method at priority 0.
        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_details.UnderwayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.SecondFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.ChildrenFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Completed_Fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Orders_fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.car_management.Carport.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        // Entries sit in a HashMap, so their order here has no effect on lookup or delivery; a
        // second entry for the same class would silently replace the first.
        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.news_announcement.Title_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.payment_page.Pay_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.neighborhood.chat.MianChat_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.StudyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.fragment.My_Fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.fragment.Home_Fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        // Several repair-order fragments are registered separately because lookup matches the
        // concrete class only, not a shared parent or package.
        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Processing_fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.Evaluation_frahment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.repairservice.Repairs_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.neighborhood.chat.ConversationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.RestaurantFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.entranceguard.QR_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.MasterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.fragment.repair_order.repair_fragment.All_Fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.LivingFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.acivity_page.acivity.Acivity_WebView_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.smarthouse.Smart_drawing.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.acivity.myhouse.My_house.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.login_page.login_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        // The only entry that takes the three-argument SubscriberMethodInfo, which leaves priority
        // at 0 and sticky at false; the presenter therefore sees only TalkBackEvents posted after
        // it registers, not earlier sticky ones.
        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.home_page.acivity.talkback.presenter.TalkBackPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onTalkbackEvent", cn.com.oblenex.star.cloudtalk.general.cloud.talkback.TalkBackEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.my_page.acivity.myhouse.Administrator_acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.acivity_page.acivity.YueKeHui.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

        // Adding a subscriber means adding a block like these with the exact method name and
        // parameter type; a class left out here gets no entry from this index.
        putIndex(new SimpleSubscriberInfo(com.telrevik.smartcommunity.page.acivity_page.acivity.Acivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", com.telrevik.smartcommunity.eventbus.EventbusMessage.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * Keys the entry by the class the info itself reports, so the map key and the stored info
     * cannot disagree.
     */
    private static void putIndex(SubscriberInfo info) {
        // put overwrites, so registering the same class twice keeps only the later method list.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus for each class it inspects while finding handlers. With the superclass
     * flag set it may also be asked about parent classes, which get null unless listed here.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup: a subclass of a listed class does not match its parent's entry.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // A non-null result is an entry built in the static block above.
        if (info != null) {
            return info;
        } else {
            // Null tells EventBus this index has no entry for the class, so it looks for handlers
            // by other means.
            return null;
        }
    }
}
