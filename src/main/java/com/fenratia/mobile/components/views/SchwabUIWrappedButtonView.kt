package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet

/**
 * Button used where a design-system action button is placed in a classic view layout (e.g. the empty state's action).
 */
open class SchwabUIWrappedButtonView : SchwabUIButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
