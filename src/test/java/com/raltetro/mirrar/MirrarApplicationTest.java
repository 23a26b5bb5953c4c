/*
 * Checks that Robolectric's application is MirrarApplication and that, on the default screen, the
 * IDvalue preferences hold no NOTCH key.
 */
package com.raltetro.mirrar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MirrarApplicationTest {

    @Test
    public void manifestApplicationStartsWithoutNotchFlagOnStandardScreen() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MirrarApplication);
        assertFalse(context.getSharedPreferences("IDvalue", Context.MODE_PRIVATE).contains("NOTCH"));
    }
}
