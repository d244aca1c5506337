/*
 * Holds a flat set of app settings and session values read from JSON: mostly switches for ads, the
 * landing page, updates and subscriptions, plus the API token, language data and the client IP.
 * Every property starts as null and has a private setter, so no code outside the class can assign
 * it. Gson fills the fields by reflection. A key that is missing from the JSON leaves its property
 * null, and every reader must handle that.
 */
package com.alrefen.vpn.aresmodule.model

import com.google.gson.annotations.SerializedName

class Meta {
    var api_token            : String?           = null
        private set
    /**
     * The annotation names the same key, user_language, that the property name already gives under
     * Gson's default naming. It keeps that key fixed if the property is ever renamed.
     */
    @SerializedName("user_language")
    var user_language        : Language?         = null
        private set
    /**
     * Null when the key is missing, which differs from the empty list produced when the JSON sends
     * [].
     */
    var languages            : List<Language>?   = null
        private set
    /**
     * Held as a 32-bit Int. Gson fails to parse a number above 2147483647 or one with a fractional
     * part, such as 1.5, instead of clamping it.
     */
    var timestamp            : Int?              = null
        private set
    var rate_us_status            : Boolean?              = null
        private set
    var landing_page_show_line_over_price            : Boolean?              = null
        private set
    var in_app_purchase_enable            : Boolean?              = null
        private set
    var client_ip            : String?           = null
        private set
    var show_rate_popup_for_premium_gift            : Boolean?              = null
        private set
    var close_native_ads            : Boolean?              = null
        private set
    var close_rewarded_ads            : Boolean?              = null
        private set
    var google_dev_token            : String?              = null
        private set
    var close_interstitial_ads            : Boolean?              = null
        private set
    var enable_login: Boolean?              = null
        private set
    var use_getdeeplinkconfig: Boolean?              = null
        private set
    var enable_referral_banner: Boolean?              = null
        private set
    var enable_ads            : Boolean?              = null
        private set
    /**
     * Both landing page delays are plain Ints, and this class attaches no unit to them.
     */
    var landing_page_close_button_delay            : Int?              = null
        private set
    var landing_page_not_now_button_delay            : Int?              = null
        private set
    var default_product_code            : String?              = null
        private set
    var landing_page_show_first_page            : Boolean?              = null
        private set
    var enable_interstitial_ads            : Boolean?              = null
        private set
    var start_delay_on_interstitial_ads            : Int?              = null
        private set
    var start_delay_on_interstitial_ads_deeplink            : Int?              = null
        private set
    var interstitial_ads_interval            : Int?              = null
        private set
    var force_ad_after_landing:Boolean? = null
        private set
    var force_ad_after_landing_deeplink:Boolean? = null
        private set
    var enable_native_ads  : Boolean?  = null
        private set
    var enable_rewarded_ads: Boolean?  = null
        private set
    var native_ad_provider : String?              = null
        private set
    var interstitial_ad_provider      : String?         = null
        private set
    /**
     * Both expiry fields keep the raw string as sent. Their format is not checked here.
     */
    var current_subscription_expiry_date      : String?         = null
        private set
    var current_subscription_expiration_date: String?              = null
        private set
    var premium_gift_days: Int ?=null
        private set
    var remarketing_premium_gift_days: Int ?=null
        private set
    var show_landing_page: Boolean?              = null
        private set
    /**
     * Unlike show_landing_page_at_startup below, this field is an Int, so a JSON true or false
     * under this key fails to parse.
     */
    var show_landing_page_at_startup_for_deeplink: Int? = null
        private set
    var show_pop_alert_before_landing: Boolean?              = null
        private set
    var show_landing_page_at_startup: Boolean?              = null
        private set
    /**
     * The per-platform and general intervals are kept side by side. This class does not choose
     * between them.
     */
    var android_ad_interval: Int?              = null
        private set
    var ios_ad_interval            : Int?  = null
        private set
    var ad_interval            : Int? = null
        private set
    var adjust_enabled            : Boolean? = null
        private set
    var adjust_syncronization_enabled            : Boolean? = null
        private set
    var free_trial_days            : Int? = null
        private set
    var ploutos_enabled            : Boolean? = null
        private set
    var show_ads            : Boolean? = null
        private set
    var google_link_id            : String? = null
        private set
    var default_static_default_static_key            : String? = null
        private set
    /**
     * Nested object parsed by the same rules as a standalone Localization. It is null if the key
     * is absent.
     */
    var updated_static_keys: Localization?              = null
        private set
    /**
     * These dates are also stored as strings, with no parsing in this class.
     */
    var clean_price_cache_date            : String?            = null
        private set
    var clean_cache_date            : String?            = null
        private set
    var lang_file_updated_date            : String? = null
        private set
    /**
     * soft_update and force_update are separate nullable flags, so each can independently be true,
     * false or null.
     */
    var soft_update            : Boolean? = null
        private set
    var force_update            : Boolean? = null
        private set
    var update_link            : String? = null
        private set
}
