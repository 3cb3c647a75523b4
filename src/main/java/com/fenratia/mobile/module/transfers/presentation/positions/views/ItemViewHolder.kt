/*
 * Fills one position row and its accessibility text. Symbol and name go through bindLabel.
 * Quantity and price are shown only when they are usable. The background and status row depend on
 * eligibility: a green success message when shares were added, or a red error reason when the
 * position is ineligible. The content description is built last, from the texts the views now
 * hold, so it always matches what the row shows. navigate sets the click action, and
 * PositionItemSection calls it after bind.
 */
package com.fenratia.mobile.module.transfers.presentation.positions.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.common_text_extensions.formatAsQuantity
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.R
import java.math.BigDecimal
import schwab.mobile.design.utils.getAttributeColor

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val symbolView: AppCompatTextView = view.findViewById(R.id.position_item_symbol)
    val nameView: AppCompatTextView = view.findViewById(R.id.position_item_name)
    val quantityView: AppCompatTextView = view.findViewById(R.id.position_item_quantity)
    val priceView: AppCompatTextView = view.findViewById(R.id.position_item_price)

    val statusRow: LinearLayout = view.findViewById(R.id.position_status_indicator_row)
    val messageView: AppCompatTextView = view.findViewById(R.id.position_message_content)
    val messageIcon: ImageView = view.findViewById(R.id.position_message_icon)

    val rootView = view.rootView
    val context = view.context

    /**
     * headerItemData may be null; it only feeds the content description. The label, quantity,
     * price and message steps must come before the description, because it reads back their view
     * texts.
     */
    fun bind(headerItemData: HeaderItemData?, itemData: ItemData) {
        bindLabel(symbolView, itemData.mSymbol)
        bindLabel(nameView, itemData.mCompanyName)
        // Quantity and price are hidden and cleared when missing, so a recycled holder never
        // keeps the previous row's visibility and text.
        itemData.mQuantity?.takeIf {
            // Infinite and NaN values are dropped because BigDecimal(Double) throws
            // NumberFormatException for them, so such a quantity is hidden instead of crashing the
            // bind.
            itemData.mQuantity.isNotNull() && !it.isInfinite() && !it.isNaN()
        }?.also {
            quantityView.visibility = View.VISIBLE
            quantityView.text = BigDecimal(it).formatAsQuantity()
        } ?: run {
            quantityView.visibility = View.GONE
            quantityView.text = ""
        }

        itemData.mPrice?.takeIf {
            itemData.mPrice.isNotNull()
        }?.also {
            priceView.visibility = View.VISIBLE
            priceView.text = TextFormatter.formatAsCurrency(itemData.mPrice)
        } ?: run {
            priceView.visibility = View.GONE
            priceView.text = ""
        }
        // An eligible row gets the primary background and shows the status row only when shares
        // were added. An ineligible row always shows the status row, with the reason, an error
        // icon and the secondary background.
        if (itemData.mEligible) {
            rootView.setBackgroundColor(
                context.getAttributeColor(com.fenratia.mobile.components.R.attr.backgroundPrimary)
            )
            if (itemData.mIsSharesAdded) {
                statusRow.visibility = View.VISIBLE

                messageView.text = itemData.mSharesAddedMessage
                messageIcon.setImageResource(R.drawable.ic_schwabui_success_circle)
                messageIcon.setColorFilter(
                    rootView.context.getAttributeColor(R.attr.success)
                )
            } else {
                statusRow.visibility = View.GONE
            }
        } else {
            rootView.setBackgroundColor(
                context.getAttributeColor(com.fenratia.mobile.components.R.attr.backgroundSecondary)
            )
            statusRow.visibility = View.VISIBLE

            messageView.text = itemData.mInEligibleReason
            messageIcon.setImageResource(R.drawable.ic_schwabui_error)
            messageIcon.setColorFilter(
                rootView.context.getAttributeColor(R.attr.error)
            )
        }
        // A header containing "/" selects the two-part form. For example, a header like
        // "Symbol/Name" gives the symbol subhead, the symbol, the name subhead and the name,
        // joined by " \n ". Any other header is followed by the symbol text only.
        val symbolAndName = if (headerItemData?.mSymbolNameHeader?.contains("/") == true)
            rootView.context.getString(
                R.string.transfers_positions_ads_subhead_symbol
            ) +
                    " \n " + symbolView.text + " \n " +
                    rootView.context.getString(
                        R.string.
                        transfers_positions_ads_subhead_name
                    ) +
                    " \n " + nameView.text
        else
            headerItemData?.mSymbolNameHeader + " \n " + symbolView.text

        val priceString = rootView.context.getString(R.string.transfers_positions_ads_price_superscript)
        val quantityHeader = headerItemData?.mQuantityHeader
        val quantity = quantityView.text
        val priceHeader = headerItemData?.mPriceHeader
        val price = priceView.text
        val message = messageView.text

        // Parts run in order: symbol/name, quantity header, quantity, price header, price, message
        // and price superscript. Hidden quantity or price views hold an empty string here.
        itemView.contentDescription = symbolAndName + " \n " + quantityHeader +
                " \n " + quantity + " \n " + priceHeader + " \n " + price + " \n " + message + " \n" + priceString
    }

    /**
     * Hides the view for null or empty text but always sets the text, with null becoming empty, so
     * a recycled view never shows an old label.
     */
    fun bindLabel(view: TextView, labelText: String?) {

        if (labelText.isNotNullNorEmpty()) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        view.text = labelText.orEmpty()
    }

    /**
     * Replaces any click listener on the whole row with one that runs the given action.
     */
    fun navigate(action: () -> Unit) {
        itemView.setOnClickListener {
            action.invoke()
        }
    }

}
