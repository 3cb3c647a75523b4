package com.fenvetro.tdmobile.helpAssistance.base

import android.view.ViewGroup
import com.viewpagerindicator.IconPageIndicator

/**
 * The page the indicator shows as selected. IconPageIndicator keeps its icons in one layout and marks the current
 * one selected (setCurrentItem); it has no getter, so the index is read from the icons. 0 while none is selected.
 */
val IconPageIndicator.currentItem: Int
    get() {
        val icons = getChildAt(0) as? ViewGroup ?: return 0
        return (0 until icons.childCount).firstOrNull { icons.getChildAt(it).isSelected } ?: 0
    }
