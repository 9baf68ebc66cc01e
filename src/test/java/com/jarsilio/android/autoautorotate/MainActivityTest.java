/*
 * Robolectric tests that start MainActivity and check three things. The stored day/night choice
 * must become the default night mode. The settings fragment placed in android.R.id.content must
 * expose the expected preferences. AppPrefs.setSwitchState must update the preference object, its
 * on-screen switch and the stored value together. start() runs the activity lifecycle and then
 * drains the main looper, so posted work has finished before any assertion.
 */
package com.jarsilio.android.autoautorotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives the activity through create, start, resume and visible. Idling the main
     * looper afterwards runs posted fragment transactions and callbacks.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void startShowsSettingsAndAppliesDayNightMode() {
        // Removing the key first shows that getDayNightMode falls back to -1 when nothing is
        // stored. The activity must then turn the stored "2" into MODE_NIGHT_YES.
        AppPrefs.prefs.edit().remove(AppPrefs.dayNightModeKey).commit();
        assertEquals(-1, AppPrefs.getDayNightMode());
        AppPrefs.prefs.edit().putString(AppPrefs.dayNightModeKey, "2").commit();

        MainActivity activity = start().get();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MainActivity.SettingsFragment fragment = (MainActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Each of these keys must resolve to a preference; the key itself is used as the failure
        // message.
        for (String key : new String[]{AppPrefs.enabledKey, AppPrefs.notificationKey, AppPrefs.appListKey, AppPrefs.accessibilityServiceKey, AppPrefs.autoSaveConfigKey}) {
            assertNotNull(key, fragment.findPreference(key));
        }
        ListPreference listMode = fragment.findPreference(AppPrefs.listModeKey);
        assertEquals("enable", listMode.getValue());
        assertNotNull(fragment.findPreference(AppPrefs.dayNightModeKey));
    }

    @Test
    public void setSwitchStateFlipsTheSwitchOnScreenAndStoresIt() {
        MainActivity.SettingsFragment fragment = (MainActivity.SettingsFragment) start().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        SwitchPreferenceCompat pref = fragment.findPreference(AppPrefs.enabledKey);
        // The switch starts checked, so setting false below is a real change.
        assertTrue(pref.isChecked());

        AppPrefs.setSwitchState(AppPrefs.enabledKey, false);
        // Idling lets any main-thread work triggered by setSwitchState finish before the checks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(pref.isChecked());
        // findViewById returns the first switchWidget in the list, so this relies on the enabled
        // switch being the first switch row shown.
        SwitchCompat onScreen = fragment.getListView().findViewById(androidx.preference.R.id.switchWidget);
        assertFalse(onScreen.isChecked());
        // The read defaults to true, so only a stored false passes.
        assertFalse(AppPrefs.prefs.getBoolean(AppPrefs.enabledKey, true));

        AppPrefs.setPaused(true);
        // setPaused writes the literal key "pref_paused"; the read defaults to false, so only a
        // stored true passes.
        assertTrue(AppPrefs.prefs.getBoolean("pref_paused", false));
    }
}
