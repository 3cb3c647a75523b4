package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiRdcAmountSectionBinding
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import java.math.BigDecimal

/**
 * Represents the check deposit amount entry section
 */
@Deprecated(message = "This component is deprecated as it has been moved into the check deposit module.")
class SchwabUIRDCAmountSection : Section(
  R.layout.schwab_ui_rdc_amount_section,
  R.layout.schwab_ui_single_skeleton_view,
  R.layout.schwab_ui_partial_progressbar) {

  private var cachedAmountInputValue: BigDecimal? = null
  /**
   * Set when the row's view holder is created or bound. Calling displayError, setMaxDepositText,
   * toggleErrorBanner or getValues before that throws.
   */
  private lateinit var rdcAmountViewHolder: SchwabUIRDCAmountViewHolder

  init {
    setState(State.LOADING)
  }

  private lateinit var mErrorBannerViewModel: SchwabUINotificationPanelViewModel
  private lateinit var mInitialMaxDepositText: String

  /**
   * Stores the values that are replayed on every bind, then switches to LOADED. It must run before
   * the row binds, because onBindItemViewHolder reads these lateinit fields.
   */
  fun setModel(errorBannerViewModel: SchwabUINotificationPanelViewModel, initialMaxDepositText: String, cachedAmountInputValue: BigDecimal?) {
    this.mErrorBannerViewModel = errorBannerViewModel
    this.mInitialMaxDepositText = initialMaxDepositText
    this.cachedAmountInputValue = cachedAmountInputValue
    setState(State.LOADED)
  }

  fun displayError(errorString: String) {
    rdcAmountViewHolder.displayError(errorString)
  }

  fun setMaxDepositText(maxDepositAmount: String) {
    rdcAmountViewHolder.setMaxDepositText(maxDepositAmount)
  }

  fun toggleErrorBanner(toggle: Boolean, i401kErrorState: Boolean? = false, photographErrorState: Boolean = false) {
    rdcAmountViewHolder.toggleErrorBanner(toggle, i401kErrorState, photographErrorState)
  }

  fun getValues(): SchwabUIRDCAmountValidationModel {
    return rdcAmountViewHolder.getValues()
  }

  // Override functions
  override fun getContentItemsTotal(): Int {
    // Always exactly one amount row.
    return 1
  }

  override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
    val binding = SchwabUiRdcAmountSectionBinding.bind(view)
    rdcAmountViewHolder = SchwabUIRDCAmountViewHolder(binding)
    return rdcAmountViewHolder
  }

  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Binds the holder argument, which the section's other calls then use. A cached amount is
    // written back into the field each time the row is rebound.
    rdcAmountViewHolder = holder as SchwabUIRDCAmountViewHolder
    rdcAmountViewHolder.bind(mErrorBannerViewModel, mInitialMaxDepositText, cachedAmountInputValue)
  }

  /**
   * amount is the parsed value, null until something is typed or cached. amountText is the raw,
   * formatted field text.
   */
  data class SchwabUIRDCAmountValidationModel(val amount: BigDecimal?, val amountText: String)
}
