/*
 * An image-load callback that toggles the ImageView given at construction, which may differ from
 * the view the loader reports back.
 */
package com.zomato.ui.atomiclib.atom;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zomato.zimageloader.ZImageLoader;

import java.util.List;

/**
 * Shows a button's background image once it has loaded and hides it when it fails.
 */
public final class BackgroundImageLoadListener implements ZImageLoader.ImageLoadListener {
    public final ImageView backgroundImage;

    public BackgroundImageLoadListener(ImageView backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * Visibility is left as it is when loading starts, so the caller sets the image's state before
     * the load.
     */
    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onImageLoaded(ImageView view, Bitmap bitmap) {
        // The reported view and bitmap are ignored; only the stored image's visibility changes.
        backgroundImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageLoadFailed(View view, Exception e, List<? extends Throwable> list) {
        // GONE rather than INVISIBLE, so a failed image takes no room in its parent.
        backgroundImage.setVisibility(View.GONE);
    }
}
