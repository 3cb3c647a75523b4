/*
 * Converts order default values into display text. formatToString reads a raw string from a long
 * default or a string default, and returns null otherwise. formatToReadableString passes that
 * string through StringsMapper for order-type and stop-type properties, keeps it as is for other
 * properties, and turns null into an empty string. getUnlimitedValue returns a fixed Int ceiling
 * for max-quantity properties and null for any other property.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.extensions

import android.content.Context
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.LongDefaultValue
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.OrderDefaultValue
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.StringDefaultValue
import com.fenvetro.tdmobile.utils.StringsMapper
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum

fun OrderDefaultValue.formatToReadableString(context: Context): String {
    // When formatToString yields null, such as for a zero long or an invalid selection, the elvis
    // at the end returns an empty string, not "null".
    return formatToString()?.let { value ->
        val type = type
        when (type) {
            in setOf(
                UserPropertyEnum.STOCK_ORDER_TYPE,
                UserPropertyEnum.OPTION_ORDER_TYPE,
                UserPropertyEnum.FUTURE_ORDER_TYPE,
                UserPropertyEnum.FUTURE_OPTION_ORDER_TYPE,
                UserPropertyEnum.FOREX_ORDER_TYPE
            ) -> {
                // Order-type properties map the raw name to the full order-type label; stop-type
                // properties use the STOP_TYPE mapping instead.
                StringsMapper.mapString(StringsMapper.StringsType.ORDER_TYPE_FULL, value, context)
            }
            in setOf(
                UserPropertyEnum.STOCK_STOP_TYPE,
                UserPropertyEnum.OPTION_STOP_TYPE,
                UserPropertyEnum.FUTURE_STOP_TYPE,
                UserPropertyEnum.FOREX_STOP_TYPE
            ) -> {
                StringsMapper.mapString(StringsMapper.StringsType.STOP_TYPE, value, context)
            }
            else -> value
        }
    } ?: ""
}

fun OrderDefaultValue.formatToString(): String? {
    return when (this) {
        is LongDefaultValue -> values.value.takeIf { it != 0L }?.toString()
        is StringDefaultValue -> if (values.isSelectionValid) values.selectedName else null
        else -> null
    }
}

fun LongDefaultValue.getUnlimitedValue(): Int? {
    val type = type
    return when (type) {
        // Forex uses this literal, which is below Int.MAX_VALUE (2_147_483_647); the other
        // max-quantity types get Int.MAX_VALUE itself.
        UserPropertyEnum.FOREX_MAX_QUANTITY -> 2_147_480_000
        in setOf(
            UserPropertyEnum.STOCK_MAX_QUANTITY,
            UserPropertyEnum.OPTION_MAX_QUANTITY,
            UserPropertyEnum.FUTURE_MAX_QUANTITY,
            UserPropertyEnum.FUTURE_OPTION_MAX_QUANTITY
        ) -> Int.MAX_VALUE
        else -> null
    }
}
