/*
 * Holds the app's user-facing text strings, filled from a flat JSON object by Gson and then read
 * property by property by the rest of the app. Gson first runs the no-argument constructor, so
 * every property initializer runs and sets a fallback value. It then overwrites each field whose
 * JSON key appears in the input, and it skips input keys that match no field. Most fields fall
 * back to an empty string, a few fall back to English text, and two fall back to null. A handful
 * of `var` properties can be reassigned after parsing, and `expirationDate` reads through to one
 * parsed field. The only ordering rule is that parsing happens before the values are read.
 */
package com.alrefen.vpn.aresmodule.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer and the class declares no constructor parameters, so Kotlin
 * emits a no-argument constructor and Gson uses it. That is why absent keys keep their defaults.
 * If a constructor parameter without a default were added, Gson would allocate the object without
 * running any constructor, skip the initializers, and leave absent keys null even in
 * `String`-typed fields. Each JSON name must be unique across the class: when Gson builds the
 * adapter, it throws `IllegalArgumentException` if two fields claim the same serialized name.
 */
class LanguageKeys {

    @SerializedName("ACCESS_CAMERA_DESC")
    val accessCameraDesc: String? = null

    @SerializedName("ACCESS_CAMERA_TITLE")
    val accessCameraTitle: String? = null

    /**
     * With an empty-string default, a missing key makes the bound text blank rather than failing.
     * Most fields below follow this same pattern, so a missing translation shows up as empty UI
     * text, not as an error.
     */
    @SerializedName("ACCESS_PHOTO_LIBRARY_DESC")
    val accessPhotoLibraryDesc: String = ""

    @SerializedName("ACCESS_PHOTO_LIBRARY_TITLE")
    val accessPhotoLibraryTitle: String = ""

    /**
     * This is one of the few fields with an English fallback. For example, parsing `{}` leaves
     * `alertAttention` as "Attention", while parsing `{"ALERT_ATTENTION":"X"}` sets it to "X". Key
     * matching is case-sensitive, so "alert_attention" in the JSON would not set it.
     */
    @SerializedName("ALERT_ATTENTION")
    val alertAttention: String = "Attention"

    /**
     * This update prompt and the next keep readable English text when their keys are missing. The
     * `COMMON_FORCE_UPDATE` and `COMMON_SOFT_UPDATE` fields further down default to empty instead.
     * Each one is a separate field, and none copies from another.
     */
    @SerializedName("ALERT_INSTALL_NEW_VERSION")
    val alertInstallNewVersion: String = "Want to install the new version?"

    @SerializedName("ALERT_NOT_USE_APPLICATION_UPDATING")
    val alertNotUseApplicationUpdating: String = "You need to update the new version"

    @SerializedName("ALLOW_ACCESS_PHOTO")
    val allowAccessPhoto: String = ""

    @SerializedName("AND_TITLE")
    val andTitle: String = ""

    @SerializedName("APPLICATION_LANGUAGE_TITLE")
    val applicationLanguageTitle: String = ""

    /**
     * The share link is carried as plain text with no format check. When the key is absent, any
     * code that builds a share action from it receives an empty string.
     */
    @SerializedName("APPLICATION_SHARE_URL")
    val applicationShareUrl: String = ""

    @SerializedName("APPSTORE_NOTHING_TO_RESTORE_ERROR_DESCRIPTION")
    val appstoreNothingToRestoreErrorDescription: String = ""

    @SerializedName("ART_TAB_TITLE")
    val artTabTitle: String = ""

    /**
     * Each `BACKGROUND_PAGE_` key is an independent top-level field. Gson does no prefix grouping
     * or nesting, so these names must sit directly in the root JSON object. A nested object such
     * as `{"BACKGROUND_PAGE":{...}}` would set none of them.
     */
    @SerializedName("BACKGROUND_PAGE_BRIGHTNESS")
    val backgroundPageBrightness: String = ""

    @SerializedName("BACKGROUND_PAGE_CHOOSE")
    val backgroundPageChoose: String = ""

    @SerializedName("BACKGROUND_PAGE_CHOOSE_IMAGES")
    val backgroundPageChooseImages: String = ""

    @SerializedName("BACKGROUND_PAGE_CHOOSE_PHOTOS")
    val backgroundPageChoosePhotos: String = ""

    @SerializedName("BACKGROUND_PAGE_CHOOSE_TRANSPARENT")
    val backgroundPageChooseTransparent: String = ""

    @SerializedName("BACKGROUND_PAGE_CONTRAST")
    val backgroundPageContrast: String = ""

    @SerializedName("BACKGROUND_PAGE_COVERING")
    val backgroundPageCovering: String = ""

    @SerializedName("BACKGROUND_PAGE_FILTER")
    val backgroundPageFilter: String = ""

    @SerializedName("BACKGROUND_PAGE_INTENSITY")
    val backgroundPageIntensity: String = ""

    @SerializedName("BACKGROUND_PAGE_LIGHT")
    val backgroundPageLight: String = ""

    @SerializedName("BACKGROUND_PAGE_VITALITY")
    val backgroundPageVitality: String = ""

    @SerializedName("BACKGROUND_TAB_TITLE")
    val backgroundTabTitle: String = ""

    /**
     * These three option labels are separate fields with empty defaults. The class holds all
     * three, and deciding which one to show is up to the caller.
     */
    @SerializedName("BODY_FACE_OPTION_ALL")
    val bodyFaceOptionAll: String = ""

    @SerializedName("BODY_FACE_OPTION_FEMALE")
    val bodyFaceOptionFemale: String = ""

    @SerializedName("BODY_FACE_OPTION_MALE")
    val bodyFaceOptionMale: String = ""

    /**
     * These five button labels have English fallbacks, so the connect control still shows text
     * when the JSON lacks them. Each state label (connect, connecting, disconnect, disconnecting)
     * is its own field, and none is derived from another.
     */
    @SerializedName("BTN_CONNECT")
    val btnConnect: String = "Connect"

    @SerializedName("BTN_CONNECTING")
    val btnConnecting: String = "Connecting"

    @SerializedName("BTN_DETAILS")
    val btnDetails: String = "Details"

    @SerializedName("BTN_DISCONNECT")
    val btnDisconnect: String = "Disconnect"

    @SerializedName("BTN_DISCONNECTING")
    val btnDisconnecting: String = "Disconnecting"

    /**
     * The camera, categories and colors labels below all default to empty. Any of them that the
     * JSON omits renders blank.
     */
    @SerializedName("CAMERA_RETAKE")
    val cameraRetake: String = ""

