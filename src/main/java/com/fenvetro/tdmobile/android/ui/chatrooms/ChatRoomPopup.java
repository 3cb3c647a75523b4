/*
 * Shows the chat room list in a focusable drop-down popup of fixed width. Picking a room publishes
 * a show request through the list holder and closes the popup. The holder's live listener is
 * attached in showAsDropDown and detached in dismiss.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericPopupWindow;

public class ChatRoomPopup extends GenericPopupWindow {

    public final ChatRoomsListHolder listHolder;

    public ChatRoomPopup(@NonNull Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.chat_rooms_list, null);
        setContentView(rootView);
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        setFocusable(true);
        setWidth(context.getResources().getDimensionPixelSize(R.dimen.chat_room_popup_width));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        listHolder = new ChatRoomsListHolder(rootView, R.layout.chat_room_item_narrow);
        // id is the chat id supplied by ChatRoomListAdapter.getItemId.
        listHolder.setOnItemClickListener((parent, view, position, id) -> {
            listHolder.showChatRoom((int) id);
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        listHolder.onPause();
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Moves the popup left by the anchor's x within its parent plus its left padding. For
        // example, an anchor at x=120 with 8px padding gives xOff -128.
        int xOff = (int) -anchor.getX() - anchor.getPaddingLeft();
        showAsDropDown(anchor, xOff, 0);
        listHolder.onResume();
    }

}
