/*
 * Draws a bordered dashboard card with a headline title, an optional three-dots icon that opens a
 * dropdown context menu, the caller's content, and an optional footer. Whether the menu is open is
 * held in the caller's MutableState. A tap on the icon flips it, and closing the menu or picking
 * an item sets it back to false. onExpandedChange hears only about icon taps, and picking a menu
 * item shows its text as a short Toast.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.foundation.Everest

@EverestExperiment
object SchwabUIDashboard {
    /**
     * With a null onExpandedChange the icon and menu are never drawn, so expanded and menuItems
     * then have no effect. An empty menuItems (the default) gives an open menu with no entries.
     */
    @EverestExperiment
    @ExperimentalMaterialApi
    @Composable
    fun Widget(
        title: String,
        content: @Composable () -> Unit,
        footer: @Composable (() -> Unit)?,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)?,
        onExpandedChange: ((Boolean) -> Unit)?,
        expanded: MutableState<Boolean>,
        menuItems: List<String> = listOf(),
    ) {
        // Read during composition so that the item click lambdas, which run later outside
        // composition, can still build Toasts.
        val context: Context = LocalContext.current
        with(SchwabUI.card) {
            WidgetContainer(
                modifier = modifier,
                elevation = 0.dp,
                border = BorderStroke(1.dp, Everest.component.tokens.card.colorBorder),
                onClickAction = {
                    onClick?.invoke()
                }
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(Everest.padding.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        with(SchwabUI.text) {
                            Headline(
                                text = title,
                                modifier = Modifier
                                    .focusable()
                                    .semantics(false) {
                                        // Screen readers speak this text instead of the bare
                                        // title, so a change to the title changes the spoken label
                                        // as well.
                                        contentDescription = "$title, Double Tap to Activate"
                                        // Marking the headline as a traversal group with index 0
                                        // sets its place in accessibility order among its
                                        // siblings.
                                        isTraversalGroup = true
                                        traversalIndex = 0f
                                    },
                            )

                            // Weight works here because the Spacer is still in the Row's scope; it
                            // takes the free width and pushes the menu icon to the row's end.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        if (onExpandedChange != null) {
                            Box(
                                contentAlignment = Alignment.TopStart
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_schwabui_three_dots_v),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(Everest.iconography.medium)
                                        .width(Everest.iconography.medium)
                                        .sizeIn(
                                            minWidth = Everest.iconography.xxLarge,
                                            minHeight = Everest.iconography.xxLarge
                                        )
                                        .clickable {
                                            // The value is flipped before it is read, so the
                                            // callback gets the new state: a closed menu (false)
                                            // becomes open and onExpandedChange(true) is called.
                                            expanded.value = !expanded.value
                                            onExpandedChange(expanded.value)
                                        },
                                    colorFilter = ColorFilter.tint(Everest.colors.tokens.iconPrimary)
                                )

                                // The menu is composed only while open, so the expanded argument
                                // passed below is always true.
                                if (expanded.value) {
                                    SchwabUI.contextMenu.DropdownMenu(
                                        expanded = expanded.value,
                                        onDismissRequest = { expanded.value = false },
                                        modifier = Modifier
                                            .background(Everest.colors.tokens.backgroundGroupedPrimary)
                                            .semantics(false) {
                                                // Gives UI tests a fixed tag for finding the open
                                                // menu.
                                                testTag = "CONTEXT_MENU"
                                                contentDescription = "Click for Context"
                                            },
                                    ) {
                                        // The index is ignored; each string serves as both the
                                        // item label and the Toast text, so duplicate strings give
                                        // duplicate, identical items.
                                        menuItems.forEachIndexed { _, s ->
                                            DropdownMenuItem(onClick = {
                                                expanded.value = false
                                                Toast.makeText(context, s, Toast.LENGTH_SHORT)
                                                    .show()
                                            }) {
                                                with(SchwabUI.text) {
                                                    Body(text = s)
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }

                    // A medium gap separates the header row from the content; the footer gets the
                    // same gap only when it is present.
                    Spacer(modifier = Modifier.size(Everest.padding.medium))

                    content()

                    if (footer != null) {
                        Spacer(modifier = Modifier.size(Everest.padding.medium))
                        footer()
                    }
                }
            }
        }

    }

}
