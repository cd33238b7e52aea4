/*
 * Forwards a click on a featured property card to its FeaturedPropertyAdapter's onItemClicked
 * handler, opening either the unit or its image. The constructor chosen sets the action: (unit,
 * adapter) gives the image action and (adapter, unit) gives the unit action.
 */
package app.home.listeners;

import android.view.View;

import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData;

/**
 * Listener for UnitData items in FeaturedPropertyAdapter
 */
public final class UnitClickListener implements View.OnClickListener {
    // 0: open unit, otherwise open its image
    public final int action;
    public final UnitData unit;
    public final FeaturedPropertyAdapter adapter;

    public UnitClickListener(UnitData unit, FeaturedPropertyAdapter adapter) {
        action = 1;
        this.unit = unit;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                adapter.onItemClicked.onUnitClicked(unit);
                return;
            default: {
                String image = unit.getImage();
                // A unit with no image leaves the click without effect.
                if (image != null) {
                    adapter.onItemClicked.onImageClicked(image);
                }
                return;
            }
        }
    }

    public UnitClickListener(FeaturedPropertyAdapter adapter, UnitData unit) {
        action = 0;
        this.adapter = adapter;
        this.unit = unit;
    }
}
