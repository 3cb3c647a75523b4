package com.fenvetro.tdmobile.android.ui.generic.mvvm.view.activity

import android.os.Bundle

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel

/*
 * Base activity for MVVM screens: the UI is initialized first in [onCreate],
 * then the observers of the view model are set up.
 */

abstract class MvvmActivity<VM : MvvmViewModel> : GenericActivity() {
    abstract val viewModel: VM

    /**
     * Runs initializeUi before setupObservers so views exist when observers first fire; LiveData
     * may deliver a value as soon as an observer is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must create every view that an observer touches here, since setupObservers
        // runs right after.
        initializeUi()
        setupObservers()
    }

    /**
     * Initialize UI-related vals here (ex: inflating views).
     *
     * Called in [onCreate] before [setupObservers].
     */
    abstract fun initializeUi()

    /**
     * Setup observers for the view model in the view here.
     */
    abstract fun setupObservers()
}
