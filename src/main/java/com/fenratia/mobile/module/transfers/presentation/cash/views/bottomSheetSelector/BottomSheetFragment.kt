/*
 * Shows a modal bottom sheet with one row per item, checks the preselected row, and returns the
 * tapped row's value through the fragment result API. newInstance packs the title, items, return
 * values, selected index and a request key into the arguments. onViewCreated unpacks them into one
 * row section per item and gives each row onItemClicked as its action. onItemClicked posts the
 * value under the caller's request key and dismisses the sheet. Callers listen on that key and
 * read the value with getSelected.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.views.bottomSheetSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.util.BottomSheetItemDecorator
import com.fenratia.mobile.components.views.SchwabUIHeaderView
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel
import com.fenratia.mobile.module.transfers.R

class BottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var mRecyclerView: RecyclerView
    private var itemDecorator: BottomSheetItemDecorator? = null
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * Without a request key nothing is posted, but the sheet still closes.
     */
    private fun onItemClicked(retValue: String) {

        arguments?.getString(RESULT_REQ_KEY_ARG)?.let {
            setFragmentResult(it, bundleOf(RESULT_SELECTED_KEY to retValue))

        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.transfers_bottom_sheet_selector_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the dialog's sheet container. Expanding that
        // container shows the whole list at once instead of starting at peek height.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unpack optional ITEMS and VALUES args. If ITEMS and VALUES weren't provided, fall back
        // to empty arrays.
        val retValues = arguments?.getStringArray(VALUES_ARG) ?: emptyArray()
        var rowTexts = arguments?.getStringArray(ITEMS_ARG) ?: emptyArray()


        // A missing title leaves the header text empty.
        val transfersSelectorTitle = arguments?.getString(TITLE_ARG) ?: ""

        // Pull the index of whatever is "selected" out of the container.
        val rowDefIndex = arguments?.getInt(SELECTED_ARG) ?: 0

        // Animate dismissal.
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(true)

        // Show the title view and populate as appropriate.
        view.findViewById<SchwabUIHeaderView>(R.id.header_view).setModel(SchwabUIHeaderViewModel(
                text = transfersSelectorTitle,
                detailText = ""))

        mAdapter = SectionedRecyclerViewAdapter()


        // Populate the underlying RecyclerView with the appropriate number of rows, each having
        // the appropriate text and appropriate visuals.
        rowTexts.forEachIndexed { index, text ->
            mAdapter.addSection(BottomSheetRowSection().apply {
                // The same index picks the row's return value. newInstance keeps it in range by
                // storing the two arrays only when their sizes match. For example,
                // selectedItemIndex 1 with items [X, Y, Z] checks Y, and tapping Z returns the
                // third value.
                setModel(BottomSheetRowModel(text, index == rowDefIndex, retValues[index], ::onItemClicked))
            })
        }

        mRecyclerView = view.findViewById(R.id.sheet_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)

        // Removes a decorator kept from an earlier view creation, so the list does not get two
        // dividers when a new one is added below.
        if (itemDecorator != null) { mRecyclerView.removeItemDecoration(itemDecorator!!) }

        // If the separator drawable can't be loaded, no new decorator is built.
        val dividerDrawable = ContextCompat.getDrawable(mRecyclerView.context, R.drawable.list_separator)
        if (dividerDrawable != null) {
            itemDecorator = BottomSheetItemDecorator(dividerDrawable, mRecyclerView.resources)
        }

        if (itemDecorator !== null) {
            mRecyclerView.addItemDecoration(itemDecorator!!)
        }

        mRecyclerView.adapter = mAdapter

        // Brings the preselected row into view when the list is longer than the sheet.
        mRecyclerView.scrollToPosition(rowDefIndex)
    }

    companion object {

        private const val TITLE_ARG = "btm_title"
        private const val ITEMS_ARG = "btm_items"
        private const val VALUES_ARG = "btm_values"
        private const val SELECTED_ARG = "btm_selected"
        /**
         * The argument keys are private. Callers build the sheet through newInstance and read
         * results only through RESULT_SELECTED_KEY or getSelected.
         */
        private const val RESULT_REQ_KEY_ARG = "btm_result_bundle_key"

        const val RESULT_SELECTED_KEY = "resultSelectedKey"

        /**
         * Returns an empty string when the bundle lacks the key.
         */
        fun getSelected(resultBundle: Bundle): String {
            return resultBundle.getString(RESULT_SELECTED_KEY, "")
        }


        // Accepts an array of strings consisting of items to be populated in the BottomSheet. Elements should be sorted
        // in their desired order, though it is possible to scroll to and 'default select' any element.
        fun newInstance(title: String, items: Array<String>, returnValues: Array<String>, selectedItemIndex: Int, resultReqKey: String): BottomSheetFragment {

            val bundle = bundleOf(
                    SELECTED_ARG to selectedItemIndex,
                    TITLE_ARG to title,
                    RESULT_REQ_KEY_ARG to resultReqKey
            )

            // If the arrays differ in length, neither is stored, so onViewCreated falls back to
            // empty arrays and shows no rows. For example, 3 items with 2 values give an empty
            // list.
            if (items.size == returnValues.size) {
                bundle.putStringArray(ITEMS_ARG, items)
                bundle.putStringArray(VALUES_ARG, returnValues)
            }

            val modalBottomSheet = BottomSheetFragment().apply {
                arguments = bundle
            }

            return modalBottomSheet
        }

    }

}
