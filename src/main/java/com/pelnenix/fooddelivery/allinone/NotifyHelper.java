package com.pelnenix.fooddelivery.allinone;

import java.util.Observable;

/**
 * One process-wide Observable that posts events, such as the fetched config, to the open screens.
 */
public class NotifyHelper extends Observable {

    public static final String CONFIG_FETCHED = "com.ascendik.screenfilterlibrary.util.CONFIG_FETCHED";

    private static final NotifyHelper INSTANCE = new NotifyHelper();

    public static NotifyHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Every observer receives the event as the argument of its update.
     */
    public void post(String action, Object data) {
        setChanged();
        notifyObservers(new NotifyEvent(action, data));
    }

    public static class NotifyEvent {
        public String action;
        public Object data;

        public NotifyEvent(String action, Object data) {
            this.action = action;
            this.data = data;
        }
    }
}
