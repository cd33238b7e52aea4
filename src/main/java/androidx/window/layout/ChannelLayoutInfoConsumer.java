package androidx.window.layout;

/**
 * Forwards each layout info value received through accept to the channel given at construction.
 */
public final class l_2 implements androidx.core.util.Consumer<WindowLayoutInfo> {

    public final kotlinx.coroutines.channels.SendChannel<WindowLayoutInfo> a;

    public l_2(kotlinx.coroutines.channels.ProducerScope<WindowLayoutInfo> channel) {
        this.a = channel;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(WindowLayoutInfo value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "info");
        this.a.offer(value);
    }
}
