/*
 * Wraps the platform PopupWindow so a shown popup's content view is registered with the
 * application's screensharing manager and unregistered again on dismissal. Both show overrides
 * register after the base class has shown the window. The dismiss listener set in the constructor
 * unregisters and then calls the onHidePopup hook, and showAsDropDown also calls onShowPopup.
 * Registration and unregistration look up the application from the stored context and do nothing
 * when none is found.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.fenvetro.tdmobile.android.app.TDApplication;

/**
 * Extension to regular popup window.
 * Registers its content view with the screensharing manager when shown and unregisters it when dismissed.
 */
public class GenericPopupWindow extends PopupWindow {

    /**
     * Context given at construction; it is used only to look up the application for screensharing
     * registration.
     */
    protected final Context context;

    public GenericPopupWindow(Context context) {
        this(context, false);
    }

    public GenericPopupWindow(Context context, boolean focusable) {
        super(context);
        this.context = context;
        setBackgroundDrawable(null);
        setElevation(100);
        // inform the screensharing manager about popup hide
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unregisters before calling onHidePopup, so the manager has already dropped the
                // view when subclass code reacts to the hide.
                onDismissed(GenericPopupWindow.this);
                onHidePopup();
            }
        });
    }

    public static void onDismissed(GenericPopupWindow popup) {
        popup.unregisterScreenRoot();
    }

    /**
     * The key is the runtime class's canonical name, so a subclass registers under its own name
     * and unregisterScreenRoot must compute the same key to remove it.
     */
    public final void registerScreenRoot() {
        TDApplication app = TDApplication.get(context);
        if (app != null) {
            app.getScreensharingManager().registerWindowRoot(getClass().getCanonicalName(), getContentView());
        }
    }

    public final void unregisterScreenRoot() {
        TDApplication app = TDApplication.get(context);
        if (app != null) {
            app.getScreensharingManager().unregisterWindowRoot(getClass().getCanonicalName());
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        registerScreenRoot();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        registerScreenRoot();
        onShowPopup();
    }

    public void onHidePopup() {
    }

    public void onShowPopup() {
    }
}
