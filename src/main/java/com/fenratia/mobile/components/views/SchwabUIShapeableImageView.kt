package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/**
 * Image view whose outline follows a shape appearance (e.g. rounded article thumbnails).
 */
open class SchwabUIShapeableImageView : ShapeableImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
