/*
 * Input connection wrapper that offers content committed by the IME to a DispatchListener first,
 * and forwards it to the wrapped connection only when the listener declines it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper
{
    public final ContentHost host;
    
    public ContentInputConnection(final InputConnection inputConnection, final DispatchListener host) {
        super(inputConnection, false);
        this.host = host;
    }
    
    @Override
    public final boolean commitContent(final InputContentInfo wrap, final int n, final Bundle bundle) {
        InputContent inputContent;
        // Content is wrapped only for a non-null info on API 25 or later; otherwise the listener
        // is given null.
        if (wrap == null) {
            inputContent = null;
        }
        else if (Build.VERSION.SDK_INT < 25) {
            inputContent = null;
        }
        else {
            inputContent = new InputContent(new InputContent.Api25ContentInfo(wrap));
        }
        // The || short-circuits, so super.commitContent runs only when performContentCommit
        // returns false.
        return ((DispatchListener)this.host).performContentCommit(inputContent, n, bundle) || super.commitContent(wrap, n, bundle);
    }
}
