package com.fenvetro.tdmobile.helpAssistance.items

/**
 * Start is paired with right rather than end; getItemWidth adds paddingStart plus paddingRight.
 */
class HelpAssistancePaddingData(
    var paddingStart: Int,
    var paddingTop: Int,
    var paddingRight: Int,
    var paddingBottom: Int
) {
    /** No padding */
    constructor() : this(0, 0, 0, 0)
    /** Same padding on all sides */
    constructor(padding: Int) : this(padding, padding, padding, padding)
}
