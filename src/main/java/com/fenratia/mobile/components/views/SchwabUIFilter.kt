/*
 * Shows a filter bar that switches between an unfiltered look (label and unfiltered icon) and a
 * filtered look (clear control, filter icon and count badge). setModel sets the label and click
 * listeners, writes the badge text and picks the look from badgeValue. Clicking clear runs the
 * model's clearFilterAction and then calls setModel again with a copy whose badge is 0, which
 * returns the bar to the unfiltered look.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenratia.mobile.components.databinding.SchwabUiFilterBinding

class SchwabUIFilter : CoordinatorLayout {

    private lateinit var binding: SchwabUiFilterBinding

    constructor(context: Context) : super(context) {
        initBinding(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initBinding(attrs, defStyle)
    }

    private fun initBinding(attrs: AttributeSet?, defStyle: Int) {
        // Assigns this instance's own binding, so each SchwabUIFilter keeps its own views.
        binding = SchwabUiFilterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Both state methods change visibility only and leave filterView visible. Neither changes text
     * or listeners.
     */
    fun showFilteredState() {
        binding.label.visibility = View.GONE
        binding.clear.visibility = View.VISIBLE
        binding.filter.visibility = View.VISIBLE

        binding.filterView.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE
        binding.badge.visibility = View.VISIBLE
        binding.iconUnfiltered.visibility = View.GONE
        binding.filterUnfiltered.visibility = View.GONE
    }

    fun showUnfilteredState() {
        binding.label.visibility = View.VISIBLE
        binding.clear.visibility = View.GONE
        binding.filter.visibility = View.GONE

        binding.icon.visibility = View.GONE
        binding.badge.visibility = View.GONE

        binding.iconUnfiltered.visibility = View.VISIBLE
        binding.filterUnfiltered.visibility = View.VISIBLE

        binding.filterView.visibility = View.VISIBLE
    }

    fun setModel(model: SchwabUIFilterViewModel) {
        binding.label.setText(model.label)

        binding.filterView.setOnClickListener {
            onFilterActionClick(model, it)
        }
        binding.filterView.setOnClickListener {
            onFilterViewClick(model, it)
        }

        // Capturing the current value keeps the clear listener tied to this inflation.
        val clearBinding = binding
        binding.clear.setOnClickListener {
            onClearClick(model, this, clearBinding, it)
        }

        // Badge text is capped at two characters: 12 becomes "9+", 3 stays "3", and 0 is written
        // as "0" even though the unfiltered look then hides the badge.
        if (model.badgeValue != null) {
            if (model.badgeValue!! > 9) {
                binding.badge.setText("9+")
            } else {
                binding.badge.setText(model.badgeValue.toString())
            }
        }

        // A null badgeValue changes neither the badge text nor the look, so the bar keeps whatever
        // state it had. Negative values take the unfiltered look.
        if (model.badgeValue != null) {
            if (model.badgeValue!! > 0) {
                showFilteredState()
            } else {
                showUnfilteredState()
            }
        }

    }

    companion object {
        private fun onFilterActionClick(model: SchwabUIFilterViewModel, view: View) {
            model.filterAction?.let { it() }
        }

        private fun onFilterViewClick(model: SchwabUIFilterViewModel, view: View) {
            model.filterAction?.let { it() }
        }

        private fun onClearClick(
            model: SchwabUIFilterViewModel,
            SchwabUIFilter: SchwabUIFilter,
            binding: SchwabUiFilterBinding,
            view: View
        ) {
            // clearFilterAction runs first, while the bar still shows the filtered look. The
            // rebuilt model keeps the label and both callbacks and only sets the badge to 0, so
            // setModel rebinds the same actions and shows the unfiltered look.
            model.clearFilterAction?.let { it() }
            SchwabUIFilter.setModel(
                SchwabUIFilterViewModel(
                    model.label,
                    model.filterAction,
                    model.clearFilterAction,
                    0
                )
            )

            // These lines act on the captured binding, the same one setModel just used.
            binding.label.visibility = View.VISIBLE
            binding.clear.visibility = View.GONE
            binding.filter.visibility = View.GONE
            binding.icon.visibility = View.GONE
            binding.badge.visibility = View.GONE
            binding.iconUnfiltered.visibility = View.VISIBLE
            binding.filterUnfiltered.visibility = View.VISIBLE
        }
    }
}
