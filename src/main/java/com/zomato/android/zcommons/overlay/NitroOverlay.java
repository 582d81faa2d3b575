package com.zomato.android.zcommons.overlay;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.application.zomato.R;

/** The loading/error overlay of a page; overlayType 0 means none. */
public class NitroOverlay extends AppCompatTextView {
    private int overlayType;
    /** How much of the page it covers. */
    private int sizeType;
    /** The data shown last. */
    private NitroOverlayData data;

    public NitroOverlay(Context context) {
        this(context, null);
    }

    public NitroOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the overlay's refresh is tapped. */
    public interface OverlayClickInterface {
        void onRefreshClicked();
    }

    public void setOverlayClickInterface(OverlayClickInterface listener) {
        setOnClickListener(listener == null ? null : v -> listener.onRefreshClicked());
    }

    public int getOverlayType() { return overlayType; }

    /** Shows the overlay's state as text: 1 an error, 2 or 3 loading, 0 nothing. */
    public void setOverlayType(int overlayType) {
        this.overlayType = overlayType;
        if (overlayType == 1) setText(getContext().getString(R.string.overlay_error));
        else if (overlayType == 2 || overlayType == 3) setText(getContext().getString(R.string.overlay_loading));
        else setText("");
    }

    public int getSizeType() { return sizeType; }

    public void setSizeType(int sizeType) { this.sizeType = sizeType; }

    public NitroOverlayData getData() { return data; }

    public void setItem(NitroOverlayData data) {
        this.data = data;
        setOverlayType(data == null ? 0 : data.getOverlayType());
    }
}