    @SerializedName("CAMERA_USE_PHOTO")
    val cameraUsePhoto: String = ""

    @SerializedName("CATEGORIES_NAVIGATION_TITLE")
    val categoriesNavigationTitle: String = ""

    @SerializedName("CATEGORIES_SHOW_ALL_BUTTON")
    val categoriesShowAllButton: String = ""

    @SerializedName("COLORS_BOTTOM_TITLE")
    val colorsBottomTitle: String = ""

    @SerializedName("COLORS_TRANSPARENT")
    val colorsTransparent: String = ""

    /**
     * Within each `COMMON_` alert, the title, message and message-description keys are separate
     * fields. A missing description does not fall back to its title or message sibling; it stays
     * an empty string.
     */
    @SerializedName("COMMON_ATTENTION_ALERT_MESSAGE_DESCRIPTION")
    val commonAttentionAlertMessageDescription: String = ""

    @SerializedName("COMMON_BACK_BUTTON")
    val commonBackButton: String = ""

    @SerializedName("COMMON_CAMERA_LABEL")
    val commonCameraLabel: String = ""

    @SerializedName("COMMON_CANCEL_BUTTON")
    val commonCancelButton: String = ""

    @SerializedName("COMMON_CLOSE_BUTTON")
    val commonCloseButton: String = ""

    @SerializedName("COMMON_CONTINUE_BUTTON")
    val commonContinueButton: String = ""

    @SerializedName("COMMON_DELETE_BUTTON")
    val commonDeleteButton: String = ""

    @SerializedName("COMMON_DONE_BUTTON")
    val commonDoneButton: String = ""

    @SerializedName("COMMON_ERASE_BUTTON")
    val commonEraseButton: String = ""

    @SerializedName("COMMON_FORCE_UPDATE_ALERT_MESSAGE")
    val commonForceUpdateAlertMessage: String = ""

    @SerializedName("COMMON_FORCE_UPDATE_ALERT_MESSAGE_DESCRIPTION")
    val commonForceUpdateAlertMessageDescription: String = ""

    @SerializedName("COMMON_FORCE_UPDATE_ALERT_TITLE")
    val commonForceUpdateAlertTitle: String = ""

    @SerializedName("COMMON_INTERNET_CONNECTION_ALERT_MESSAGE_DESCRIPTION")
    val commonInternetConnectionAlertMessageDescription: String = ""

    @SerializedName("COMMON_LOADING_LABEL")
    val commonLoadingLabel: String = ""

    @SerializedName("COMMON_LOADING_MESSAGE_DESCRIPTION")
    val commonLoadingMessageDescription: String = ""

    @SerializedName("COMMON_MAINTENANCE_ALERT_MESSAGE")
    val commonMaintenanceAlertMessage: String = ""

    @SerializedName("COMMON_MAINTENANCE_ALERT_TITLE")
    val commonMaintenanceAlertTitle: String = ""

    @SerializedName("COMMON_MAINTENANCE_MESSAGE_DESCRIPTION")
    val commonMaintenanceMessageDescription: String = ""

    @SerializedName("COMMON_MESSAGE_PLACEHOLDER_TEXT")
    val commonMessagePlaceholderText: String = ""

    @SerializedName("COMMON_MISSING_CHARACTER_ALERT_MESSAGE_DESCRIPTION")
    val commonMissingCharacterAlertMessageDescription: String = ""

    @SerializedName("COMMON_NEW_PICTURE_WATERMARK_LABEL")
    val commonNewPictureWatermarkLabel: String = ""

    @SerializedName("COMMON_NOT_INTERESTED_BUTTON_LABEL")
    val commonNotInterestedButtonLabel: String = ""

    @SerializedName("COMMON_OFFLINE_PICTURE_DOWNLOAD_ALERT_MESSAGE_DESCRIPTION")
    val commonOfflinePictureDownloadAlertMessageDescription: String = ""

    /**
     * Among the `COMMON_` fields, this is the only one with a non-empty fallback, so dialogs that
     * use it keep an "OK" button label even when the text set lacks the key.
     */
    @SerializedName("COMMON_OK_BUTTON")
    val commonOkButton: String = "OK"

    @SerializedName("COMMON_PICTURE_RESTART_ALERT_DESCRIPTION")
    val commonPictureRestartAlertDescription: String = ""

    @SerializedName("COMMON_PREMIUM_BUTTON")
    val commonPremiumButton: String = ""

    @SerializedName("COMMON_RATE_BUTTON_LABEL")
    val commonRateButtonLabel: String = ""

    @SerializedName("COMMON_SAVE_BUTTON")
    val commonSaveButton: String = ""

    @SerializedName("COMMON_SEND_BUTTON")
    val commonSendButton: String = ""

    @SerializedName("COMMON_SETTINGS_BUTTON")
    val commonSettingsButton: String = ""

    @SerializedName("COMMON_SHARE_BUTTON")
    val commonShareButton: String = ""

    @SerializedName("COMMON_SOFT_UPDATE_ALERT_MESSAGE")
    val commonSoftUpdateAlertMessage: String = ""

    @SerializedName("COMMON_SOFT_UPDATE_ALERT_TITLE")
    val commonSoftUpdateAlertTitle: String = ""

    @SerializedName("COMMON_SOFT_UPDATE_INSTALL_NEW_VERSION_ALERT_MESSAGE_DESCRIPTION")
    val commonSoftUpdateInstallNewVersionAlertMessageDescription: String = ""

    @SerializedName("COMMON_TRY_AGAIN_ALERT_MESSAGE_DESCRIPTION")
    val commonTryAgainAlertMessageDescription: String = ""

    @SerializedName("COMMON_TRY_AGAIN_BUTTON")
    val commonTryAgainButton: String = ""

    @SerializedName("COMMON_UNAUTHORIZED_ALERT_MESSAGE")
    val commonUnauthorizedAlertMessage: String = ""

    @SerializedName("COMMON_UNAUTHORIZED_ALERT_TITLE")
    val commonUnauthorizedAlertTitle: String = ""

    @SerializedName("COMMON_UNKNOWN_SERVER_ERROR")
    val commonUnknownServerError: String = ""

    @SerializedName("COMMON_UPDATE_BUTTON")
    val commonUpdateButton: String = ""

    /**
     * The value is stored verbatim. Any formatting or substitution applied to this text before
     * display happens outside this class.
     */
    @SerializedName("COMMON_X_MORE_PAINTINGS_BUTTON_DESCRIPTION")
    val commonXMorePaintingsButtonDescription: String = ""

