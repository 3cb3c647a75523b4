/*
 * Turns raw order-related codes, such as order types, time-in-force values or alert types, into
 * localized display text. Each category has a private map from an uppercase code to a string
 * resource id, and stringsByType links each StringsType to its map. mapString picks a category's
 * map and passes it to resolveString, which uppercases the key, looks it up and loads the resource
 * through the given Context. A code with no entry comes back unchanged, so callers always get text
 * rather than null.
 */
package com.fenvetro.tdmobile.utils

import android.content.Context
import com.fenvetro.tdmobile.android.R
import java.util.Locale

object StringsMapper {
    /**
     * Only MOC and LOC differ from orderTypeFullStrings, which points those two codes at their
     * _full resources.
     */
    private val orderTypeStrings: Map<String, Int> = mapOf(
        "MARKET" to R.string.order_type_market,
        "LIMIT" to R.string.order_type_limit,
        "STOP" to R.string.order_type_stop,
        "STOPLIMIT" to R.string.order_type_stop_limit,
        "TRAILSTOP" to R.string.order_type_trail_stop,
        "TRAILSTOPLIMIT" to R.string.order_type_trail_stop_limit,
        "MOC" to R.string.order_type_moc,
        "LOC" to R.string.order_type_loc
    )
    private val orderTypeFullStrings: Map<String, Int> = mapOf(
        "MARKET" to R.string.order_type_market,
        "LIMIT" to R.string.order_type_limit,
        "STOP" to R.string.order_type_stop,
        "STOPLIMIT" to R.string.order_type_stop_limit,
        "TRAILSTOP" to R.string.order_type_trail_stop,
        "TRAILSTOPLIMIT" to R.string.order_type_trail_stop_limit,
        "MOC" to R.string.order_type_moc_full,
        "LOC" to R.string.order_type_loc_full
    )
    private val stopTypeStrings: Map<String, Int> = mapOf(
        "STD" to R.string.stop_type_std,
        "BID/ASK" to R.string.stop_type_bid_ask,
        "BID" to R.string.stop_type_bid,
        "ASK" to R.string.stop_type_ask,
        "MARK" to R.string.stop_type_mark
    )
    /**
     * Only DAY uses the same resource as in tifFullStrings; every other code has a _full variant
     * there.
     */
    private val tifStrings: Map<String, Int> = mapOf(
        "DAY" to R.string.tif_day,
        "GTC" to R.string.tif_gtc,
        "EXT" to R.string.tif_ext,
        "GTC_EXT" to R.string.tif_gtc_ext,
        "EXTO" to R.string.tif_exto,
        "GTC_EXTO" to R.string.tif_gtc_exto
    )
    private val tifFullStrings: Map<String, Int> = mapOf(
        "DAY" to R.string.tif_day,
        "GTC" to R.string.tif_gtc_full,
        "EXT" to R.string.tif_ext_full,
        "GTC_EXT" to R.string.tif_gtc_ext_full,
        "EXTO" to R.string.tif_exto_full,
        "GTC_EXTO" to R.string.tif_gtc_exto_full
    )
    /**
     * Keys that contain spaces are matched literally, so "VOL_INDEX" would come back unchanged
     * rather than as the VOL INDEX text.
     */
    private val alertTypeStrings: Map<String, Int> = mapOf(
        "LAST" to R.string.alert_type_last,
        "BID" to R.string.alert_type_bid,
        "ASK" to R.string.alert_type_ask,
        "MARK" to R.string.alert_type_mark,
        "VOL INDEX" to R.string.alert_type_vol_index,
        "FRONT VOL" to R.string.alert_type_front_vol,
        "BACK VOL" to R.string.alert_type_back_vol,
        "VOL DIFF" to R.string.alert_type_vol_diff,
        "SIZZLE IDX" to R.string.alert_type_sizzle_index,
        "CLOSE" to R.string.alert_type_close
    )
    private val priceLinkStrings: Map<String, Int> = mapOf(
        "MAN" to R.string.price_link_man,
        "LAST" to R.string.price_link_last,
        "BID" to R.string.price_link_bid,
        "ASK" to R.string.price_link_ask,
        "ASK/BID" to R.string.price_link_ask_bid,
        "MARK" to R.string.price_link_mark,
        "AVG PRC" to R.string.price_link_avg_prc
    )
    private val positionEffectStrings: Map<String, Int> = mapOf(
        "TO OPEN" to R.string.pe_to_open,
        "TO CLOSE" to R.string.pe_to_close
    )
    /**
     * Holds only NONE, so INSTRUCTION returns a code such as AON as the raw key. INSTRUCTION_FULL
     * covers AON, FOK, DNR and AON/DNR.
     */
    private val instructionStrings: Map<String, Int> = mapOf(
        "NONE" to R.string.instruction_none
    )
    private val instructionFullStrings: Map<String, Int> = mapOf(
        "NONE" to R.string.instruction_none,
        "AON" to R.string.instruction_aon,
        "FOK" to R.string.instruction_fok,
        "DNR" to R.string.instruction_dnr,
        "AON/DNR" to R.string.instruction_aon_dnr
    )
    private val legActionTypeStrings: Map<String, Int> = mapOf(
        "BUY TO OPEN" to R.string.buy_to_open,
        "BUY TO CLOSE" to R.string.buy_to_close,
        "SELL TO OPEN" to R.string.sell_to_open,
        "SELL TO CLOSE" to R.string.sell_to_close,
        "AUTO" to R.string.auto
    )

    enum class StringsType {
        ORDER_TYPE,
        ORDER_TYPE_FULL,
        STOP_TYPE,
        TIF_TYPE,
        TIF_TYPE_FULL,
        ALERT_TYPE,
        PRICE_LINK,
        POSITION_EFFECT,
        INSTRUCTION,
        INSTRUCTION_FULL,
        LEG_ACTION_TYPE;
    }

    /**
     * All eleven StringsType constants have an entry here, so none of them reaches the empty-map
     * fallback in mapString.
     */
    private val stringsByType: Map<StringsType, Map<String, Int>> = mapOf(
        StringsType.ORDER_TYPE to orderTypeStrings,
        StringsType.ORDER_TYPE_FULL to orderTypeFullStrings,
        StringsType.STOP_TYPE to stopTypeStrings,
        StringsType.TIF_TYPE to tifStrings,
        StringsType.TIF_TYPE_FULL to tifFullStrings,
        StringsType.ALERT_TYPE to alertTypeStrings,
        StringsType.PRICE_LINK to priceLinkStrings,
        StringsType.POSITION_EFFECT to positionEffectStrings,
        StringsType.INSTRUCTION to instructionStrings,
        StringsType.INSTRUCTION_FULL to instructionFullStrings,
        StringsType.LEG_ACTION_TYPE to legActionTypeStrings
    )

    /**
     * Lowercase input still matches: "gtc" becomes "GTC" and loads R.string.tif_gtc from
     * tifStrings. An unknown key such as "xyz" is returned as "xyz", in its original case.
     * Locale.ROOT keeps the uppercasing the same whatever the device language.
     */
    @JvmStatic
    fun resolveString(map: Map<String, Int>, key: String, context: Context): String {
        return map[key.uppercase(Locale.ROOT)]?.let { context.getString(it) } ?: key
    }

    /**
     * For example, mapString(TIF_TYPE_FULL, "gtc", context) returns the text of
     * R.string.tif_gtc_full.
     */
    @JvmStatic
    fun mapString(stringsType: StringsType, stringKey: String, context: Context): String {
        return resolveString(stringsByType[stringsType] ?: mapOf(), stringKey, context)
    }
}
