/*
 * Holds the views of one saved-address row and connects the list item's proceed, share and
 * bottom-button clicks to the adapter's action listener. Each click handler is given this holder
 * rather than a fixed item, so it works with whatever the holder refers to at click time.
 */
package com.zomato.library.locations.address.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.library.zomato.ordering.zomatoAwards.CameraCaptureCallbacks;
import com.zomato.gamification.handcricket.gameplay.MultiClickListener;
import com.zomato.library.locations.address.ui.UserAddressAdapter.AddressActionListener;
import com.zomato.library.locations.address.ui.items.UserAddressItem;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

public final class UserAddressViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not final and null at construction; the handlers reach it through the holder, so a rebound
     * holder points them at the new item.
     */
    public UserAddressItem addressItem;
    public final LinearLayout rightContainer;
    public final RelativeLayout rowContainer;
    public final ZListItem listItem;
    public final ZIconFontTextView shareButton;

    public UserAddressViewHolder(View view, AddressActionListener actionListener) {
        super(view);
        this.addressItem = null;
        this.listItem = view.findViewById(R.id.zli_user_address);
        this.shareButton = view.findViewById(R.id.btn_share);
        this.rightContainer = view.findViewById(R.id.right_container);
        this.rowContainer = view.findViewById(R.id.address_row_parent_container);
        // Each setter on itemData is followed by refresh(), so the list item re-applies its data
        // after every listener change.
        listItem.itemData.setProceedOnClickListener(new CameraCaptureCallbacks(20, this, actionListener));
        listItem.refresh();
        listItem.itemData.setShareBtnClickListener(new ActionClickListener(0, this, actionListener));
        listItem.refresh();
        listItem.itemData.setBottomButtonClickListener(new MultiClickListener(3, this, actionListener));
        listItem.refresh();
    }
}
