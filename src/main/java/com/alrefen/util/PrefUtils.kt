package com.alrefen.util

import android.content.Context
import android.content.SharedPreferences

import com.alrefen.util.extensions.setValue

/**
 * This class is used to save phone data using SharedPreferences
 * You should initialize this class before using any method
 *
 */
object PrefUtils {
    private const val PREF_IS_INTRO_FIRST_TIME_OPEN = "is_into_first_time_open"
    private const val PREF_DEVICE_ID = "device_id"
    private const val PREF_TOKEN = "token"
    private const val PREF_LANG_CODE = "language_code"
    private const val PREF_LANG_NAME = "language_name"
    private const val BADGE_COUNT = "badge_count"
    private const val PREF_NOTIFICATION_TOKEN = "notification_token"
    private const val LAST_AD_SHOWN_TIME = "lastAdShownTime"
    private const val PREF_LOCALIZATION_RESPONSE = "localization_response"
    private const val PREF_HAS_PUSH_TOKEN_SENT = "HAS_PUSH_TOKEN_SENT"

    //Singleton pattern
    private var prefInstance: SharedPreferences? = null

    // get method to get instance of SharedPreference obj
    fun getInstance(): SharedPreferences {
        // Every accessor below goes through here, so any read or write before initPref throws
        // IllegalStateException.
        if (prefInstance == null) {
            throw IllegalStateException("Must Initialize PrefUtils before using instance")
        }

        return prefInstance!!
    }

    /**
     * Initialize Shared Pref object
     */
    fun initPref(context: Context, name: String) {
        // Calling this again replaces the instance, so later reads and writes use the file named
        // by the latest call. MODE_PRIVATE limits the file to this app.
        prefInstance = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun isPreferenceReady() : Boolean {
        return (prefInstance != null)
    }

    /**
     * Returns true on the first open of the intro and clears the flag
     */
    fun checkIntroIsFirstTimeOpen(): Boolean {
        // A missing key counts as a first open. Because the flag is then stored as false, only the
        // first call ever returns true.
        val isFirstTime = getInstance().getBoolean(PREF_IS_INTRO_FIRST_TIME_OPEN, true)
        if (isFirstTime) {
            getInstance().setValue(PREF_IS_INTRO_FIRST_TIME_OPEN, false)
        }
        return isFirstTime
    }

    /**
     * save deviceId in prefs
     */
    fun saveDeviceId(deviceId: String) {
        getInstance().setValue(PREF_DEVICE_ID, deviceId)
    }

    /**
     * Get deviceId from Shared Prefs
     */
    fun getDeviceId() : String? {
        return getInstance().getString(PREF_DEVICE_ID, null)
    }

    /**
     * Is there any deviceId
     */
    fun isDeviceId() : Boolean {
        return getDeviceId() != null
    }

    /**
     * Saves Access Token to Shared Prefs
     */
    fun saveToken (token : String) {
        getInstance().setValue(PREF_TOKEN, token)
    }

    /**
     * Get access token if logged in
     */
    fun getToken() : String? {
        return getInstance().getString(PREF_TOKEN, null)
    }

    /**
     * returns true if there is a access token in shared pref
     */
    fun hasToken() : Boolean {
        return (getToken() != null)
    }

    fun saveLastLanguageCode(code : String) {
        getInstance().setValue(PREF_LANG_CODE, code)
    }

    fun getLastLanguageCode() : String {
        val code = getInstance().getString(PREF_LANG_CODE, null)
        // Falls back to "en" when no code has been saved. The name below has its own default, so
        // the two are read independently.
        return code ?: "en"
    }

    fun saveLastLanguageName(name : String) {
        getInstance().setValue(PREF_LANG_NAME, name)
    }

    fun getLastLanguageName() : String {
        val name = getInstance().getString(PREF_LANG_NAME, null)
        return name ?: "English"
    }

    fun saveLastAdShownTime() {
        // Stored as epoch milliseconds, so compare it against System.currentTimeMillis.
        getInstance().setValue(LAST_AD_SHOWN_TIME, System.currentTimeMillis())
    }

    fun getLastAdShownTime() : Long? {
        // Returns -1 when no time has been saved. getLong returns a primitive, so the result is
        // never null.
        return getInstance().getLong(LAST_AD_SHOWN_TIME, -1)
    }

    fun saveNotificationToken (token : String) {
        getInstance().setValue(PREF_NOTIFICATION_TOKEN, token)
    }

    /**
     * Get notification token
     */
    fun getNotificationToken() : String? {
        return getInstance().getString(PREF_NOTIFICATION_TOKEN, null)
    }

    fun setHasPushTokenSent(has : Boolean) {
        getInstance().setValue(PREF_HAS_PUSH_TOKEN_SENT, has)
    }

    fun hasPushTokenSent() : Boolean {
        return getInstance().getBoolean(PREF_HAS_PUSH_TOKEN_SENT, false)
    }

    fun saveLocalization(localization : String) {
        getInstance().setValue(PREF_LOCALIZATION_RESPONSE, localization)
    }

    fun getNotificationCount() : Int {
        // -1 means no count has been saved, which is distinct from a stored zero.
        return getInstance().getInt(BADGE_COUNT, -1)
    }

    fun updateNotificationCount(badgeCount : Int) {
        getInstance().setValue(BADGE_COUNT, badgeCount)
    }

    fun getLocalization() : String? {
        return getInstance().getString(PREF_LOCALIZATION_RESPONSE, null)
    }
}
