/*
 * Forwards a click on a rental unit row to its RentPropertiesAdapter's onItemClicked handler,
 * opening either the unit itself or its image. Constructor argument order selects the action: unit
 * first gives the image action, adapter first gives the unit action.
 */
package app.home.listeners;

import android.view.View;

import com.solvevio.buytoinvestment.data.remote.dto.home.rent.UnitRent;

/**
 * Listener for UnitRent items in RentPropertiesAdapter
 */
public final class RentUnitClickListener implements View.OnClickListener {
    // 0: open rent unit, otherwise open its image
    public final int action;
    public final UnitRent unit;
    public final RentPropertiesAdapter adapter;

    public RentUnitClickListener(UnitRent unit, RentPropertiesAdapter adapter) {
        action = 1;
        this.unit = unit;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The whole unit object is handed on, with no null check on it here.
                adapter.onItemClicked.onRentUnitClicked(unit);
                return;
            default: {
                String image = unit.getImage();
                // Units without an image ignore the click.
                if (image != null) {
                    adapter.onItemClicked.onImageClicked(image);
                }
                return;
            }
        }
    }

    public RentUnitClickListener(RentPropertiesAdapter adapter, UnitRent unit) {
        action = 0;
        this.adapter = adapter;
        this.unit = unit;
    }
}
