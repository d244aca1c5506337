/*
 * Holds compile-time constants shared across the app: the shared-preferences file name and the
 * keys stored in it, a default server name and expiry value, Long durations, and URLs for a widget
 * video and a forced-update check.
 */
package com.alrefen.util.constants

const val VIDEO_WIDGET = "http://vpn.app.example/upload/VPN_Android_Widget.mp4"
/* shared_preference contatns */
const val SHARED_PREF = "jetVpn"
const val TOKEN = "token"
const val LANG_CODE = "language_code"
const val INTRO = "is_into_first_time_open"
const val LANG_NAME = "language_name"
const val INIT_RESPONSE = "init_response"
const val LOCALIZATION_RESPONSE = "localization_response"
const val DEVICE_ID = "device_id"
const val NOTIFICATION_BADGE_COUNT = "badge_count"
const val NOTIFICATION_TOKEN = "notification_token"
const val OS = "android"
const val ACTIVE_SERVER = "active_server"
const val lastAdShownTime = "lastAdShownTime"
const val DEFAULT_SERVER = "SERVER33"
const val DEFAULT_EXPIRE_TIME = 1631787102L
const val SPLASH_DURATION : Long = 3300
const val ROCKET_DURATION : Long = 250
const val LOADING_DURATION : Long = 2700
const val HAS_PUSH_TOKEN_SENT = "HAS_PUSH_TOKEN_SENT"

/**
 * The full update URL sits under FORCE_UPDATE_BASE_URL, so the two must change together.
 */
const val FORCE_UPDATE_URL = "https://update-files.example/live/forceupdate-and.json"
const val FORCE_UPDATE_BASE_URL = "https://update-files.example/"