    /**
     * The `CONTACT_US_` fields hold form labels, placeholders and validation messages. Every one
     * defaults to empty, so a missing key turns the matching prompt or alert text blank.
     */
    @SerializedName("CONTACT_US_CHAT_SCREEN_FILL_THE_TEXT_ALERT_MESSAGE_DESCRIPTION")
    val contactUsChatScreenFillTheTextAlertMessageDescription: String = ""

    @SerializedName("CONTACT_US_CREATE_SUPPORT_BUTTON")
    val contactUsCreateSupportButton: String = ""

    @SerializedName("CONTACT_US_EMAIL_PLACEHOLDER_TEXT")
    val contactUsEmailPlaceholderText: String = ""

    @SerializedName("CONTACT_US_EMPTY_SPACE_ALERT_MESSAGE_DESCRIPTION")
    val contactUsEmptySpaceAlertMessageDescription: String = ""

    @SerializedName("CONTACT_US_LISTED_CONVERSATION_BOXES_TITLE")
    val contactUsListedConversationBoxesTitle: String = ""

    @SerializedName("CONTACT_US_MAIL_ADRESS_ALERT_MESSAGE_DESCRIPTION")
    val contactUsMailAdressAlertMessageDescription: String = ""

    @SerializedName("CONTACT_US_MESSAGE_CHARACTER_COUNT_ALERT_MESSAGE_DESCRIPTION")
    val contactUsMessageCharacterCountAlertMessageDescription: String = ""

    @SerializedName("CONTACT_US_MESSAGE_CONFIRM_MESSAGE_DESCRIPTION")
    val contactUsMessageConfirmMessageDescription: String = ""

    @SerializedName("CONTACT_US_MY_SUPPORTS_NAVIGATION_TITLE")
    val contactUsMySupportsNavigationTitle: String = ""

    @SerializedName("CONTACT_US_NAME_SURNAME_CHARACTER_COUNT_ALERT_MESSAGE_DESCRIPTION")
    val contactUsNameSurnameCharacterCountAlertMessageDescription: String = ""

    @SerializedName("CONTACT_US_NAME_SURNAME_PLACEHOLDER_TEXT")
    val contactUsNameSurnamePlaceholderText: String = ""

    @SerializedName("CONTACT_US_NAVIGATION_TITLE")
    val contactUsNavigationTitle: String = ""

    @SerializedName("CONTACT_US_NO_SUPPORT_DESCRIPTION_LABEL")
    val contactUsNoSupportDescriptionLabel: String = ""

    /**
     * These four delete-confirmation strings are independent fields. The yes and no labels are
     * separate, and both default to empty.
     */
    @SerializedName("CONTINUE_DELETE_MESSAGE_BUTTON_NO")
    val continueDeleteMessageButtonNo: String = ""

    @SerializedName("CONTINUE_DELETE_MESSAGE_BUTTON_YES")
    val continueDeleteMessageButtonYes: String = ""

    @SerializedName("CONTINUE_DELETE_MESSAGE_DESCRIPTION")
    val continueDeleteMessageDescription: String = ""

    @SerializedName("CONTINUE_DELETE_MESSAGE_UNDER_DESCRIPTION")
    val continueDeleteMessageUnderDescription: String = ""

    /**
     * The JSON key is lowercase while the property name is uppercase. Gson matches on the
     * annotation string only, so the JSON must use the lowercase form. The same value is exposed
     * again through `expirationDate` at the end of the class.
     */
    @SerializedName("current_subscription_expiration_date")
    val CURRENT_SUBSCRIPTION_EXPIRATION_DATE: String = ""

    @SerializedName("DETAILS_TITLE")
    val detailsTitle: String = ""

    /**
     * The `DL_` landing-page keys form a grid: each button number 1 to 3 has a title, a
     * description and a sub-description. Each of those comes in eight suffix variants: DEFAULT,
     * FACEBOOK, GOOGLE_DISPLAY, GOOGLE_SEARCH, GOOGLE_YOUTUBE, INSTAGRAM, REMARKETING and STORY.
     * Every combination is its own field, with no lookup by suffix. For example, button 2's title
     * for the STORY variant is read directly as `dlLandingPageIosAButton2TitleStory`.
     */
    @SerializedName("DL_LANDING_PAGE_IOS_A_ACTION_BUTTON_DEFAULT")
    val dlLandingPageIosAActionButtonDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_DEFAULT")
    val dlLandingPageIosAButton1DescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosAButton1DescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton1DescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosAButton1DescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton1DescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosAButton1DescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_REMARKETING")
    val dlLandingPageIosAButton1DescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_DESCRIPTION_STORY")
    val dlLandingPageIosAButton1DescriptionStory: String = ""

    /**
     * The sub-description variants for button 1 follow the same eight suffixes. A variant missing
     * from the JSON is an empty string, not the DEFAULT variant's text.
     */
    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_DEFAULT")
    val dlLandingPageIosAButton1SubDescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosAButton1SubDescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton1SubDescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosAButton1SubDescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton1SubDescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosAButton1SubDescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_REMARKETING")
    val dlLandingPageIosAButton1SubDescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_SUB_DESCRIPTION_STORY")
    val dlLandingPageIosAButton1SubDescriptionStory: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_DEFAULT")
    val dlLandingPageIosAButton1TitleDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_FACEBOOK")
    val dlLandingPageIosAButton1TitleFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton1TitleGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_GOOGLE_SEARCH")
    val dlLandingPageIosAButton1TitleGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton1TitleGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_INSTAGRAM")
    val dlLandingPageIosAButton1TitleInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_REMARKETING")
    val dlLandingPageIosAButton1TitleRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON1_TITLE_STORY")
    val dlLandingPageIosAButton1TitleStory: String = ""

    /**
     * Button 2 repeats button 1's layout of 24 fields: 8 descriptions, 8 sub-descriptions and 8
     * titles. Adding a new suffix means adding a field in each of the three button blocks and in
     * the page-level blocks.
     */
    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_DEFAULT")
    val dlLandingPageIosAButton2DescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosAButton2DescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton2DescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosAButton2DescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton2DescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosAButton2DescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_REMARKETING")
    val dlLandingPageIosAButton2DescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_DESCRIPTION_STORY")
    val dlLandingPageIosAButton2DescriptionStory: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_DEFAULT")
    val dlLandingPageIosAButton2SubDescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosAButton2SubDescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton2SubDescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosAButton2SubDescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton2SubDescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosAButton2SubDescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_REMARKETING")
    val dlLandingPageIosAButton2SubDescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_SUB_DESCRIPTION_STORY")
    val dlLandingPageIosAButton2SubDescriptionStory: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_DEFAULT")
    val dlLandingPageIosAButton2TitleDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_FACEBOOK")
    val dlLandingPageIosAButton2TitleFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton2TitleGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_GOOGLE_SEARCH")
    val dlLandingPageIosAButton2TitleGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton2TitleGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_INSTAGRAM")
    val dlLandingPageIosAButton2TitleInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_REMARKETING")
    val dlLandingPageIosAButton2TitleRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON2_TITLE_STORY")
    val dlLandingPageIosAButton2TitleStory: String = ""

