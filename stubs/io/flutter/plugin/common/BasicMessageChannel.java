// Stand-in for the Flutter embedding's BasicMessageChannel (no Flutter engine here): it only keeps
// what it was built with; the app builds one and sends nothing over it.
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
