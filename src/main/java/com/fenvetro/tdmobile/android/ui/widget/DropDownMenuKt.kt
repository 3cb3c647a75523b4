/*
 * Sizes in dp for the drop-down's vertical gap and width cap.
 */
package com.fenvetro.tdmobile.android.ui.widget

const val VERTICAL_OFFSET_DP = 4

const val MAX_DROP_DOWN_WIDTH_DP = 224
