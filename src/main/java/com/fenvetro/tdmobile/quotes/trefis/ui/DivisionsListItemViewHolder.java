/*
 * Extends the division row with a coloured bar and a name cell whose height comes from
 * TrefisDivisionItemDrawUtils. setData first runs the parent binding, during which the overridden
 * initNameView sizes the name view. It then colours the bar and fixes the bar's width. The base
 * height handed to the draw utilities is the theme's small list item height, computed once per
 * holder.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.quotes.trefis.TrefisDivisionItemDrawUtils;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.galterio.ameritrade.SankeyNode;

public class DivisionsListItemViewHolder extends DivisionItemViewHolder {

    public final TrefisDivisionItemDrawUtils drawUtils;
    /**
     * Field initialisers run after the parent constructor, so getContext() already works here; the
     * value is computed before drawUtils is assigned.
     */
    protected final int defaultListItemHeight = computeDefaultListItemHeight();

    protected final View colorBarView;

    public DivisionsListItemViewHolder(TrefisModuleController trefisModuleController, View itemView) {
        super(trefisModuleController, itemView);
        drawUtils = new TrefisDivisionItemDrawUtils(trefisModuleController);
        colorBarView = itemView.findViewById(R.id.division_color_bar);
    }

    public final int computeDefaultListItemHeight() {
        // get default list item height
        TypedValue typedValue = new TypedValue();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        Context context = getContext();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(android.R.attr.listPreferredItemHeightSmall, typedValue, true);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        // The theme attribute holds a complex dimension, so a value of 48dp on a display with
        // density 2.0 becomes 96 pixels.
        return TypedValue.complexToDimensionPixelSize(typedValue.data, displaymetrics);
    }

    public final void bindColorBar(SankeyNode data) {
        // set color bar color
        int color = trefisModuleController.getNodeColor(getContext(), data);
        colorBarView.setBackgroundColor(color);

        initColorBarLayout(data);
    }

    @Override
    public void setData(SankeyNode data) {
        super.setData(data);
        bindColorBar(data);
    }

    /**
     * Returns height of division item view in pixels
     */
    public int getDivisionItemHeight(SankeyNode data) {
        return drawUtils.getDivisionItemHeightInPixels(data, defaultListItemHeight);
    }

    public void initColorBarLayout(SankeyNode data) {
        // set color bar
        int colorBarWidth = getResources().getDimensionPixelSize(R.dimen.trefis_division_color_bar_width);
        // The bar gets a fixed width from trefis_division_color_bar_width and fills the row
        // height; the node itself is not used.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                colorBarWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        colorBarView.setLayoutParams(params);
    }

    @Override
    public void initNameView(SankeyNode data) {
        super.initNameView(data);

        // drawUtils must already be assigned, which holds once the constructor has finished and
        // setData is called.
        int mainListViewItemHeight = getDivisionItemHeight(data);

        // name view takes the full item height
        divisionNameView.setHeight(mainListViewItemHeight);
    }
}
