/*
 * Turns a click on a compound row into a callback on the adapter's onItemClicked handler. The
 * constructor chosen fixes the action: the (compound, adapter) order builds an image-opening
 * listener and the (adapter, compound) order builds a filter-selecting one. onClick then reads the
 * stored compound and forwards either its English name and id or its image.
 */
package app.home.listeners;

import android.view.View;

import com.solvevio.buytoinvestment.data.remote.dto.menu.unit.CompoundData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for Compound items in CompoundAdapter
 */
public final class CompoundClickListener implements View.OnClickListener {
    // 0: select the compound as filter, otherwise open its image
    public final int action;
    public final CompoundData compound;
    public final CompoundAdapter adapter;

    public CompoundClickListener(CompoundData compound, CompoundAdapter adapter) {
        action = 1;
        this.compound = compound;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                String nameEn = compound.getNameEn();
                // checkNotNull throws if the name or id is null, so the filter callback only
                // receives non-null values.
                Intrinsics.checkNotNull(nameEn);
                Integer id = compound.getId();
                Intrinsics.checkNotNull(id);
                adapter.onItemClicked.onFilterSelected(nameEn, id);
                return;
            }
            default: {
                String image = compound.getImage();
                // A compound without an image makes the click do nothing.
                if (image != null) {
                    adapter.onItemClicked.onImageClicked(image);
                }
                return;
            }
        }
    }

    public CompoundClickListener(CompoundAdapter adapter, CompoundData compound) {
        action = 0;
        this.adapter = adapter;
        this.compound = compound;
    }
}