    /**
     * Button 3 mirrors the same 24-field layout. Its values are independent of buttons 1 and 2
     * even when the JSON text is identical.
     */
    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_DEFAULT")
    val dlLandingPageIosAButton3DescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosAButton3DescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton3DescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosAButton3DescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton3DescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosAButton3DescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_REMARKETING")
    val dlLandingPageIosAButton3DescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_DESCRIPTION_STORY")
    val dlLandingPageIosAButton3DescriptionStory: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_DEFAULT")
    val dlLandingPageIosAButton3SubDescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosAButton3SubDescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton3SubDescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosAButton3SubDescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton3SubDescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosAButton3SubDescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_REMARKETING")
    val dlLandingPageIosAButton3SubDescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_SUB_DESCRIPTION_STORY")
    val dlLandingPageIosAButton3SubDescriptionStory: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_DEFAULT")
    val dlLandingPageIosAButton3TitleDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_FACEBOOK")
    val dlLandingPageIosAButton3TitleFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_GOOGLE_DISPLAY")
    val dlLandingPageIosAButton3TitleGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_GOOGLE_SEARCH")
    val dlLandingPageIosAButton3TitleGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_GOOGLE_YOUTUBE")
    val dlLandingPageIosAButton3TitleGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_INSTAGRAM")
    val dlLandingPageIosAButton3TitleInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_REMARKETING")
    val dlLandingPageIosAButton3TitleRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_BUTTON3_TITLE_STORY")
    val dlLandingPageIosAButton3TitleStory: String = ""

    /**
     * The page-level description, subtitle, title and title-description blocks each carry the same
     * eight suffix variants, separate from the per-button fields above.
     */
    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_DEFAULT")
    val dlLandingPageIosADescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosADescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosADescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosADescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosADescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosADescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_REMARKETING")
    val dlLandingPageIosADescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_DESCRIPTION_STORY")
    val dlLandingPageIosADescriptionStory: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_DEFAULT")
    val dlLandingPageIosASubtitleDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_FACEBOOK")
    val dlLandingPageIosASubtitleFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_GOOGLE_DISPLAY")
    val dlLandingPageIosASubtitleGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_GOOGLE_SEARCH")
    val dlLandingPageIosASubtitleGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_GOOGLE_YOUTUBE")
    val dlLandingPageIosASubtitleGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_INSTAGRAM")
    val dlLandingPageIosASubtitleInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_REMARKETING")
    val dlLandingPageIosASubtitleRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_SUBTITLE_STORY")
    val dlLandingPageIosASubtitleStory: String = ""

    /**
     * The DEFAULT title appears before the `TITLE_DESCRIPTION` block because the fields follow
     * alphabetical key order. The remaining title variants resume after that block. Field order
     * has no effect on Gson matching.
     */
    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DEFAULT")
    val dlLandingPageIosATitleDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_DEFAULT")
    val dlLandingPageIosATitleDescriptionDefault: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_FACEBOOK")
    val dlLandingPageIosATitleDescriptionFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_GOOGLE_DISPLAY")
    val dlLandingPageIosATitleDescriptionGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_GOOGLE_SEARCH")
    val dlLandingPageIosATitleDescriptionGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_GOOGLE_YOUTUBE")
    val dlLandingPageIosATitleDescriptionGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_INSTAGRAM")
    val dlLandingPageIosATitleDescriptionInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_REMARKETING")
    val dlLandingPageIosATitleDescriptionRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_DESCRIPTION_STORY")
    val dlLandingPageIosATitleDescriptionStory: String = ""

    /**
     * These are the rest of the page-level title variants. Together with `TITLE_DEFAULT` they make
     * eight title fields, one per suffix.
     */
    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_FACEBOOK")
    val dlLandingPageIosATitleFacebook: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_GOOGLE_DISPLAY")
    val dlLandingPageIosATitleGoogleDisplay: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_GOOGLE_SEARCH")
    val dlLandingPageIosATitleGoogleSearch: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_GOOGLE_YOUTUBE")
    val dlLandingPageIosATitleGoogleYoutube: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_INSTAGRAM")
    val dlLandingPageIosATitleInstagram: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_REMARKETING")
    val dlLandingPageIosATitleRemarketing: String = ""

    @SerializedName("DL_LANDING_PAGE_IOS_A_TITLE_STORY")
    val dlLandingPageIosATitleStory: String = ""

    @SerializedName("DOUBLE_TAP_SCREEN")
    val doubleTapScreen: String = ""

    /**
     * These labels for the font-art page controls (blur, colors, gradient, shadow, styles,
     * transparency, and X and Y position) are plain strings, one per control, each defaulting to
     * empty.
     */
    @SerializedName("FONT_ART_COMMON_PAGE_BLUR")
    val fontArtCommonPageBlur: String = ""

    @SerializedName("FONT_ART_COMMON_PAGE_COLORS")
    val fontArtCommonPageColors: String = ""

    @SerializedName("FONT_ART_COMMON_PAGE_GRADIENT")
    val fontArtCommonPageGradient: String = ""

    @SerializedName("FONT_ART_COMMON_PAGE_SHADOW")
    val fontArtCommonPageShadow: String = ""

    @SerializedName("FONT_ART_COMMON_PAGE_STYLES")
    val fontArtCommonPageStyles: String = ""

    @SerializedName("FONT_ART_COMMON_PAGE_TRANSPARENCY")
    val fontArtCommonPageTransparency: String = ""

    @SerializedName("FONT_ART_COMMON_PAGE_X_POSITION")
    val fontArtCommonPageXPosition: String = ""

    @SerializedName("FONT_ART_COMMON_PAGE_Y_POSITION")
    val fontArtCommonPageYPosition: String = ""

    @SerializedName("FONT_TAB_TITLE")
    val fontTabTitle: String = ""

    @SerializedName("GRADIENT_PAGE_FIRST_COLOR")
    val gradientPageFirstColor: String = ""

