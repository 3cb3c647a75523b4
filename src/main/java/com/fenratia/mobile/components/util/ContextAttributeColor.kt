@file:JvmName("ContextAttributeColor")

package com.fenratia.mobile.components.util

import android.content.Context
import androidx.annotation.AttrRes

/**
 * The color the current theme gives [attributeId], as getAttributeColor(context, attributeId).
 */
fun Context.getAttributeColor(@AttrRes attributeId: Int): Int = getAttributeColor(this, attributeId)
