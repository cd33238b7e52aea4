/*
 * Connects the window layout callback to a coroutine channel. accept throws on a null value;
 * otherwise it hands the value to the channel with offer. offer never suspends, so a value the
 * channel cannot take at once is not queued.
 */
package androidx.window.layout;

/**
 * Forwards each layout info value received through accept to the channel given at construction.
 */
public final class ChannelLayoutInfoConsumer implements androidx.core.util.Consumer<WindowLayoutInfo> {

    public final kotlinx.coroutines.channels.SendChannel<WindowLayoutInfo> channel;

    public ChannelLayoutInfoConsumer(kotlinx.coroutines.channels.ProducerScope<WindowLayoutInfo> channel) {
        this.channel = channel;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(WindowLayoutInfo value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "info");
        this.channel.offer(value);
    }
}
