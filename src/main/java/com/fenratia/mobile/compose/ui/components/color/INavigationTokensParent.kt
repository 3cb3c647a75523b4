/*
 * Gives the INavigationTokens contract a base implementation in which every navigation color and
 * size is a mutable var with one uniform default. Each color starts as Color(0xFFFFFFFF), which
 * Compose reads as ARGB, so it is fully opaque white, and each dimension starts at 0.0 in dp or
 * sp. Because the class is abstract, it is never built directly; a concrete subclass, or code
 * holding an instance, overrides or assigns the values it needs, and any it leaves alone keep the
 * default. No initializer reads another property, so these assignments can happen in any order.
 */
package com.fenratia.mobile.compose.ui.components.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each property declared here already has an initializer, so a subclass overrides only the ones
 * whose value it wants to change.
 */
abstract class INavigationTokensParent : INavigationTokens {

    /**
     * Colors are grouped by role: background, border, icon, text and shadow. Within the background
     * group, states such as hover, pressed and selected start with equal values until they are
     * overridden.
     */
    override var colorBackgroundBadgeIndeterminate =            Color(0xFFFFFFFF)
    override var colorBackgroundBadgeDeterminate =              Color(0xFFFFFFFF)
    override var colorBackgroundBottomBase =                    Color(0xFFFFFFFF)
    override var colorBackgroundList =                          Color(0xFFFFFFFF)
    override var colorBackgroundListItemBase =                  Color(0xFFFFFFFF)
    override var colorBackgroundListItemHover =                 Color(0xFFFFFFFF)
    override var colorBackgroundListItemPressed =               Color(0xFFFFFFFF)
    override var colorBackgroundListItemSelectedBase =          Color(0xFFFFFFFF)
    override var colorBackgroundListItemSelectedHover =         Color(0xFFFFFFFF)
    override var colorBackgroundListToggleBase =                Color(0xFFFFFFFF)
    override var colorBackgroundListToggleHover =               Color(0xFFFFFFFF)
    override var colorBackgroundListTogglePressed =             Color(0xFFFFFFFF)
    override var colorBackgroundBase =                          Color(0xFFFFFFFF)
    override var colorBackgroundTop =                           Color(0xFFFFFFFF)
    override var colorBackgroundBottom =                        Color(0xFFFFFFFF)
    override var colorBackgroundScrolled =                      Color(0xFFFFFFFF)
    /**
     * Bank, Robo, Brokerage, External, Affiliate, Editing and Ia each get a Base/Top/Bottom
     * background triple here. Each also gets a single icon color and a single text color further
     * down, so a complete variant takes five properties.
     */
    override var colorBackgroundBankBase =                      Color(0xFFFFFFFF)
    override var colorBackgroundBankTop =                       Color(0xFFFFFFFF)
    override var colorBackgroundBankBottom =                    Color(0xFFFFFFFF)
    override var colorBackgroundRoboBase =                      Color(0xFFFFFFFF)
    override var colorBackgroundRoboTop =                       Color(0xFFFFFFFF)
    override var colorBackgroundRoboBottom =                    Color(0xFFFFFFFF)
    override var colorBackgroundBrokerageBase =                 Color(0xFFFFFFFF)
    override var colorBackgroundBrokerageTop =                  Color(0xFFFFFFFF)
    override var colorBackgroundBrokerageBottom =               Color(0xFFFFFFFF)
    override var colorBackgroundExternalBase =                  Color(0xFFFFFFFF)
    override var colorBackgroundExternalTop =                   Color(0xFFFFFFFF)
    override var colorBackgroundExternalBottom =                Color(0xFFFFFFFF)
    override var colorBackgroundAffiliateBase =                 Color(0xFFFFFFFF)
    override var colorBackgroundAffiliateTop =                  Color(0xFFFFFFFF)
    override var colorBackgroundAffiliateBottom =               Color(0xFFFFFFFF)
    override var colorBackgroundEditingBase =                   Color(0xFFFFFFFF)
    override var colorBackgroundEditingTop =                    Color(0xFFFFFFFF)
    override var colorBackgroundEditingBottom =                 Color(0xFFFFFFFF)
    override var colorBackgroundIaBase =                        Color(0xFFFFFFFF)
    override var colorBackgroundIaTop =                         Color(0xFFFFFFFF)
    override var colorBackgroundIaBottom =                      Color(0xFFFFFFFF)
    /**
     * Border colors only show up alongside the sizeBorder widths below, and those widths also
     * start at zero.
     */
    override var colorBorderListExpanded =                      Color(0xFFFFFFFF)
    override var colorBorderListRight =                         Color(0xFFFFFFFF)
    override var colorBorderListToggle =                        Color(0xFFFFFFFF)
    /**
     * Bottom navigation has Base and Active icon colors, matching the Base and Active text colors
     * later. Both start equal, so the active item cannot be told apart by color until these are
     * set.
     */
    override var colorIconBottomBase =                          Color(0xFFFFFFFF)
    override var colorIconBottomActive =                        Color(0xFFFFFFFF)
    override var colorIconListToggle =                          Color(0xFFFFFFFF)
    override var colorIconBase =                                Color(0xFFFFFFFF)
    override var colorIconBankBase =                            Color(0xFFFFFFFF)
    override var colorIconRoboBase =                            Color(0xFFFFFFFF)
    override var colorIconBrokerageBase =                       Color(0xFFFFFFFF)
    override var colorIconExternalBase =                        Color(0xFFFFFFFF)
    override var colorIconAffiliateBase =                       Color(0xFFFFFFFF)
    override var colorIconEditingBase =                         Color(0xFFFFFFFF)
    override var colorIconIaBase =                              Color(0xFFFFFFFF)
    override var colorTextBadgeDeterminate =                    Color(0xFFFFFFFF)
    override var colorTextBottomBase =                          Color(0xFFFFFFFF)
    override var colorTextBottomActive =                        Color(0xFFFFFFFF)
    override var colorTextList =                                Color(0xFFFFFFFF)
    override var colorTextListTitle =                           Color(0xFFFFFFFF)
    override var colorTextListItemBase =                        Color(0xFFFFFFFF)
    override var colorTextListItemHover =                       Color(0xFFFFFFFF)
    override var colorTextListItemPressed =                     Color(0xFFFFFFFF)
    override var colorTextListItemSelectedBase =                Color(0xFFFFFFFF)
    override var colorTextListItemSelectedHover =               Color(0xFFFFFFFF)
    override var colorTextBase =                                Color(0xFFFFFFFF)
    /**
     * Loss, Gain and Unchanged start equal, so a value's direction cannot be told from its text
     * color until these are overridden.
     */
    override var colorTextLoss =                                Color(0xFFFFFFFF)
    override var colorTextGain =                                Color(0xFFFFFFFF)
    override var colorTextUnchanged =                           Color(0xFFFFFFFF)
    override var colorTextBankBase =                            Color(0xFFFFFFFF)
    override var colorTextRoboBase =                            Color(0xFFFFFFFF)
    override var colorTextBrokerageBase =                       Color(0xFFFFFFFF)
    override var colorTextExternalBase =                        Color(0xFFFFFFFF)
    override var colorTextAffiliateBase =                       Color(0xFFFFFFFF)
    override var colorTextEditingBase =                         Color(0xFFFFFFFF)
    override var colorTextIaBase =                              Color(0xFFFFFFFF)
    /**
     * The shadow color uses the same ARGB value, and its FF alpha makes the default shadow fully
     * opaque rather than transparent.
     */
    override var colorBoxShadowListNav =                        Color(0xFFFFFFFF)

