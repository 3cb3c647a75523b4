/*
 * Shows a screen where the user reorders side-menu entries by dragging, with a Reset action above
 * the list. ReorderSideMenu picks the dark or light theme from ThemeManager, collects the view
 * model's uiState and hands its items to ReorderableList. A drag reports a from/to index pair
 * through onReplace, which goes to model.replaceItems, and the Reset row calls
 * model.resetToDefault. The order on screen is taken from uiState on each recomposition, so the
 * list order lives in the view model.
 */
package com.fenvetro.tdmobile.sidemenu.customization

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabLightTheme
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.sidemenu.resolveIcon

/**
 * The default view model is scoped to the current LocalViewModelStoreOwner, and the call throws
 * with a message instead of going on when no owner is provided.
 */
@Composable
fun ReorderSideMenu(
    model: ReorderSideMenuViewModel = viewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    ),
) {
    val context = LocalContext.current
    // Because remember has no keys, the theme is read only on first composition, so a theme change
    // made while this screen stays composed is not picked up here.
    val isDarkTheme = remember { !ThemeManager.isLightThemeEnabled(context) }
    val generatedTheme = when (isDarkTheme) {
        true -> liveSchwabDarkTheme
        else -> liveSchwabLightTheme
    }
    // The tablet check is also computed once per composition lifetime and reused on every
    // recomposition.
    val isTablet = remember { UiUtils.isTablet(context) }
    TDTheme(theme = generatedTheme) {
        // collectAsState recomposes this block whenever the view model emits a new uiState, which
        // is how a reorder or reset shows up in the list.
        val uiState by model.uiState.collectAsState()

        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The weighted spacer takes all free width, pushing the Reset row to the end of
                // the top row.
                Spacer(modifier = Modifier.weight(1f))

                // clickable comes before padding, so the touch target includes the padded area
                // around the text.
                Row(
                    modifier = Modifier
                        .clickable {
                            model.resetToDefault()
                        }
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.standard_margin),
                            vertical = dimensionResource(id = R.dimen.small_margin),
                        ),
                ) {
                    Text(
                        text = stringResource(id = R.string.reset),
                        color = TDTheme.colors.themedText,
                    )
                }
            }

            Divider(
                thickness = 1.dp,
                color = TDTheme.colors.dividerOnPrimaryBackground,
            )

            // Drag results come back as a pair of positions in uiState.items, and the view model
            // applies the move.
            ReorderableList(
                items = uiState.items,
                isTablet = isTablet,
                onReplace = { from, to -> model.replaceItems(from, to) },
            )

            Divider(
                thickness = 1.dp,
                color = TDTheme.colors.dividerOnPrimaryBackground,
            )
        }
    }
}

@Composable
fun ReorderableList(items: List<ReorderMenuItem>, isTablet: Boolean, onReplace: (Int, Int) -> Unit) {
    // Tablets get a 1dp inset while phones get none, and verticalScroll lets a long list scroll
    // inside the column.
    val modifier = Modifier
        .padding(if (isTablet) 1.dp else 0.dp)
        .background(color = TDTheme.colors.background)
        .verticalScroll(rememberScrollState())
    // The wrapper lambda is rebuilt only when onReplace changes, so ReorderableColumn keeps the
    // same callback instance across recompositions.
    ReorderableColumn(
        items,
        remember(onReplace) { { from: Int, to: Int -> onReplace(from, to) } },
        modifier = modifier,
    ) { index, item, _ ->
        key(item.sideMenuItem) {
            // key(item.sideMenuItem) ties each row's composition to its menu item rather than its
            // position, so a moved row keeps its state.
            Column(modifier = Modifier.fillMaxWidth().background(color = TDTheme.colors.background)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.standard_margin))
                        .height(dimensionResource(id = R.dimen.side_menu_item_height))
                        .background(color = TDTheme.colors.background),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.standard_margin)))
                    // The icon is always resolved in its unselected form, since nothing on this
                    // screen is selected.
                    Image(
                        painter = painterResource(id = resolveIcon(item.sideMenuItem, isSelected = false)),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.medium_margin)))
                    Text(
                        text = stringResource(item.title),
                        color = TDTheme.colors.primaryText,
                        fontSize = dimensionResource(id = R.dimen.body1_text_size).value.sp,
                        fontFamily = TDTheme.typography.fonts.condensed
                    )
                    // This spacer pushes the move icon to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Only this icon carries draggableHandle, so a drag can start only from the
                    // handle, not from anywhere on the row.
                    Image(
                        painter = painterResource(id = TDTheme.icons.moveIcon),
                        contentDescription = null,
                        modifier = Modifier.draggableHandle(),
                    )
                }

                // Every row except the last gets a divider. With 5 items, indices 0 to 3 get one
                // and index 4 does not, because the Divider after the list closes it.
                if (index < items.size - 1) {
                    Divider(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen.standard_margin),
                        ),
                        thickness = 1.dp,
                        color = TDTheme.colors.dividerOnPrimaryBackground,
                    )
                }
            }
        }
    }
}
