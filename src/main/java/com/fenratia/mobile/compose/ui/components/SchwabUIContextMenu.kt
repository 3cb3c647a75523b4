package com.fenratia.mobile.compose.ui.components

import android.content.Context
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.ui.components.annotations.EverestExperiment
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuAction
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Context menu component: click modifiers that run a [ContextMenuAction] or open its menu, the menu
 * rows for a list of [ContextMenuActionModel]s, and the state accessors the menu hosts use.
 *
 * A [ContextMenuAction.Click] runs straight away; for a [ContextMenuAction.Menu] the host is told to
 * open its menu, and [contextMenuItems] renders the items of each model's menu action.
 */
@EverestExperiment
object SchwabUIContextMenu {

    //region State accessors
    fun getMenuItems(state: MutableState<List<ContextMenuActionModel>>): List<ContextMenuActionModel> = state.value

    fun setMenuItems(state: MutableState<List<ContextMenuActionModel>>, items: List<ContextMenuActionModel>) {
        state.value = items
    }

    fun getPopupItems(state: MutableState<List<ContextMenuActionModel>>): List<ContextMenuActionModel> = state.value

    fun setPopupItems(state: MutableState<List<ContextMenuActionModel>>, items: List<ContextMenuActionModel>) {
        state.value = items
    }

    fun getIconMenuItems(state: MutableState<List<ContextMenuActionModel>>): List<ContextMenuActionModel> = state.value

    fun setIconMenuItems(state: MutableState<List<ContextMenuActionModel>>, items: List<ContextMenuActionModel>) {
        state.value = items
    }

    fun getExpanded(state: MutableState<Boolean>): Boolean = state.value

    fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }

    fun setOffsetValue(state: MutableState<Offset>, offset: Offset) {
        state.value = offset
    }
    //endregion

    /**
     * Themed dropdown that hosts the context menu rows.
     */
    @Composable
    fun DropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        offset: DpOffset = DpOffset(0.dp, 0.dp),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        androidx.compose.material.DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            offset = offset,
            content = content,
        )
    }

    /**
     * One row per item of each model's menu, or one row for a click action. Picking a row runs
     * its action and then [dismiss].
     */
    @Composable
    fun contextMenuItems(
        contextMenuActionModels: List<ContextMenuActionModel>,
        dismiss: () -> Unit,
    ) = MenuRows(contextMenuActionModels, dismiss, withIcons = false)

    /**
     * Same rows as [contextMenuItems], with a leading check mark on the selected item of each
     * menu group (the first item of a group counts as selected).
     */
    @Composable
    fun contextMenuIconItems(
        contextMenuActionModels: List<ContextMenuActionModel>,
        dismiss: () -> Unit,
    ) = MenuRows(contextMenuActionModels, dismiss, withIcons = true)

    @Composable
    private fun MenuRows(
        contextMenuActionModels: List<ContextMenuActionModel>,
        dismiss: () -> Unit,
        withIcons: Boolean,
    ) {
        val context = LocalContext.current
        contextMenuActionModels.forEach { model ->
            val actions = listOfNotNull(model.shortClick, model.longClick)
            when (val action = actions.firstOrNull { it is ContextMenuAction.Menu } ?: actions.firstOrNull()) {
                is ContextMenuAction.Menu -> {
                    val firstOfGroup = action.items.groupBy { it.menuGroup }.values.map { it.first() }
                    action.items.forEach { item ->
                        MenuRow(
                            text = item.text,
                            description = item.textContentDescription,
                            selected = withIcons && item in firstOfGroup,
                            withIcon = withIcons,
                        ) {
                            item.action(context)
                            dismiss()
                        }
                    }
                }
                is ContextMenuAction.Click -> MenuRow(
                    text = action.label.orEmpty(),
                    description = null,
                    selected = false,
                    withIcon = withIcons,
                ) {
                    action.onClick(context)
                    dismiss()
                }
                null -> Unit
            }
        }
    }

    @Composable
    private fun MenuRow(
        text: String,
        description: String?,
        selected: Boolean,
        withIcon: Boolean,
        onClick: () -> Unit,
    ) {
        DropdownMenuItem(
            onClick = onClick,
            modifier = Modifier.semantics {
                testTag = "CONTEXT_MENU_ITEM"
                if (!description.isNullOrEmpty()) contentDescription = description
            },
        ) {
            if (withIcon) {
                if (selected) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = Everest.colors.tokens.iconPrimary)
                } else {
                    Spacer(Modifier.width(24.dp))
                }
                Spacer(Modifier.width(Everest.padding.small))
            }
            SchwabUIText.Body(text = text)
        }
    }

    /**
     * Click handling for a context menu target. A click action runs at once; a menu action calls
     * [showMenu] with the interaction source so the host can open its menu. [indication] null
     * shows no press feedback (e.g. when the row draws it).
     */
    @Composable
    fun Modifier.contextMenuClick(
        model: ContextMenuActionModel,
        indication: Indication? = LocalIndication.current,
        interactionSource: MutableInteractionSource,
        showMenu: (MutableInteractionSource) -> Unit,
    ): Modifier {
        val context = LocalContext.current
        fun run(action: ContextMenuAction?) = when (action) {
            is ContextMenuAction.Click -> action.onClick(context)
            is ContextMenuAction.Menu -> showMenu(interactionSource)
            null -> Unit
        }
        return this.combinedClickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = model.shortClick != null || model.longClick != null,
            onLongClick = model.longClick?.let { { run(it) } },
            onClick = { run(model.shortClick) },
        )
    }

    /**
     * Click handling for an anchored context menu: a menu action is passed to [showItems] as a
     * one-model list, which the host shows with [contextMenuItems].
     */
    @Composable
    fun contextMenuClick(
        modifier: Modifier,
        actionModel: ContextMenuActionModel,
        interactionSource: MutableInteractionSource,
        showItems: (item: List<ContextMenuActionModel>) -> Unit,
    ): Modifier {
        val context = LocalContext.current
        fun run(action: ContextMenuAction?) = when (action) {
            is ContextMenuAction.Click -> action.onClick(context)
            is ContextMenuAction.Menu -> showItems(
                listOf(ContextMenuActionModel(shortClick = action, stayHighlightedWhileOpen = actionModel.stayHighlightedWhileOpen))
            )
            null -> Unit
        }
        return modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = actionModel.shortClick != null || actionModel.longClick != null,
            onLongClick = actionModel.longClick?.let { { run(it) } },
            onClick = { run(actionModel.shortClick) },
        )
    }

    /**
     * Table cell wrapped in a context menu for [actionModel]. The cell's interaction source is
     * handed to [registerInteractionSource]; when [sharesRowInteraction] the row draws the press
     * feedback, so the cell draws none.
     */
    @Composable
    internal fun TableCellMenu(
        actionModel: ContextMenuActionModel?,
        registerInteractionSource: (MutableInteractionSource) -> Unit,
        sharesRowInteraction: Boolean,
        modifier: Modifier = Modifier,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val items = remember { mutableStateOf(emptyList<ContextMenuActionModel>()) }
        LaunchedEffect(interactionSource) { registerInteractionSource(interactionSource) }
        val clickModifier = if (actionModel == null) Modifier else Modifier.contextMenuClick(
            model = actionModel,
            indication = if (sharesRowInteraction) null else LocalIndication.current,
            interactionSource = interactionSource,
            showMenu = { setMenuItems(items, listOf(actionModel)) },
        )
        Box(modifier.then(clickModifier)) {
            content()
            DropdownMenu(
                expanded = getMenuItems(items).isNotEmpty(),
                onDismissRequest = { setMenuItems(items, emptyList()) },
                modifier = Modifier.semantics { testTag = "CONTEXT_MENU" },
            ) {
                contextMenuItems(getMenuItems(items)) { setMenuItems(items, emptyList()) }
            }
        }
    }
}

/**
 * Runs the short click of [model]: a click action runs with [context] and [onDismiss] gets true
 * (nothing to show); a menu action leaves it to the host and [onDismiss] gets false.
 */
internal fun dispatchShortClick(
    model: ContextMenuActionModel,
    context: Context,
    onDismiss: (Boolean) -> Unit,
) {
    when (val action = model.shortClick) {
        is ContextMenuAction.Click -> {
            action.onClick(context)
            onDismiss(true)
        }
        is ContextMenuAction.Menu -> onDismiss(false)
        null -> onDismiss(true)
    }
}