    @SerializedName("GRADIENT_PAGE_GRADIENT_POSITION")
    val gradientPageGradientPosition: String = ""

    @SerializedName("GRADIENT_PAGE_LAST_COLOR")
    val gradientPageLastColor: String = ""

    /**
     * The on and off labels are two separate fields. The class holds both, and choosing which to
     * show for the current gradient state is left to the caller.
     */
    @SerializedName("GRADIENT_PAGE_TURN_OFF_GRADIENT")
    val gradientPageTurnOffGradient: String = ""

    @SerializedName("GRADIENT_PAGE_TURN_ON_GRADIENT")
    val gradientPageTurnOnGradient: String = ""

    @SerializedName("IMAGE_EDIT_SELECT_RESHAPE")
    val imageEditSelectReshape: String = ""

    @SerializedName("IMAGE_EDIT_TAB_NAME")
    val imageEditTabName: String = ""

    /**
     * These uppercase `INTRO_n` keys are unrelated to the lowercase `intro_n_head`, `intro_n_body`
     * and `intro_n_button` keys near the end of the class. Gson treats them as different names, so
     * both sets can be present in the same JSON.
     */
    @SerializedName("INTRO_1_DESCRIPTION")
    val intro1Description: String = ""

    @SerializedName("INTRO_1_TITLE")
    val intro1Title: String = ""

    @SerializedName("INTRO_2_DESCRIPTION")
    val intro2Description: String = ""

    @SerializedName("INTRO_2_TITLE")
    val intro2Title: String = ""

    @SerializedName("INTRO_3_DESCRIPTION")
    val intro3Description: String = ""

    @SerializedName("INTRO_3_TITLE")
    val intro3Title: String = ""

    @SerializedName("INTRO_4_DESCRIPTION")
    val intro4Description: String = ""

    @SerializedName("INTRO_4_TITLE")
    val intro4Title: String = ""

    @SerializedName("INTRO_5_DESCRIPTION")
    val intro5Description: String = ""

    @SerializedName("INTRO_5_TITLE")
    val intro5Title: String = ""

    /**
     * The closing intro screen has five numbered explanation fields plus welcome and agree labels.
     * They are separate properties, not a list, so the count is fixed by the fields declared here.
     */
    @SerializedName("INTRO_LAST_AGREE_CONTINUE")
    val introLastAgreeContinue: String = ""

    @SerializedName("INTRO_LAST_EXPLANATION_1")
    val introLastExplanation1: String = ""

    @SerializedName("INTRO_LAST_EXPLANATION_2")
    val introLastExplanation2: String = ""

    @SerializedName("INTRO_LAST_EXPLANATION_3")
    val introLastExplanation3: String = ""

    @SerializedName("INTRO_LAST_EXPLANATION_4")
    val introLastExplanation4: String = ""

    @SerializedName("INTRO_LAST_EXPLANATION_5")
    val introLastExplanation5: String = ""

    @SerializedName("INTRO_LAST_WELCOME")
    val introLastWelcome: String = ""

    @SerializedName("LANDING_PAGE_ABOUT_SUBSCRIPTION_DESCRIPTION")
    val landingPageAboutSubscriptionDescription: String = ""

    /**
     * This variant holds markup as a raw string. The class neither parses nor escapes it, so
     * whatever renders it receives exactly the text from the JSON.
     */
    @SerializedName("LANDING_PAGE_ABOUT_SUBSCRIPTION_DESCRIPTION_HTML")
    val landingPageAboutSubscriptionDescriptionHtml: String = ""

    @SerializedName("LANDING_PAGE_DESCRIPTION")
    val landingPageDescription: String = ""

    @SerializedName("LANDING_PAGE_INTRODUCTORY_INFO_DESCRIPTION")
    val landingPageIntroductoryInfoDescription: String = ""

    @SerializedName("LANDING_PAGE_LABEL_TEXT")
    val landingPageLabelText: String = ""

    @SerializedName("LANDING_PAGE_NEW_WEEKLY_PURCHASE_BUTTON")
    val landingPageNewWeeklyPurchaseButton: String = ""

    @SerializedName("LANDING_PAGE_NEW_YEARLY_PURCHASE_BUTTON")
    val landingPageNewYearlyPurchaseButton: String = ""

    @SerializedName("LANDING_PAGE_TITLE")
    val landingPageTitle: String = ""

    @SerializedName("LANDING_PAGE_UNDER_BUTTON_DESCRIPTION")
    val landingPageUnderButtonDescription: String = ""

    @SerializedName("LANDING_PAGE_UNDER_SUBS_BUTTON_MONTHLY_DESCRIPTION")
    val landingPageUnderSubsButtonMonthlyDescription: String = ""

    @SerializedName("LANGUAGE_CHANGING_SUCCESS_ALERT_MESSAGE_DESCRIPTION")
    val languageChangingSuccessAlertMessageDescription: String = ""

    @SerializedName("LANGUAGE_NAVIGATION_TITLE")
    val languageNavigationTitle: String = ""

    /**
     * Like the location labels below, this has an English fallback, unlike the neighbouring
     * `LANGUAGE_` fields, which default to empty.
     */
    @SerializedName("LANGUAGES_TITLE")
    val languagesTitle: String = "Languages"

    val noConnection: String = "Check Your Connection"

    /**
     * Being `var`, this fallback can be reassigned after parsing, and the change is seen by every
     * reader holding the same instance. Parsing again creates a fresh object whose initializers
     * restore "Please Try Again" unless the JSON sets the key.
     */
    var tryAgain: String = "Please Try Again"

    /**
     * This is matched by its plain property name and is reassignable, like `tryAgain`. It is
     * separate from `commonCloseButton`, which reads the `COMMON_CLOSE_BUTTON` key.
     */
    var close: String = "Close"

    /**
     * This is a reassignable English fallback, matched by the property name "timeOut" with the
     * same letter case.
     */
    var timeOut: String = "Time Out"

    /**
     * This field and the next two default to empty. They are filled either from JSON keys spelled
     * like the property names or by later assignment. They are separate from the
     * `COMMON_SOFT_UPDATE` fields, and no value moves between the two sets.
     */
    var softUpdateAlertTitle: String = ""

    var softUpdateAlertMessage: String = ""

    /**
     * This is separate from `commonUpdateButton`. Setting one leaves the other unchanged.
     */
    var btnUpdate: String = ""

    /**
     * This and `selectLocation` keep English text when the JSON lacks them, so the location screen
     * has titles even with a partial text set.
     */
    @SerializedName("LOCATIONS_TITLE")
    val locationsTitle: String = "Locations"

    @SerializedName("SELECT_LOCATION")
    val selectLocation: String = "Select Location"

