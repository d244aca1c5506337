/*
 * Gathers named Android settings into a SettingsAttribute. Each getMeasurement call reads every
 * stored name from the secure table, falls back to the system table, and keeps only names that
 * have a value.
 */
package com.alrefen.vpn.logic.imc.collectors;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.alrefen.vpn.logic.imc.attributes.Attribute;
import com.alrefen.vpn.logic.imc.attributes.SettingsAttribute;

import java.util.Locale;

/**
 * SettingsCollector.java
 * <p>
 * Collects system settings.
 */

public class SettingsCollector implements Collector {

    private final ContentResolver mContentResolver;
    private final String[] mSettings;

    public SettingsCollector(Context context, String[] settings) {
        mContentResolver = context.getContentResolver();
        mSettings = settings;
    }

    public Attribute getMeasurement() {
        // No names yields null, not an empty attribute.
        if (mSettings == null || mSettings.length == 0) return null;

        SettingsAttribute settingsAttribute = new SettingsAttribute();

        for (String setting : mSettings) {
            // Lookup uses the name lower-cased under Locale.US, but the attribute records the
            // caller's spelling, e.g. ADB_ENABLED is read as adb_enabled.
            String settingValue = Settings.Secure.getString(mContentResolver, setting.toLowerCase(Locale.US));

            if (settingValue == null) {
                settingValue = Settings.System.getString(mContentResolver, setting.toLowerCase(Locale.US));
            }

            if (settingValue != null) {
                settingsAttribute.addSetting(setting, settingValue);
            }
        }

        return settingsAttribute;
    }
}
