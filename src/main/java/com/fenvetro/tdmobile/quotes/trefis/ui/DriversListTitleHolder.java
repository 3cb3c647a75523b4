/*
 * Title row above the drivers list that shows a parent division's values, while a tap on it
 * selects another division. setDivision binds the click to the given division, stores both nodes
 * and then re-binds the row from the parent.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.view.View;

import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.SankeyNode;

public class DriversListTitleHolder extends SubdivisionsListItemViewHolder implements DivisionsTitle {

    public SankeyNode parentDivision;

    public final View titleView;

    public DriversListTitleHolder(TrefisModuleController trefisModuleController, View titleView) {
        super(trefisModuleController, titleView, null);
        this.titleView = titleView;
    }

    @Override
    public int getChevronRotateAngle() {
        // Overrides the base chevron angle with 90 degrees.
        return 90;
    }

    public final void bindClickHandler(final SankeyNode division) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trefisModuleController.onDivisionSelected(division);
            }
        };
        titleView.setOnClickListener(clickListener);
    }

    @Override
    public void notifyDivisionDataChanged() {
        // With no parent there is nothing to show, so the row keeps its previous binding.
        if (parentDivision != null) {
            setData(parentDivision);
        }
    }

    public void setDivision(SankeyNode division, SankeyNode parentDivision) {
        bindClickHandler(division);
        this.division = division;
        this.parentDivision = parentDivision;
        notifyDivisionDataChanged();
    }
}
