package com.zomato.dining.experiences;

import com.zomato.ui.atomiclib.data.action.ActionItemData;

/** The experience page's top container. */
public class TopContainer {
    private final InfoContainer infoContainer;

    public TopContainer(InfoContainer infoContainer) {
        this.infoContainer = infoContainer;
    }

    public InfoContainer getInfoContainer() {
        return infoContainer;
    }

    /** Its info strip and the action its tap runs. */
    public static class InfoContainer {
        private final ActionItemData clickAction;

        public InfoContainer(ActionItemData clickAction) {
            this.clickAction = clickAction;
        }

        public ActionItemData getClickAction() {
            return clickAction;
        }
    }
}
