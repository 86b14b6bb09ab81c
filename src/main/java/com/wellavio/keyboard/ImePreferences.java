/*
 * Opens the IME settings directly on SettingsFragment with no header list. getIntent rewrites the
 * launch intent to do this, and isValidFragment refuses any other fragment name.
 */
package com.wellavio.keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.wellavio.keyboard.settings.BasePreferenceFragment;

/**
 * Displays the IME preferences inside the input method setting.
 */
public class ImePreferences extends PreferenceActivity {
    
	@Override
    public Intent getIntent() {
        // Copies the launch intent rather than changing it, then adds extras that make
        // PreferenceActivity show SettingsFragment alone.
        final Intent modIntent = new Intent(super.getIntent());
        modIntent.putExtra(EXTRA_SHOW_FRAGMENT, SettingsFragment.class.getName());
        modIntent.putExtra(EXTRA_NO_HEADERS, true);
        return modIntent;
    }

    @Override
    protected boolean isValidFragment(final String fragmentName) {
        // Only SettingsFragment may be attached; any other fragment name in an intent is rejected.
        return SettingsFragment.class.getName().equals(fragmentName);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_name);
    }

    public static class SettingsFragment extends BasePreferenceFragment {
        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // prepareScreen and prepareEntries from BasePreferenceFragment run before the
            // preference XML is loaded.
            prepareScreen();
            prepareEntries();
            addPreferencesFromResource(R.xml.ime_preferences);
        }
    }
}
