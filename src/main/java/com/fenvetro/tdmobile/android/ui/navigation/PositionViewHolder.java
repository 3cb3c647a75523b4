/*
 * Row holder for the positions item that shows the cached positions change as a formatted,
 * coloured badge; setData binds the item and then formats its change.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.PLFormatter;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public class PositionViewHolder extends NavigationItemWithAlertHolder {

    public final PLFormatter formatter;

    public PLFormatter.Value positionValue;

    public PositionViewHolder(Context context, View v) {
        super(context, v);
        formatter = new PLFormatter(R.drawable.menu_positions_up, R.drawable.menu_positions_down,
                0, ThemeManager.getColorChangeHolder(context));
    }

    public void setPositionsChange(double change) {
        // The previous Value is passed back into the formatter (null on the first call) and the
        // result replaces it. The badge is always made visible, even for a zero change.
        positionValue = formatter.calculate(positionValue, change);
        TextView badge = getBadgeView();
        badge.setText(positionValue.getText());
        badge.setTextColor(positionValue.getTextColor());
        badge.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(NavigationItemData data) {
        super.setData(data);
        // Must only be bound to a NavigationPositionItemData; any other data makes this cast throw
        // ClassCastException.
        NavigationPositionItemData itemData = (NavigationPositionItemData) data;
        setPositionsChange(itemData.getPositionChange());
    }
}
