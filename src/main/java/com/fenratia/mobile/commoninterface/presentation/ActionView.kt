package com.fenratia.mobile.commoninterface.presentation

import io.reactivex.ObservableSource

/**
 * A view that emits user actions and renders each received state.
 */
interface ActionView<Action, in State> {
    fun actions(): ObservableSource<Action>
    fun render(state: State)
}