    /**
     * The size literals are Doubles that the dp extension turns into Dp. Every border, radius,
     * padding and spacing therefore starts at zero until it is set.
     */
    override var sizeBorderListRight =                          0.0.dp
    override var sizeBorderListToggle =                         0.0.dp
    override var sizeBorderRadiusBadgeIndeterminate =           0.0.dp
    override var sizeBorderRadiusBadgeDeterminateOverlay =      0.0.dp
    override var sizeBorderRadiusBadgeDeterminate =             0.0.dp
    override var sizeBorderRadiusListToggle =                   0.0.dp
    override var sizeBorderRadiusListSkipLink =                 0.0.dp
    /**
     * Font sizes are TextUnit values in sp, while the line heights below are typed Dp. An
     * overriding var must keep the exact declared type, so a subclass has to supply a Dp for the
     * line heights.
     */
    override var sizeFontList =                                 0.0.sp
    override var sizeFontListTitle =                            0.0.sp
    override var sizeFontListSkipLink =                         0.0.sp
    /**
     * Badge dimensions come as height/width pairs for each badge kind, and the determinate badge
     * has an extra overlay pair. Each pair needs both values, because a zero on either axis gives
     * a box with no area.
     */
    override var sizeBadgeIndeterminateHeight =                 0.0.dp
    override var sizeBadgeIndeterminateWidth =                  0.0.dp
    override var sizeBadgeDeterminateOverlayHeight =            0.0.dp
    override var sizeBadgeDeterminateOverlayWidth =             0.0.dp
    override var sizeBadgeDeterminateHeight =                   0.0.dp
    override var sizeBadgeDeterminateWidth =                    0.0.dp
    override var sizeLineHeightList =                           0.0.dp
    override var sizeLineHeightListTitle =                      0.0.dp
    override var sizeLineHeightListSkipLink =                   0.0.dp
    /**
     * Badge padding is set per side in top, right, bottom, left order, unlike the list toggle,
     * which uses separate horizontal and vertical values.
     */
    override var sizePaddingBadgeTop =                          0.0.dp
    override var sizePaddingBadgeRight =                        0.0.dp
    override var sizePaddingBadgeBottom =                       0.0.dp
    override var sizePaddingBadgeLeft =                         0.0.dp
    override var sizePaddingListSkipLink =                      0.0.dp
    override var sizePaddingListToggleHorizontal =              0.0.dp
    override var sizePaddingListToggleVertical =                0.0.dp
    override var sizeSpacingComponentListTitle =                0.0.dp
    /**
     * The left spacing for the toggle icon has Base and Mobile variants, and nothing in this class
     * chooses between them.
     */
    override var sizeSpacingComponentListToggleIconLeftBase =   0.0.dp
    override var sizeSpacingComponentListToggleIconLeftMobile = 0.0.dp
    /**
     * The nav bottom spacing and the expanded top and bottom spacings finish the size set. Like
     * every default here, they stay at 0.0.dp until a subclass or a caller assigns them.
     */
    override var sizeSpacingComponentListNavBottom =            0.0.dp
    override var sizeSpacingComponentListExpandedTop =          0.0.dp
    override var sizeSpacingComponentListExpandedBottom =       0.0.dp
}
