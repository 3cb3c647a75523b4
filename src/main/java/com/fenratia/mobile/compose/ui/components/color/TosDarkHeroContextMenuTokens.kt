package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Only the base text color is overridden here, set to opaque white; every other token keeps the
 * parent's value.
 */
class TosDarkHeroContextMenuTokens(

    //region Global

    //region Color
    override var colorTextBase : Color = Color(0xffffffff),
    //endregion

    //endregion

) : IContextMenuTokensParent()
