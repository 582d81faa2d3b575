/*
 * Builds the footer row of the address list. It gives the footer container and the add-address
 * action view a white background shaped by the base spacing dimension, and sends clicks on the
 * action view to the adapter's listener through an IndexedClickListener created with 13.
 */
package com.zomato.library.locations.address.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.chatsdk.chatuikit.snippets.IndexedClickListener;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.locations.address.ui.UserAddressAdapter.AddressActionListener;
import com.zomato.ui.android.nitro.actionviews.ZActionView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at 0 in the static block and never changed.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }

    public FooterViewHolder(View view, AddressActionListener listener) {
        super(view);
        LinearLayout linearLayout = view.findViewById(R.id.address_recycleview_footer_container);
        ZActionView zActionView = view.findViewById(R.id.zav_add_an_address);
        int containerColor = ResourceUtils.getColor(R.color.sushi_white);
        ViewUtils2.applyBackground(ResourceUtils.getDimension(R.dimen.sushi_spacing_base), containerColor, linearLayout);
        int actionViewColor = ResourceUtils.getColor(R.color.sushi_white);
        ViewUtils2.applyBackground(ResourceUtils.getDimension(R.dimen.sushi_spacing_base), actionViewColor, zActionView);
        // The action view is looked up again here instead of reusing zActionView; both lookups use
        // the same id.
        view.findViewById(R.id.zav_add_an_address).setOnClickListener(new IndexedClickListener(listener, 13));
    }
}
