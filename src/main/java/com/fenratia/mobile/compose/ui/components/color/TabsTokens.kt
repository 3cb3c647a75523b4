/*
 * Holds the tab component's colors, dimensions and font size as public mutable fields with
 * defaults, and exposes each one through an override of a property declared by ITabsTokensParent.
 * Each override's getter returns its suffixed field and its setter writes that same field, so the
 * override and the field are two names for one stored value per instance. No value is checked,
 * clamped or derived on the way through. No call order is needed, since every field holds its
 * default as soon as the object is constructed. These are plain Kotlin properties rather than
 * Compose snapshot state, so changing one does not by itself make any composable recompose.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TabsTokens: ITabsTokensParent() {
    
    /**
     * A caller can replace any default either here or through the matching override below. Many
     * color defaults share the literal 0xFF000000, so they stay equal until one is set.
     */
    var colorBackgroundTransparentEnabled6 = Color(0xFF000000)
    var colorBackgroundTransparentHover6 = Color(0xFF000000)
    var colorBackgroundTransparentPressed6 = Color(0xFF000000)
    /**
     * One of the few color defaults that differs from 0xFF000000. colorBackgroundBase returns it
     * until something assigns a new value.
     */
    var colorBackgroundBase91 = Color(0xFF161A1D)
    var colorBackgroundSelected18 = Color(0xFF000000)
    var colorBackgroundHover41 = Color(0xFF000000)
    var colorBackgroundPressed41 = Color(0xFF000000)
    var colorBackgroundIndicator6 = Color(0xFF009DDB)
    var colorBorderBase43 = Color(0xFF000000)
    var colorBorderSelected23 = Color(0xFF000000)
    var colorBorderFolderBase6 = Color(0xFF000000)
    var colorIcon18 = Color(0xFF000000)
    /**
     * 0xFFFFFFFF appears in no other field of this class. It is returned through colorTextBase.
     */
    var colorTextBase77 = Color(0xFFFFFFFF)
    var colorTextEnabled6 = Color(0xFF000000)
    var colorTextSelected12 = Color(0xFF000000)
    var colorTextFolderSelected6 = Color(0xFF000000)
    var colorShadow6 = Color(0xFF000000)
    /**
     * The dimension defaults use the Compose dp extension, so each is a Dp, and the Dp-typed
     * overrides below return them unchanged.
     */
    var sizeBorderBase7 = 1.dp
    var sizeBorderSelected12 = 4.dp
    var sizeBorderRadiusScrollButton12 = 6.dp
    var sizeBorderRadiusTabFolderHover6 = 6.dp
    var sizeBorderRadiusTabFolderTabPanel6 = 2.dp
    var sizeBorderRadiusTabFolderTabsTop6 = 2.dp
    var sizeBorderRadiusTabFolderTabsBottom6 = 0.dp
    /**
     * The only TextUnit field here, built with the sp extension. It backs sizeFont, which is
     * therefore typed TextUnit rather than Dp.
     */
    var sizeFont30 = 16.sp
    var sizeScrollButtonHeight12 = 48.dp
    var sizeScrollButtonWidth12 = 48.dp
    /**
     * A negative Dp default. Neither this field nor its override checks the sign, so it is stored
     * and returned as is.
     */
    var sizeSpacingComponentTablistBottom6 = -1.dp

    /**
     * Every override from here to the end follows the same pattern. The getter reads the suffixed
     * field of the same name and the setter assigns to it.
     */
    override var colorBackgroundTransparentEnabled: Color
        get() = colorBackgroundTransparentEnabled6
        set(value) {
            // Writing through the override changes the backing field itself, so later reads of
            // colorBackgroundTransparentEnabled6 also see the new value.
            colorBackgroundTransparentEnabled6 = value
        }
    override var colorBackgroundTransparentHover: Color
        get() = colorBackgroundTransparentHover6
        set(value) {
            colorBackgroundTransparentHover6 = value
        }
    override var colorBackgroundTransparentPressed: Color
        get() = colorBackgroundTransparentPressed6
        set(value) {
            colorBackgroundTransparentPressed6 = value
        }
    override var colorBackgroundBase: Color
        get() = colorBackgroundBase91
        set(value) {
            colorBackgroundBase91 = value
        }
    override var colorBackgroundSelected: Color
        get() = colorBackgroundSelected18
        set(value) {
            colorBackgroundSelected18 = value
        }
    override var colorBackgroundHover: Color
        get() = colorBackgroundHover41
        set(value) {
            colorBackgroundHover41 = value
        }
    override var colorBackgroundPressed: Color
        get() = colorBackgroundPressed41
        set(value) {
            colorBackgroundPressed41 = value
        }
    override var colorBackgroundIndicator: Color
        get() = colorBackgroundIndicator6
        set(value) {
            colorBackgroundIndicator6 = value
        }
    override var colorBorderBase: Color
        get() = colorBorderBase43
        set(value) {
            colorBorderBase43 = value
        }
    override var colorBorderSelected: Color
        get() = colorBorderSelected23
        set(value) {
            colorBorderSelected23 = value
        }
    override var colorBorderFolderBase: Color
        get() = colorBorderFolderBase6
        set(value) {
            colorBorderFolderBase6 = value
        }
    override var colorIcon: Color
        get() = colorIcon18
        set(value) {
            colorIcon18 = value
        }
    override var colorTextBase: Color
        get() = colorTextBase77
        set(value) {
            colorTextBase77 = value
        }
    override var colorTextEnabled: Color
        get() = colorTextEnabled6
        set(value) {
            colorTextEnabled6 = value
        }
    override var colorTextSelected: Color
        get() = colorTextSelected12
        set(value) {
            colorTextSelected12 = value
        }
    override var colorTextFolderSelected: Color
        get() = colorTextFolderSelected6
        set(value) {
            colorTextFolderSelected6 = value
        }
    override var colorShadow: Color
        get() = colorShadow6
        set(value) {
            colorShadow6 = value
        }
    /**
     * From here the overrides switch from Color to Dp. Each override's type has to match its
     * field's type for the getter and setter to compile.
     */
    override var sizeBorderBase: Dp
        get() = sizeBorderBase7
        set(value) {
            sizeBorderBase7 = value
        }
    override var sizeBorderSelected: Dp
        get() = sizeBorderSelected12
        set(value) {
            sizeBorderSelected12 = value
        }
    override var sizeBorderRadiusScrollButton: Dp
        get() = sizeBorderRadiusScrollButton12
        set(value) {
            sizeBorderRadiusScrollButton12 = value
        }
    override var sizeBorderRadiusTabFolderHover: Dp
        get() = sizeBorderRadiusTabFolderHover6
        set(value) {
            sizeBorderRadiusTabFolderHover6 = value
        }
    override var sizeBorderRadiusTabFolderTabPanel: Dp
        get() = sizeBorderRadiusTabFolderTabPanel6
        set(value) {
            sizeBorderRadiusTabFolderTabPanel6 = value
        }
    override var sizeBorderRadiusTabFolderTabsTop: Dp
        get() = sizeBorderRadiusTabFolderTabsTop6
        set(value) {
            sizeBorderRadiusTabFolderTabsTop6 = value
        }
    override var sizeBorderRadiusTabFolderTabsBottom: Dp
        get() = sizeBorderRadiusTabFolderTabsBottom6
        set(value) {
            sizeBorderRadiusTabFolderTabsBottom6 = value
        }
    override var sizeFont: TextUnit
        get() = sizeFont30
        set(value) {
            sizeFont30 = value
        }
    override var sizeScrollButtonHeight: Dp
        get() = sizeScrollButtonHeight12
        set(value) {
            sizeScrollButtonHeight12 = value
        }
    override var sizeScrollButtonWidth: Dp
        get() = sizeScrollButtonWidth12
        set(value) {
            sizeScrollButtonWidth12 = value
        }
    /**
     * The last override returns the negative default above unless a caller has set another value.
     */
    override var sizeSpacingComponentTablistBottom: Dp
        get() = sizeSpacingComponentTablistBottom6
        set(value) {
            sizeSpacingComponentTablistBottom6 = value
        }

}
