/*
 * Connects the frequency field of the cash transfer first step to a bottom-sheet selector. Call
 * initFrequency first: it makes a tap on the edit field publish OpenFrequencySelector and
 * registers a result listener under SELECTOR_KEY. showSelector opens the sheet with that same key,
 * so the chosen item comes back through the listener, is parsed into a MoveMoneyFrequency and
 * published as FrequencySelected. refreshFrequency redraws the text, chevron tint, enabled state
 * and visibility from the flags it is given.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.frequency

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashStep1Binding
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1View
import com.fenratia.mobile.module.transfers.presentation.cash.views.bottomSheetSelector.BottomSheetFragment
import timber.log.Timber

class FrequencyHelper(
    private val requireBinding: () -> TransfersFragmentCashStep1Binding,
    private val publish: (CashStep1View.Action) -> Unit,
    private val context: Context?,
    private val resources: Resources,
    private val parentFragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner
) {

    companion object {
        private const val SELECTOR_TAG = "FrequencyHelperFragmentTag"
        private const val SELECTOR_KEY = "FrequencyHelperSelectorKey"

        private fun onEditClick(
            helper: FrequencyHelper,
            v: View
        ) {
            helper.publish(CashStep1View.Action.OpenFrequencySelector)
        }

        private fun onFrequencyResult(
            helper: FrequencyHelper,
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                // The sheet returns an enum name, because showSelector passes names as item ids.
                // An unknown name makes valueOf throw IllegalArgumentException, which is caught
                // and dropped, so no action is published.
                val selected = MoveMoneyFrequency.valueOf(BottomSheetFragment.getSelected(bundle))
                helper.publish(CashStep1View.Action.FrequencySelected(selected))
            } catch (ex: IllegalArgumentException) {}
        }
    }

    fun initFrequency() {
        requireBinding().apply {
            editFrequency.setOnClickListener { view ->
                onEditClick(this@FrequencyHelper, view)
            }
        }

        // The listener is bound to lifecycleOwner, so results are delivered only while it is at
        // least started and the listener is removed on destroy. The key must match the one handed
        // to newInstance in showSelector.
        parentFragmentManager.setFragmentResultListener(SELECTOR_KEY, lifecycleOwner) { requestKey, bundle ->
            onFrequencyResult(this, requestKey, bundle)
        }
    }

    fun refreshFrequency(
        shouldShowFrequency: Boolean,
        frequency: MoveMoneyFrequency,
        isEditTransfer: Boolean,
        isRecurringMoneyLink: Boolean
    ) {
        if (shouldShowFrequency) {
            val selected = resources.getString(frequency.displayId)
            requireBinding().run {
                editFrequency.setText(selected)
                editFrequency.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_down,
                    0
                )
                // Outside the edit flow the frequency can always be changed
                var enabled = isRecurringMoneyLink
                // In the edit flow the field is enabled only for a recurring money link. For
                // example, isEditTransfer true and isRecurringMoneyLink false leaves it disabled
                // with a gray chevron.
                if (!isEditTransfer) {
                    enabled = true
                }

                val tintColor = if (enabled)
                    R.color.core_blue_everest
                else
                    R.color.gray35_everest

                context?.apply {
                    // Index 2 is the end drawable set just above. With a null context no tint is
                    // applied and the chevron keeps its own colour.
                    editFrequency.compoundDrawables[2].setTint(
                        ContextCompat.getColor(
                            this,
                            tintColor
                        )
                    )
                }

                // The enabled state goes on the frequency container, while the tint goes on
                // editFrequency's chevron.
                this.frequency.isEnabled = enabled
            }

            requireBinding().frequency.visibility = View.VISIBLE
        } else {
            requireBinding().frequency.visibility = View.GONE
        }
    }

    fun showSelector(
        frequencies: List<MoveMoneyFrequency>,
        selectedFrequency: MoveMoneyFrequency,
        parentFragmentManager: FragmentManager
    ) {
        // Sorting by apiCode gives a fixed order, for example codes 3, 1, 2 show as 1, 2, 3.
        // selectedIndex is -1 when selectedFrequency is not in the list.
        val sorted = frequencies.sortedBy { apiCodeOf(it) }
        val selectedIndex = sorted.indexOf(selectedFrequency)

        val title = resources.getString(R.string.transfers_cash_frequency_title)
        val items = sorted.map { resources.getString(it.displayId) }.toTypedArray()
        // items and itemsIds are parallel arrays in the same sorted order, so the sheet's position
        // i maps to the name at i.
        val itemsIds = sorted.map { it.name }.toTypedArray()

        Timber.d("---------- selectedIndex ----- $selectedIndex")

        BottomSheetFragment
            .newInstance(
                title,
                items,
                itemsIds,
                selectedIndex,
                SELECTOR_KEY
            )
            .show(
                parentFragmentManager,
                SELECTOR_TAG
            )
    }

    /**
     * This is the sort key used by showSelector.
     */
    fun apiCodeOf(frequency: MoveMoneyFrequency): Int = frequency.apiCode
}
