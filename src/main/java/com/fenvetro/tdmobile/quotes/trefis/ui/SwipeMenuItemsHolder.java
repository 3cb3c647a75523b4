/*
 * Base for a row's swipe and screen-share buttons. setData stores the item and shows or hides each
 * button through overridable visibility checks. The click listeners pass the stored item to the
 * click hooks, and a layout may lack either button.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class SwipeMenuItemsHolder<T> {

    public T data;
    protected final View swipeButton;
    protected final View screenShareButton;
    /**
     * Reads data at click time, so a click uses the item from the latest setData call.
     */
    public final View.OnClickListener swipeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSwipeButtonClick(data);
        }
    };
    public final View.OnClickListener screenShareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onScreenShareButtonClick(data);
        }
    };

    public SwipeMenuItemsHolder(View view) {
        swipeButton = view.findViewById(R.id.swipe_button);
        screenShareButton = view.findViewById(R.id.screen_share_button);
    }

    /**
     * The item is stored before the buttons are updated, so the listeners they attach see the new
     * value.
     */
    public void setData(T data) {
        this.data = data;
        updateSwipeButton(isSwipeButtonVisible(data));
        updateScreenShareButton(isScreenShareButtonVisible(this.data));
    }

    /**
     * A null button means the layout has none, and the update is skipped. A hidden button also
     * loses its listener, so it cannot fire.
     */
    public final void updateScreenShareButton(boolean screenShareButtonVisible) {
        if (screenShareButton == null) return;
        UiUtils.changeVisibility(screenShareButton, screenShareButtonVisible);
        screenShareButton.setOnClickListener(screenShareButtonVisible ? screenShareClickListener : null);
    }

    public final void updateSwipeButton(boolean swipeButtonVisible) {
        if (swipeButton == null) return;
        UiUtils.changeVisibility(swipeButton, swipeButtonVisible);
        swipeButton.setOnClickListener(swipeButtonVisible ? swipeClickListener : null);
    }

    public View getSwipeButton() {
        return swipeButton;
    }

    /**
     * Both visibility checks default to true; subclasses override them to hide a button for some
     * items.
     */
    public boolean isSwipeButtonVisible(T data) {
        return true;
    }

    public boolean isScreenShareButtonVisible(T data) {
        return true;
    }

    public void onScreenShareButtonClick(T data) { }

    public abstract void onSwipeButtonClick(T data);
}
