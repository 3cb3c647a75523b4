/*
 * Base bottom-sheet dialog fragment that shows Compose content supplied by subclasses through
 * BottomSheetContent, inside an inflated layout and wrapped in the app's compose theme.
 * onCreateDialog builds the dialog and attaches a callback that hides the sheet and then dismisses
 * the dialog once it is dragged past hideThreshold. onCreateView builds the layout, and
 * setupObservers runs in onViewCreated, after that view exists.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModel

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.BottomSheetFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.getComposeTheme
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class MVVMBottomSheetFragment<VM : ViewModel> : BottomSheetDialogFragment() {

    abstract val viewModel: VM

    @Composable
    abstract fun BottomSheetContent()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Read only in onCreateDialog and passed by value to the callback, so it must be set before
     * the dialog is created to take effect.
     */
    var hideThreshold = DEFAULT_HIDE_THRESHOLD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            ThemeManager.getRes(requireContext(), android.R.attr.alertDialogTheme)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // With this off, dismiss() from the callback closes the dialog directly instead of first
        // animating the sheet down again.
        dialog.dismissWithAnimation = false
        dialog.behavior.addBottomSheetCallback(
            DismissOnHideCallback(dialog.behavior, hideThreshold) {
                dialog.dismiss()
            }
        )

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment attaches the returned root itself.
        return BottomSheetFragmentBinding.inflate(inflater, container, false).apply {
            composeView.apply {
                // Ties the composition to the fragment's view lifecycle, so it is disposed when
                // the view is destroyed rather than when the fragment is.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    TDTheme(TDApplication.get(requireContext()).getComposeTheme()) {
                        BottomSheetContent()
                    }
                }
            }
            topPadding.setOnClickListener { dismiss() }
            // The top strip is as tall as the status bar, and a tap on it dismisses the sheet.
            topPadding.layoutParams.height = UiUtils.getStatusBarHeight(requireContext())
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    /**
     * Setup observers for the view model in the fragment here.
     * Will be called on [onViewCreated].
     */
    abstract fun setupObservers()

    /**
     * Turns a drag released below the threshold into a full hide, then calls onDismiss once the
     * sheet reaches the hidden position.
     */
    class DismissOnHideCallback(
        val behavior: BottomSheetBehavior<FrameLayout>,
        val hideThreshold: Float,
        val onDismiss: () -> Unit
    ) : BottomSheetBehavior.BottomSheetCallback() {

        // Last offset from onSlide; it ranges from 0 at collapsed to -1 at hidden, so -0.2 means a
        // fifth of the way to hidden.
        var slideOffset = 0f

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            this.slideOffset = slideOffset
            // An offset of -1 while settling means the sheet has reached the hidden position, so
            // onDismiss runs.
            if (slideOffset <= -1.0f &&
                behavior.state == BottomSheetBehavior.STATE_SETTLING
            ) {
                onDismiss()
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Example: a release at -0.3 gives SETTLING with -0.3 < -0.2, so the sheet is forced
            // to HIDDEN; a release at -0.1 is left to the behavior.
            if (
                newState == BottomSheetBehavior.STATE_SETTLING &&
                slideOffset < -hideThreshold
            ) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    companion object {
        const val DEFAULT_HIDE_THRESHOLD = .2f
    }
}
