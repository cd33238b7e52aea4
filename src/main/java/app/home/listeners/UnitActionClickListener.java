/*
 * Routes clicks on a property card in PropertyAdapter to the adapter's onItemClicked handler. The
 * stored action code decides whether the click opens the unit or its image, or hands on the unit's
 * phone or WhatsApp number. The (unit, adapter) constructor fixes action 2, while the
 * three-argument constructor accepts any code, and any value outside 0 to 3 falls to the WhatsApp
 * branch.
 */
package app.home.listeners;

import android.view.View;

import com.solvevio.buytoinvestment.data.remote.dto.home.UnitData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for UnitData items in PropertyAdapter
 */
public final class UnitActionClickListener implements View.OnClickListener {
    // 0: open unit, 1 and 2: open image, 3: call, otherwise: WhatsApp
    public final int action;
    public final UnitData unit;
    public final PropertyAdapter adapter;

    public UnitActionClickListener(UnitData unit, PropertyAdapter adapter) {
        action = 2;
        this.unit = unit;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                adapter.onItemClicked.onUnitClicked(unit);
                return;
            // Actions 1 and 2 both open the image, but 1 throws through checkNotNull when the
            // image is null while 2 quietly ignores the click.
            case 1: {
                String image = unit.getImage();
                Intrinsics.checkNotNull(image);
                adapter.onItemClicked.onImageClicked(image);
                return;
            }
            case 2: {
                String image = unit.getImage();
                if (image != null) {
                    adapter.onItemClicked.onImageClicked(image);
                }
                return;
            }
            case 3: {
                String phone = unit.getPhone();
                // The phone here and the WhatsApp number below must be non-null, or checkNotNull
                // throws before any callback runs.
                Intrinsics.checkNotNull(phone);
                adapter.onItemClicked.onCallClicked(phone);
                return;
            }
            default: {
                String whatsapp = unit.getWhatsapp();
                Intrinsics.checkNotNull(whatsapp);
                adapter.onItemClicked.onWhatsAppClicked(whatsapp);
                return;
            }
        }
    }

    public UnitActionClickListener(PropertyAdapter adapter, UnitData unit, int action) {
        this.action = action;
        this.adapter = adapter;
        this.unit = unit;
    }
}
