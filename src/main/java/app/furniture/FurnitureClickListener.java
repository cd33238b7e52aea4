/*
 * Click handler for a furniture item whose kind picks the action: kind 1 sends the item's image to
 * the adapter's message listener, kind 0 sends its id to the click callback, and any other kind
 * passes the whole item to the cart listener.
 */
package app.furniture;

import android.view.View;

import com.solvevio.buytoinvestment.data.remote.dto.furniture.details.FurnitureDetails;
import com.solvevio.buytoinvestment.presentation.ui.furniture.FurnitureAdapter;

public final class FurnitureClickListener implements View.OnClickListener
{
    public final int kind;
    public final FurnitureDetails furniture;
    public final FurnitureAdapter fragment;
    
    /**
     * The two-argument form always builds the image-click variant, kind 1.
     */
    public FurnitureClickListener(final FurnitureDetails furniture, final FurnitureAdapter fragment) {
        this.kind = 1;
        this.furniture = furniture;
        this.fragment = fragment;
    }
    
    public FurnitureClickListener(final FurnitureAdapter fragment, final FurnitureDetails furniture, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.furniture = furniture;
    }
    
    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final FurnitureAdapter fragment = this.fragment;
        final FurnitureDetails furniture = this.furniture;
        switch (kind) {
            case 1: {
                final String image = furniture.getImage();
                // With no image the click does nothing.
                if (image != null) {
                    fragment.messageListener.onClick.invoke(image);
                    break;
                }
                break;
            }
            // The default label sits between the cases but still matches only kinds other than 0
            // and 1.
            default: {
                final FurnitureActionListener cartListener = fragment.cartListener;
                cartListener.onClick.invoke(furniture);
                break;
            }
            case 0: {
                // The id is unboxed next, so it must not be null for kind 0.
                final Integer id = furniture.getId();
                fragment.clickCallback.callback.invoke(id.intValue());
            }
        }
    }
}
