/*
 * Wraps the Material tab row and tab composables so they draw with Everest component tokens.
 * Callers place Tab items in the tabs slot of TabRow or ScrollableTabRow and pass the same
 * selected index to the row and to the matching Tab's selected flag. Both rows share background,
 * indicator and divider settings and differ only in scrolling.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUITabs {

    /**
     * selectedTabIndex must point at an existing tab, because the indicator reads tabPositions at
     * that index.
     */
    @EverestExperiment
    @Composable
    fun ScrollableTabRow(
        selectedTabIndex: Int,
        modifier: Modifier = Modifier,
        tabs: @Composable (() -> Unit),
    ) {
        // Resolves to Material's ScrollableTabRow because it passes backgroundColor, indicator and
        // divider, which this wrapper lacks; the empty divider removes the default bottom line.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            backgroundColor = Everest.component.tokens.tabs.colorBackgroundBase,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .height(Everest.component.tokens.tabs.sizeBorderSelected),
                    color = Everest.component.tokens.tabs.colorBackgroundIndicator,
                )
            },
            divider = {},
            tabs = tabs
        )
    }

    @EverestExperiment
    @Suppress("unused")
    @Composable
    fun Tab(
        text: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val underlineTab = Everest.component.tokens.underlineTab
        // Selection changes only the text color, taken from the underline tab tokens rather than
        // the tabs tokens the rows use.
        val color = if (selected)
            underlineTab.colorTextSelected
        else
            underlineTab.colorTextBase
        Tab(
            text = {
                SchwabUI.text.Headline(
                    text = text,
                    color = color
                )
            },
            selected = selected,
            onClick = onClick,
            modifier = modifier
        )
    }


    @EverestExperiment
    @Composable
    fun TabRow(
        selectedTabIndex: Int,
        modifier: Modifier = Modifier,
        tabs: @Composable (() -> Unit),
    ) {
        // Fixed-width counterpart of the scrollable row, where Material gives each tab an equal
        // share of the width.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            backgroundColor = Everest.component.tokens.tabs.colorBackgroundBase,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .height(Everest.component.tokens.tabs.sizeBorderSelected),
                    color = Everest.component.tokens.tabs.colorBackgroundIndicator,
                )
            },
            divider = {},
            tabs = tabs
        )
    }
}
