/*
 * Exposes remotely configurable feature switches: each property takes its value through a flag
 * object from ZomatoFeatureDelegate, built from a string key and a value of the flag's type
 * (Boolean, String or Long). The constructor's isDefaultEnabled only feeds some of those values
 * during construction. forceEnabled and isTestBuild are also kept as properties and OR-ed into the
 * dynamic app icon checks. Most flags are private, and the public functions read a chosen few,
 * some under @JvmName so Java callers see a different method name. Property initializers run top
 * to bottom, which matters where one initializer reads another flag.
 */
package com.application.zomato.app

import com.zomato.feature.ZomatoFeatureDelegate

/**
 * isDefaultEnabled is not stored as a property. Only the initializers below can see it, so any
 * later flag that needs it must use it inside its own initializer.
 */
class AppFeatureFlags(
    private val delegate: ZomatoFeatureDelegate,
    private val forceEnabled: Boolean,
    isDefaultEnabled: Boolean,
    private val isTestBuild: Boolean,
) {

    /**
     * The value given with the key follows isDefaultEnabled instead of a literal, as it does for
     * the dynamic loader and dynamic splash flags.
     */
    private val isVernacStringsEnabled by delegate.BooleanFlag("vernac_strings_enabled_v2", isDefaultEnabled)

    private val isDynamicLoaderMessagesEnabled by
    delegate.BooleanFlag("v2_is_dynamic_loader_msg_enabled", isDefaultEnabled)

    private val shouldEnableSizeDrivenImageLoading by
    delegate.BooleanFlag("should_enable_size_driven_image_loading", true)

    private val shouldLogoutIfUserIsEmpty by delegate.BooleanFlag("should_logout_if_user_is_empty", false)

    private val isDynamicOAuthRenewTokenFlowEnabled by
    delegate.BooleanFlag("use_dynamic_oauth_token_renew_flow_v2", true)

    private val dynamicOAuthRenewTokenFlowShouldLogoutUser by
    delegate.BooleanFlag("use_logout_user_dynamic_oauth_token_renew_flow_v2", false)

    private val shouldRetryFailedRequestsWithFallbackToken by
    delegate.BooleanFlag("should_retry_failed_requests_with_fallback_token_v2", true)

    /**
     * The value passed holds two hosts in a single comma-separated string.
     */
    private val dynamicRenewTokenSupportedHosts by
    delegate.StringFlag("dynamic_renew_token_supported_hosts_v2", "api.service.example,apibeta.service.example")

    private val shouldDismissProgressDialogAfterLogin by
    delegate.BooleanFlag("should_dismiss_progress_dialog_after_login", false)

    private val shouldSendOAuthRefreshTokenInAllApiCalls by
    delegate.BooleanFlag("should_send_oauth_refresh_token_in_all_api_calls_v2", true)

    private val shouldShowSavedOrdersAndBookings by
    delegate.BooleanFlag("should_show_saved_orders_and_bookings", true)

    private val showPeriodicNotificationsInactiveUsersInterval by
    delegate.LongFlag("show_periodic_notifications_inactive_users_interval_v2", Long.MAX_VALUE)

    private val showPeriodicBackgroundNotificationsInterval by
    delegate.LongFlag("show_periodic_background_notifications_interval", 1L)

    private val percentageJankReportingUserbase by
    delegate.LongFlag("percentage_jank_reporting_userbase", 0L)

    private val isAerobarCallsOptimisationV1Enabled by
    delegate.BooleanFlag("is_aerobar_calls_optimisation_v1_enabled", false)

    private val inAppUpdatePayload by delegate.StringFlag("dynamic_in_app_update_payload", "{}")

    private val shouldUseLoginCookieJarV2 by delegate.BooleanFlag("should_use_login_cookie_jar_v2", true)

    private val isDynamicSplashSupportEnabled by
    delegate.BooleanFlag("is_dynamic_splash_support_tracking_enabled", isDefaultEnabled)

    private val isDynamicAppUpdateEnabled by
    delegate.BooleanFlag("is_dynamic_app_update_enabled", true)

    private val flexibleAppUpdateReminderInterval by delegate.LongFlag("flexible_app_update_reminder_interval", 7L)

    private val shouldShowNotifPermissionFullScreen by
        delegate.BooleanFlag("should_show_notification_permission_full_screen_dialog", true)

    private val filterUserOnModuloForNotificationScreen by
        delegate.LongFlag("user_id_filter_by_modulo_for_notification_permission_screen", 1L)

    private val shouldEnableImageRequestOptimizationWithLayoutParams by
    delegate.BooleanFlag("should_enable_image_request_optimization_with_layout_params", false)

    private val shouldSendLocationMetaDataAsEventHeader by
    delegate.BooleanFlag("should_send_location_metadata_event_header", false)

    private val notificationPermissionAppOpenCount by delegate.LongFlag("notification_permission_app_open_count", 2L)

    private val isAutoSuggestionCatalogFlowEnabled by
        delegate.BooleanFlag("is_auto_suggestion_catalog_flow_enabled", false)

    private val shouldTriggerWebViewFallbackForSupport by
        delegate.BooleanFlag("should_trigger_fallback_web_view_for_support", true)

    private val shouldUseGenericFormActivityV2 by delegate.BooleanFlag("should_use_generic_form_activity_v2", false)

    private val shouldUseUserDetailsApi by delegate.BooleanFlag("should_use_user_details_api", true)

    private val shouldAddDataAndTypeInShareIntent by
    delegate.BooleanFlag("should_add_data_and_type_in_share_intent", false)

    private val glideDiskCacheStrategy by delegate.LongFlag("glide_disk_cache_strategy_id", 4L)

    private val glideDiskCacheSize by delegate.LongFlag("glide_disk_cache_size", -1L)

    private val glideDiskCacheSizeHigh by delegate.LongFlag("glide_disk_cache_size_high", 250L)

    private val glideDiskCacheSizeAverage by delegate.LongFlag("glide_disk_cache_size_average", 150L)

    private val glideDiskCacheSizeLow by delegate.LongFlag("glide_disk_cache_size_low", 100L)

    private val imageSizeLimit by delegate.LongFlag("media_size_limit_image", 500L)

    private val videoSizeLimit by delegate.LongFlag("media_size_limit_video", 15L)

    private val shouldLogMediaSizeErrors by
    delegate.BooleanFlag("should_log_media_size_errors", false)

    private val detectArCoreFunctionalityInBg by
    delegate.BooleanFlag("should_detect_ar_core_functionality_in_bg", true)

    /**
     * The value passed with this key comes from calling shouldUseCustomExoDataSource() while the
     * object is being built, and that call reads shouldLogMediaSizeErrors. That delegate is
     * declared above, so it is already assigned at this point. Moving this property above it would
     * make the call read a delegated property whose delegate is not yet set.
     */
    private val shouldUseCustomExoDataSource by
    delegate.BooleanFlag("should_use_custom_exo_datasource", shouldUseCustomExoDataSource())

    private val sendClevertapUserProfileDelayMs by
    delegate.LongFlag("send_clevertap_user_profile_delay_ms", 0L)

    private val percentageEnableCustomExoCacheDataSource by
    delegate.LongFlag("should_use_custom_exo_cache_datasource", 0L)

    private val shouldEnableHorizontalListOverlayOptimisation by
    delegate.BooleanFlag("should_enable_horizontal_list_overlay_optimisation", false)

    private val percentageEnableMqttBg2FgLogicalChangesV2 by
    delegate.LongFlag("enable_percentage_mqtt_bg_to_fg_logic_v2", 0L)

    /**
     * The value passed is true when either forceEnabled or isDefaultEnabled is true. For example,
     * forceEnabled=false and isDefaultEnabled=true gives true, and only both false gives false.
     */
    private val isNetworkKitIntegrationInAuthEnabled by
    delegate.BooleanFlag(
        "should_enable_network_kit_integration_in_auth",
        forceEnabled || isDefaultEnabled
    )

    private val jumboNodeSize by
    delegate.LongFlag("jumbo_node_size_for_sync", 50L)

    private val shouldDisableJumboLogs by
    delegate.BooleanFlag("should_disable_jumbo_logs", false)

    private val shouldRunNavigateToHomeOnUIThread by
    delegate.BooleanFlag("should_run_navigate_to_home_on_ui_thread", true)

    /**
     * Unlike the other Long flags, this one passes 10000 without an L suffix, so Kotlin types the
     * literal from the expected parameter type.
     */
    private val photoCakePollingTimeoutMs by
    delegate.LongFlag("photo_cake_polling_timeout_ms", 10000)

    private val shouldDisableGenericListingURLFlow by
    delegate.BooleanFlag("is_generic_listing_url_flow_disabled", true)

    private val shouldDisablePathFlowForCollectionsV2 by
    delegate.BooleanFlag("should_disable_path_flow_for_collection_v2", true)

    private val useImageLoaderForPhotoCakePreview by
    delegate.BooleanFlag("use_image_loader_for_photo_cake_preview", true)

    private val shouldShowPriceOnAerobar by delegate.BooleanFlag("should_show_price_on_aerobar", false)

    private val shouldEnableDynamicAppIcon by delegate.BooleanFlag("should_enable_dynamic_app_icon", false)

    private val shouldEnableDynamicAppAltMode by delegate.BooleanFlag("should_enable_dynamic_app_icon_alt_mode", false)

    private val shouldFlattenMenuGroupsDuringFetching by
    delegate.BooleanFlag("should_flatten_menu_groups", true)

    private val shouldOpenDirectDeeplinkHomeResCardClick by
    delegate.BooleanFlag("should_open_direct_deeplink_home_res_card_click", true)

    /**
     * The function and the property share one name. Kotlin resolves the call form to the function
     * and the bare name in its body to the property.
     */
    fun dynamicOAuthRenewTokenFlowShouldLogoutUser() = dynamicOAuthRenewTokenFlowShouldLogoutUser

    // Also the default of the "should_use_custom_exo_datasource" flag; reads the media size error logging flag.
    fun shouldUseCustomExoDataSource() = shouldLogMediaSizeErrors || CommonLib.isDebugBuild()

    @JvmName("imageSizeLimit")
    fun getImageSizeLimit() = imageSizeLimit

    @JvmName("vernacStringsEnabled")
    fun isVernacStringsEnabled() = isVernacStringsEnabled

    fun shouldDismissProgressDialogAfterLogin() = shouldDismissProgressDialogAfterLogin

    fun shouldSendOAuthRefreshTokenInAllApiCalls() = shouldSendOAuthRefreshTokenInAllApiCalls

    /**
     * Java sees aerobarCallsOptimisationV1Enabled() without the is prefix. The value is the remote
     * flag alone, with no forced or debug override.
     */
    @JvmName("aerobarCallsOptimisationV1Enabled")
    fun isAerobarCallsOptimisationV1Enabled() = isAerobarCallsOptimisationV1Enabled

    fun shouldDisableGenericListingURLFlow() = shouldDisableGenericListingURLFlow

    fun shouldDisablePathFlowForCollectionsV2() = shouldDisablePathFlowForCollectionsV2

    /**
     * True when any of four sources is true: the remote flag, forceEnabled, isTestBuild, or
     * CommonLib.isDebugBuild(). For example, with the flag false, forceEnabled false and
     * isTestBuild true, the result is true, so in test or debug builds the remote flag cannot
     * switch this off.
     */
    fun isDynamicAppIconEnabled() = shouldEnableDynamicAppIcon || forceEnabled || isTestBuild || CommonLib.isDebugBuild()

    /**
     * This uses the same OR chain as the icon check, but with the alt-mode flag. forceEnabled,
     * isTestBuild or a debug build turns both on together. Only when all three are false can the
     * two results differ, driven by their separate flags.
     */
    fun isDynamicAppAltModeEnabled() = shouldEnableDynamicAppAltMode || forceEnabled || isTestBuild || CommonLib.isDebugBuild()

    fun shouldOpenDirectDeeplinkHomeResCardClick() = shouldOpenDirectDeeplinkHomeResCardClick

    /**
     * This is initialized after every property above, and no initializer reads it, so its later
     * position has no effect on construction.
     */
    private val shouldUseMapStylesV2 by delegate.BooleanFlag("crystal_map_style_v2_enabled", false)

    fun shouldUseMapStylesV2() = shouldUseMapStylesV2

    companion object
}
