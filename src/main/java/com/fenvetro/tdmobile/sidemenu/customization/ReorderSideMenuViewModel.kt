/*
 * Exposes the side menu repository's data as reorder screen state and passes reorder, apply and
 * reset actions on to that repository. On construction it injects the repository, converts its
 * LiveData to a flow mapped through toUiState, and holds the result in a state flow tied to
 * viewModelScope. Only then does it ask the repository to load.
 */
package com.fenvetro.tdmobile.sidemenu.customization

import android.app.Application
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuState
import com.fenvetro.tdmobile.dagger.DI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReorderSideMenuViewModel(application: Application) : MvvmViewModel(
    application as TDApplication,
) {

    @Inject
    lateinit var repository: SideMenuRepository

    private val _uiState: StateFlow<ReorderSideMenuUiState>

    val uiState: StateFlow<ReorderSideMenuUiState>
        get() = _uiState

    /**
     * Wraps each entry of mutableItems in a ReorderMenuItem, keeping the list order, so an empty
     * list gives empty state.
     */
    fun toUiState(state: SideMenuState): ReorderSideMenuUiState {
        return ReorderSideMenuUiState(
            items = state.mutableItems.map {
                ReorderMenuItem(
                    sideMenuItem = it,
                    title = it.title,
                )
            },
        )
    }

    init {
        // Injection has to run first, because reading the lateinit repository before it is set
        // throws.
        DI.getAppComponent().inject(this)
        _uiState = repository.getLiveData()
            .asFlow()
            .map(::toUiState)
            .mutableStateIn(
                scope = viewModelScope,
                initialValue = ReorderSideMenuUiState(),
            )
        // Until the repository's LiveData emits, uiState holds the empty initial state.
        repository.load()
    }

    fun applyChanges() {
        repository.applyChanges()
    }

    fun replaceItems(fromIndex: Int, toIndex: Int) {
        repository.replaceItems(fromIndex, toIndex)
    }

    fun resetToDefault() {
        repository.resetToDefault()
    }
}

/**
 * Collects this flow into a new [MutableStateFlow] within [scope], starting from [initialValue].
 */
fun <T> Flow<T>.mutableStateIn(
    scope: CoroutineScope,
    initialValue: T,
): MutableStateFlow<T> {
    // StateFlow conflates equal values that arrive one after another. The collection launched
    // below runs until scope is cancelled.
    val flow = MutableStateFlow(initialValue)
    scope.launch {
        this@mutableStateIn.collect(flow)
    }
    return flow
}
