/*
 * Receiver for EventController events; each handler returns true if it handled the event.
 */
package com.raltetro.mirrar.EventHandler;

import android.os.Bundle;

public interface EventListeners {
    public boolean handleEvent(int event, Bundle bundle);
    public boolean handleEvent(int event, String phrase);
}
