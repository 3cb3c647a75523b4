/*
 * Shows the watchlist tree selector in a fixed-size popup window. The inflated selector layout is
 * handed to a WatchlistModelSelectorHolder whose close callback dismisses the popup, and the
 * selector is resumed when the popup is shown and paused when it is hidden, so it only does work
 * while visible.
 */
package com.fenvetro.tdmobile.quotes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericPopupWindow;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.WatchlistModelSelectorHolder;

public class WatchlistPopup extends GenericPopupWindow {

    public final WatchlistModelSelectorHolder modelSelector;

    public WatchlistPopup(Context context) {
        super(context);

        // Inflated with no parent because a popup window has none, so root layout params in the
        // file are not applied and the size is set below instead.
        View rootView = LayoutInflater.from(context).inflate(R.layout.watchlist_tree_selector, null);
        setContentView(rootView);

        modelSelector = new WatchlistModelSelectorHolder(rootView, null, new WatchlistModelSelectorHolder.WatchlistModelSelectorListener() {
            @Override
            public void onClose() {
                dismiss();
            }
        });

        // Focusable lets the popup take input, and ADJUST_NOTHING keeps the keyboard from resizing
        // or moving it.
        setFocusable(true);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.generic_popup_width));
        setHeight(context.getResources().getDimensionPixelSize(R.dimen.generic_popup_height));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onHidePopup() {
        super.onHidePopup();
        // The selector is paused after the base hide has finished.
        modelSelector.onPause();
    }

    @Override
    public void onShowPopup() {
        super.onShowPopup();
        modelSelector.onResume();
    }
}
