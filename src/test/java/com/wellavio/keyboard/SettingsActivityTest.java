/*
 * Robolectric tests of SettingsActivity. The four checkboxes map by index to package-prefixed
 * keys, each starts checked, and a click writes false at once. Even-indexed boxes are clicked back
 * on, so a new activity must show on, off, on, off, which proves the boxes load stored values. A
 * second test checks that startup initialises the ads and that the menu opens the offer wall.
 */
package com.wellavio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * BOXES[i] and KEYS[i] describe the same setting, so the two orders must match.
     */
    private static final int[] BOXES = {R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4};
    private static final String[] KEYS = {"ENABLE_SOUND", "ENABLE_VIBRATION", "SHOW_SUGGESTIONS", "ENABLE_SWIPE"};

    @Test
    public void checkBoxesSaveTheirSettingsAndShowThemAgain() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < BOXES.length; i++) {
            CheckBox box = activity.findViewById(BOXES[i]);
            assertTrue(box.isChecked());
            box.performClick();
            assertFalse(PreferenceManager.getDefaultSharedPreferences(activity)
                    .getBoolean("com.wellavio.keyboard." + KEYS[i], true));
            // Boxes 0 and 2 end checked; boxes 1 and 3 end unchecked.
            if (i % 2 == 0) {
                box.performClick();
            }
        }
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (int i = 0; i < BOXES.length; i++) {
            assertEquals(i % 2 == 0, ((CheckBox) again.findViewById(BOXES[i])).isChecked());
        }
    }

    @Test
    public void startInitialisesTheAdsAndMenuOpensTheOfferWall() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Reuses MainActivityTest's log counter to count the startup messages.
        assertEquals(1, MainActivityTest.logged("MobileCore", "init"));
        assertEquals(1, MainActivityTest.logged("IconAd", "icon ad"));
        activity.findViewById(R.id.menu).performClick();
        assertEquals(1, MainActivityTest.logged("MobileCore", "showOfferWall"));
    }
}
