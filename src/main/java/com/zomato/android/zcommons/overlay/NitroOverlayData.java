package com.zomato.android.zcommons.overlay;

import android.view.View;
import com.zomato.android.zcommons.nocontentview.NoContentViewData;

/** The state of a page's overlay (loading, error or none). */
public class NitroOverlayData {
    /** 0 none, 1 error, 2 loading. */
    private int overlayType;
    /** How much of the page it covers, and its loader's look. */
    private int sizeType;
    private int progressBarType;
    /** The no-content view's type (0 offline, 1 error, -1 custom), its data and its retry. */
    private int ncvType;
    private NoContentViewData noContentViewData;
    private View.OnClickListener ncvRefreshClickListener;
    /** The overlay's background colour, when it has its own. */
    private Integer backgroundColor;

    public int getOverlayType() { return overlayType; }
    public void setOverlayType(int overlayType) { this.overlayType = overlayType; }
    public int getSizeType() { return sizeType; }
    public void setSizeType(int sizeType) { this.sizeType = sizeType; }
    public int getProgressBarType() { return progressBarType; }
    public void setProgressBarType(int progressBarType) { this.progressBarType = progressBarType; }
    public int getNcvType() { return ncvType; }
    public void setNcvType(int ncvType) { this.ncvType = ncvType; }
    public NoContentViewData getNoContentViewData() { return noContentViewData; }
    public void setNoContentViewData(NoContentViewData noContentViewData) { this.noContentViewData = noContentViewData; }
    public View.OnClickListener getNcvRefreshClickListener() { return ncvRefreshClickListener; }
    public void setNcvRefreshClickListener(View.OnClickListener listener) { this.ncvRefreshClickListener = listener; }
    public Integer getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(Integer backgroundColor) { this.backgroundColor = backgroundColor; }
}
