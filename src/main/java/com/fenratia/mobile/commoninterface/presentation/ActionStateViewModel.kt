package com.fenratia.mobile.commoninterface.presentation

import androidx.lifecycle.LiveData
import io.reactivex.ObservableSource

/**
 * Takes sources of view actions and publishes the resulting state as LiveData.
 */
interface ActionStateViewModel<ViewAction, ViewState> {

    fun registerActions(actions: ObservableSource<ViewAction>)

    fun state(): LiveData<ViewState>
}