    /**
     * The uppercase fallbacks are stored as written. No case conversion happens here, so the JSON
     * value is shown with whatever casing it carries.
     */
    @SerializedName("LBL_YOUR_QUOTA")
    val lblYourQuota: String = "YOUR QUOTA"

    @SerializedName("LBL_QUOTA_RESET")
    val lblQuotaReset: String = "QUOTA RESET DATE"

    /**
     * These usage labels have short English fallbacks. `NEW_TOTAL` and `LBL_TOTAL` are two
     * distinct keys with two distinct fields.
     */
    @SerializedName("NEW_TOTAL")
    val newTotal: String = "Total"

    @SerializedName("NEW_MONTHLY_USAGE")
    val newMonthlyUsage: String = "Monthly Usage"

    /**
     * The download and upload totals come from separate keys with uppercase English fallbacks.
     * They are independent of the `NEW_DOWNLOAD` and `NEW_UPLOAD` fields below.
     */
    @SerializedName("LBL_TOTAL_DOWNLOAD")
    val lblTotalDownload: String = "TOTAL DOWNLOAD"

    @SerializedName("LBL_TOTAL_UPLOAD")
    val lblTotalUpload: String = "TOTAL UPLOAD"

    @SerializedName("LBL_TOTAL")
    val lblTotal: String = "TOTAL"

    @SerializedName("TITLE_USAGE_DETAIL")
    val titleUsageDetail: String = "USAGE DETAILS"

    /**
     * The three menu labels default to English text, so the menu keeps its entries when the keys
     * are missing.
     */
    @SerializedName("MENU_HOME")
    val menuHome: String = "Home Page"

    @SerializedName("MENU_SHARE")
    val menuShare: String = "Share"

    @SerializedName("MENU_CONTACT")
    val menuContact: String = "Contact Us"

    @SerializedName("TERMS_TITLE")
    val termsTitle: String = "Terms of Conditions"

    /**
     * This fallback is the same address as `privacyUrl`'s, so unless the JSON sets `TERMS_URL`,
     * both fields yield the same link. The class does no validation on either.
     */
    @SerializedName("TERMS_URL")
    val termsUrl: String = "http://sample-host.example/privacy-policy.html"

    @SerializedName("PRIVACY_TITLE")
    val privacyTitle: String = "Privacy Agreement"

    @SerializedName("PRIVACY_URL")
    val privacyUrl: String = "http://sample-host.example/privacy-policy.html"

    /**
     * This is one of four independent URL fields, alongside `TERMS_URL`, `PRIVACY_URL` and
     * `PRIVACY_POLICY_URL`. This one and `PRIVACY_POLICY_URL` default to empty, and none is
     * derived from another.
     */
    @SerializedName("TERMS_OF_SERVICE_URL")
    val termsOfServiceUrl: String = ""

    /**
     * The `OTHERS_SCREEN_` fields are labels and descriptions for one screen. They all default to
     * empty, and each is read only from its exact key.
     */
    @SerializedName("OTHERS_SCREEN_NAVIGATION_TITLE")
    val othersScreenNavigationTitle: String = ""

    @SerializedName("OTHERS_SCREEN_GENERAL_INFORMATION_TITLE")
    val othersScreenGeneralInformationTitle: String = ""

    @SerializedName("OTHERS_SCREEN_FREE_TRIAL_ACCOUNT_STATUS_LABEL")
    val othersScreenFreeTrialAccountStatusLabel: String = ""

    @SerializedName("OTHERS_SCREEN_LANGUAGE_TITLE")
    val othersScreenLanguageTitle: String = ""

    @SerializedName("OTHERS_SCREEN_REPEAT_INTRO_LABEL")
    val othersScreenRepeatIntroLabel: String = ""

    @SerializedName("OTHERS_SCREEN_PREMIUM_BUY_DESCRIPTION_LABEL")
    val othersScreenPremiumBuyDescriptionLabel: String = ""

    @SerializedName("OTHERS_SCREEN_CONTACT_US_LABEL")
    val othersScreenContactUsLabel: String = ""

    @SerializedName("OTHERS_SCREEN_CONTACT_US_TITLE")
    val othersScreenContactUsTitle: String = ""

    @SerializedName("OTHERS_SCREEN_TERMS_AND_PRIVACY_LABEL")
    val othersScreenTermsAndPrivacyLabel: String = ""

    @SerializedName("OTHERS_SCREEN_RATING_LABEL")
    val othersScreenRatingLabel: String = ""

    @SerializedName("OTHERS_SCREEN_PREMIUM_ACCOUNT_LABEL")
    val othersScreenPremiumAccountLabel: String = ""

    @SerializedName("OTHERS_SCREEN_PREMIUM_ACCOUNT_DESCRIPTION")
    val othersScreenPremiumAccountDescription: String = ""

    /**
     * The key and the property keep this spelling as it stands. Changing the spelling in the
     * annotation string alone would stop the field from matching the JSON key.
     */
    @SerializedName("OTHERS_SCREEN_STANDART_ACCOUNT_LABEL")
    val othersScreenStandartAccountLabel: String = ""

    @SerializedName("OTHERS_SCREEN_STANDART_ACCOUNT_DESCRIPTION")
    val othersScreenStandartAccountDescription: String = ""

    @SerializedName("OTHERS_SCREEN_GO_PREMIUM_ACCOUNT_LABEL")
    val othersScreenGoPremiumAccountLabel: String = ""

    @SerializedName("OTHERS_SCREEN_PREMIUM_ACCOUNT_STATUS_LABEL")
    val othersScreenPremiumAccountStatusLabel: String = ""

    @SerializedName("OTHERS_SCREEN_ABOUT_SUBSCRIPTION_LABEL")
    val othersScreenAboutSubscriptionLabel: String = ""

    @SerializedName("OTHERS_SCREEN_PREMIUM_MANAGE_SUBSCRIPTIONS_BUTTON")
    val othersScreenPremiumManageSubscriptionsButton: String = ""

    @SerializedName("OTHERS_SCREEN_PREMIUM_INFORMATION_LABEL")
    val othersScreenPremiumInformationLabel: String = ""

    /**
     * These are the button labels and the policy URL for the terms and privacy links. All default
     * to empty.
     */
    @SerializedName("PRIVACY_BUTTON")
    val privacyButton: String = ""

    @SerializedName("PRIVACY_POLICY_URL")
    val privacyPolicyUrl: String = ""

    @SerializedName("TERMS_BUTTON")
    val termsButton: String = ""

