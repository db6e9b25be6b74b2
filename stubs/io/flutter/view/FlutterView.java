// Stand-in for the Flutter embedding's FlutterView (no Flutter engine here): a plain view that is a
// BinaryMessenger. The app only declares a field of this type.
package io.flutter.view;

import android.content.Context;
import android.view.View;

import io.flutter.plugin.common.BinaryMessenger;

public class FlutterView extends View implements BinaryMessenger {
    public FlutterView(Context context) {
        super(context);
    }
}
