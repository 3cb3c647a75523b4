/*
 * Converts the dialog arguments into fixed screen state and relays user actions back to the
 * fragment as Event-wrapped LiveData values. The state is built once in the constructor and
 * exposed read-only as a StateFlow. dismiss and onItemClick only post events; closing the sheet
 * and calling the callback are left to the fragment. The Factory exists because the constructor
 * needs the application and the arguments.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorListItem
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.model.SelectorScreenState
import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeLiveData
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProviderImpl
import com.fenvetro.tdmobile.utils.livedata.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BottomSheetSelectorDialogViewModel(
    private val application: TDApplication,
    args: BottomSheetSelectorDialogArgs,
) : ViewModel() {

    /**
     * The fragment's Compose content observes this to choose its theme.
     */
    val theme = ThemeLiveData(ThemeProviderImpl(application))

    private val _state = MutableStateFlow(buildScreenState(args))
    val state: StateFlow<SelectorScreenState> = _state

    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = _dismissEvent

    private val _selectItemEvent = MutableLiveData<Event<Int>>()
    val selectItemEvent: LiveData<Event<Int>> = _selectItemEvent

    /**
     * The single-item check must come first because index 0 is then also lastIndex. For three
     * items the shapes are TOP, NONE and BOTTOM; one item gets ALL; an empty list yields no rows.
     */
    private fun buildScreenState(args: BottomSheetSelectorDialogArgs): SelectorScreenState {
        return SelectorScreenState(
            title = args.title,
            items = args.items.mapIndexed { index, item ->
                val shape = when {
                    index == 0 && args.items.size == 1 -> CornersShape.ALL
                    index == args.items.lastIndex -> CornersShape.BOTTOM
                    index == 0 -> CornersShape.TOP
                    else -> CornersShape.NONE
                }
                SelectorListItem(
                    title = item.title,
                    description = item.description,
                    isChecked = index == args.selectedItemIndex,
                    shape = shape,
                )
            },
        )
    }

    fun dismiss() {
        // Setting LiveData.value must happen on the main thread, which holds for UI click
        // handlers.
        _dismissEvent.value = Event(Unit)
    }

    fun onItemClick(index: Int) {
        _selectItemEvent.value = Event(index)
    }

    class Factory(
        private val context: Context,
        private val args: BottomSheetSelectorDialogArgs,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast throws ClassCastException if the application context is not a
            // TDApplication.
            return BottomSheetSelectorDialogViewModel(context.applicationContext as TDApplication, args) as T
        }
    }
}
