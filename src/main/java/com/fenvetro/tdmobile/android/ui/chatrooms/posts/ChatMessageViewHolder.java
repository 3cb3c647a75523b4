/*
 * Binds one chat message to a list row: its text, an optional image, the author nickname and a
 * formatted time, and passes the message to the swipe menu holder. After the plain text is shown,
 * the text is handed to the update task. The task later calls updateView with a Spannable, which
 * replaces the text and enables link taps only if the text view is still visible.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.posts;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.UpdatableViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ViewHolderUpdateTask;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.trefis.ui.SwipeMenuItemsHolder;
import com.fenvetro.tdmobile.utils.image.ImageViewClickListener;
import com.fenvetro.tosmobile.api.chat.ImageTO;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ChatMessageViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ChatMessageListAdapter.ChatMessage> implements UpdatableViewHolder<Spannable> {

    public final TextView messageText;
    public final TextView author;
    public final TextView time;
    public final ImageView messageImage;
    public final SwipeMenuItemsHolder swipeMenuItemsHolder;
    public final ViewHolderUpdateTask updateTask;
    /**
     * One formatter is shared by all holders. It gives the hour without a leading zero, the
     * minutes and an AM/PM marker in US English, for example 3:05 PM.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);

    @Override
    public void setData(ChatMessageListAdapter.ChatMessage data, int position) {
        super.setData(data, position);

        // Null or empty text hides the text view with GONE, so an image-only row reserves no space
        // for text.
        if (!TextUtils.isEmpty(data.getText())) {
            messageText.setText(data.getText());
            // The plain text is set first so the row shows something at once; the styled version
            // arrives later through updateView.
            updateTask.fetchData(data.getText(), this);
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }

        ImageTO image = data.getImage();
        if (image != null) {
            // The image bytes are decoded on every bind. The same bitmap is then shown in the row
            // and handed to the click listener.
            Bitmap bitmap = BitmapFactory.decodeByteArray(image.getImage(), 0, image.getImage().length);
            messageImage.setImageBitmap(bitmap);
            messageImage.setVisibility(View.VISIBLE);
            // The cast means this holder only works when its view's context is an Activity.
            messageImage.setOnClickListener(new ImageViewClickListener((Activity) getContext(), bitmap, true));
        } else {
            messageImage.setVisibility(View.GONE);
        }
        author.setText(data.getNickname());
        time.setText(timeFormat.format(data.getMessageTime()));

        swipeMenuItemsHolder.setData(data);
    }

    @Override
    public int getDataId() {
        // The id is whatever ChatMessage.hashCode returns for the bound message, so it changes
        // whenever different data is bound.
        return getData().hashCode();
    }

    @Override
    public void updateView(Spannable newData) {
        // A row whose text view was hidden for an empty message ignores late results, so a GONE
        // view is never filled.
        if (UiUtils.isVisible(messageText)) {
            messageText.setText(newData);
            // LinkMovementMethod makes clickable spans in the Spannable respond to taps.
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Looks up the four child views by id once, and keeps the swipe holder and update task passed
     * in by the caller.
     */
    public ChatMessageViewHolder(View itemView, SwipeMenuItemsHolder<ChatMessageListAdapter.ChatMessage> swipeMenuItemsHolder, @NonNull ViewHolderUpdateTask<Spannable> updateTask) {
        super(itemView);
        this.messageText = (TextView) itemView.findViewById(R.id.chat_message_text);
        this.messageImage = (ImageView) itemView.findViewById(R.id.chat_message_image);
        this.author = (TextView) itemView.findViewById(R.id.chat_message_author);
        this.time = (TextView) itemView.findViewById(R.id.chat_message_time);
        this.swipeMenuItemsHolder = swipeMenuItemsHolder;
        this.updateTask = updateTask;
    }
}
