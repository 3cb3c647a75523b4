/*
 * A dropdown popup that hosts the spread tree selector. The constructor inflates the tree selector
 * layout, sets a fixed width and focus, and hands itself and the preferences to a
 * SpreadSelectorHolder. That holder drives the list and dismisses the popup. The height is chosen
 * each time the popup is shown.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericPopupWindow;

public class SpreadsPopup extends GenericPopupWindow {
    public final int popupHeight;

    public SpreadsPopup(Context context, OptionPreferences preferences) {
        super(context);

        View view = inflate(context);

        setContentView(view);
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        setFocusable(true);

        setWidth(context.getResources().getDimensionPixelSize(R.dimen.generic_popup_width));
        // Only stored here; it is applied in showAsDropDown as an upper limit.
        popupHeight = context.getResources().getDimensionPixelSize(R.dimen.generic_popup_height);

        // The holder keeps its own reference to this popup in order to dismiss it, so no reference
        // to it is kept here.
        new SpreadSelectorHolder(this, preferences);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height is the smaller of the space available below the anchor and the configured
        // height. The negative y offset of the anchor's height moves the popup up so its top lines
        // up with the anchor's top.
        final int maxHeight = getMaxAvailableHeight(anchor);
        setHeight(Math.min(maxHeight, popupHeight));
        showAsDropDown(anchor, 0, -anchor.getHeight());
    }

    private View inflate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.tree_selector, null);
    }
}
