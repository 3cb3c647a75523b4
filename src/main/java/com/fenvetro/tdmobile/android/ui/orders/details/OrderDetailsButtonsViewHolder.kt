/*
 * Builds and drives the action button bar of the order details screen. The constructor registers
 * the holder as click listener, subscribes to the view model's order LiveData for the fragment's
 * view lifecycle, and adds either the alert or the order button set. Each new event is stored and
 * the bar is refreshed, which recomputes per-button titles and visibility from the event and its
 * first instrument; clicks log a clickstream tap and forward the event to the view model's
 * detailsButtonsListener.
 */
package com.fenvetro.tdmobile.android.ui.orders.details

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.OrderDetailsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar
import com.fenvetro.tdmobile.android.ui.widget.buttons.ColoredButtonDecorator
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.orders.details.data.OrderDetailsViewModel
import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.InstrumentTypeEnum
import com.fenvetro.tosmobile.api.OrderEventTO
import com.fenvetro.tosmobile.api.OrderEventTypeEnum
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class OrderDetailsButtonsViewHolder(
        binding: OrderDetailsFragmentBinding,
        fragment: Fragment,
        orderDetailsViewModel: OrderDetailsViewModel
) :
        GenericViewHolder<OrderEventTO>(fragment.requireContext()), ButtonBar.BarStateListener, ButtonBar.OnButtonClickListener {

    private val binding: OrderDetailsFragmentBinding
    private val viewModel: OrderDetailsViewModel
    /**
     * Latest order event, null until the first delivery; visibility, titles and clicks all read
     * it.
     */
    private var event: OrderEventTO? = null

    init {
        this.binding = binding
        this.viewModel = orderDetailsViewModel
        binding.buttonbar.root.setOnButtonClickListener(this)
        // Tied to the view lifecycle owner, so updates stop when the fragment's view is destroyed;
        // each new value goes through setData.
        orderDetailsViewModel.getOrderDetailsLiveData().observe(
                fragment.viewLifecycleOwner,
                Observer {
                    setData(it)
                }
        )
        // The button set is fixed once here; later events only change titles and visibility, never
        // which buttons exist.
        if (orderDetailsViewModel.isAlert()) {
            addAlertButtons()
        } else {
            addOrderButtons()
        }
    }


    override fun setData(data: OrderEventTO?) {
        event = data
        // Passes this holder as the bar-state listener, so onUpdateButtonState recomputes each
        // button's title and visibility from the new event.
        binding.buttonbar.root.updateBarState(this)
    }

    private val firstInstrument: InstrumentTO?
        get() {
            // Null when there is no event, no instrument list, or an empty list; several
            // visibility checks and titles depend on this.
            val instruments = event?.instruments
            return instruments?.firstOrNull() as InstrumentTO?
        }

    /**
     * Alert mode has no replace, opposite or share buttons; both show-details buttons start with
     * the same generic title until onUpdateButtonState renames them.
     */
    fun addAlertButtons(): ButtonBar.ButtonItem {
        val buttonBar: ButtonBar = binding.buttonbar.root
        buttonBar.addButton(R.id.cancel_order_btn, R.string.cancel_alert)
        buttonBar.addButton(R.id.similar_order_btn, R.string.similar_order)
        buttonBar.addButton(R.id.similar_alert_btn, R.string.alert_on_button_pattern)
        buttonBar.addButton(R.id.show_quote, R.string.show_details)
        // The returned item is the option-details button, the last one added.
        return buttonBar.addButton(R.id.show_option_details_btn, R.string.show_details)
    }

    fun addOrderButtons() {
        val buttonBar: ButtonBar = binding.buttonbar.root
        // The cancel button alone gets a colored decorator, with its background taken from the
        // theme's red flat button attribute.
        buttonBar.addButton(R.id.cancel_order_btn, R.string.cancel_order).setDecorator(
                ColoredButtonDecorator(
                        buttonBar.context,
                        ThemeManager.getRes(
                                buttonBar.context,
                                R.attr.redButtonBackgroundFlat,
                        )
                )
        )
        buttonBar.addButton(R.id.replace_order_btn, R.string.replace_order)
        buttonBar.addButton(R.id.similar_order_btn, R.string.similar_order)
        buttonBar.addButton(R.id.opposite_order_btn, R.string.opposite_order)
        buttonBar.addButton(R.id.similar_alert_btn, R.string.alert_on_button_pattern)
        buttonBar.addButton(R.id.show_quote, R.string.show_details)
        buttonBar.addButton(R.id.show_option_details_btn, R.string.show_details)
        buttonBar.addButton(R.id.share_order_btn, R.string.share_order)
    }

    /**
     * Ids without a branch here fall back to the item's own visibility flag. For cancel, replace,
     * similar and opposite, a null event hides the button because the null check short-circuits
     * before event!! is read.
     */
    fun isButtonVisible(button: ButtonBar.ButtonItem): Boolean {
        when (button.buttonId) {
            R.id.cancel_order_btn -> if (event == null || !event!!.isCancelable()) return false else return true
            R.id.replace_order_btn -> if (event == null || !event!!.isReplaceable()) return false else return true
            // In alert mode, similar order depends only on whether the first instrument is
            // tradeable; in order mode it follows the event's isSimilarAllowed and is hidden when
            // there is no event.
            R.id.similar_order_btn -> return if (viewModel.isAlert()) {
                isInstrumentTradeable()
            } else if (event == null || !event!!.isSimilarAllowed()) {
                false
            } else {
                true
            }

            R.id.opposite_order_btn -> if (event == null || !event!!.isOppositeAllowed()) return false else return true
            R.id.similar_alert_btn -> return hasUnderlying()
            // For alerts, quote details need a non-empty underlying; for orders, any first
            // instrument is enough.
            R.id.show_quote -> {
                if (viewModel.isAlert()) {
                    return hasUnderlying()
                } else if (firstInstrument == null) {
                    return false
                } else {
                    return true
                }
            }

            R.id.show_option_details_btn -> return isOptionInstrument()
            R.id.share_order_btn -> return isShareAllowed()
        }
        return button.isVisible
    }

    val isFinal: Boolean
        get() = event?.eventType == OrderEventTypeEnum.FINAL

    fun isOptionInstrument(): Boolean {
        return firstInstrument?.instrumentType == InstrumentTypeEnum.OPTION
    }

    fun isShareAllowed(): Boolean {
        // Visible only for orders whose event type is not FINAL; a null event counts as not final
        // here.
        return !viewModel.isAlert() && !isFinal
    }

    fun isInstrumentTradeable(): Boolean {
        // False when there is no first instrument.
        return firstInstrument?.isTradeable ?: false
    }

    fun hasUnderlying(): Boolean {
        // TextUtils.isEmpty treats null and empty alike, so a missing or empty underlying, or no
        // event at all, gives false.
        return event?.let {
            !TextUtils.isEmpty(it.underlying)
        } ?: false
    }

    override fun onButtonClick(item: ButtonBar.ButtonItem) {
        // The local copy shadows the property and gives the handlers a non-null snapshot; taps are
        // ignored while no event has arrived.
        val event = event ?: return
        when (item.buttonId) {
            R.id.cancel_order_btn -> {
                DI.appComponent.getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.ORDER_DETAILS_CANCEL_ORDER, "cancel order")
                viewModel.detailsButtonsListener.onCancel(event)
            }

            R.id.replace_order_btn -> {
                DI.appComponent.getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.ORDER_DETAILS_CANCEL_REPLACE_ORDER, "cancel/replace")
                viewModel.detailsButtonsListener.onReplace(event)
            }

            R.id.similar_order_btn -> {
                DI.appComponent.getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.ORDER_DETAILS_SIMILAR_ORDER, "similar order")
                viewModel.detailsButtonsListener.onSimilar(event, false)
            }

            R.id.opposite_order_btn -> {
                DI.appComponent.getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.ORDER_DETAILS_OPPOSITE_ORDER, "opposite order")
                viewModel.detailsButtonsListener.onOpposite(event)
            }

            // Alert-on-symbol and quote-details taps log a two-item list, a label plus the event's
            // composite symbol, instead of a single label; this alert action reuses onSimilar with
            // true.
            R.id.similar_alert_btn -> {
                val list: MutableList<String> = ArrayList()
                list.add("alert")
                list.add(event.compositeSymbol)
                DI.appComponent.getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.ORDER_DETAILS_ALERT_ON_SYMBOL, list)
                viewModel.detailsButtonsListener.onSimilar(event, true)
            }

            R.id.share_order_btn -> {
                DI.appComponent.getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.ORDER_DETAILS_SHARE_ORDER, "share order")
                viewModel.detailsButtonsListener.onShare(event)
            }

            R.id.show_quote -> {
                val l: MutableList<String> = ArrayList()
                l.add("quote details")
                l.add(event.compositeSymbol)
                DI.appComponent.getClickstreamReporter().buttonTapped(
                        AnalyticsTapEvent.ORDER_DETAILS_SHOW_SYMBOL_DETAILS, l)
                viewModel.detailsButtonsListener.onShowDetails(event)
            }

            // Option details is the one action forwarded without a clickstream tap.
            R.id.show_option_details_btn -> viewModel.detailsButtonsListener.onShowOptionDetails(
                    event
            )
        }
    }

    override fun onUpdateButtonState(item: ButtonBar.ButtonItem) {
        // Titles are set only when a first instrument exists, otherwise the generic titles from
        // construction stay. A non-null first instrument implies a non-null event, which the
        // event!! reads below rely on.
        val firstInstrument = firstInstrument
        if (firstInstrument != null) {
            when (item.buttonId) {
                R.id.similar_alert_btn -> if (viewModel.isAlert()) {
                    item.setButtonTitle(context.getString(R.string.similar_alert))
                } else {
                    item.setButtonTitle(
                            context.getString(
                                    R.string.alert_on_button_pattern,
                                    event!!.legsDescriptionDisplay
                            )
                    )
                }

                // A root instrument is titled with the legs description, any other with the
                // underlying display, each filled into the show-symbol-details pattern.
                R.id.show_quote -> item.setButtonTitle(
                        context.getString(
                                R.string.show_symbol_details_button_pattern,
                                if (firstInstrument.isRoot) event!!.legsDescriptionDisplay else event!!.underlyingDisplay
                        )
                )

                R.id.show_option_details_btn -> item.setButtonTitle(
                        context.getString(
                                R.string.show_symbol_details_button_pattern,
                                event!!.legsDescriptionDisplay
                        )
                )
            }
        }
        // Visibility is recomputed for every item, whatever its id and whether or not an
        // instrument exists.
        item.setVisible(isButtonVisible(item))
    }
}
