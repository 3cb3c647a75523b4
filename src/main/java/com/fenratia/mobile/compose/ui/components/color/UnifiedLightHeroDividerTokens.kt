/*
 * Supplies light hero divider colors and sizes as a concrete IDividerTokensParent. Each overridden
 * Color or Dp property has no field of its own. Its getter and setter forward to a public var with
 * the same name plus the suffix 8, so both names read and write one shared value. Assignments are
 * not checked, and each instance owns its own fields, so changing one instance leaves the others
 * unchanged. The defaults below are stored by this class's initializers, which Kotlin runs only
 * after the parent constructor returns.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Takes no arguments and passes none to the parent constructor, so all starting values come from
 * the initializers in this body.
 */
class UnifiedLightHeroDividerTokens: IDividerTokensParent()
{
    /**
     * Reading colorActive returns whatever colorActive8 holds at that moment, and assigning it
     * writes straight into colorActive8, so the two can never diverge.
     */
    override var colorActive: Color
        get() = colorActive8

        set(value) {
            colorActive8 = value
        }
    /**
     * The literal is above Int.MAX_VALUE (2147483647), so Kotlin types it as Long, and Compose's
     * Color(Long) takes its low 32 bits as alpha, red, green and blue bytes, from high to low.
     */
    var colorActive8:  Color = Color (4278190080)

    override var colorBorderAccountSelectorGroup: Color
        get() = colorBorderAccountSelectorGroup8

        set(value) {
            colorBorderAccountSelectorGroup8 = value
        }
    /**
     * Starts from the same literal as colorActive8 but is a separate field, so restyling group
     * borders does not change colorActive.
     */
    var colorBorderAccountSelectorGroup8:  Color = Color (4278190080)

    override var colorBorderAccountSelectorListItem: Color
        get() = colorBorderAccountSelectorListItem8

        set(value) {
            colorBorderAccountSelectorListItem8 = value
        }
    var colorBorderAccountSelectorListItem8:  Color = Color (4278190080)

    override var colorBorderButtonGroup: Color
        get() = colorBorderButtonGroup8

        set(value) {
            colorBorderButtonGroup8 = value
        }
    var colorBorderButtonGroup8:  Color = Color (4278190080)

    override var colorBorderDatepickerModalTitle: Color
        get() = colorBorderDatepickerModalTitle8

        set(value) {
            colorBorderDatepickerModalTitle8 = value
        }
    var colorBorderDatepickerModalTitle8:  Color = Color (4278190080)

    override var colorBorderModalSection: Color
        get() = colorBorderModalSection8

        set(value) {
            colorBorderModalSection8 = value
        }
    var colorBorderModalSection8:  Color = Color (4278190080)

    override var colorBorderSpiStep: Color
        get() = colorBorderSpiStep8

        set(value) {
            colorBorderSpiStep8 = value
        }
    var colorBorderSpiStep8:  Color = Color (4278190080)

    override var colorBorderTooltipModal: Color
        get() = colorBorderTooltipModal8

        set(value) {
            colorBorderTooltipModal8 = value
        }
    var colorBorderTooltipModal8:  Color = Color (4278190080)

    override var colorPrimary: Color
        get() = colorPrimary8

        set(value) {
            colorPrimary8 = value
        }
    /**
     * colorPrimary, colorSecondary and colorTertiary are the only colors in this class whose
     * defaults differ from the shared literal used by all the rest.
     */
    var colorPrimary8:  Color = Color (3765469583)

    override var colorSearchResult: Color
        get() = colorSearchResult8

        set(value) {
            colorSearchResult8 = value
        }
    var colorSearchResult8:  Color = Color (4278190080)

    override var colorSearchResultHeader: Color
        get() = colorSearchResultHeader8

        set(value) {
            colorSearchResultHeader8 = value
        }
    var colorSearchResultHeader8:  Color = Color (4278190080)

    override var colorSecondary: Color
        get() = colorSecondary8

        set(value) {
            colorSecondary8 = value
        }
    var colorSecondary8:  Color = Color (2742059407)

    override var colorTertiary: Color
        get() = colorTertiary8

        set(value) {
            colorTertiary8 = value
        }
    /**
     * This literal fits in an Int, so Kotlin picks the Color(Int) overload. For a non-negative
     * value that overload reads the same 32-bit ARGB layout as Color(Long), so the result is built
     * the same way as its neighbours.
     */
    var colorTertiary8:  Color = Color (1550877071)

    override var size: Dp
        get() = size8
        set(value) {
            size8 = value
        }
    /**
     * The Dp properties forward to their suffixed vars in the same way. 1.0.dp goes through the
     * Double.dp extension, which holds the value as a Float.
     */
    var size8:Dp = 1.0.dp




    override var sizeBorderAccountSelectorListItem: Dp
        get() = sizeBorderAccountSelectorListItem8
        set(value) {
            sizeBorderAccountSelectorListItem8 = value
        }
    var sizeBorderAccountSelectorListItem8:Dp = 1.0.dp


