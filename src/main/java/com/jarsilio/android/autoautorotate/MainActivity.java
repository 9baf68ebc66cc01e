/*
 * Opens the app's single screen. The night mode is applied before the activity is created, the
 * settings fragment is attached only on a fresh start, and then the app list sync and the
 * auto-rotate settings observer are started. The fragment leaves a weak reference to itself in
 * AppPrefs so that preference code can reach the screen.
 */
package com.jarsilio.android.autoautorotate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceFragmentCompat;

import java.lang.ref.WeakReference;

import unnamed.AppListSyncTask;
import unnamed.AppPrefs;
import unnamed.AutoRotateManager;

/**
 * The start: applies the day/night mode, syncs the app list, registers the settings observer and
 * shows the settings screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the activity is created with the chosen mode from its
        // first layout.
        AppCompatDelegate.setDefaultNightMode(AppPrefs.getDayNightMode());
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the existing SettingsFragment, so
        // replacing it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
        // run is called directly, on the thread that runs onCreate, with kind 4 and no callback.
        new AppListSyncTask(null, (byte) 4).run();
        AutoRotateManager.registerSettingsObserver();
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // Weak, so the static field never keeps a destroyed fragment alive; each
            // onCreatePreferences replaces it.
            AppPrefs.settingsFragmentRef = new WeakReference(this);
        }
    }
}
