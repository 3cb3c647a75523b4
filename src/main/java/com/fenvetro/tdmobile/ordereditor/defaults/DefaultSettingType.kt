/*
 * Lists the order defaults a user can change. Each entry pairs the UserPropertyEnum key it is
 * stored under with the category it is grouped in and the string resource of its title. Entries in
 * different asset classes share the same title strings, so only the category tells two of them
 * apart on screen. isCustomValueAllowed looks an entry up in a fixed set held by the private
 * companion.
 */
package com.fenvetro.tdmobile.ordereditor.defaults

import androidx.annotation.StringRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum

/**
 * One order default the user can change, with the user property that stores it and the category
 * it is listed under. The settings screen lists them in declaration order.
 */
enum class DefaultSettingType(
    val apiType: UserPropertyEnum,
    val category: DefaultSettingsCategory,
    @StringRes val titleResId: Int,
) {
    /**
     * Each entry has the same name as its UserPropertyEnum constant. Title resources are shared
     * across categories; for example, every ORDER_TYPE entry uses default_setting_order_type.
     * Stocks have six entries and are the only category with an MPV rounding setting.
     */
    STOCK_ORDER_TYPE(UserPropertyEnum.STOCK_ORDER_TYPE, DefaultSettingsCategory.STOCKS, R.string.default_setting_order_type),
    STOCK_STOP_TYPE(UserPropertyEnum.STOCK_STOP_TYPE, DefaultSettingsCategory.STOCKS, R.string.default_setting_stop_type),
    STOCK_QUANTITY(UserPropertyEnum.STOCK_QUANTITY, DefaultSettingsCategory.STOCKS, R.string.default_setting_quantity),
    STOCK_MAX_QUANTITY(UserPropertyEnum.STOCK_MAX_QUANTITY, DefaultSettingsCategory.STOCKS, R.string.default_setting_max_quantity),
    STOCK_QUANTITY_STEP(UserPropertyEnum.STOCK_QUANTITY_STEP, DefaultSettingsCategory.STOCKS, R.string.default_setting_quantity_step),
    STOCK_MPV_ROUNDING(UserPropertyEnum.STOCK_MPV_ROUNDING, DefaultSettingsCategory.STOCKS, R.string.default_setting_mpv_rounding),

    /**
     * Options have the stock settings without MPV rounding, five entries; the futures entries
     * below follow the same five.
     */
    OPTION_ORDER_TYPE(UserPropertyEnum.OPTION_ORDER_TYPE, DefaultSettingsCategory.OPTIONS, R.string.default_setting_order_type),
    OPTION_STOP_TYPE(UserPropertyEnum.OPTION_STOP_TYPE, DefaultSettingsCategory.OPTIONS, R.string.default_setting_stop_type),
    OPTION_QUANTITY(UserPropertyEnum.OPTION_QUANTITY, DefaultSettingsCategory.OPTIONS, R.string.default_setting_quantity),
    OPTION_MAX_QUANTITY(UserPropertyEnum.OPTION_MAX_QUANTITY, DefaultSettingsCategory.OPTIONS, R.string.default_setting_max_quantity),
    OPTION_QUANTITY_STEP(UserPropertyEnum.OPTION_QUANTITY_STEP, DefaultSettingsCategory.OPTIONS, R.string.default_setting_quantity_step),

    FUTURE_ORDER_TYPE(UserPropertyEnum.FUTURE_ORDER_TYPE, DefaultSettingsCategory.FUTURES, R.string.default_setting_order_type),
    FUTURE_STOP_TYPE(UserPropertyEnum.FUTURE_STOP_TYPE, DefaultSettingsCategory.FUTURES, R.string.default_setting_stop_type),
    FUTURE_QUANTITY(UserPropertyEnum.FUTURE_QUANTITY, DefaultSettingsCategory.FUTURES, R.string.default_setting_quantity),
    FUTURE_MAX_QUANTITY(UserPropertyEnum.FUTURE_MAX_QUANTITY, DefaultSettingsCategory.FUTURES, R.string.default_setting_max_quantity),
    FUTURE_QUANTITY_STEP(UserPropertyEnum.FUTURE_QUANTITY_STEP, DefaultSettingsCategory.FUTURES, R.string.default_setting_quantity_step),

    /**
     * Futures options have no stop type entry, so this category lists four settings.
     */
    FUTURE_OPTION_ORDER_TYPE(UserPropertyEnum.FUTURE_OPTION_ORDER_TYPE, DefaultSettingsCategory.FUTURES_OPTIONS, R.string.default_setting_order_type),
    FUTURE_OPTION_QUANTITY(UserPropertyEnum.FUTURE_OPTION_QUANTITY, DefaultSettingsCategory.FUTURES_OPTIONS, R.string.default_setting_quantity),
    FUTURE_OPTION_MAX_QUANTITY(UserPropertyEnum.FUTURE_OPTION_MAX_QUANTITY, DefaultSettingsCategory.FUTURES_OPTIONS, R.string.default_setting_max_quantity),
    FUTURE_OPTION_QUANTITY_STEP(UserPropertyEnum.FUTURE_OPTION_QUANTITY_STEP, DefaultSettingsCategory.FUTURES_OPTIONS, R.string.default_setting_quantity_step),

    FOREX_ORDER_TYPE(UserPropertyEnum.FOREX_ORDER_TYPE, DefaultSettingsCategory.FOREX, R.string.default_setting_order_type),
    FOREX_STOP_TYPE(UserPropertyEnum.FOREX_STOP_TYPE, DefaultSettingsCategory.FOREX, R.string.default_setting_stop_type),
    FOREX_QUANTITY(UserPropertyEnum.FOREX_QUANTITY, DefaultSettingsCategory.FOREX, R.string.default_setting_quantity),
    FOREX_MAX_QUANTITY(UserPropertyEnum.FOREX_MAX_QUANTITY, DefaultSettingsCategory.FOREX, R.string.default_setting_max_quantity),
    FOREX_QUANTITY_STEP(UserPropertyEnum.FOREX_QUANTITY_STEP, DefaultSettingsCategory.FOREX, R.string.default_setting_quantity_step),
    /**
     * Forex is the only category with a price increment entry, which gives it six settings, as
     * many as stocks.
     */
    FOREX_PRICE_INCREMENT(UserPropertyEnum.FOREX_PRICE_INCREMENT, DefaultSettingsCategory.FOREX, R.string.default_setting_price_increment);

    /**
     * Quantities and maximum quantities can be typed in; the other settings are picked from the
     * values the server offers.
     */
    fun isCustomValueAllowed(): Boolean = this in CUSTOM_VALUE_TYPES

    /**
     * Private, so the set is read only through isCustomValueAllowed.
     */
    private companion object {
        /**
         * Holds the quantity and maximum quantity entry of each of the five categories, ten
         * entries in all; no quantity step, order type, stop type, MPV rounding or price increment
         * entry is in it. The companion is initialised after the enum entries exist, so it can
         * name them here.
         */
        val CUSTOM_VALUE_TYPES = setOf(
            STOCK_QUANTITY, STOCK_MAX_QUANTITY,
            OPTION_QUANTITY, OPTION_MAX_QUANTITY,
            FUTURE_QUANTITY, FUTURE_MAX_QUANTITY,
            FUTURE_OPTION_QUANTITY, FUTURE_OPTION_MAX_QUANTITY,
            FOREX_QUANTITY, FOREX_MAX_QUANTITY,
        )
    }
}