    /**
     * These three labels default to English text. They are separate from the `LBL_TOTAL_` fields
     * above, even where the wording is similar.
     */
    @SerializedName("NEW_DOWNLOAD")
    val newDownload: String = "Download"

    @SerializedName("NEW_UPLOAD")
    val newUpload: String = "Upload"

    @SerializedName("NEW_MONTH")
    val newMonth: String = "Month"

    /**
     * These three labels are for the shortcut entries (connect, select location, details). Each is
     * an independent field defaulting to empty.
     */
    @SerializedName("SHORTCUT_CONNECT_TITLE")
    val shortcutConnectTitle: String = ""

    @SerializedName("SHORTCUT_SELECT_LOCATION_TITLE")
    val shortcutSelectLocationTitle: String = ""

    @SerializedName("SHORTCUT_DETAILS_TITLE")
    val shortcutDetailsTitle: String = ""

    /**
     * When the key is absent, this error text is an empty string, so a message built from it alone
     * would be blank.
     */
    @SerializedName("VPN_QUOTA_OVER_ERROR")
    val vpnQuotaOverError: String = ""

    @SerializedName("MADE_WITH_PHOTOFONT")
    val madeWithPhotofont: String = ""

    /**
     * Like the painting, palette and navigation fields that follow, this defaults to empty. Each
     * field matches one key only.
     */
    @SerializedName("MY_WORKS_NAVIGATION_TITLE")
    val myWorksNavigationTitle: String = ""

    @SerializedName("MY_WORKS_NO_PAINTING_DESCRIPTION")
    val myWorksNoPaintingDescription: String = ""

    @SerializedName("MY_WORKS_START_PAINTING_BUTTON")
    val myWorksStartPaintingButton: String = ""

    @SerializedName("NAVIGATION_ICON_TITLE_ADD")
    val navigationIconTitleAdd: String = ""

    @SerializedName("NAVIGATION_ICON_TITLE_START_OVER")
    val navigationIconTitleStartOver: String = ""

    @SerializedName("NEWS_SCREEN_CATEGORY_LABEL")
    val newsScreenCategoryLabel: String = ""

    @SerializedName("NEWS_SCREEN_SLIDER_COUNTER_DESCRIPTION")
    val newsScreenSliderCounterDescription: String = ""

    @SerializedName("PAINTING_CONTINUE_DELETE_MESSAGE_DESCRIPTION")
    val paintingContinueDeleteMessageDescription: String = ""

    @SerializedName("PAINTING_CONTINUE_PAINTING_BUTTON")
    val paintingContinuePaintingButton: String = ""

    @SerializedName("PAINTING_NEW_PALETTE_BUTTON")
    val paintingNewPaletteButton: String = ""

    @SerializedName("PAINTING_PALETTE_CHOOSE_COLOR_BUTTON")
    val paintingPaletteChooseColorButton: String = ""

    @SerializedName("PAINTING_PALETTE_CHOOSE_COLOR_TITLE")
    val paintingPaletteChooseColorTitle: String = ""

    @SerializedName("PAINTING_PALETTE_CHOOSE_PALETTE_BUTTON")
    val paintingPaletteChoosePaletteButton: String = ""

    @SerializedName("PAINTING_PALETTE_CHOOSE_PALETTE_TITLE")
    val paintingPaletteChoosePaletteTitle: String = ""

    @SerializedName("PF_ENTER_YOUR_TEXT")
    val pfEnterYourText: String = ""

    @SerializedName("PF_ERASE_TAB_SIZE")
    val pfEraseTabSize: String = ""

    @SerializedName("PHOTOS_BOTTOM_TITLE")
    val photosBottomTitle: String = ""

    @SerializedName("PHOTO_SELECT_CROP")
    val photoSelectCrop: String = ""

    @SerializedName("PHOTO_SELECT_FLIP")
    val photoSelectFlip: String = ""

    @SerializedName("PHOTOS_SELECT_FROM_GALLERY")
    val photosSelectFromGallery: String = ""

    @SerializedName("PREMIUM_SCREEN_BOTTOM_TEXT")
    val premiumScreenBottomText: String = ""

    @SerializedName("PREMIUM_SCREEN_BUTTON_DESCRIPTION")
    val premiumScreenButtonDescription: String = ""

    @SerializedName("PREMIUM_SCREEN_BUTTON_TITLE")
    val premiumScreenButtonTitle: String = ""

    /**
     * The numbered push messages are separate fields, not an array. Choosing the nth one requires
     * naming its property, and adding a ninth message needs both a new field and a new key.
     */
    @SerializedName("PUSH_MESSAGE_EVERY_DAY_OF_WEEK_1")
    val pushMessageEveryDayOfWeek1: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_1")
    val pushMessageEveryNight1: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_2")
    val pushMessageEveryNight2: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_3")
    val pushMessageEveryNight3: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_4")
    val pushMessageEveryNight4: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_5")
    val pushMessageEveryNight5: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_6")
    val pushMessageEveryNight6: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_7")
    val pushMessageEveryNight7: String = ""

    @SerializedName("PUSH_MESSAGE_EVERY_NIGHT_8")
    val pushMessageEveryNight8: String = ""

    /**
     * The rate-us and rating-screen strings are separate titles and descriptions, each defaulting
     * to empty.
     */
    @SerializedName("RATE_US_DESCRIPTION")
    val rateUsDescription: String = ""

    @SerializedName("RATE_US_QUESTION_DESCRIPTION")
    val rateUsQuestionDescription: String = ""

    @SerializedName("RATE_US_START_MESSAGE_DESCRIPTION")
    val rateUsStartMessageDescription: String = ""

    @SerializedName("RATE_US_START_MESSAGE_TITLE")
    val rateUsStartMessageTitle: String = ""

    @SerializedName("RATING_SCREEN_MESSAGE_DESCRIPTION")
    val ratingScreenMessageDescription: String = ""

    @SerializedName("RATING_SCREEN_MESSAGE_TITLE")
    val ratingScreenMessageTitle: String = ""

    /**
     * The `SCALE_IMAGES_` keys each map to one preset or rotate label. Absent keys render blank,
     * and no preset list is derived from them here.
     */
    @SerializedName("SCALE_IMAGES_APPLE_WATCH")
    val scaleImagesAppleWatch: String = ""

    @SerializedName("SCALE_IMAGES_BACKGROUND")
    val scaleImagesBackground: String = ""

    @SerializedName("SCALE_IMAGES_COVER_IMAGE")
    val scaleImagesCoverImage: String = ""

    @SerializedName("SCALE_IMAGES_INSTAGRAM_STORY")
    val scaleImagesInstagramStory: String = ""

