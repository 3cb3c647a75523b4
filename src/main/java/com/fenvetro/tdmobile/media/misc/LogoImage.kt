package com.fenvetro.tdmobile.media.misc

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import java.io.Serializable

/**
 * The holder for logo's image
 *
 * @param logoRes an id of channel's logo in drawable resources
 */
class LogoImage(@DrawableRes val logoRes: Int,
                @AttrRes val logoAttr: Int = 0,
                val logoUrl: String = "") : Serializable {

    @DrawableRes
    fun getLogoDrawableRes(styleableContext: Context): Int {
        // An explicit drawable wins over the themed attribute; 0 means neither is set.
        if (logoRes != 0) return logoRes
        // Resolved against the given context's theme, so the result can differ per theme.
        if (logoAttr != 0) return ThemeManager.getRes(styleableContext, logoAttr)
        return 0
    }
}
