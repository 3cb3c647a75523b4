/*
 * Defaults the context menu text color so that subclasses may skip overriding it.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

abstract class IContextMenuTokensParent : IContextMenuTokens {

    override var colorTextBase: Color = Color(0xFFFFFFFF)
}
