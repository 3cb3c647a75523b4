package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Background layer drawn behind the slider's seek bar; its look comes from the layout's background.
 */
open class SchwabUISliderBackdrop : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
