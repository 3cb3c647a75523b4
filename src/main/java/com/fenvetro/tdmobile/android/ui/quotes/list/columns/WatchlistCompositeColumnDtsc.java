/*
 * A variant of the composite watchlist column whose rows show the same up and down text. Its
 * holder sets no sign colours: the down line gets the secondary colour and no colour call is made
 * for the up line. Sorting and formatting are inherited from WatchlistCompositeColumn.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns;

import android.text.TextUtils;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class WatchlistCompositeColumnDtsc extends WatchlistCompositeColumn {

    public WatchlistCompositeColumnDtsc(DecimalCell<TOSDecimalFieldEnum> upCell,
                                        DecimalCell<TOSDecimalFieldEnum> downCell, int position) {
        super(upCell, downCell, position);
    }

    /**
     * Inside this class the name resolves to the nested holder declared below, so this override is
     * what puts the secondary-colour holder into use.
     */
    @Override
    public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View cell) {
        return new SimpleQuoteColumnViewHolder(cell);
    }

    /**
     * Shadows the parent's holder of the same name and repeats its text logic without the sign
     * colours.
     */
    public class SimpleQuoteColumnViewHolder extends CompositeColumnViewHolder {

        public SimpleQuoteColumnViewHolder(View cell) {
            super(cell);
        }

        @Override
        public void setData(WLQuoteItemData data) {
            setData(data, false);
        }

        @Override
        public void setData(WLQuoteItemData data, boolean forceDown) {
            super.setData(data);
            if (data != null) {
                // No call here sets the up text colour.
                setUpText(getText(getUpCell(), data));
                DecimalCell<TOSDecimalFieldEnum> downCell = getDownCell();
                if (!forceDown && downCell != null) {
                    String str = getDownText(downCell, data);
                    if (downCell.getShortTitleId() != 0 && !TextUtils.isEmpty(str)) {
                        str = getContext().getResources().getString(downCell.getShortTitleId())
                            + ": " + str;
                    }
                    setDownText(str);
                    // The down line gets a fixed secondary colour, whatever the value's sign.
                    setDownTextSecondaryColor();
                } else {
                    setDownText(null);
                }
            } else {
                setUpText(null);
                setDownText(null);
            }
        }
    }

}
