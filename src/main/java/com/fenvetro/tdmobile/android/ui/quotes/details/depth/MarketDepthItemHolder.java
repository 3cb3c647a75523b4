/*
 * Binds one side of a market depth row to its column cells and histogram. Subclasses supply the
 * columns, the side flag and paddings, which the constructor uses once to build one ColumnCell per
 * column. setData clears every cell, records the item and then picks a binder by the item's type;
 * the binders fill cells through updateColumn. Touch, click and long-click events go to the
 * DepthItemListener, and clicks only reach it while the listener reports the current item as
 * enabled.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.hist.HistogramView;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.MarketDepthAggregatedItem;
import com.fenvetro.tdmobile.model.MarketDepthDataItem;
import com.fenvetro.tdmobile.model.MarketDepthOrderItem;
import com.fenvetro.tdmobile.model.MarketDepthPlotItem;
import com.fenvetro.tdmobile.model.MarketDepthQuoteItem;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class MarketDepthItemHolder extends GenericViewHolder<MarketDepthDataItem> implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    /**
     * Callbacks from the row to its owner; isBuy carries the side the holder reports, and
     * onFormatItemValue may return null to fall back to default price formatting.
     */
    public interface DepthItemListener {
        boolean isItemEnabled(boolean isBuy, MarketDepthDataItem item);
        void onDepthItemClicked(boolean isBuy, MarketDepthDataItem item);
        boolean onDepthItemLongClicked(boolean isBuy, MarketDepthDataItem item);
        void onDepthItemActionStart();
        void onDepthItemActionCancel();
        String onFormatItemValue(long value);
    }

    /**
     * One column cell: a text view inside an inflated frame, plus the state that decides whether
     * the theme's highlight background is drawn behind the text.
     */
    public class ColumnCell {
        public final View rootView;
        public final TextView nameView;
        public final int highlightBackground;
        public boolean backgroundEnabled;
        public boolean selected;

        /**
         * Reaches the outer holder's inflater and columns container, so cells can only be built
         * after the holder constructor has assigned both.
         */
        public ColumnCell() {
            rootView = getInflater(MarketDepthItemHolder.this).inflate(R.layout.depth_column_cell, getColumnsContainer(MarketDepthItemHolder.this), false);
            nameView = (TextView) rootView.findViewById(R.id.name);
            highlightBackground = ThemeManager.getRes(rootView.getContext(), R.attr.highlightedTextBackground);
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public View getView() {
            return rootView;
        }

        public final boolean isTextEmpty() {
            return TextUtils.isEmpty(nameView.getText());
        }

        public void setBackgroundEnabled(boolean backgroundEnabled) {
            this.backgroundEnabled = backgroundEnabled;
            updateBackground();
        }

        /**
         * While the holder is disabled only the list's default color is applied, so pressed or
         * other state colors do not show.
         */
        public void setText(String text, ColorStateList itemColor) {
            nameView.setText(text);
            if(isHolderEnabled(MarketDepthItemHolder.this)) {
                nameView.setTextColor(itemColor);
            } else {
                nameView.setTextColor(itemColor.getDefaultColor());
            }
        }

        public void setGravity(int gravity) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            nameView.setLayoutParams(layoutParams);
        }

        public void setColumnVisible(boolean visible) {
            UiUtils.changeVisibility(rootView, visible);
        }

        /**
         * Highlight needs all three: the column allows a background, the cell is selected, and it
         * holds text; a cleared cell therefore never shows the highlight.
         */
        public void updateBackground() {
            if(backgroundEnabled && selected && !isTextEmpty())
                nameView.setBackgroundResource(highlightBackground);
            else
                nameView.setBackground(null);
        }
    }

    protected MarketDepthSettings mDepthSettings;

    /**
     * Keyed by column so updateColumn can find a cell in constant time; a column that has no cell
     * is silently skipped by updateColumn.
     */
    public final Map<MarketDepthColumnUtils.MarketDepthColumn, ColumnCell> columnViews = new EnumMap<>(MarketDepthColumnUtils.MarketDepthColumn.class);
    public final LinearLayout columnsContainer;
    public final HistogramView histogram;
    public final LayoutInflater inflater;
    public final ThemeManager.ColorChangeHolder colorHolder;
    public final ColorStateList primaryTextColor;

    public DepthItemListener depthItemListener;
    public MarketDepthDataItem dataItem;

    /**
     * Abstract getColumns, getHistogramAlignment and setPaddings run here, inside the superclass
     * constructor, so overrides must not rely on subclass fields, which are not yet set.
     * setupColumns comes last because ColumnCell needs inflater and columnsContainer.
     */
    public MarketDepthItemHolder(LayoutInflater inflater, View rootView, MarketDepthSettings depthSettings) {
        super(rootView.getContext());
        this.mDepthSettings = depthSettings;
        columnsContainer = (LinearLayout) rootView.findViewById(R.id.columns_container);
        histogram = (HistogramView) rootView.findViewById(R.id.histogram);
        histogram.setAlignment(getHistogramAlignment());
        this.inflater = inflater;
        colorHolder = ThemeManager.getColorChangeHolder(getContext());
        primaryTextColor = colorHolder.getPrimaryTextColor(getContext());
        rootView.setOnTouchListener(this);
        rootView.setOnClickListener(this);
        rootView.setOnLongClickListener(this);
        Resources resources = getContext().getResources();
        int centerPadding = resources.getDimensionPixelOffset(R.dimen.depth_item_center_padding);
        int screenPadding = resources.getDimensionPixelOffset(R.dimen.depth_item_screen_padding);
        setPaddings(columnsContainer, centerPadding, screenPadding);
        setupColumns(getColumns());
    }

    public static LinearLayout getColumnsContainer(MarketDepthItemHolder holder) {
        return holder.columnsContainer;
    }

    public static LayoutInflater getInflater(MarketDepthItemHolder holder) {
        return holder.inflater;
    }

    public static boolean isHolderEnabled(MarketDepthItemHolder holder) {
        return holder.isEnabled();
    }

    /**
     * dataItem is assigned before clearing because updateColumn uses it to decide which of the EX,
     * SIZE and NAME cells are visible. The first matching type check wins; any other item, or a
     * null one, keeps the cleared state or is bound generically with the primary text color.
     */
    @Override
    public void setData(MarketDepthDataItem item) {
        this.dataItem = item;
        clearDepthData();
        if(item != null) {
            if(item instanceof MarketDepthOrderItem) {
                bindOrderItem((MarketDepthOrderItem)item);
            } else if(item instanceof MarketDepthPlotItem) {
                bindPlotItem((MarketDepthPlotItem)item);
            } else if(item instanceof MarketDepthQuoteItem) {
                bindQuoteItem((MarketDepthQuoteItem)item);
            } else {
                bindDataItem(item, primaryTextColor);
            }
        }
        // Reflects the listener's verdict for the new item; with no listener or no item the
        // container is disabled.
        columnsContainer.setEnabled(isEnabled());
    }

    /**
     * Rebuilds the container from scratch; each cell gets zero width and its column weight, so
     * widths split by weight within the container.
     */
    public final void setupColumns(List<MarketDepthColumnUtils.MarketDepthColumnInfo> columns) {
        columnsContainer.removeAllViews();
        for(MarketDepthColumnUtils.MarketDepthColumnInfo columnInfo : columns) {
            ColumnCell columnCell = new ColumnCell();
            columnCell.setGravity(columnInfo.getColGravity());
            columnCell.setBackgroundEnabled(columnInfo.hasBackground());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, columnInfo.getColWeight());
            columnsContainer.addView(columnCell.getView(), layoutParams);
            columnViews.put(columnInfo.getColumn(), columnCell);
        }
    }

    /**
     * Empty text with a transparent color list and a zero histogram, so a row left unbound by
     * setData shows nothing and no highlight.
     */
    public void clearDepthData() {
        for(MarketDepthColumnUtils.MarketDepthColumn column : columnViews.keySet()) {
            setColumnText(column, "", ColorStateList.valueOf(0));
        }
        histogram.setBackgroundColor(0);
        histogram.setHistogram(0, 0);
    }

    /**
     * Text is set before updateBackground because the highlight depends on whether the new text is
     * empty. EX and SIZE are shown only for quote or aggregated items and NAME only for others,
     * matching what getSizeField picks.
     */
    public final void updateColumn(MarketDepthColumnUtils.MarketDepthColumn column, String text, ColorStateList color, boolean highlighted) {
        ColumnCell cell = columnViews.get(column);
        if(cell != null) {
            cell.setSelected(highlighted);
            cell.setText(text, color);
            cell.updateBackground();
            if(column.equals(MarketDepthColumnUtils.MarketDepthColumn.EX) || column.equals(MarketDepthColumnUtils.MarketDepthColumn.SIZE)) {
                cell.setColumnVisible(isQuoteOrAggregated());
            }
            if(column.equals(MarketDepthColumnUtils.MarketDepthColumn.NAME)) {
                cell.setColumnVisible(!isQuoteOrAggregated());
            }
        }
    }

    /**
     * False whenever there is no item or no listener; otherwise the listener decides per side and
     * item.
     */
    private boolean isEnabled() {
        return dataItem != null && depthItemListener != null && depthItemListener.isItemEnabled(isBuy(), dataItem);
    }

    public final void setColumnText(MarketDepthColumnUtils.MarketDepthColumn column, String text, ColorStateList color) {
        updateColumn(column, text, color, false);
    }

    /**
     * Scales only the alpha channel; for example 0xFF336699 with 0.5f gives alpha round(255 * 0.5)
     * = 128, i.e. 0x80336699.
     */
    public final int withAlpha(int color, float transparency) {
        int alpha = Math.round(Color.alpha(color)*transparency);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(alpha, red, green, blue);
    }

    public final boolean isQuoteOrAggregated() {
        return dataItem instanceof MarketDepthQuoteItem || dataItem instanceof MarketDepthAggregatedItem;
    }

    /**
     * The listener's formatting wins; a null label, or no listener at all, falls back to
     * FormatHelper with the X10 fractional type.
     */
    private String formatPrice(long value) {
        String label = null;
        if(depthItemListener != null)
            label = depthItemListener.onFormatItemValue(value);
        if(label == null)
            label = FormatHelper.formatLongDecimalPrice(value, FractionalTypeEnum.X10);
        return label;
    }

    /**
     * An Integer.MAX_VALUE size is shown as a fixed formatted value; any other size is composed
     * into the wide decimal form before formatting.
     */
    public final String formatSize(long size) {
        if(size == Integer.MAX_VALUE) {
            return FormatHelper.formatLongDecimalNumber(16L, 0);
        }
        return FormatHelper.formatLongDecimalNumber(LongDecimalWide.compose(size), 48);
    }

    public MarketDepthColumnUtils.MarketDepthColumn getChangeField() {
        return MarketDepthColumnUtils.MarketDepthColumn.EX;
    }

    public MarketDepthColumnUtils.MarketDepthColumn getPriceField() {
        return MarketDepthColumnUtils.MarketDepthColumn.PRICE;
    }

    /**
     * SIZE for quote or aggregated items, NAME otherwise; order and plot binders therefore write
     * their names into NAME.
     */
    public MarketDepthColumnUtils.MarketDepthColumn getSizeField() {
        return isQuoteOrAggregated() ? MarketDepthColumnUtils.MarketDepthColumn.SIZE : MarketDepthColumnUtils.MarketDepthColumn.NAME;
    }

    /**
     * The price cell is the only one marked highlighted, so it alone can get the highlight
     * background. The histogram is drawn only when settings allow it, otherwise it stays at the
     * zero state set by clearDepthData.
     */
    public final void bindDataItem(MarketDepthDataItem dataItem, ColorStateList textColor) {
        updateColumn(getPriceField(), formatPrice(dataItem.getLongDecimalPrice()), textColor, true);
        if(mDepthSettings.isExchangeVisible())
            setColumnText(getChangeField(), dataItem.getName(), primaryTextColor);
        setColumnText(getSizeField(), formatSize(dataItem.getSize()), primaryTextColor);
        if(mDepthSettings.isHistogramsVisible())
            histogram.setHistogram(dataItem.getSize(), dataItem.getPriceIndex());
    }

    /**
     * Order rows have no histogram bar; instead the histogram background is tinted with the order
     * quantity's color at half alpha.
     */
    public final void bindOrderItem(MarketDepthOrderItem orderItem) {
        setColumnText(getPriceField(), formatPrice(orderItem.getLongDecimalPrice()), primaryTextColor);
        setColumnText(getSizeField(), orderItem.getName(), primaryTextColor);
        ColorStateList colorStateList = colorHolder.getColor(orderItem.getOrderEvent().getQuantity());
        histogram.setBackgroundColor(withAlpha(colorStateList.getDefaultColor(), 0.5f));
    }

    public final void bindPlotItem(MarketDepthPlotItem item) {
        ColorStateList colorStateList = ColorStateList.valueOf(item.getPlotColor());
        setColumnText(getPriceField(), formatPrice(item.getLongDecimalPrice()), colorStateList);
        setColumnText(getSizeField(), item.getName(), colorStateList);
    }

    /**
     * Price color follows the sign of the price change, passed to the color holder.
     */
    public final void bindQuoteItem(MarketDepthQuoteItem item) {
        bindDataItem(item, colorHolder.getColor(LongDecimalWide.sign(item.getLongDecimalPriceChange())));
    }

    @Override
    public void onClick(View v) {
        if(isEnabled() && depthItemListener != null) {
            depthItemListener.onDepthItemClicked(isBuy(), dataItem);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if(isEnabled() && depthItemListener != null) {
            return depthItemListener.onDepthItemLongClicked(isBuy(), dataItem);
        }
        return false;
    }

    /**
     * Always returns false so the view still runs its own click and long-click handling; only down
     * and cancel are reported, not up.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                if(depthItemListener != null)
                    depthItemListener.onDepthItemActionStart();
                break;
            case MotionEvent.ACTION_CANCEL:
                if(depthItemListener != null)
                    depthItemListener.onDepthItemActionCancel();
                break;
        }
        return false;
    }

    public abstract List<MarketDepthColumnUtils.MarketDepthColumnInfo> getColumns();

    public abstract boolean isBuy();

    public abstract void setPaddings(View holder, int centerPadding, int screenPadding);

    /**
     * Left by default; the ask side overrides it to mirror the bid side.
     */
    public HistogramView.HistogramAlignment getHistogramAlignment() {
        return HistogramView.HistogramAlignment.LEFT;
    }

    public void setDepthItemListener(DepthItemListener depthItemListener) {
        this.depthItemListener = depthItemListener;
    }

    /**
     * Sets the total the histogram bar is measured against; call it before setData so the new bar
     * uses the new total.
     */
    public void setHistogramTotalSize(long histogramTotalSize) {
        histogram.setTotalSize(histogramTotalSize);
    }
}
