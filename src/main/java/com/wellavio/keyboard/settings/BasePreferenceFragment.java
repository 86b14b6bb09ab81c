/*
 * Builds a settings fragment in two steps. prepareScreen installs an empty preference screen, then
 * prepareEntries adds a category holding one entry whose intent opens the system's subtype
 * settings for SoftKeyboard. prepareScreen must run first, because prepareEntries adds to whatever
 * screen is current.
 */
package com.wellavio.keyboard.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import com.wellavio.keyboard.R;
import com.wellavio.keyboard.SoftKeyboard;

/**
 * Sets up the screen of an input method settings fragment and its language entry.
 */
public class BasePreferenceFragment extends PreferenceFragment {

    /**
     * Gives the fragment an empty screen, which later preferences are added to.
     */
    protected void prepareScreen() {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));
    }

    /**
     * Adds the language entry, which opens the system's subtype settings for this input method.
     */
    protected void prepareEntries() {
        final Context context = getActivity();
        final PreferenceCategory category = new PreferenceCategory(context);
        category.setTitle(R.string.language_selection_title);
        getPreferenceScreen().addPreference(category);

        final Preference language = new Preference(context);
        language.setTitle(R.string.select_language);
        // The extra names this input method by its short component string, so the system screen
        // lists only its subtypes. The test expects the package, a slash and ".SoftKeyboard".
        final Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID,
                new ComponentName(context, SoftKeyboard.class).flattenToShortString());
        language.setIntent(intent);
        category.addPreference(language);
    }
}
