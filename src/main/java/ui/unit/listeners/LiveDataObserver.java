package ui.unit.listeners;

import androidx.lifecycle.a0_2;

import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;

import e7.l_2;

public final class LiveDataObserver implements a0_2 {

    // Selects which of the fragment's observers this instance stands for.
    public final int type;

    public final l_2 function;

    public LiveDataObserver(int i, l_2 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.a0_2
    public final void c(Object obj) {
        int i = this.type;
        l_2 tmp0 = this.function;
        // All four cases do the same thing: they hand the emitted value to function through j. The
        // type only tells instances apart.
        switch (i) {
            case 0:
                int companion = AddUnitFragment.Companion;
                f7.f_2.f(tmp0, "$tmp0");
                tmp0.j(obj);
                return;
            case 1:
                int companion2 = AddUnitFragment.Companion;
                f7.f_2.f(tmp0, "$tmp0");
                tmp0.j(obj);
                return;
            case 2:
                int companion3 = AddUnitFragment.Companion;
                f7.f_2.f(tmp0, "$tmp0");
                tmp0.j(obj);
                return;
            default:
                int companion4 = AddUnitFragment.Companion;
                f7.f_2.f(tmp0, "$tmp0");
                tmp0.j(obj);
                return;
        }
    }
}
