/*
 * Holds the app's user-facing text, filled by Gson from a JSON object whose keys are the
 * @SerializedName values, not the Kotlin property names. Each property is a mutable var, so the
 * object can be built empty and then populated field by field during deserialization. Properties
 * start as empty strings except for two English fallbacks and two nullable fields. Because the
 * class has a no-arg constructor, Gson runs these initializers, so a key absent from the JSON
 * keeps its default.
 */
package com.alrefen.vpn.aresmodule.model

import com.google.gson.annotations.SerializedName
import com.teldetro.ares.helper.AresLocalization

/**
 * Extending AresLocalization lets an instance be passed wherever that base type is expected.
 */
class Localization: AresLocalization() {

    //Common Keys
    @SerializedName("COMMON_OK_BUTTON")
    var commonOkButton = ""

    /**
     * This key has no COMMON_ prefix even though it sits with the common keys; the lookup uses
     * exactly this string.
     */
    @SerializedName("TIMEOUT")
    var timeOut = ""

    @SerializedName("COMMON_UPDATE_BUTTON")
    var btnUpdate = ""

    @SerializedName("COMMON_CLOSE_BUTTON")
    var btnClose = ""

    @SerializedName("COMMON_TRY_AGAIN_ALERT_MESSAGE_DESCRIPTION")
    var tryAgain = ""

    @SerializedName("COMMON_INTERNET_CONNECTION_ALERT_MESSAGE_DESCRIPTION")
    var noConnection = ""

    @SerializedName("COMMON_SOFT_UPDATE_ALERT_TITLE")
    var softUpdateAlertTitle = ""

    @SerializedName("COMMON_SOFT_UPDATE_ALERT_MESSAGE")
    var softUpdateAlertMessage = ""

    //Menu and Title
    @SerializedName("MENU_HOME")
    var menuHome = ""

    @SerializedName("MENU_CONTACT")
    var menuContact = ""

    @SerializedName("MENU_SHARE")
    var menuShare = ""

    @SerializedName("LANGUAGES_TITLE")
    var languagesTitle = ""

    /**
     * A missing key shows "Locations" instead of blank text.
     */
    @SerializedName("LOCATIONS_TITLE")
    var locationsTitle = "Locations"

    @SerializedName("TERMS_TITLE")
    var termsTitle = ""

    @SerializedName("PRIVACY_TITLE")
    var privacyTitle = ""

    //Terms and Privacy
    @SerializedName("TERMS_BUTTON")
    var termsButton = ""

    /**
     * The URL is kept as a plain string and is not validated or parsed here.
     */
    @SerializedName("PRIVACY_URL_ANDROID")
    var privacyUrl = ""

    @SerializedName("TERMS_URL_ANDROID")
    var termsUrl = ""

    //Quota info
    @SerializedName("LBL_QUOTA_RESET")
    var lblQuotaReset = ""

    @SerializedName("LBL_YOUR_QUOTA")
    var lblYourQuota = ""

    /**
     * Like locationsTitle, this falls back to an English word when the key is absent.
     */
    @SerializedName("LBL_TOTAL")
    var lblTotal = "TOTAL"

    @SerializedName("LBL_TOTAL_DOWNLOAD")
    var lblTotalDownload = ""

    @SerializedName("LBL_TOTAL_UPLOAD")
    var lblTotalUpload = ""

    @SerializedName("VPN_QUOTA_OVER_ERROR")
    var vpnQuotaOverError = ""

    @SerializedName("TITLE_USAGE_DETAIL")
    var titleUsageDetail = ""

    @SerializedName("NEW_MONTHLY_USAGE")
    var newMonthlyUsage = ""

    @SerializedName("NEW_MONTH")
    var newMonth = ""

    @SerializedName("NEW_TOTAL")
    var newTotal = ""

    @SerializedName("NEW_DOWNLOAD")
    var newDownload = ""

    @SerializedName("NEW_UPLOAD")
    var newUpload = ""

    //ALERTS
    @SerializedName("ALERT_ATTENTION")
    var alertAttention = ""

    @SerializedName("ALERT_NOT_USE_APPLICATION_UPDATING")
    var alertNotUseApplicationUpdating = ""

    @SerializedName("ALERT_INSTALL_NEW_VERSION")
    var alertInstallNewVersion = ""

    //Connection button status
    @SerializedName("BTN_CONNECTING")
    var btnConnecting = ""

    @SerializedName("BTN_CONNECT")
    var btnConnect = ""

    @SerializedName("BTN_DISCONNECTING")
    var btnDisconnecting = ""

    @SerializedName("BTN_DISCONNECT")
    var btnDisconnect = ""

    //Home tab
    @SerializedName("BTN_DETAILS")
    var btnDetails: String? = null
    /**
     * This field and btnDetails are nullable and start as null, unlike the empty-string fields, so
     * readers must handle null.
     */
    @SerializedName("SELECT_LOCATION")
    var selectLocation: String? = null

    /**
     * Matching is case-sensitive, so these lowercase intro keys must appear in the JSON exactly as
     * written.
     */
    @SerializedName("intro_1_head")
    var intro1Head = ""
    @SerializedName("intro_1_body")
    var intro1Body = ""
    @SerializedName("intro_1_button")
    var intro1Button = ""

    @SerializedName("intro_2_head")
    var intro2Head = ""
    @SerializedName("intro_2_body")
    var intro2Body = ""
    @SerializedName("intro_2_button")
    var intro2Button = ""

    @SerializedName("intro_3_head")
    var intro3Head = ""
    @SerializedName("intro_3_body")
    var intro3Body = ""
    @SerializedName("intro_3_button")
    var intro3Button = ""

    @SerializedName("intro_4_head")
    var intro4Head = ""
    @SerializedName("intro_4_body")
    var intro4Body = ""
    @SerializedName("intro_4_button")
    var intro4Button = ""

    /**
     * These keys start with an uppercase "Login", unlike the lowercase intro and popup keys; a
     * JSON key differing only in case will not bind.
     */
    @SerializedName("Login_1_key")
    var login1key = ""

    @SerializedName("Login_2_key")
    var login2key = ""

    @SerializedName("Login_3_key")
    var login3key = ""

    @SerializedName("Login_4_key")
    var login4key = ""

    @SerializedName("Login_5_key")
    var login5key = ""

    @SerializedName("popup_key_1")
    var popup1Key = ""

    @SerializedName("popup_key_2")
    var popup2Key = ""

    @SerializedName("logout_key")
    var logoutKey = ""

    @SerializedName("premium_1_key")
    var premium1Key = ""

    @SerializedName("premium_2_key")
    var premium2Key = ""

    /**
     * The expiration date is stored as raw text and is not parsed into a date type.
     */
    @SerializedName("current_subscription_expiration_date")
    var expirationDate = ""
}
