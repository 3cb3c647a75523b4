/*
 * Immutable UI event reporting a dialog button press. It carries the dialog, the button value
 * which, the id-resource dialogId that tells dialogs apart, and an optional Parcelable extra, and
 * getType() always returns DIALOG_RESULT.
 */
package com.fenvetro.tdmobile.ui;

import android.content.DialogInterface;
import android.os.Parcelable;

import androidx.annotation.IdRes;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class DialogResultEvent implements UiEvent {
    public final int dialogId;

    public final DialogInterface dialog;

    public final int which;

    public final Parcelable extra;

    /**
     * Argument order differs from field order: dialogId comes third, after which.
     */
    public DialogResultEvent(DialogInterface dialog, int which, @IdRes int dialogId, Parcelable extra) {
        this.dialog = dialog;
        this.which = which;
        this.extra = extra;
        this.dialogId = dialogId;
    }

    public DialogInterface getDialog() {
        return dialog;
    }

    @IdRes
    public int getDialogId() {
        return dialogId;
    }

    public Parcelable getExtra() {
        return extra;
    }

    @Override
    public UiEventType getType() {
        return UiEventType.DIALOG_RESULT;
    }

    public int getWhich() {
        return which;
    }
}
