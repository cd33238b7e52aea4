/*
 * One object serves several callback interfaces, and the meaning of target depends on which
 * callback is used: a View for content commits from ContentInputConnection, a
 * ZoomOutPageTransformer for page transforms, a ReservationCheckoutFragment for activity results
 * and a Function1 for LiveData changes. The caller must pair each instance with the callback that
 * matches its target, since every method casts target without checking. The kind field picks a
 * branch only in onActivityResult and onChanged.
 */
package app.input;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevio.buytoinvestment.R;
import com.solvevio.buytoinvestment.presentation.ui.main.home.rent.details.booking.checkout.ReservationCheckoutFragment;
import checkout.DialogButtonListener;
import app.ui.listeners.DialogDismissListener;

import app.pager.ZoomOutPageTransformer;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DispatchListener implements ContentHost, ActivityResultCallback, Observer, ViewPager2.PageTransformer {
    /**
     * Untyped; each method casts it to the type it needs, and a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DispatchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Turns IME content into a ContentInfoCompat and offers it to the view; returns true only when
     * the view consumes all of it, and false when any part is left or the permission request
     * fails.
     */
    public final boolean performContentCommit(final InputContent inputContent, final int flags, Bundle bundle) {
        final View view = (View) this.target;
        // The IME asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // A failed permission request returns false, so ContentInputConnection then hands the
            // content to the wrapped connection.
            try {
                inputContent.info.requestPermission();
            }
            catch (final Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }
            final InputContentInfo contentInfo = (InputContentInfo)inputContent.info.getInputContentInfo();
            // The caller's bundle is copied rather than changed, and the platform info is then
            // added under the extra key.
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        // The clip holds one item, the content URI, labelled with the IME's description.
        final ClipData clipData = new ClipData(inputContent.info.getDescription(), new ClipData.Item(inputContent.info.getContentUri()));
        final ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(inputContent.info.getLinkUri());
        // The bundle may still be null here, when that flag is unset or the device is below API 25.
        builder.setExtras(bundle);
        // performReceiveContent returns the part the view did not consume, so null means
        // everything was taken.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final void transformPage(final View view, final float position) {
        // Pure delegation; the page position is passed through unchanged.
        final ZoomOutPageTransformer transformer = (ZoomOutPageTransformer)this.target;
        transformer.transformPage(view, position);
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Every kind is treated as reservation checkout.
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final ReservationCheckoutFragment reservationCheckoutFragment = (ReservationCheckoutFragment)target;
                final ActivityResult activityResult = (ActivityResult)o;
                // Any result other than RESULT_OK ends here with no dialog.
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    break;
                }
                // The URL to compare comes from the "new_url" extra; a missing intent gives null.
                final Intent data = activityResult.getData();
                String stringExtra;
                if (data != null) {
                    stringExtra = data.getStringExtra("new_url");
                }
                else {
                    stringExtra = null;
                }
                // The match is case-sensitive, and Kotlin's equals also treats two nulls as equal.
                // The success URL is tested first, so if both fragment URLs are equal, the success
                // dialog is shown.
                if (StringsKt.equals(stringExtra, reservationCheckoutFragment.successUrl, false)) {
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(reservationCheckoutFragment.getContext());
                    final View inflate = LayoutInflater.from(reservationCheckoutFragment.getContext()).inflate(R.layout.custom_dialog, null);
                    ((ImageView)inflate.findViewById(R.id.image_dialog)).setImageResource(R.drawable.successful_image);
                    ((Button)inflate.findViewById(R.id.button_dialog)).setBackgroundResource(R.color.green);
                    ((TextView)inflate.findViewById(R.id.title_dialog)).setText("success!");
                    ((TextView)inflate.findViewById(R.id.text_dialog)).setText("Your Payment has been successfully submitted. Thanks!");
                    alertDialog.setView(inflate);
                    // The dialog is created before the button listener is set because the listener
                    // takes the dialog instance.
                    final AlertDialog create = alertDialog.create();
                    ((Button)inflate.findViewById(R.id.button_dialog)).setOnClickListener(new DialogButtonListener(create, reservationCheckoutFragment, 0));
                    create.show();
                    break;
                }
                if (StringsKt.equals(stringExtra, reservationCheckoutFragment.errorUrl, false)) {
                    // Uses the same layout as the success case, with the error image, a red button
                    // and failure text; its button is given a DialogDismissListener instead.
                    final AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(reservationCheckoutFragment.getContext());
                    final View inflate2 = LayoutInflater.from(reservationCheckoutFragment.getContext()).inflate(R.layout.custom_dialog, null);
                    ((ImageView)inflate2.findViewById(R.id.image_dialog)).setImageResource(R.drawable.error_image);
                    ((Button)inflate2.findViewById(R.id.button_dialog)).setBackgroundResource(R.color.electric_red);
                    ((TextView)inflate2.findViewById(R.id.title_dialog)).setText("failed!");
                    ((TextView)inflate2.findViewById(R.id.text_dialog)).setText("failed to complete your payment. Please Try Again!");
                    alertDialog2.setView(inflate2);
                    final AlertDialog create2 = alertDialog2.create();
                    ((Button)inflate2.findViewById(R.id.button_dialog)).setOnClickListener(new DialogDismissListener(create2, 1));
                    create2.show();
                    break;
                }
                // A URL that matches neither leaves the screen with no dialog.
                break;
            }
        }
    }

    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        final Object target = this.target;
        // Each branch casts target to Function1 and passes the changed value straight to it.
        switch (kind) {
            case 2: {
                final Function1 function1 = (Function1)target;
                function1.invoke(o);
                break;
            }
            case 1: {
                final Function1 function2 = (Function1)target;
                function2.invoke(o);
                break;
            }
            case 0: {
                final Function1 function3 = (Function1)target;
                function3.invoke(o);
                break;
            }
            default: {
                final Function1 function4 = (Function1)target;
                function4.invoke(o);
            }
        }
    }
}
