/*
 * Default implementation of MarsScaffoldViewState; with no arguments it gives an empty title, a
 * shown navigation icon and no bottom navigation items.
 */
@file:OptIn(com.fenratia.mobile.commonmars.v2.dsl.MarsExperiment::class)

package com.fenratia.mobile.commonmars.v2.compose

import com.fenratia.mobile.commonmars.v2.MarsV2Dsl

/**
 * As a data class, copy() can change one field and keep the rest, and equality compares all three
 * fields.
 */
@MarsV2Dsl
data class MarsScaffoldViewStateImp (
    override val title:String = "",
    override val showNavigationIcon:Boolean = true,
    override val bottomNavigation:List<MarsBottomNavItem> = emptyList()
): MarsScaffoldViewState
