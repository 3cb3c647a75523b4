/*
 * Header for a division's subdivision list, showing the division's name and its own distribution
 * bar found inside the given root view. The arrow selects the module root through the controller.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.SankeyNode;

public class SubdivisionsListTitleHolder extends GenericViewHolder<SankeyNode> implements DivisionsTitle {
    /**
     * A separate bar from the fragment's, built on the distribution_bar view inside this header's
     * root.
     */
    public final DistributionBarHolder distributionBarHolder;
    public final TextView nameView;
    public final ImageView arrowView;
    public SankeyNode division;

    public SubdivisionsListTitleHolder(final TrefisModuleController controller, View rootView) {
        super(rootView.getContext());

        nameView = (TextView) rootView.findViewById(R.id.division_name);
        arrowView = (ImageView) rootView.findViewById(R.id.division_arrow);
        DistributionBarLayout distributionBarLayout = (DistributionBarLayout) rootView.findViewById(R.id.distribution_bar);
        distributionBarHolder = new DistributionBarHolder(controller, distributionBarLayout);

        // Reads the root node at click time, so it uses the controller's current root.
        arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SankeyNode node = controller.getRootNode();
                controller.onDivisionSelected(node);
            }
        });
    }

    /**
     * Does nothing until a division has been set, because the fragment can refresh before any
     * division is shown.
     */
    @Override
    public void notifyDivisionDataChanged(){
        if (division != null) {
            distributionBarHolder.setDivision(division);
            nameView.setText(division.getText());
        }
    }

    public void setDivision(SankeyNode division) {
        this.division = division;
        notifyDivisionDataChanged();
    }

    /**
     * Only changes which node the bar highlights; the header's division and name stay the same.
     */
    public void setSelectedNode(SankeyNode selectedNode){
        distributionBarHolder.setSelectedNode(selectedNode);
    }
}
