// Stand-in for the Flutter embedding's MessageCodec (no Flutter engine here). No members are called.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
