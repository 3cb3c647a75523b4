/*
 * Subdivision row that shows a right-pointing chevron, a fixed row height, and a color bar sized
 * by the child's user percentage within the parent division given at construction.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.SankeyNode;

public class SubdivisionsListItemViewHolder extends DivisionsListItemViewHolder{

    protected SankeyNode division;
    /**
     * Rotation angles in degrees, passed to View.setRotation on the chevron icon.
     */
    protected static final int CHEVRON_DOWN = 90;
    protected static final int CHEVRON_RIGHT = 0;

    public final View colorBarPlaceholder;

    public SubdivisionsListItemViewHolder(TrefisModuleController trefisModuleController, View view, SankeyNode division) {
        super(trefisModuleController, view);
        this.division = division;
        colorBarPlaceholder = view.findViewById(R.id.color_bar_placeholder);

        View imgChevron = view.findViewById(R.id.icon_chevron);
        imgChevron.setVisibility(View.VISIBLE);
        imgChevron.setRotation(getChevronRotateAngle());
    }

    /**
     * Overridable; this class always uses the right-pointing angle.
     */
    public int getChevronRotateAngle() {
        return CHEVRON_RIGHT;
    }

    @Override
    public int getDivisionItemHeight(SankeyNode division) {
        return defaultListItemHeight;
    }

    /**
     * this.division is the parent and the argument is the row's child. The percentage splits the
     * row's width by layout weight: for example, 0.3 gives the color bar weight 0.3 and the
     * placeholder weight 0.7.
     */
    @Override
    public void initColorBarLayout(SankeyNode division) {
        float userPercentage =  (float)trefisModuleController.getUserPercentage(this.division, division);
        LinearLayout.LayoutParams color_lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,  userPercentage );
        LinearLayout.LayoutParams placeholder_lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,  1f - userPercentage );
        colorBarView.setLayoutParams(color_lp);
        colorBarPlaceholder.setLayoutParams(placeholder_lp);
    }
}
