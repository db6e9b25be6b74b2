// Stand-in for the Flutter embedding's BinaryMessenger (no Flutter engine here). No members are called.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
