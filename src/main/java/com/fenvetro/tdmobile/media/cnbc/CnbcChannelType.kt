/*
 * Gives each channel a string resource for its display name, a stream name string and a theme
 * attribute for its logo, all fixed at compile time.
 */
package com.fenvetro.tdmobile.media.cnbc

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import com.fenvetro.tdmobile.android.R

enum class CnbcChannelType(
    @StringRes val channelNameResId: Int,
    val streamName: String,
    @AttrRes val logoAttr: Int) {
    /**
     * All three channels share one logo attribute; only the name resource and stream name differ.
     */
    CNBC_US(
        channelNameResId = R.string.media_cnbc_us,
        streamName = "TOS-IPHONE",
        logoAttr = R.attr.iconCNBC
    ),
    CNBC_EUROPE(
        channelNameResId = R.string.media_cnbc_europe,
        streamName = "TOS-IPHONE-EU",
        logoAttr = R.attr.iconCNBC
    ),
    CNBC_ASIA(
        channelNameResId = R.string.media_cnbc_asia,
        streamName = "TOS-IPHONE-AS",
        logoAttr = R.attr.iconCNBC
    );
}
