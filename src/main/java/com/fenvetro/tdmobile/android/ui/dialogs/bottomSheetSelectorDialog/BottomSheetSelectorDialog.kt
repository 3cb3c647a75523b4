/*
 * Shows a full-height bottom sheet that lists selectable rows in Compose and hands the tapped
 * row's index to a callback supplied by the caller. newInstance puts the arguments in the fragment
 * bundle and keeps the callback in a field. A lazily built view model turns those arguments into
 * screen state and emits dismiss and select events. The fragment subscribes to those events once
 * its view exists, and each one ends in dismiss(). On tablets a tappable top strip also closes the
 * sheet through the view model.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.BottomSheetComposeDialogBinding
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveSchwabDarkTheme
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.utils.getParcelableCompat
import com.fenvetro.tdmobile.utils.requireArgument
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetSelectorDialog : BottomSheetDialogFragment() {

    companion object {

        val TAG: String = BottomSheetSelectorDialog::class.java.simpleName

        fun newInstance(
            args: BottomSheetSelectorDialogArgs,
            onItemClick: (Int) -> Unit,
        ): BottomSheetSelectorDialog = BottomSheetSelectorDialog().apply {
            arguments = Bundle().apply {
                putParcelable("arguments", args)
            }
            // The callback is held only in this field, never in the bundle, so it is null on any
            // instance the system recreates.
            this.onItemClick = onItemClick
        }
    }

    private var onItemClick: ((Int) -> Unit)? = null

    /**
     * Read on first access, after newInstance has filled the bundle; if no parcelable is stored
     * under that key, the value comes from requireArgument instead.
     */
    private val args: BottomSheetSelectorDialogArgs by lazy {
        arguments?.getParcelableCompat("arguments", BottomSheetSelectorDialogArgs::class)
            ?: requireArgument("arguments")
    }

    /**
     * Lazy because requireContext() needs an attached fragment; the provider is scoped to this
     * fragment, so the Compose screen, the top strip and the event subscriptions share one
     * instance.
     */
    private val viewModel: BottomSheetSelectorDialogViewModel by lazy {
        val factory = BottomSheetSelectorDialogViewModel.Factory(requireContext(), args)
        ViewModelProvider(this, factory)[BottomSheetSelectorDialogViewModel::class]
    }

    private fun onTopPaddingClick(view: View) {
        viewModel.dismiss()
    }

    /**
     * onCreateDialog passes this style to the BottomSheetDialog it builds.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click callback does not survive recreation, so a restored dialog closes itself.
        if (savedInstanceState != null) {
            dismiss()
        }
        setStyle(STYLE_NORMAL, ThemeManager.getRes(requireContext(), android.R.attr.alertDialogTheme))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opening expanded with skipCollapsed set means a downward drag hides the sheet rather
            // than stopping at a peek height.
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = BottomSheetComposeDialogBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment view's lifecycle, so it ends when
            // the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The dark theme is used until the view model's theme LiveData emits its first
                // value.
                val theme by viewModel.theme.observeAsState(liveSchwabDarkTheme)
                TDTheme(theme) {
                    BottomSheetSelectorScreen(viewModel = viewModel)
                }
            }
        }

        binding.topPadding.apply {
            setOnClickListener(::onTopPaddingClick)
            // On phones the strip is GONE, so its click listener can never fire.
            visibility = if (UiUtils.isTablet(requireContext())) View.VISIBLE else View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here is required because viewLifecycleOwner only exists once the view has
        // been created.
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            dismiss()
        })
        viewModel.selectItemEvent.observe(viewLifecycleOwner, EventObserver {
            // The callback runs before dismiss; when it is null the sheet simply closes.
            onItemClick?.invoke(it)
            dismiss()
        })
    }
}
