/*
 * Shows one order event from the view model's live data in the order-details layout and rebuilds
 * its list of condition rows on each update. Construction subscribes setData to the view model,
 * hides the quantity for alerts, colors the sell-out warning by the inverted-colors setting and
 * wires the group button. setData fills the text fields, colors quantity and description by the
 * signed quantity through the shared color holder, and ends by clearing and refilling the
 * conditions container. Alert mode, from viewModel.isAlert(), changes several branches: no
 * quantity text, market conditions as the description, no group button and no condition rows.
 */
package com.fenvetro.tdmobile.android.ui.orders.details

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.OrderDetailsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.OrderEventHelper
import com.fenvetro.tdmobile.orders.details.data.OrderDetailsViewModel
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tdmobile.utils.L10nUtils
import com.fenvetro.tosmobile.api.OrderEventTO
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

class OrderDetailsViewHolder(
    private val binding: OrderDetailsFragmentBinding,
    fragment: Fragment,
    private val viewModel: OrderDetailsViewModel
) : GenericViewHolder<OrderEventTO>(fragment.requireContext()) {

    /**
     * Resolved once per holder and shared by the quantity and description coloring and the mark
     * price display.
     */
    private val colorChangeHolder: ThemeManager.ColorChangeHolder = ThemeManager.getColorChangeHolder(
        context
    )

    init {
        // Observing with the fragment's view lifecycle owner means LiveData stops delivering
        // events to setData once the fragment's view is destroyed.
        viewModel.getOrderDetailsLiveData().observe(fragment.viewLifecycleOwner, this::setData)
        UiUtils.changeVisibility(binding.qty, !viewModel.isAlert())

        binding.msoWarning.setTextColor(
            ContextCompat.getColor(
                context,
                if (UiUtils.isColorsInverted(context)) R.color.tda_green_32 else R.color.tda_red_60
            )
        )

        binding.groupButton.showGroupBtn.setOnClickListener { onGroupButtonClick() }
    }

    override fun setData(data: OrderEventTO?) {
        // A null event returns early, so the views keep whatever the last non-null event put
        // there.
        if (data == null) return

        binding.account.text = AccountsModel.getInstance().displayNameForAccount(data.getAccountCode())
        binding.groupId.text = data.getOrderGroups()
        binding.timestamp.text = DateUtils.getFormattedDateTime(data.getEventTime())
        binding.status.text = data.getStatus()
        binding.symbol.text = data.getLegsDescriptionDisplay()

        val isDecimalQuantity = OrderEventHelper.isDecimalQuantity(data)
        val quantity = if (isDecimalQuantity) LongDecimalWide.toDouble(data.getDecimalQuantity()) else data.getQuantity().toDouble()
        // Decimal quantities are tested as a Double and whole quantities as an integer; either way
        // the signed quantity still goes to updateQuantityColor below.
        val quantityIsZero = if (isDecimalQuantity) quantity.compareTo(0.0) == 0 else data.getQuantity().compareTo(0) == 0

        // Alerts and zero quantities clear the text, but the quantity color is still set from the
        // numeric value.
        if (viewModel.isAlert() || quantityIsZero) {
            binding.qty.text = null
        } else {
            binding.qty.text = OrderUtils.getFormattedQuantityDescription(data)
        }

        updateQuantityColor(quantity)
        // Passing 0 when the event is not CCR removes an icon left by an earlier event, since
        // setData runs again on every update.
        binding.qty.setCompoundDrawablesWithIntrinsicBounds(if (data.isCcr) R.drawable.ic_ccr else 0, 0, 0, 0)
        binding.id.text = OrderUtils.getOrderId(context, data, false)
        binding.groupButton.groupMarker.text = L10nUtils.getApiL10nHelper().getOrderGroupMarkerName(data.getGroupMarker())

        if (viewModel.isAlert()) {
            binding.description.text = data.getMarketConditions()
        } else {
            val orderDescription: String? = OrderEventHelper.getOrderDescription(data)
            // The EXTO-formatted description carries spans, so it is set with BufferType SPANNABLE
            // to keep them.
            if (OrderEventHelper.hasExtoTIF(data)) {
                binding.description.setText(
                    UiUtils.formatDescriptionForEXTO(orderDescription, data.getTif(), context),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                binding.description.text = orderDescription
            }
        }
        UiUtils.changeVisibility(binding.msoWarning, data.isSellOut())
        // There is no else branch, so the mark price view is written only when the order has a
        // MARK field.
        if (OrderUtils.doesOrderContainEnum(data, TOSDecimalFieldEnum.MARK)) {
            OrderUtils.displayOrderMarkPrice(data, binding.markPrice, colorChangeHolder)
        }

        // The group button shows only outside alert mode and only for orders whose group marker is
        // not SINGLE.
        UiUtils.changeVisibility(
            binding.groupButton.showGroupBtn,
            !viewModel.isAlert() && OrderGroupMarkerEnum.SINGLE != data.getGroupMarker()
        )
        updateConditions(data)
    }

    private fun onGroupButtonClick() = viewModel.showOrderGroupDetails()

    /**
     * Inflates without attaching so the row gets layout params from the container, resolves the
     * icon from a theme attribute and then adds the row itself.
     */
    private fun addCondition(inflater: LayoutInflater, iconAttr: Int, text: String) {
        val conditionsContainer = binding.conditionsContainer
        val conditionView = inflater.inflate(R.layout.condition_item, conditionsContainer, false) as TextView
        conditionView.setCompoundDrawablesWithIntrinsicBounds(ThemeManager.getRes(context, iconAttr), 0, 0, 0)
        conditionView.text = text
        conditionsContainer.addView(conditionView)
    }

    /**
     * The order of these checks sets the row order: submit time, cancel time, market condition,
     * cancel condition; time rows join label and time with a single space.
     */
    private fun addConditions(data: OrderEventTO?) {
        val orderEvent = data ?: return
        val inflater = LayoutInflater.from(context)

        if (OrderEventHelper.hasSubmitAt(orderEvent)) {
            val s = "%s %s".format(
                resources.getString(R.string.submit_at),
                DateUtils.getFormattedDateTimeSeconds(orderEvent.getSubmitAt())
            )
            addCondition(inflater, R.attr.iconConditionTimeSubmit, s)
        }
        if (OrderEventHelper.hasCancelAt(orderEvent)) {
            val s = "%s %s".format(
                resources.getString(R.string.cancel_at),
                DateUtils.getFormattedDateTimeSeconds(orderEvent.getCancelAt())
            )
            addCondition(inflater, R.attr.iconConditionTimeCancel, s)
        }
        if (OrderEventHelper.hasMarketCondition(orderEvent)) {
            addCondition(inflater, R.attr.iconConditionMarketSubmit, orderEvent.getMarketConditions())
        }
        if (OrderEventHelper.hasCancelCondition(orderEvent)) {
            addCondition(inflater, R.attr.iconConditionMarketCancel, orderEvent.getCancelConditions())
        }
    }

    /**
     * Clearing first keeps rows from piling up over repeated setData calls; the container is
     * hidden when no row was added, which is always the case for alerts.
     */
    private fun updateConditions(data: OrderEventTO?) {
        val conditionsContainer = binding.conditionsContainer
        conditionsContainer.removeAllViews()
        if (!viewModel.isAlert()) {
            addConditions(data)
        }
        UiUtils.changeVisibility(conditionsContainer, conditionsContainer.childCount > 0)
    }

    /**
     * The color comes from the holder for this quantity value; the description shares it except
     * for alerts, where it shows market conditions.
     */
    private fun updateQuantityColor(quantity: Double) {
        val colorStateList: ColorStateList = colorChangeHolder.getColor(quantity)
        binding.qty.setTextColor(colorStateList)
        if (!viewModel.isAlert()) binding.description.setTextColor(colorStateList)
    }

    companion object
}
