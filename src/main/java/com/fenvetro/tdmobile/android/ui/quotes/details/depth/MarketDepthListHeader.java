/*
 * Header row for the depth list, split into a left bid half and a right ask half around a central
 * settings button. Each half is a LinearLayout of titled cells built from the same column lists
 * the rows use, so header and row weights line up. updateHeaderColumns must run to fill the
 * halves; the constructor leaves both empty.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;

import java.util.List;

public class MarketDepthListHeader extends DoubleViewListItem {
    public final View settingsButton;
    public final LayoutInflater inflater;
    public final LinearLayout leftColumns;
    public final LinearLayout rightColumns;
    
    /**
     * Center padding adds half of thick_border on top of the row's center padding, and the divider
     * slot holds the settings button at the center column width.
     */
    public MarketDepthListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, true);
        inflater = LayoutInflater.from(context);

        settingsButton = inflater.inflate(R.layout.list_header_settings_button, this, false);

        int centerColumnWidth = getResources().getDimensionPixelOffset(R.dimen.si_center_column_width);
        int centerPadding = getResources().getDimensionPixelOffset(R.dimen.depth_item_center_padding) + getResources().getDimensionPixelOffset(R.dimen.thick_border)/2;
        int screenPadding = getResources().getDimensionPixelOffset(R.dimen.depth_item_screen_padding);

        addDivider(settingsButton, centerColumnWidth);

        leftColumns = new LinearLayout(context);
        leftColumns.setWeightSum(1);
        leftColumns.setPadding(screenPadding, 0, centerPadding, 0);
        addLeftView(leftColumns);

        rightColumns = new LinearLayout(context);
        rightColumns.setWeightSum(1);
        rightColumns.setPadding(centerPadding, 0, screenPadding, 0);
        addRightView(rightColumns);
    }

    public MarketDepthListHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarketDepthListHeader(Context context) {
        this(context, null);
    }

    public void setOnEditClickListener(OnClickListener onEditClickListener) {
        settingsButton.setOnClickListener(onEditClickListener);
    }

    public final View inflateCell(ViewGroup parent) {
        return inflater.inflate(R.layout.depth_header_cell, parent, false);
    }

    /**
     * Skips the NAME column, so header cells exist only for the other columns; each keeps the same
     * weight as its row cell.
     */
    public final void addColumns(List<MarketDepthColumnUtils.MarketDepthColumnInfo> depthInfo, LinearLayout columnsContainer, boolean exchangeVisible) {
        columnsContainer.removeAllViews();
        for(MarketDepthColumnUtils.MarketDepthColumnInfo columnInfo : depthInfo) {
            if(isNotNameColumn(columnInfo.getColumn())) {
                View headerView = inflateCell(columnsContainer);
                columnsContainer.addView(headerView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, columnInfo.getColWeight()));
                TextView headerTitle = (TextView) headerView.findViewById(R.id.name);
                bindHeaderCell(columnInfo, headerTitle, exchangeVisible);
            }
        }
    }

    public final boolean isNotNameColumn(MarketDepthColumnUtils.MarketDepthColumn column) {
        return !column.equals(MarketDepthColumnUtils.MarketDepthColumn.NAME);
    }

    /**
     * When exchanges are hidden the EX title is blanked but its cell stays, so the remaining
     * titles keep their positions.
     */
    public final void bindHeaderCell(MarketDepthColumnUtils.MarketDepthColumnInfo depthInfo, TextView view, boolean exchangeVisible){
        String title = getResources().getString(depthInfo.getTitleId());
        if(depthInfo.getColumn().equals(MarketDepthColumnUtils.MarketDepthColumn.EX) && !exchangeVisible)
            title = "";
        view.setText(title);
        view.setGravity(depthInfo.getColGravity());
    }

    /**
     * Rebuilds both halves on each call, so it can be called again after settings change.
     */
    public void updateHeaderColumns(MarketDepthSettings depthSettings) {
        addColumns(MarketDepthColumnUtils.getBidColumns(), leftColumns, depthSettings.isExchangeVisible());
        addColumns(MarketDepthColumnUtils.getAskColumns(), rightColumns, depthSettings.isExchangeVisible());
    }
}
