/*
 * Three Material TopAppBar variants with zero elevation, all coloured from Everest tokens read
 * during composition. The first maps a ToolbarType to text, background and icon colours and draws
 * the title as a bold single-line ellipsized headline. The second passes a caller-built title slot
 * through with base navigation colours. The third lays out its own row and swaps the title and
 * actions for an animated action view, driven by a MutableTransitionState the caller owns and
 * toggles. The private modifiers below size only that third variant's leading slot.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenratia.mobile.compose.ui.foundation.Everest

import kotlin.math.roundToInt

/**
 * Stateless holder of overloads; each call reads its colours from Everest at composition time
 * rather than caching them.
 */
object SchwabUIAppBar {

    /**
     * Default Toolbar
     */
    @Composable
    fun Toolbar(
        title: String,
        modifier: Modifier = Modifier,
        navigationIcon: (@Composable () -> Unit)? = null,
        actions: @Composable RowScope.() -> Unit = {},
        type: ToolbarType = ToolbarType.BASIC
    ) {
        // Starts from the BASIC colours so every var holds a value before the when below reassigns
        // it.
        var toolbarTextColor = Everest.component.tokens.navigation.colorTextBase
        var toolbarBackgroundColor =
            Everest.component.tokens.navigation.colorBackgroundBottom
        var toolbarTintColor =
            Everest.component.tokens.navigation.colorIconBase
        when (type) {
            ToolbarType.BASIC -> {
                toolbarTextColor = Everest.component.tokens.navigation.colorTextBase
                toolbarBackgroundColor =
                    Everest.component.tokens.navigation.colorBackgroundBottom
                toolbarTintColor =
                    Everest.component.tokens.navigation.colorIconBase
            }

            ToolbarType.BROKERAGE -> {
                toolbarTextColor =
                    Everest.component.tokens.navigation.colorTextBrokerageBase
                toolbarBackgroundColor =
                    Everest.component.tokens.navigation.colorBackgroundBrokerageBottom
                toolbarTintColor =
                    Everest.component.tokens.navigation.colorIconBrokerageBase
            }

            ToolbarType.BANK -> {
                toolbarTextColor =
                    Everest.component.tokens.navigation.colorTextBankBase
                toolbarBackgroundColor =
                    Everest.component.tokens.navigation.colorBackgroundBankBottom
                toolbarTintColor =
                    Everest.component.tokens.navigation.colorIconBankBase
            }

            ToolbarType.ROBO -> {
                toolbarTextColor =
                    Everest.component.tokens.navigation.colorTextRoboBase
                toolbarBackgroundColor =
                    Everest.component.tokens.navigation.colorBackgroundRoboBottom
                toolbarTintColor =
                    Everest.component.tokens.navigation.colorIconRoboBase
            }

            ToolbarType.EXTERNAL -> {
                toolbarTextColor =
                    Everest.component.tokens.navigation.colorTextExternalBase
                toolbarBackgroundColor =
                    Everest.component.tokens.navigation.colorBackgroundExternalBottom
                toolbarTintColor =
                    Everest.component.tokens.navigation.colorIconExternalBase
            }

            ToolbarType.AFFILIATE -> {
                toolbarTextColor =
                    Everest.component.tokens.navigation.colorTextAffiliateBase
                toolbarBackgroundColor =
                    Everest.component.tokens.navigation.colorBackgroundAffiliateBottom
                toolbarTintColor =
                    Everest.component.tokens.navigation.colorIconAffiliateBase
            }

            ToolbarType.EDIT -> {
                toolbarTextColor =
                    Everest.component.tokens.navigation.colorTextEditingBase
                toolbarBackgroundColor =
                    Everest.component.tokens.navigation.colorBackgroundEditingBottom
                toolbarTintColor =
                    Everest.component.tokens.navigation.colorIconEditingBase
            }

            // The only branch that uses general colour tokens instead of navigation tokens.
            ToolbarType.DEFAULT -> {
                toolbarTextColor = Everest.colors.tokens.textPrimary
                toolbarBackgroundColor = Everest.colors.tokens.backgroundPrimary
                toolbarTintColor = Everest.colors.tokens.activeEnabled
            }
        }

        // The caller's modifier goes to the Headline inside the title slot, not to TopAppBar, so
        // it affects only the title text. contentColor tints the navigation icon and actions.
        TopAppBar(
            title = {
                SchwabUI.text.Headline(
                    modifier,
                    title,
                    toolbarTextColor,
                    weight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            },
            navigationIcon = navigationIcon,
            actions = actions,
            backgroundColor = toolbarBackgroundColor,
            contentColor = toolbarTintColor,
            elevation = 0.dp
        )
    }

    /**
     * Slot overload: the caller draws the title, the modifier applies to the whole bar, and the
     * colours are fixed to the base navigation tokens with no ToolbarType.
     */
    @Composable
    fun Toolbar(
        title: @Composable() (() -> Unit),
        modifier: Modifier = Modifier,
        navigationIcon: (@Composable() (() -> Unit))? = null,
        actions: @Composable() (RowScope.() -> Unit) = {}
    ) {
        TopAppBar(
            title = title,
            modifier = modifier,
            navigationIcon = navigationIcon,
            actions = actions,
            backgroundColor = Everest.component.tokens.navigation.colorBackgroundBottom,
            contentColor = Everest.component.tokens.navigation.colorIconBase,
            elevation = 0.dp
        )
    }

    /**
     * Subtracted from both widths below: the navigation slot is 72 - 4 = 68dp and the leading
     * spacer is 16 - 4 = 12dp.
     */
    private val innerGap = 4.dp
    /**
     * Built once when the object initialises and shared by every composition of the third
     * overload.
     */
    private val navigationModifier =
        Modifier.fillMaxHeight().width(72.dp - innerGap)
    private val spacerModifier = Modifier.width(16.dp - innerGap)

    /**
     * Toolbar whose title and actions give way to [actionView] while
     * [actionViewVisibleState] targets visible.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun Toolbar(
        title: String,
        actionViewVisibleState: MutableTransitionState<Boolean>,
        modifier: Modifier = Modifier,
        navigationIcon: @Composable (() -> Unit)? = null,
        actions: @Composable RowScope.() -> Unit = {},
        actionView: @Composable (() -> Unit),
    ) {
        // Always the base navigation tokens; this overload takes no ToolbarType.
        val backgroundColor = Everest.component.tokens.navigation.colorBackgroundBottom
        val contentColor = Everest.component.tokens.navigation.colorIconBase
        val textColor = Everest.component.tokens.navigation.colorTextBase

        // The content-lambda form of TopAppBar, so the leading slot, title, actions and action
        // view are all placed here rather than by TopAppBar's own slots.
        TopAppBar(
            modifier = modifier,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = 0.dp
        ) {
            // With no icon, a 12dp gap precedes the title. With an icon, it is centred vertically
            // in a full-height 68dp row.
            if (navigationIcon == null) Spacer(
                modifier = spacerModifier
            )
            else Row(
                modifier = navigationModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Supplies high content alpha so the icon draws at full opacity.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high,
                    content = navigationIcon
                )
            }

            // Exposes maxWidth of the space left after the leading slot, for the slide offset
            // below. Children stack at the start edge, so the action view and the title row
            // overlap.
            BoxWithConstraints(
                contentAlignment = Alignment.CenterStart
            ) {
                val density = LocalDensity.current.density
                // maxWidth in dp times density gives pixels. For example, 300.dp at density 2.0
                // gives 600.
                val actionEnterXOffset = (maxWidth * density).value.roundToInt()

                // Bound directly to the caller's state, so setting targetState to true starts the
                // animation. It slides in from one full width of its own to the right and exits
                // the same way, fading both times.
                androidx.compose.animation.AnimatedVisibility(
                    visibleState = actionViewVisibleState,
                    enter = fadeIn() + slideInHorizontally { it },
                    exit = fadeOut() + slideOutHorizontally { it }
                ) {
                    // The action view inherits title3 in the base navigation text colour as
                    // LocalTextStyle, so plain text inside it needs no styling.
                    CompositionLocalProvider(
                        LocalTextStyle provides Everest.fonts.title3.copy(
                            color = Everest.component.tokens.navigation.colorTextBase
                        ),
                        content = { actionView() }
                    )
                }

                // Composed after the action view, so it draws above it inside the box.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is removed as soon as the target turns visible, with no exit
                    // animation. weight(1f) gives it the leftover width, which pushes the actions
                    // to the end.
                    if (!actionViewVisibleState.targetState) {
                        SchwabUI.text.Headline(
                            Modifier.weight(1f), title, textColor,
                            overflow = TextOverflow.Ellipsis, softWrap = false
                        )
                    }

                    // The enter start offset is the actions' own width minus the box width. For
                    // example, 96 - 600 = -504px, so the actions slide in from near the box's
                    // start edge to their end position. ExitTransition.None makes them vanish at
                    // once when the action view starts entering.
                    AnimatedVisibility(
                        visible = !actionViewVisibleState.targetState,
                        enter = fadeIn() + slideInHorizontally { it - actionEnterXOffset },
                        exit = ExitTransition.None
                    ) {
                        // Repeats the visibility test, so the actions row is emitted only while
                        // the target is not visible.
                        if (!actionViewVisibleState.targetState) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                content = actions
                            )
                        }
                    }
                }
            }
        }
    }
}
