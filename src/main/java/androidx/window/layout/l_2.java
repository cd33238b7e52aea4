package androidx.window.layout;

/**
 * Forwards each layout info value received through accept to the channel given at construction.
 */
public final class l_2 implements f0.a_2 {

    public final r7.e_2 a;

    public l_2(r7.d_2 channel) {
        this.a = channel;
    }

    @Override // f0.a_2
    public final void accept(Object o) {
        o_2 value = (o_2) o;
        f7.f_2.e(value, "info");
        this.a.a(value);
    }
}
