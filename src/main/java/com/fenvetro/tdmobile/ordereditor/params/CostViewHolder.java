/*
 * Fills the cost block from an OrderEntryModel: setData writes the total cost, rebuilds or clears
 * the fee rows, then sets the commission label and value. When there are fees, the label gets an
 * info icon and the block gets a click listener that toggles the fee list; without fees the rows,
 * icon and listener are removed. All child views are looked up once in the constructor from the
 * root, which is also the clickable container.
 */
package com.fenvetro.tdmobile.ordereditor.params;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.FeeTO;

/**
 * Holds views which display total cost of the order, commission and fees.
 */
public class CostViewHolder extends GenericViewHolder<OrderEntryModel> {

    public final TextView costOfTrade;

    protected final TextView commission;
    public final TextView commissionLabel;

    protected final View container;

    public final LinearLayout feesContainer;

    /**
     * One listener instance is reused for every setData call.
     */
    public final View.OnClickListener feesToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleFees();
        }
    };

    public CostViewHolder(View root) {
        super(root.getContext());
        container = root;

        costOfTrade = (TextView) root.findViewById(R.id.cost_of_trade);
        commission = (TextView) root.findViewById(R.id.commission);
        commissionLabel = (TextView) root.findViewById(R.id.commission_label);
        feesContainer = (LinearLayout) root.findViewById(R.id.fees);
    }

    public final LinearLayout getFeesContainer() {
        return feesContainer;
    }

    public final void toggleFees() {
        UiUtils.switchVisibility(feesContainer);
    }

    /**
     * Three cases: with fees, label and value show commission plus fees. Without commissions on an
     * NgOms account, the label says commission is not included and the value is hidden but keeps
     * its space. Otherwise only the commission is shown.
     */
    public final void updateCommissionLabel(OrderEntryModel model) {
        if (OrderEditorModelHelper.hasFees(model)) {
            commissionLabel.setText(OrderEditorModelHelper.getCommissionPlusFeesLabel(getContext()));
            commission.setText(OrderEditorModelHelper.formatCommissionPlusFees(model));
            commission.setVisibility(View.VISIBLE);
        } else {
            boolean hasCommissions = model.getCostData().hasCommissions();
            if (!hasCommissions && model.selectedAccountIsNgOms()) {
                commissionLabel.setText(R.string.commission_not_included);
                commission.setVisibility(View.INVISIBLE);
            } else {
                commissionLabel.setText(OrderEditorModelHelper.getCommissionLabel(getContext()));
                commission.setText(OrderEditorModelHelper.formatComission(model));
                commission.setVisibility(View.VISIBLE);
                // Clicks on the cost block are turned off only on this branch.
                container.setClickable(false);
            }
        }
    }

    public final void addFeeViews(OrderEntryModel model) {
        // Old rows are cleared first so repeated updates do not stack duplicate fee rows.
        getFeesContainer().removeAllViews();
        for (int i = 0, len = model.getNumberOfFees(); i < len; i++) {
            FeeTO fee = model.getFee(i);
            // Fees whose encoded value compares equal to 1 are skipped, the same test hasFees
            // applies to the fee total.
            if (Decimal.compare(fee.getDecimalValue(), 1) != 0) {
                // Inflated with no parent, so the row's root layout params are not applied until
                // the row is added.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.future_fee_item, null);
                TextView feeType = (TextView) v.findViewById(android.R.id.text1);
                TextView feeValue = (TextView) v.findViewById(android.R.id.text2);
                feeType.setText(fee.getType());
                feeValue.setText(FormatHelper.formatDecimalDollar(fee.getDecimalValue()));
                getFeesContainer().addView(v);
            }
        }
    }

    public final void showFeeInfoIcon() {
        commissionLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.l_ic_info, 0);
    }

    @Override
    public void setData(OrderEntryModel order) {
        costOfTrade.setText(OrderEditorModelHelper.formatCost(order));
        if (OrderEditorModelHelper.hasFees(order)) {
            addFeeViews(order);
            showFeeInfoIcon();
            // The listener is removed again when later data has no fees.
            container.setOnClickListener(feesToggleListener);
        } else {
            getFeesContainer().removeAllViews();
            commissionLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            container.setOnClickListener(null);
        }
        // Runs last because setOnClickListener makes the container clickable again, even when
        // passed null; only this method's commission-only branch turns that back off.
        updateCommissionLabel(order);
    }
}
