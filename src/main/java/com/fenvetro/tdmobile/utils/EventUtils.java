package com.fenvetro.tdmobile.utils;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.ui.DialogResultEvent;

public class EventUtils {
    public interface DialogResultHandler {
        void run(DialogResultEvent dialogResult);
    }

    /**
     * Handles result of dialog that was shown
     * returns true if event was handled
     */
    public static boolean handleDialogResponse(UiEvent ue, int dialogId, DialogResultHandler handler) {
        boolean handled = false;
        DialogResultEvent dr = (DialogResultEvent) ue;
        if (dialogId == dr.getDialogId()) {
            handler.run(dr);
            handled = true;
        }
        return handled;
    }
}
