/*
 * Event that shows EditNicknameDialog as a dialog. It can carry another ShowFragmentEvent, to be
 * published after the nickname is saved, parcelled into the event's arguments Bundle under
 * CALLBACK_EVENT.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class ShowEditNicknameDialogEvent extends ShowFragmentEvent {
    private static final String CALLBACK_EVENT = ShowEditNicknameDialogEvent.class.getName() + ".CALLBACK_EVENT";

    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowEditNicknameDialogEvent(in);
        }

        public ShowFragmentEvent[] newArray(int size) {
            return new ShowEditNicknameDialogEvent[size];
        }
    };

    /**
     * Passes a null callback, which yields an empty arguments Bundle.
     */
    public ShowEditNicknameDialogEvent() {
        this((ShowFragmentEvent) null);
    }

    public ShowEditNicknameDialogEvent(ShowFragmentEvent callbackEvent) {
        super(EditNicknameDialog.class, marshalCallbackEvent(callbackEvent));
        setShowAsDialog(true);
    }

    public ShowEditNicknameDialogEvent(Parcel in) {
        super(in);
    }

    public static Bundle marshalCallbackEvent(ShowFragmentEvent callbackEvent) {
        Bundle args = new Bundle();
        if (callbackEvent != null) args.putParcelable(CALLBACK_EVENT, callbackEvent);
        return args;
    }

    /**
     * The class loader is set first so that the stored event's concrete class, such as
     * ShowChatRoomEvent, can be unparcelled; a missing key yields null.
     */
    public static ShowFragmentEvent unmarshallCallbackEvent(Context context, @NonNull Bundle args) {
        args.setClassLoader(context.getClassLoader());

        return args.getParcelable(CALLBACK_EVENT);
    }
}
