/*
 * Renders one order-leg row as a quote-list row whose title uses the legs title layout and whose
 * cross button lets RemovableListHolder remove the leg, show or hide the button, and enable or
 * disable it.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.RemovableListHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuotesListItem;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class LegsListItem extends QuotesListItem implements RemovableListHolder.RemovableListItem {
    public final View removeButton;

    public LegsListItem(Context context) {
        super(context);
        removeButton = findViewById(R.id.cross);
    }

    @Override
    public View createTitleView(LayoutInflater li) {
        return li.inflate(R.layout.legs_item_title, this, false);
    }

    @Override
    public void setOnRemoveClickListener(View.OnClickListener listener) {
        removeButton.setOnClickListener(listener);
    }

    @Override
    public void setRemoveButtonVisible(boolean isVisible) {
        UiUtils.changeVisibility(removeButton, isVisible);
    }

    /**
     * A disabled button also stops taking clicks and is drawn at half opacity, so it stays visible
     * while the leg cannot be removed.
     */
    @Override
    public void enableRemoveButton(boolean isEnabled) {
        removeButton.setEnabled(isEnabled);
        removeButton.setClickable(isEnabled);
        removeButton.setAlpha(isEnabled ? 1.0f : 0.5f);
    }

    @Override
    public float getDefaultTitleWidth() {
        // Base and parent base are both 1, so the resource fraction comes back as a plain share of
        // the row width.
        return getResources().getFraction(R.fraction.first_legs_column_width_percent, 1, 1);
    }

    @Override
    public int getTitleMinWidth() {
        return 0;
    }
}