    @SerializedName("SCALE_IMAGES_ORIGINAL_SIZE")
    val scaleImagesOriginalSize: String = ""

    @SerializedName("SCALE_IMAGES_POST")
    val scaleImagesPost: String = ""

    @SerializedName("SCALE_IMAGES_ROTATE")
    val scaleImagesRotate: String = ""

    @SerializedName("SCALE_IMAGES_ROTATE_LEFT")
    val scaleImagesRotateLeft: String = ""

    @SerializedName("SCALE_IMAGES_ROTATE_RIGHT")
    val scaleImagesRotateRight: String = ""

    @SerializedName("SCALE_IMAGES_SOCIAL_MEDIA")
    val scaleImagesSocialMedia: String = ""

    @SerializedName("SCALE_IMAGES_TITLE")
    val scaleImagesTitle: String = ""

    @SerializedName("SCALE_IMAGES_WALLPAPER")
    val scaleImagesWallpaper: String = ""

    @SerializedName("SCALE_IMAGES_YOUTUBE_CHANNEL")
    val scaleImagesYoutubeChannel: String = ""

    @SerializedName("SCALE_IMAGES_YOUTUBE_VIDEO")
    val scaleImagesYoutubeVideo: String = ""

    /**
     * The search, share and stock-image labels are plain strings defaulting to empty.
     */
    @SerializedName("SEARCH_STOCK_IMAGES")
    val searchStockImages: String = ""

    @SerializedName("SHARE_NAVIGATION_TITLE")
    val shareNavigationTitle: String = ""

    @SerializedName("SHARE_WITH_FRIENDS_LABEL")
    val shareWithFriendsLabel: String = ""

    @SerializedName("SHARE_WITHOUT_WATERMARK_DESCRIPTION")
    val shareWithoutWatermarkDescription: String = ""

    @SerializedName("STOCK_IMAGES_BOTTOM_TITLE")
    val stockImagesBottomTitle: String = ""

    /**
     * The `SUPPORT_` keys are a separate set from the `CONTACT_US_` keys. Where both describe
     * similar fields, the two values are stored independently.
     */
    @SerializedName("SUPPORT_CONVERSATION_EXPIRED")
    val supportConversationExpired: String = ""

    @SerializedName("SUPPORT_CONVERSATION_FIELD_MESSAGE")
    val supportConversationFieldMessage: String = ""

    @SerializedName("SUPPORT_CREATE_BUTTON_SEND")
    val supportCreateButtonSend: String = ""

    @SerializedName("SUPPORT_CREATE_FIELD_EMAIL")
    val supportCreateFieldEmail: String = ""

    @SerializedName("SUPPORT_CREATE_FIELD_MESSAGE")
    val supportCreateFieldMessage: String = ""

    @SerializedName("SUPPORT_CREATE_FIELD_NAME")
    val supportCreateFieldName: String = ""

    @SerializedName("SUPPORT_CREATE_PLACEHOLDER_BUTTON_TITLE")
    val supportCreatePlaceholderButtonTitle: String = ""

    @SerializedName("SUPPORT_CREATE_PLACEHOLDER_LABEL_TITLE")
    val supportCreatePlaceholderLabelTitle: String = ""

    @SerializedName("SUPPORT_CREATE_TITLE")
    val supportCreateTitle: String = ""

    @SerializedName("SUPPORT_LISTING_TITLE")
    val supportListingTitle: String = ""

    /**
     * These are the three tab titles for body, face and photo. Each is its own key with an empty
     * fallback.
     */
    @SerializedName("TAB_TITLE_BODY")
    val tabTitleBody: String = ""

    @SerializedName("TAB_TITLE_FACE")
    val tabTitleFace: String = ""

    @SerializedName("TAB_TITLE_PHOTO")
    val tabTitlePhoto: String = ""

    @SerializedName("TAP_TO_REMOVE_WATERMARK")
    val tapToRemoveWatermark: String = ""

    /**
     * This lowercase group is declared as `var`, so values can be replaced after parsing. The
     * groups are listed from 4 down to 1, but order has no effect on parsing, because Gson matches
     * each field by name.
     */
    @SerializedName("intro_4_head")
    var intro4Head: String = ""

    @SerializedName("intro_4_body")
    var intro4Body: String = ""

    @SerializedName("intro_4_button")
    var intro4Button: String = ""

    @SerializedName("intro_3_head")
    var intro3Head: String = ""

    @SerializedName("intro_3_body")
    var intro3Body: String = ""

    @SerializedName("intro_3_button")
    var intro3Button: String = ""


    @SerializedName("intro_2_head")
    var intro2Head: String = ""

    @SerializedName("intro_2_body")
    var intro2Body: String = ""

    @SerializedName("intro_2_button")
    var intro2Button: String = ""


    @SerializedName("intro_1_head")
    var intro1Head: String = ""

    @SerializedName("intro_1_body")
    var intro1Body: String = ""

    @SerializedName("intro_1_button")
    var intro1Button: String = ""


    /**
     * The keys begin with a capital L followed by lowercase letters, and matching is
     * case-sensitive. For example, "login_1_key" in the JSON would leave `login1key` as an empty
     * string.
     */
    @SerializedName("Login_1_key")
    var login1key: String = ""

    @SerializedName("Login_2_key")
    var login2key: String = ""

    @SerializedName("Login_3_key")
    var login3key: String = ""

    @SerializedName("Login_4_key")
    var login4key: String = ""

    @SerializedName("Login_5_key")
    var login5key: String = ""

    /**
     * The number sits at the end of the JSON key but in the middle of the property name. Any new
     * entry must follow the key's pattern, because only the annotation string is matched.
     */
    @SerializedName("popup_key_1")
    var popup1Key: String = ""

    @SerializedName("popup_key_2")
    var popup2Key: String = ""

    /**
     * Unlike the neighbouring `var` groups, these last three are `val`. Gson still fills them by
     * reflection, but other Kotlin code cannot reassign them.
     */
    @SerializedName("premium_1_key")
    val premium1Key: String = ""

    @SerializedName("premium_2_key")
    val premium2Key: String = ""

    @SerializedName("logout_key")
    val logoutKey: String = ""

    /**
     * A computed property has no backing field, so Gson neither reads nor writes it. Each call
     * returns the current value of `CURRENT_SUBSCRIPTION_EXPIRATION_DATE`. For example, JSON
     * containing `"current_subscription_expiration_date":"abc"` makes this return "abc", and JSON
     * without that key makes it return an empty string.
     */
    val expirationDate: String get() = CURRENT_SUBSCRIPTION_EXPIRATION_DATE

}
