/*
 * Design-system switch that adds no behavior: all three constructors pass their arguments
 * unchanged to SwitchCompat, so inflation and styles work as usual.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * On/off switch of the design system.
 */
open class SchwabUISwitch : SwitchCompat {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
