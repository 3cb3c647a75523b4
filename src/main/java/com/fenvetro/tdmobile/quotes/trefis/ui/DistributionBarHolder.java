/*
 * Draws a division's children as one row of coloured segments inside a LinearLayout and reports
 * taps to the controller. setDivision and setSelectedNode each store their value and rebuild the
 * whole row through notifyDivisionDataChanged, which creates a fresh item view per child, sized by
 * createLayoutParams. Tapping an eligible segment marks it selected, rebuilds the row, then tells
 * the controller which parent and child were chosen. A division must be set before any rebuild,
 * because the rebuild reads its children.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.SankeyNode;

import java.util.List;

public class DistributionBarHolder {

    public final LinearLayout container;
    public final TrefisModuleController controller;

    public SankeyNode division;
    public SankeyNode selectedNode; // selected in distribution bar

    public DistributionBarHolder(TrefisModuleController controller, final LinearLayout container) {
        this.controller = controller;
        this.container = container;
    }

    public final View createItemView(final SankeyNode node) {
        Context context = container.getContext();
        DistributionBarItemView itemView = new DistributionBarItemView(context);
        itemView.setBackgroundColor(controller.getNodeColor(context, node));
        // Selection is worked out again on each rebuild by comparing with selectedNode through
        // equals, so only the segment matching the stored node gets the border.
        itemView.setSelected(node.equals(selectedNode));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clicks on cash and debt nodes are ignored
                if (!node.isCash() && !node.isDebt()) {
                    // The row is rebuilt first so the tapped segment shows its border, and the
                    // controller then receives the current division as the parent before it gets
                    // the child selection.
                    setSelectedNode(node);
                    controller.setSelectedDivisionParent(division);
                    controller.onDivisionSelected(node);
                }
            }
        });
        return itemView;
    }

    /**
     * With a width of 0 the weight, which is the node's user percentage, decides the share:
     * weights 60 and 40 split the row 60% and 40%, and so would 3 and 2.
     */
    public final LinearLayout.LayoutParams createLayoutParams(SankeyNode node) {
        float percentageValue = (float) controller.getUserPercentage(node);

        return new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, percentageValue);
    }

    /**
     * Builds distribution cylinder using div.{@link SankeyNode#getChildren()}
     */
    public void notifyDivisionDataChanged() {
        Context context = container.getContext();
        // All earlier segments are dropped, so each rebuild replaces the views together with their
        // click listeners.
        container.removeAllViews();
        List<SankeyNode> children = division.getChildren();
        if (!children.isEmpty()) {
            // Transparent, so only the segments' own colours show.
            container.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            for (SankeyNode child : children) {
                View childView = createItemView(child);
                LinearLayout.LayoutParams layoutParams = createLayoutParams(child);
                container.addView(childView, layoutParams);
            }
        } else { // no children: the whole bar takes the division's color
            container.setBackgroundColor(controller.getNodeColor(context, division));
        }
    }

    public void setDivision(SankeyNode division) {
        this.division = division;
        notifyDivisionDataChanged();
    }

    public void setSelectedNode(SankeyNode node) {
        this.selectedNode = node;
        notifyDivisionDataChanged();
    }
}
