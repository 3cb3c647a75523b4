package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

/**
 * Color Mode Section
 */
//region Color Mode

/** Background Base - **/
private val defaultColorBackgroundBase = Color(0x00000000)

/** Text Title - **/
private val defaultColorTextTitle = Color(0xffffffff)

/** Text Body - **/
private val defaultColorTextBody = Color(0xff999999)

//endregion

class TosDarkHeroEmptyStateTokens(

    //region Global

    //region Color
    override var colorBackgroundBase : Color = defaultColorBackgroundBase,
    override var colorTextTitle : Color = defaultColorTextTitle,
    override var colorTextBody : Color = defaultColorTextBody,
    //endregion

    //endregion

) : IEmptyStateTokensParent()
