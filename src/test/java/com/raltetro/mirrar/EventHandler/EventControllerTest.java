/*
 * Checks EventController's listener handling. Registering one listener twice keeps a single entry,
 * and notify passes the event code and phrase to every registered listener. notify returns true if
 * a listener handles the event. unregister and reset each remove listeners.
 */
package com.raltetro.mirrar.EventHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventControllerTest {
    /**
     * Each entry is the listener's name followed by the event code and the phrase, for example
     * "a107E1" for LIKE.
     */
    final List<String> heard = new ArrayList<>();

    EventListeners listener(String name, boolean handles) {
        return new EventListeners() {
            @Override
            public boolean handleEvent(int event, Bundle bundle) {
                heard.add(name + event);
                return handles;
            }

            @Override
            public boolean handleEvent(int event, String phrase) {
                heard.add(name + event + phrase);
                return handles;
            }
        };
    }

    @Test
    public void registersOnceNotifiesAllAndForgetsOnUnregisterAndReset() {
        EventController controller = new EventController();
        EventListeners ignoring = listener("a", false);
        EventListeners handling = listener("b", true);
        controller.register(ignoring);
        // The second registration adds nothing, since LIKE is heard only once.
        controller.register(ignoring);
        assertFalse(controller.notify(EventController.EventHolder.LIKE, "E1"));
        assertEquals(List.of("a107E1"), heard);

        controller.register(handling);
        // Both listeners hear BUY (106), a before b, and b's true makes notify return true.
        assertTrue(controller.notify(EventController.EventHolder.BUY, "E1"));
        controller.unregister(handling);
        // With b gone, only a hears UNLIKE (108), and notify returns false.
        assertFalse(controller.notify(EventController.EventHolder.UNLIKE, "E1"));
        controller.reset();
        // After reset no listener is left, so CLEAR adds nothing to heard.
        assertFalse(controller.notify(EventController.EventHolder.CLEAR, "E1"));
        assertEquals(List.of("a107E1", "a106E1", "b106E1", "a108E1"), heard);
    }
}
