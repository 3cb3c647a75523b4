package com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment

import android.os.Bundle
import android.view.View

import com.fenvetro.tdmobile.android.ui.generic.GenericFragment
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel

/*
 * Base fragment for MVVM screens: once the view exists the UI is initialized,
 * then the observers of the view model are set up.
 */

abstract class MvvmFragment<VM : androidx.lifecycle.ViewModel> : GenericFragment() {
    abstract val viewModel: VM

    /**
     * Runs initializeUi before setupObservers so views exist when observers first fire; LiveData
     * may deliver a value as soon as an observer is added. Both run on every new view, so
     * observers should be bound to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUi(view)
        setupObservers()
    }

    /**
     * Initialize UI-related vals here (ex: binding the views of [view]).
     *
     * Called in [onViewCreated] before [setupObservers].
     */
    abstract fun initializeUi(view: View)

    /**
     * Setup observers for the view model in the view here.
     */
    abstract fun setupObservers()
}
