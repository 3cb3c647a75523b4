/*
 * Extends MarsV2.ViewState with scaffold-level data: a title, whether a navigation icon is shown,
 * and the bottom navigation items.
 */
@file:OptIn(com.fenratia.mobile.commonmars.v2.dsl.MarsExperiment::class)

package com.fenratia.mobile.commonmars.v2.compose

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl

@MarsV2Dsl
interface MarsScaffoldViewState: MarsV2.ViewState {
    val title:String
    val showNavigationIcon:Boolean
    val bottomNavigation:List<MarsBottomNavItem>
}
