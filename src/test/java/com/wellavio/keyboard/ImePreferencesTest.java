/*
 * Robolectric test of the ImePreferences screen. It starts the activity and checks that it has no
 * headers and that its fragment's first category holds the language entry, whose intent opens
 * subtype settings for this input method. It checks that the four keyboard checkboxes start
 * checked. It then unchecks swipe and opens SettingsActivity to show that both screens read the
 * same stored keys.
 */
package com.wellavio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.os.Build;
import android.provider.Settings;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImePreferencesTest {

    @Test
    public void showsTheLanguageEntryAndTheKeyboardSettings() {
        // Apps targeting KitKat must vouch for the fragment that the intent names.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.KITKAT;
        // setup() drives create, start and resume, so the fragment has built its preferences
        // before they are read.
        ImePreferences activity = Robolectric.buildActivity(ImePreferences.class).setup().get();
        assertFalse(activity.hasHeaders());
        assertEquals(activity.getString(R.string.settings_name), activity.getTitle());
        ImePreferences.SettingsFragment fragment =
                (ImePreferences.SettingsFragment) activity.getFragmentManager().getFragments().get(0);
        PreferenceScreen screen = fragment.getPreferenceScreen();

        PreferenceCategory language = (PreferenceCategory) screen.getPreference(0);
        assertEquals(activity.getString(R.string.language_selection_title), language.getTitle());
        assertEquals(activity.getString(R.string.select_language), language.getPreference(0).getTitle());
        Intent intent = language.getPreference(0).getIntent();
        assertEquals(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, intent.getAction());
        // The short component form: the package, a slash, then the class name relative to the
        // package.
        assertEquals("com.wellavio.keyboard/.SoftKeyboard", intent.getStringExtra(Settings.EXTRA_INPUT_METHOD_ID));

        for (String key : new String[] {"ENABLE_SWIPE", "ENABLE_SOUND", "ENABLE_VIBRATION", "SHOW_SUGGESTIONS"}) {
            // Each key carries the package prefix and reads as checked while nothing is stored.
            assertTrue(((CheckBoxPreference) fragment.findPreference("com.wellavio.keyboard." + key)).isChecked());
        }
        ((CheckBoxPreference) fragment.findPreference("com.wellavio.keyboard.ENABLE_SWIPE")).performClick(screen);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // checkBox4 is the swipe box and checkBox1 the sound box, the same pairing
        // SettingsActivityTest uses.
        assertFalse(((CheckBox) settings.findViewById(R.id.checkBox4)).isChecked());
        assertTrue(((CheckBox) settings.findViewById(R.id.checkBox1)).isChecked());
    }
}
