/*
 * LiveData observer that hands each changed value to the stored function unchanged.
 */
package app.furniture;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FurnitureObserver implements Observer
{
    public final int kind;
    public final Function1 callback;
    
    public FurnitureObserver(final int kind, final Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        final Function1 function1 = this.callback;
        // Every branch makes the same call, so kind does not change what happens; for example,
        // kind 7 and kind 0 both invoke callback with o.
        switch (kind) {
            default: {
                function1.invoke(o);
                break;
            }
            case 1: {
                function1.invoke(o);
                break;
            }
            case 0: {
                function1.invoke(o);
                break;
            }
        }
    }
}
