/*
 * Answers each ResourceProvider lookup by delegating to the wrapped Context or its resources.
 */
package com.fenvetro.tdmobile.android.ui.generic

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import com.fenvetro.tdmobile.utils.getColorByAttributeId

/**
 * [ResourceProvider] implementation for Android
 */
class ResourceProviderImpl(private val context: Context) : ResourceProvider {

    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The format arguments are spread into Context.getString, which formats the string resource
     * with them.
     */
    override fun getString(@StringRes stringResId: Int, vararg formatArgs: Any): String {
        return context.getString(stringResId, *formatArgs)
    }

    /**
     * The result comes from the getColorByAttributeId extension on Context, so it depends on which
     * context was passed in.
     */
    override fun getColor(@AttrRes attrId: Int): Int {
        return context.getColorByAttributeId(attrId)
    }

    override fun getInteger(@IntegerRes resId: Int): Int {
        // Resources.getInteger throws Resources.NotFoundException for an id that does not exist.
        return context.resources.getInteger(resId)
    }

}