    override var sizeBorderDatepickerModalTitle: Dp
        get() = sizeBorderDatepickerModalTitle8
        set(value) {
            sizeBorderDatepickerModalTitle8 = value
        }
    var sizeBorderDatepickerModalTitle8:Dp = 1.0.dp


    override var sizeBorderModalSection: Dp
        get() = sizeBorderModalSection8
        set(value) {
            sizeBorderModalSection8 = value
        }
    var sizeBorderModalSection8:Dp = 1.0.dp


    override var sizeButtonGroupWidth: Dp
        get() = sizeButtonGroupWidth8
        set(value) {
            sizeButtonGroupWidth8 = value
        }
    var sizeButtonGroupWidth8:Dp = 1.0.dp


    override var sizePaddingArticleCellLeft: Dp
        get() = sizePaddingArticleCellLeft8
        set(value) {
            sizePaddingArticleCellLeft8 = value
        }
    /**
     * Left and right article cell padding are separate fields that both default to 12 dp, so
     * keeping them symmetric means assigning both.
     */
    var sizePaddingArticleCellLeft8:Dp = 12.0.dp


    override var sizePaddingArticleCellRight: Dp
        get() = sizePaddingArticleCellRight8
        set(value) {
            sizePaddingArticleCellRight8 = value
        }
    var sizePaddingArticleCellRight8:Dp = 12.0.dp


    override var sizeSpacingComponentCardVertical: Dp
        get() = sizeSpacingComponentCardVertical8
        set(value) {
            sizeSpacingComponentCardVertical8 = value
        }
    var sizeSpacingComponentCardVertical8:Dp = 16.0.dp


    override var sizeSpacingComponentListItemLeft: Dp
        get() = sizeSpacingComponentListItemLeft8
        set(value) {
            sizeSpacingComponentListItemLeft8 = value
        }
    var sizeSpacingComponentListItemLeft8:Dp = 56.0.dp


    override var sizeSpacingComponentListItemAlignedRightControlLeft: Dp
        get() = sizeSpacingComponentListItemAlignedRightControlLeft8
        set(value) {
            sizeSpacingComponentListItemAlignedRightControlLeft8 = value
        }
    /**
     * Defaults to 0 dp, so this spacing contributes nothing until a value is assigned.
     */
    var sizeSpacingComponentListItemAlignedRightControlLeft8:Dp = 0.0.dp


    override var sizeSpacingComponentListItemLabelValueVertical: Dp
        get() = sizeSpacingComponentListItemLabelValueVertical8
        set(value) {
            sizeSpacingComponentListItemLabelValueVertical8 = value
        }
    var sizeSpacingComponentListItemLabelValueVertical8:Dp = 4.0.dp


    override var sizeSpacingComponentListItemLabelValueHorizontal: Dp
        get() = sizeSpacingComponentListItemLabelValueHorizontal8
        set(value) {
            sizeSpacingComponentListItemLabelValueHorizontal8 = value
        }
    var sizeSpacingComponentListItemLabelValueHorizontal8:Dp = 40.0.dp


    override var sizeSpacingComponentListInteractiveMarginNoMedia: Dp
        get() = sizeSpacingComponentListInteractiveMarginNoMedia8
        set(value) {
            sizeSpacingComponentListInteractiveMarginNoMedia8 = value
        }
    var sizeSpacingComponentListInteractiveMarginNoMedia8:Dp = 16.0.dp


    override var sizeSpacingComponentListInteractiveMarginLargeImage: Dp
        get() = sizeSpacingComponentListInteractiveMarginLargeImage8
        set(value) {
            sizeSpacingComponentListInteractiveMarginLargeImage8 = value
        }
    /**
     * The large-image margin is 16 dp more than the 64 dp small-image margin below. Nothing ties
     * the two together, so each one changes only on its own.
     */
    var sizeSpacingComponentListInteractiveMarginLargeImage8:Dp = 80.0.dp


    override var sizeSpacingComponentListInteractiveMarginSmallImage: Dp
        get() = sizeSpacingComponentListInteractiveMarginSmallImage8
        set(value) {
            sizeSpacingComponentListInteractiveMarginSmallImage8 = value
        }
    var sizeSpacingComponentListInteractiveMarginSmallImage8:Dp = 64.0.dp


    override var sizeSpacingComponentListInteractiveMarginIcon: Dp
        get() = sizeSpacingComponentListInteractiveMarginIcon8
        set(value) {
            sizeSpacingComponentListInteractiveMarginIcon8 = value
        }
    /**
     * Shares the 56 dp default of sizeSpacingComponentListItemLeft8 but is stored separately.
     */
    var sizeSpacingComponentListInteractiveMarginIcon8:Dp = 56.0.dp


    override var sizeSpacingComponentSwitchLeft: Dp
        get() = sizeSpacingComponentSwitchLeft8
        set(value) {
            sizeSpacingComponentSwitchLeft8 = value
        }
    var sizeSpacingComponentSwitchLeft8:Dp = 16.0.dp


}
