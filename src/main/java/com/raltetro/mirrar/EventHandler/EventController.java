/*
 * Broadcasts integer events, carrying either a Bundle or a String, to listeners kept in a static
 * copy-on-write list. getEventController creates the shared instance on first use, and every
 * construction replaces that list, which drops any earlier registrations. notify returns true if
 * any listener handled the event.
 */
package com.raltetro.mirrar.EventHandler;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventController {
    public static EventController eventController;

    public static CopyOnWriteArrayList<EventListeners> listeners;

    public EventController() {
        init();
    }

    public static EventController getEventController() {
        if (eventController == null) {
            eventController = new EventController();
        }
        return eventController;

    }

    private void init() {
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Duplicates are ignored, and nothing is added while the list is still null.
     */
    public void register(EventListeners listener) {
        if (listeners != null)
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
    }

    /**
     * A null listener is ignored; any other call needs the list to exist, as it does once an
     * instance has been created.
     */
    public void unregister(EventListeners listener) {
        if (listener != null)
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
    }

    /**
     * Every listener is called even after one returns true, since |= does not short-circuit; the
     * loop walks a snapshot, so listeners may unregister during it.
     */
    public boolean notify(int event, Bundle bundle) {
        boolean eventFlag = false;
        {
            for (EventListeners listener : listeners) {

                eventFlag |= listener.handleEvent(event, bundle);
            }
        }
        return eventFlag;
    }

    public boolean notify(int event, String phrase) {
        boolean eventFlag = false;
        {
            for (EventListeners listener : listeners) {

                eventFlag |= listener.handleEvent(event, phrase);
            }
        }
        return eventFlag;
    }

    /**
     * Drops every registered listener.
     */
    public void reset() {
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Codes 100 to 109 passed as the event argument of notify and handleEvent.
     */
    public interface EventHolder {
        int SELECT = 100;
        int ITEM_TOLOAD = 101;
        int FILTER_APPLY = 102;
        int CHECK = 103;
        int CLEAR = 104;
        int SLIDE = 105;
        int BUY = 106;
        int LIKE = 107;
        int UNLIKE = 108;
        int CLEARDATA = 109;
    }
}
