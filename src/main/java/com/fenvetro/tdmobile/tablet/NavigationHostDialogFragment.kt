/*
 * Dialog fragment that hosts its own stack of child fragments. onCreate builds a NavigationHelper
 * over the child fragment manager, onViewCreated opens the ShowFragmentEvent from the arguments as
 * the first screen, and handleEvent opens later screens inside the same dialog. Back presses go to
 * the helper, and the dialog closes only when the helper returns true. The root view gets a popup
 * border background.
 */
package com.fenvetro.tdmobile.tablet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ScreenshotableDialogFragment
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.NavigationHostDialogFragmentBinding
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.utils.requireArgument
import com.fenvetro.tdmobile.utils.withArguments

class NavigationHostDialogFragment : ScreenshotableDialogFragment() {
    lateinit var navigationHelper: NavigationHelper
    lateinit var toolbarHolder: ToolbarHolder
    private var binding: NavigationHostDialogFragmentBinding? = null

    /**
     * This works only after onCreate has run, since navigationHelper is lateinit and is assigned
     * there.
     */
    fun handleEvent(event: ShowFragmentEvent) {
        navigationHelper.openFragment(event, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationHelper =
            NavigationHelper(childFragmentManager, 0, requireActivity() as AppCompatActivity, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // The dialog is dismissed only when the helper returns true for the back press;
                // otherwise it stays open.
                if (navigationHelper.onBackPressed()) {
                    dismiss()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NavigationHostDialogFragmentBinding.inflate(inflater, container, false)
            .apply {
                // The binding is kept until onDestroyView sets it back to null, so the fragment
                // does not hold the view tree after it is destroyed.
                binding = this
                toolbarHolder = ToolbarHolder(root)
                applyPopupStyle(root)
            }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is missing, requireArgument(ARG_INIT_EVENT) is called instead. When
        // there is saved state, the first screen is not opened again, because the child fragment
        // manager restores its own fragments.
        arguments?.getParcelable<ShowFragmentEvent>(ARG_INIT_EVENT)?.let {
            if (savedInstanceState == null) {
                navigationHelper.openFragment(it, false, false)
            }
        } ?: requireArgument(ARG_INIT_EVENT)
    }

    private fun applyPopupStyle(rootView: View) {
        // Padding by the border dimension on all four sides is added only outside the light theme,
        // while the popupDialogBorder background is applied in both themes.
        if (!ThemeManager.isLightThemeEnabled(requireContext())) {
            val borderSize: Int = resources.getDimensionPixelSize(R.dimen.border)
            rootView.setPadding(borderSize, borderSize, borderSize, borderSize)
        }
        rootView.background = UiUtils.getDrawable(requireContext(), ThemeManager.getRes(requireContext(), R.attr.popupDialogBorder))
    }

    companion object {
        private const val ARG_INIT_EVENT = "initEvent"

        val TAG: String = NavigationHostDialogFragment::class.java.simpleName

        /**
         * Stores the first event under ARG_INIT_EVENT, which onViewCreated requires.
         */
        @JvmStatic
        fun newInstance(initEvent: ShowFragmentEvent): NavigationHostDialogFragment = NavigationHostDialogFragment()
            .withArguments {
                putParcelable(ARG_INIT_EVENT, initEvent)
            }

    }

}
