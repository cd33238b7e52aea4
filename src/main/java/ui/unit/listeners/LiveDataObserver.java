package ui.unit.listeners;

import androidx.lifecycle.Observer;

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
        // All four cases do the same thing: they hand the emitted value to function. The type only
        // tells instances apart.
        switch (type) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
