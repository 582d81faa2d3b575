/*
 * Carries one bottom container, fixed at construction and read through its getter. Being
 * Serializable lets it be passed whole where a Serializable is accepted.
 */
package com.application.zomato.newRestaurant.view.fragments;

import com.application.zomato.data.BottomContainerData;
import java.io.Serializable;

/** What the media showcase shows: its bottom container. */
public class MediaShowCaseCookData implements Serializable {
    private final BottomContainerData bottomContainer;

    public MediaShowCaseCookData(BottomContainerData bottomContainer) {
        this.bottomContainer = bottomContainer;
    }

    public BottomContainerData getBottomContainer() {
        return bottomContainer;
    }
}
