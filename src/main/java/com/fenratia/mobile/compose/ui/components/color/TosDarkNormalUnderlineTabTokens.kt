/*
 * Supplies dark-theme underline tab colors by overriding each IUnderlineTabTokensParent property
 * with a fixed, fully opaque ARGB value; selected text and the indicator share 0xff009ddb, so they
 * stay matched.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color

class TosDarkNormalUnderlineTabTokens : IUnderlineTabTokensParent() {
        override var colorBackgroundNormal: Color = Color(0xff1f1f1f)
    override var colorBackgroundHighlighted: Color = Color(0xff131313)
    override var colorBackgroundBase: Color = Color(0xff1f1f1f)
    override var colorBackgroundContainer: Color = Color(0xff1f1f1f)
    override var colorTextBase: Color = Color(0xff999999)
    override var colorTextSelected: Color = Color(0xff009ddb)
    override var colorShadow: Color = Color(0xff000000)
    override var colorIndicator: Color = Color(0xff009ddb)
}
