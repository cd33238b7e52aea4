/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value the observed
 * LiveData emits is handed straight to that function.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Every mode does the same thing: the observed value is passed unchanged to function, null
 * included. The mode only tells the callers' observers apart.
 */
public final class ForwardingObserver implements Observer {

    /**
     * Any int is accepted, including negative values or values above 28, which land in the default
     * branch.
     */
    public final int mode;

    /**
     * Raw Function1, so any argument type is accepted; onChanged discards whatever the function
     * returns.
     */
    public final Function1 function;

    /**
     * Nothing here checks function1 for null; a null function fails only when the first value
     * arrives, with a NullPointerException.
     */
    public ForwardingObserver(int mode, Function1 function1) {

        this.mode = mode;

        this.function = function1;

    }

    @Override
    public void onChanged(Object t) {

        // The branches differ only in label; for example mode 7 and mode 40 both reach
        // function.invoke(t) exactly once per change.
        switch (this.mode) {

            case 0:

                function.invoke(t);

                break;

            case 1:

                function.invoke(t);

                break;

            case 2:

                function.invoke(t);

                break;

            case 3:

                function.invoke(t);

                break;

            case 4:

                function.invoke(t);

                break;

            case 5:

                function.invoke(t);

                break;

            case 6:

                function.invoke(t);

                break;

            case 7:

                function.invoke(t);

                break;

            case 8:

                function.invoke(t);

                break;

            case 9:

                function.invoke(t);

                break;

            case 10:

                function.invoke(t);

                break;

            case 11:

                function.invoke(t);

                break;

            case 12:

                function.invoke(t);

                break;

            case 13:

                function.invoke(t);

                break;

            case 14:

                function.invoke(t);

                break;

            case 15:

                function.invoke(t);

                break;

            case 16:

                function.invoke(t);

                break;

            case 17:

                function.invoke(t);

                break;

            case 18:

                function.invoke(t);

                break;

            case 19:

                function.invoke(t);

                break;

            case 20:

                function.invoke(t);

                break;

            case 21:

                function.invoke(t);

                break;

            case 22:

                function.invoke(t);

                break;

            case 23:

                function.invoke(t);

                break;

            case 24:

                function.invoke(t);

                break;

            case 25:

                function.invoke(t);

                break;

            case 26:

                function.invoke(t);

                break;

            case 27:

                function.invoke(t);

                break;

            case 28:

                function.invoke(t);

                break;

            default:

                // No break is needed in the last branch; control leaves the switch after this
                // single call.
                function.invoke(t);

        }

    }

}
