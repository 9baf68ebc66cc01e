/*
 * Static access point for the default SharedPreferences and the preference keys. The static block
 * loads every key from string resources. getDayNightMode parses the stored mode string to an int.
 * setSwitchState updates the matching checkbox or switch in the live settings fragment, if one is
 * reachable, and always persists the boolean. setPaused writes the boolean under the literal key
 * pref_paused.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.jarsilio.android.autoautorotate.MainActivity;
import com.jarsilio.android.autoautorotate.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class AppPrefs {

    /**
     * A weak reference, so the fragment can be collected. When it is null or cleared,
     * setSwitchState only writes the preference.
     */
    public static WeakReference settingsFragmentRef;
    public static final String accessibilityServiceKey;
    public static final String appListKey;
    public static final String autoSaveConfigKey;
    public static final String dayNightModeKey;
    public static final String enabledKey;
    public static final AppPrefs INSTANCE = new AppPrefs();
    public static final String listModeKey;
    public static final String notificationKey;
    public static final SharedPreferences prefs;

    public static int getDayNightMode() {
        // The default is "-1" on API 28 (P) and later and "1" before that. A stored value that is
        // not an integer makes parseInt throw NumberFormatException.
        String defaultOption = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? "-1" : "1";
        String optionPref = prefs.getString(dayNightModeKey, defaultOption);
        return Integer.parseInt(optionPref);
    }

    public static void setSwitchState(String key, boolean state) {
        Reference ref = settingsFragmentRef;
        PreferenceFragmentCompat fragment;
        Preference pref;
        // The referent is cast to MainActivity.SettingsFragment, so a fragment of any other type
        // throws ClassCastException.
        if (ref != null && (fragment = (MainActivity.SettingsFragment) ref.get()) != null) {
            pref = fragment.findPreference(key);
        } else {
            pref = null;
        }
        // Other preference types, or a missing key, leave the UI alone. The value is still saved
        // below.
        if (pref instanceof CheckBoxPreference) {
            ((CheckBoxPreference) pref).setChecked(state);
        } else if (pref instanceof SwitchPreference) {
            ((SwitchPreference) pref).setChecked(state);
        } else if (pref instanceof SwitchPreferenceCompat) {
            ((SwitchPreferenceCompat) pref).setChecked(state);
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, state);
        // apply commits to memory at once and writes to disk in the background.
        editor.apply();
    }

    public static void setPaused(boolean isPaused) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("pref_paused", isPaused);
        editor.apply();
    }

    static {
        // Runs on first use of AppPrefs, so AppGlobals must already hold a context. Every
        // key is read from resources only once.
        Context context = AppGlobals.context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        enabledKey = context.getString(R.string.pref_enabled_key);
        notificationKey = context.getString(R.string.pref_notification_key);
        appListKey = context.getString(R.string.pref_app_list_key);
        accessibilityServiceKey = context.getString(R.string.pref_use_accessibility_service_key);
        dayNightModeKey = context.getString(R.string.pref_day_night_mode_key);
        autoSaveConfigKey = context.getString(R.string.pref_auto_save_autorotate_config_for_apps_key);
        listModeKey = context.getString(R.string.pref_list_mode_key);
    }
}
