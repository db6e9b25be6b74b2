// Stand-in for FlutterBoost 1.x (a pub plugin hosting the Flutter engine; no engine can run here).
// It keeps the app's native router (ConfigBuilder/init) and the event channel; Platform.openContainer
// is the path a Flutter page takes to open a native:// page, and the channel records what the app sends.
package com.idlefish.flutterboost;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private Platform platform;
    private FlutterBoostPlugin channel = new FlutterBoostPlugin();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void init(Platform platform) {
        this.platform = platform;
        channel = new FlutterBoostPlugin();
    }

    public Platform platform() {
        return platform;
    }

    public FlutterBoostPlugin channel() {
        return channel;
    }

    /** The app's router for pages a Flutter page opens. */
    public interface INativeRouter {
        void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode,
                           Map<String, Object> exts);
    }

    public static class ConfigBuilder {
        private final Application application;
        private final INativeRouter router;

        public ConfigBuilder(Application application, INativeRouter router) {
            this.application = application;
            this.router = router;
        }

        public Platform build() {
            return new Platform(application, router);
        }
    }

    public static class Platform {
        private final Application application;
        private final INativeRouter router;

        Platform(Application application, INativeRouter router) {
            this.application = application;
            this.router = router;
        }

        public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode,
                                  Map<String, Object> exts) {
            router.openContainer(context, url, urlParams, requestCode, exts);
        }
    }
}
