package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Color Mode Section
 */
//region Color Mode

/** Color Border Account Selector Group - **/
private val defaultColorBorderAccountSelectorGroup = Color(0xe0808080)

/** Color Border Account Selector List Item - **/
private val defaultColorBorderAccountSelectorListItem = Color(0xa3808080)

/** Color Border Button Group - **/
private val defaultColorBorderButtonGroup = Color(0xff000000)

/** Color Border Datepicker Modal Title - **/
private val defaultColorBorderDatepickerModalTitle = Color(0xff000000)

/** Color Border Modal Section - **/
private val defaultColorBorderModalSection = Color(0xa3808080)

/** Color Border Spi Step - **/
private val defaultColorBorderSpiStep = Color(0xff000000)

/** Color Border Tooltip Modal - **/
private val defaultColorBorderTooltipModal = Color(0xa3808080)

/** Color Search Result - **/
private val defaultColorSearchResult = Color(0xff000000)

/** Color Search Result Header - **/
private val defaultColorSearchResultHeader = Color(0xff000000)

/** Color Primary - **/
private val defaultColorPrimary = Color(0xe0808080)

/** Color Secondary - **/
private val defaultColorSecondary = Color(0xa3808080)

/** Color Tertiary - **/
private val defaultColorTertiary = Color(0x5c808080)

/** Color Active - **/
private val defaultColorActive = Color(0xff000000)

//endregion

/**
 * Size/Font Section
 */
//region Size/Font

/** Size Border Account Selector List Item - **/
private val defaultSizeBorderAccountSelectorListItem: Dp = 1.dp

/** Size Border Datepicker Modal Title - **/
private val defaultSizeBorderDatepickerModalTitle: Dp = 1.dp

/** Size Border Modal Section - **/
private val defaultSizeBorderModalSection: Dp = 1.dp

/** Size - **/
private val defaultSize: Dp = 1.dp

/** Size Button Group Width - **/
private val defaultSizeButtonGroupWidth: Dp = 1.dp

/** Size Padding Article Cell Left - **/
private val defaultSizePaddingArticleCellLeft: Dp = 12.dp

/** Size Padding Article Cell Right - **/
private val defaultSizePaddingArticleCellRight: Dp = 12.dp

/** Size Spacing Component Card Vertical - **/
private val defaultSizeSpacingComponentCardVertical: Dp = 16.dp

/** Size Spacing Component List Interactive Margin Icon - **/
private val defaultSizeSpacingComponentListInteractiveMarginIcon: Dp = 56.dp

/** Size Spacing Component List Interactive Margin Large Image - **/
private val defaultSizeSpacingComponentListInteractiveMarginLargeImage: Dp = 80.dp

/** Size Spacing Component List Interactive Margin No Media - **/
private val defaultSizeSpacingComponentListInteractiveMarginNoMedia: Dp = 16.dp

/** Size Spacing Component List Interactive Margin Small Image - **/
private val defaultSizeSpacingComponentListInteractiveMarginSmallImage: Dp = 64.dp

/** Size Spacing Component List Item Aligned Right Control Left - **/
private val defaultSizeSpacingComponentListItemAlignedRightControlLeft: Dp = 0.dp

/** Size Spacing Component List Item Label Value Horizontal - **/
private val defaultSizeSpacingComponentListItemLabelValueHorizontal: Dp = 40.dp

/** Size Spacing Component List Item Label Value Vertical - **/
private val defaultSizeSpacingComponentListItemLabelValueVertical: Dp = 4.dp

/** Size Spacing Component List Item Left - **/
private val defaultSizeSpacingComponentListItemLeft: Dp = 56.dp

/** Size Spacing Component Switch Left - **/
private val defaultSizeSpacingComponentSwitchLeft: Dp = 16.dp

//endregion

class TosDarkHeroDividerTokens(

    //region Global

    //region Color
    override var colorBorderAccountSelectorGroup : Color = defaultColorBorderAccountSelectorGroup,
    override var colorBorderAccountSelectorListItem : Color = defaultColorBorderAccountSelectorListItem,
    override var colorBorderButtonGroup : Color = defaultColorBorderButtonGroup,
    override var colorBorderDatepickerModalTitle : Color = defaultColorBorderDatepickerModalTitle,
    override var colorBorderModalSection : Color = defaultColorBorderModalSection,
    override var colorBorderSpiStep : Color = defaultColorBorderSpiStep,
    override var colorBorderTooltipModal : Color = defaultColorBorderTooltipModal,
    override var colorSearchResult : Color = defaultColorSearchResult,
    override var colorSearchResultHeader : Color = defaultColorSearchResultHeader,
    override var colorPrimary : Color = defaultColorPrimary,
    override var colorSecondary : Color = defaultColorSecondary,
    override var colorTertiary : Color = defaultColorTertiary,
    override var colorActive : Color = defaultColorActive,
    //endregion

    //region Size/Font
    override var sizeBorderAccountSelectorListItem : Dp = defaultSizeBorderAccountSelectorListItem,
    override var sizeBorderDatepickerModalTitle : Dp = defaultSizeBorderDatepickerModalTitle,
    override var sizeBorderModalSection : Dp = defaultSizeBorderModalSection,
    override var size : Dp = defaultSize,
    override var sizeButtonGroupWidth : Dp = defaultSizeButtonGroupWidth,
    override var sizePaddingArticleCellLeft : Dp = defaultSizePaddingArticleCellLeft,
    override var sizePaddingArticleCellRight : Dp = defaultSizePaddingArticleCellRight,
    override var sizeSpacingComponentCardVertical : Dp = defaultSizeSpacingComponentCardVertical,
    override var sizeSpacingComponentListInteractiveMarginIcon : Dp = defaultSizeSpacingComponentListInteractiveMarginIcon,
    override var sizeSpacingComponentListInteractiveMarginLargeImage : Dp = defaultSizeSpacingComponentListInteractiveMarginLargeImage,
    override var sizeSpacingComponentListInteractiveMarginNoMedia : Dp = defaultSizeSpacingComponentListInteractiveMarginNoMedia,
    override var sizeSpacingComponentListInteractiveMarginSmallImage : Dp = defaultSizeSpacingComponentListInteractiveMarginSmallImage,
    override var sizeSpacingComponentListItemAlignedRightControlLeft : Dp = defaultSizeSpacingComponentListItemAlignedRightControlLeft,
    override var sizeSpacingComponentListItemLabelValueHorizontal : Dp = defaultSizeSpacingComponentListItemLabelValueHorizontal,
    override var sizeSpacingComponentListItemLabelValueVertical : Dp = defaultSizeSpacingComponentListItemLabelValueVertical,
    override var sizeSpacingComponentListItemLeft : Dp = defaultSizeSpacingComponentListItemLeft,
    override var sizeSpacingComponentSwitchLeft : Dp = defaultSizeSpacingComponentSwitchLeft,
    //endregion

    //endregion

) : IDividerTokensParent()
