/*
 * Draws dividers for the chat message list, using a themed new-messages divider under the last
 * part of one chosen message. On the first onDraw it records the id of the message in the last
 * visible row. The special divider is drawn only if the chosen message is not that one, while the
 * chosen message's row always gets a gap of the divider's height below it. A newMessageId of -1,
 * which the three-argument constructor passes, turns the special divider off.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.posts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.HeaderListDividerItemDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * Divider decoration that draws a special "new messages" divider under the last row of the
 * message whose id is newMessageId.
 */
public class MessageDividerItemDecoration extends HeaderListDividerItemDecoration {
    /**
     * Themed drawable from the chatRoomNewMessageDivider attribute; its intrinsic height is the
     * gap reserved under the matching row.
     */
    public final Drawable divider;
    public final int newMessageId;
    /**
     * Set only on the first draw; it stays 0 if no tagged last row exists at that point.
     */
    public int lastMessageId;
    /**
     * Drawer for the special divider. The drawDivider parameter has the same name, so this.
     * selects this field there.
     */
    public DividerItemDecoration.VerticalDividerDrawer dividerDrawer;
    public boolean firstDraw = true;

    public MessageDividerItemDecoration(Context context, int orientation, StickyRecyclerHeadersAdapter adapter) {
        this(context, orientation, -1, adapter);
    }

    public MessageDividerItemDecoration(Context context, int orientation, int newMessageId, StickyRecyclerHeadersAdapter adapter) {
        super(context, orientation, 1, adapter);
        divider = UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.chatRoomNewMessageDivider));
        this.newMessageId = newMessageId;
        dividerDrawer = new DividerItemDecoration.VerticalDividerDrawer(divider, 0);
    }

    public final boolean isNewMessage(View child) {
        // Tags hold ChatMessage objects, so a row matches when it is the last part of the message
        // whose id equals newMessageId.
        return newMessageId != -1
                && child.getTag() instanceof ChatMessageListAdapter.ChatMessage
                && ((ChatMessageListAdapter.ChatMessage) child.getTag()).getMessageId() == newMessageId
                && ((ChatMessageListAdapter.ChatMessage) child.getTag()).isLastPart();
    }

    @Override
    public void drawDivider(Canvas canvas, RecyclerView parent, View child, DividerItemDecoration.DividerDrawer dividerDrawer) {
        // If the chosen message was already the last visible row at first draw, lastMessageId
        // equals newMessageId and the normal divider is drawn instead.
        if (isNewMessage(child) && newMessageId != lastMessageId) {
            super.drawDivider(canvas, parent, child, this.dividerDrawer);
        } else {
            super.drawDivider(canvas, parent, child, dividerDrawer);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isNewMessage(view)) {
            // These offsets replace the base ones: only the bottom gets the divider height, even
            // when drawDivider falls back to the normal divider.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs once per decoration instance, so later scrolling and new rows never change
        // lastMessageId.
        if (firstDraw) {
            // The last child may be absent on the first draw; the tag is cast to ChatMessage
            // when present.
            View lastChild = parent.getChildAt(parent.getChildCount() - 1);
            Object lastMessage = lastChild != null ? lastChild.getTag() : null;
            // Only a last row that carries a tag updates lastMessageId.
            if (lastMessage !=null) {
                lastMessageId = ((ChatMessageListAdapter.ChatMessage) lastMessage).getMessageId();
            }
            firstDraw = false;
        }

        super.onDraw(c, parent, state);
    }
}
