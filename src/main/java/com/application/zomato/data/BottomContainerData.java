/*
 * Serializable holder for a bottom container's click action, fixed at construction and read
 * through one getter; a null action is kept as given.
 */
package com.application.zomato.data;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import java.io.Serializable;

/** A page's bottom container and its click action. */
public class BottomContainerData implements Serializable {
    private final ActionItemData clickAction;

    public BottomContainerData(ActionItemData clickAction) {
        this.clickAction = clickAction;
    }

    public ActionItemData getClickAction() {
        return clickAction;
    }
}
