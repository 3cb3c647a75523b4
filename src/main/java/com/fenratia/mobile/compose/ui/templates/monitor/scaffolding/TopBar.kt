/*
 * Renders a toolbar with the given title, a back arrow and an overflow icon. The back arrow
 * forwards to the activity's back-press dispatcher, and the overflow icon opens a dropdown of
 * action items. One remembered Boolean drives the dropdown: the overflow icon flips it and a
 * dismiss request clears it. Each menu item handles a click by calling showToast on a fixed
 * message with the current context.
 */
package com.fenratia.mobile.compose.ui.templates.monitor.scaffolding

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fenratia.mobile.components.extensions.showToast
import com.fenratia.mobile.compose.ui.components.SchwabUI

@Composable
fun TopBar(titleText: String) {
    val context = LocalContext.current
    // Held with remember, so the open or closed state survives recomposition but starts again as
    // false whenever TopBar re-enters composition.
    var menuExpanded by remember { mutableStateOf(false)}
    // Null when no back-press dispatcher owner is provided in the composition; the safe call in
    // the click handler then makes the back arrow do nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column {
        SchwabUI.appBar.Toolbar(
            title = titleText,
            modifier = Modifier,
            navigationIcon = {
                IconButton(onClick = { dispatcher?.onBackPressed()}) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = ""
                    )
                }
            },
            actions = {
                IconButton(onClick = { menuExpanded = !menuExpanded }) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = "")
                }
                DropdownMenu(
                    expanded = menuExpanded,
                    onDismissRequest = { menuExpanded = false }
                ) {

                    // The context is read from composition above, because LocalContext can only be
                    // read inside a composable and not inside this click lambda.
                    DropdownMenuItem(onClick = { "Refresh button clicked".showToast(context) }) {
                        Text("Refresh")
                    }
                    DropdownMenuItem(onClick = { "Call button clicked".showToast(context) }) {
                        Text("Call")
                    }
                    DropdownMenuItem(onClick = { "Call button clicked".showToast(context) }) {
                        Text("Call")
                    }
                    DropdownMenuItem(onClick = { "Call button clicked".showToast(context) }) {
                        Text("Call")
                    }
                }
            }
        )
    }
}
