/*
 * Accepts every drag event on an address row view without acting on it. Returning true keeps the
 * view subscribed to the remaining events of the drag.
 */
package com.zomato.library.locations.address.v2.rv;

import android.view.DragEvent;
import android.view.View;

public final class AddressDragListener implements View.OnDragListener {
    @Override
    public final boolean onDrag(View v, DragEvent event) {
        int i = AddressRvItem.INIT_MARKER;
        return true;
    }
}
