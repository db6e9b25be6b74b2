// Stand-in for FlutterBoost 1.x's channel to the Flutter side (no engine here): events the app
// sends are kept in order, so the receiving side (a test) can read them.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FlutterBoostPlugin {
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public void sendEvent(String name, Map args) {
        events.add(new Event(name, args));
    }

    public List<Event> sentEvents() {
        return events;
    }

    public static final class Event {
        public final String name;
        public final Map args;

        Event(String name, Map args) {
            this.name = name;
            this.args = args;
        }
    }
}
