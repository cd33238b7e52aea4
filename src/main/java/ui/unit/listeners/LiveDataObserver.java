package ui.unit.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {

    // Selects which of the fragment's observers this instance stands for.
    public final int type;

    public final Function1 function;

    public LiveDataObserver(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        Function1 tmp0 = this.function;
        // All four cases do the same thing: they hand the emitted value to function through j. The
        // type only tells instances apart.
        switch (i) {
            case 0:
                int companion = AddUnitFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                int companion2 = AddUnitFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 2:
                int companion3 = AddUnitFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            default:
                int companion4 = AddUnitFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
        }
    }
}
