/*
 * Shows two ways to display profit and loss, execution price or cost, and marks the selected one
 * with a check image. A tap on either row frame reaches onClick, which passes the matching
 * PLDisplayMethodTO to the view model. The fragment observes the view model's LiveData, and its
 * observer shows one check image and hides the other. The image views must be bound in
 * onViewCreated before the observer is registered, since the observer reads those lateinit fields.
 */
package com.fenvetro.tdmobile.tablet.settings

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder
import com.fenvetro.tdmobile.tablet.settings.data.PLDisplayMethodPreferenceViewModel
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO

class PLDisplayMethodPreferenceFragment : Fragment(), View.OnClickListener {

    /**
     * Null when the host is not a GenericActivity, so the title is then not set.
     */
    private val toolbarHolder: ToolbarHolder?
        get() = (activity as? GenericActivity)?.toolbarHolder

    private lateinit var framePLDisplayExecutionPrice: FrameLayout
    private lateinit var framePLDisplayCost: FrameLayout

    private lateinit var ivExecutionPriceCheckBox: ImageView
    private lateinit var ivCostCheckBox: ImageView

    private val viewModel by viewModels<PLDisplayMethodPreferenceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fmt_pldisplay_method_preference, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarHolder?.setTitle(getString(R.string.pref_pl_display_title))

        framePLDisplayExecutionPrice = view.findViewById(R.id.frame_pl_display_execution_price)
        framePLDisplayCost = view.findViewById(R.id.frame_pl_display_cost)

        ivExecutionPriceCheckBox = view.findViewById(R.id.iv_execution_price_check_box)
        ivCostCheckBox = view.findViewById(R.id.iv_cost_check_box)

        framePLDisplayExecutionPrice.setOnClickListener(this)
        framePLDisplayCost.setOnClickListener(this)

        // Registered after the views are bound because LiveData may deliver its current value as
        // soon as observation starts. Using viewLifecycleOwner ends the subscription when the view
        // is destroyed.
        viewModel.plDisplayMethodPreferenceLiveData.observe(viewLifecycleOwner, plDisplayMethodObserver)

        val tvChoose = view.findViewById<TextView>(R.id.tv_choose_pl_mode)
        // The registered-sign string fills the format argument, and the result is parsed as HTML
        // so its markup renders.
        tvChoose.text = Html.fromHtml(
            getString(
                R.string.pref_choose_pl_display_title,
                getString(R.string.tos_reg_sup)
            )
        )
    }

    override fun onClick(v: View) {
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.frame_pl_display_execution_price -> viewModel.selectPLDisplayMethod(PLDisplayMethodTO.EXECUTION_PRICE)
            R.id.frame_pl_display_cost -> viewModel.selectPLDisplayMethod(PLDisplayMethodTO.GAINSKEEPER_COST)
        }
    }

    /**
     * For either known method, one check image is visible and the other is gone.
     */
    private val plDisplayMethodObserver = Observer<PLDisplayMethodTO?> { plDisplayMethod ->
        when (plDisplayMethod) {
            PLDisplayMethodTO.EXECUTION_PRICE -> {
                ivExecutionPriceCheckBox.visibility = View.VISIBLE
                ivCostCheckBox.visibility = View.GONE
            }
            PLDisplayMethodTO.GAINSKEEPER_COST -> {
                ivExecutionPriceCheckBox.visibility = View.GONE
                ivCostCheckBox.visibility = View.VISIBLE
            }
            else -> {
                // Reached by null or by any method other than the two handled above.
                throw IllegalStateException()
            }
        }
    }
}
