/*
 * Binds one division node to a list row: its name, the user value and percentage, and the
 * difference between the user's figures and the model's, plus a swipe action that resets the node.
 * setData chooses one of two value layouts: cash and debt nodes show only their absolute model
 * dollar value, while other nodes show user dollar values from the configured view mode plus
 * percentages from the controller. Each branch sets the percentage view's visibility itself, so a
 * row last bound to the other kind of node still shows correctly. The difference views are shown
 * or hidden last.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.galterio.ameritrade.SankeyNode;

public class DivisionItemViewHolder extends GenericViewHolder<SankeyNode> {

    protected final TextView divisionNameView;
    public final TextView userValueView;
    public final TextView userPercentageView;
    public final TextView diffValueView;
    public final TextView diffPercentageView;
    public final SwipeMenuItemsHolder swipeMenuHolder;

    protected final TrefisModuleController trefisModuleController;

    public DivisionItemViewHolder(TrefisModuleController trefisModuleController, View itemView) {
        super(itemView.getContext());

        this.trefisModuleController = trefisModuleController;

        divisionNameView = (TextView) itemView.findViewById(R.id.division_name);
        userValueView = (TextView) itemView.findViewById(R.id.user_value);
        userPercentageView = (TextView) itemView.findViewById(R.id.user_percentage);
        diffValueView = (TextView) itemView.findViewById(R.id.diff_value);
        diffPercentageView = (TextView) itemView.findViewById(R.id.diff_percentage);

        //init swipe menu
        swipeMenuHolder = new SwipeMenuItemsHolder(itemView) {
            public boolean isNodeEstimated(SankeyNode node) {
                return DivisionItemViewHolder.this.trefisModuleController.isEstimated(node);
            }

            public void resetNode(SankeyNode node) {
                DivisionItemViewHolder.this.trefisModuleController.resetNodeModifications(node);
            }

            // The reset button is offered only while the controller reports the node as estimated,
            // and tapping it asks the controller to drop the node's modifications.
            @Override
            public boolean isSwipeButtonVisible(Object item) {
                return isNodeEstimated((SankeyNode) item);
            }

            @Override
            public void onSwipeButtonClick(Object item) {
                resetNode((SankeyNode) item);
            }
        };
    }

    /**
     * The number is formatted by TextUtils first and then placed into the
     * trefis_percentage_pattern string resource.
     */
    public final String formatPercentage(double percentage) {
        return getContext().getString(R.string.trefis_percentage_pattern, TextUtils.getFormattedPercentageValue(percentage));
    }

    public final void bindPercentages(SankeyNode node) {

        // Dollar values are bound here too, so percentage rows show both kinds of figure.
        bindUserValues(node);

        double userPercentage = trefisModuleController.getUserPercentage(node);
        userPercentageView.setText(formatPercentage(userPercentage));
        // percentage doesn't depend on view mode
        userPercentageView.setVisibility(View.VISIBLE);

        double userDiffPercentage = trefisModuleController.getTrefisUserDiffPercentage(node);
        diffPercentageView.setText(formatPercentage(userDiffPercentage));
    }

    public final void bindDollarValue(SankeyNode node) {

        double trefisValue = node.getTrefisValue();
        // The absolute value is shown, so a model value of -1500 gets the same text as 1500. The
        // diff text views are left untouched here, and setData hides them afterwards.
        userValueView.setText(TextUtils.getFormattedDollarValue(Math.abs(trefisValue)));

        // percentage doesn't depend on view mode
        userPercentageView.setVisibility(View.GONE);
    }

    public final void bindUserValues(SankeyNode node) {
        // The configured view mode decides how the user value and its difference are computed from
        // the controller and the node.
        TrefisMode trefisMode = getConfiguration().getTrefisMode();
        double userValue = trefisMode.getUserValue(trefisModuleController, node);
        userValueView.setText(TextUtils.getFormattedDollarValue(userValue));

        double userDiffValue = trefisMode.getTrefisUserDiffValue(trefisModuleController, node);
        diffValueView.setText(TextUtils.getFormattedDollarValue(userDiffValue));
    }

    public final void setDiffVisible(boolean visible) {
        diffValueView.setVisibility(visible ? View.VISIBLE : View.GONE);
        diffPercentageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(SankeyNode data) {
        swipeMenuHolder.setData(data);
        initNameView(data);

        if (data.isCash() || data.isDebt()) {
            bindDollarValue(data);
        } else {
            bindPercentages(data);
        }

        // The difference views appear only for estimated nodes other than cash and debt.
        setDiffVisible(!(data.isCash() || data.isDebt()) && trefisModuleController.isEstimated(data));
    }

    public void initNameView(SankeyNode data) {
        this.divisionNameView.setText(data.getText());
    }
}
