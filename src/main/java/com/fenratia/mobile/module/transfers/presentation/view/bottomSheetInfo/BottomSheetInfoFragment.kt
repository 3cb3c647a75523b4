/*
 * Shows a title and a message in a bottom sheet dialog that opens fully expanded and closes from
 * its close icon. Callers build it through newInstance, which stores both strings in the arguments
 * bundle. onViewCreated later reads them back into the inflated binding and uses an empty string
 * when an argument is absent. onStart sets the sheet's behavior to the expanded state each time
 * the fragment starts.
 */
package com.fenratia.mobile.module.transfers.presentation.view.bottomSheetInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenratia.mobile.module.transfers.databinding.TransfersBottomSheetInfoFragmentBinding

class BottomSheetInfoFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the null-safe accesses below do nothing while
     * it is null.
     */
    private var binding: TransfersBottomSheetInfoFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransfersBottomSheetInfoFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // BottomSheetBehavior.from is given the container that holds this fragment's view rather
        // than the view itself, so the parent is looked up and cast to View.
        val thisParent = requireView().parent
        val parent = thisParent as View
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from<View>(parent)
        with(behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        private const val KEY_TITLE = "btm_title"
        private const val KEY_MESSAGE = "btm_message"

        fun newInstance(title: String, message: String) = BottomSheetInfoFragment().apply {
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = true
        binding?.message?.text = arguments?.getString(KEY_MESSAGE) ?: ""
        binding?.title?.text = arguments?.getString(KEY_TITLE) ?: ""
        binding?.closeIcon?.setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }
}
