/*
 * Abstracts two kinds of color lookup and the open hours label for SupportChatMessageParser.
 */
package com.fenvetro.tdmobile.android.ui.support.roles

import androidx.annotation.ColorInt

/**
 * Interface that provide some resources;
 */
interface ResourceProvider {
    @ColorInt
    fun getColor(colorAttr: Int): Int

    @ColorInt
    fun getColor(colorText: String): Int

    fun getOpenHoursLabel(): CharSequence?
}
