/*
 * Recycler adapter that shows support chat items, picking a layout and a holder class from each
 * item's integer type. getItemViewType reports that type, and getItemLayoutId and createHolder map
 * the same number to a layout and to a binder. Holders read text, image, nickname and message time
 * from the item in setData. The two switch statements must agree on the numbers, because each
 * holder casts its root view or looks up child ids that only the matching layout provides.
 */
package com.fenvetro.tdmobile.android.ui.support.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.utils.image.ImageViewClickListener;

import java.text.DateFormat;
import java.util.Locale;

public class SupportChatAdapter extends BaseRecyclerAdapter<SupportChatItem> {

    public SupportChatAdapter(Context context, ListContainer<SupportChatItem> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Passes the item's own type through unchanged, so the numbers switched on below are
        // exactly the values getItemType returns.
        return getItem(position).getItemType();
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<SupportChatItem> createHolder(View view, int viewType) {
        // Types 0 and 1 share one binder though their layouts differ; types 3, 6, 7 and any
        // unlisted type get PlaceholderHolder, so those views are left as inflated.
        switch (viewType) {
            case 0:
            case 1:
                return new SupportChatMessageHolder(view);
            case 2:
                return new ConnectedMessageHolder(view);
            case 4:
                return new NotAvailableHolder(view);
            case 5:
                return new DateDividerHolder(view);
            case 8:
                return new SupportChatAdapter.TextItemHolder(view);
            default:
                return new PlaceholderHolder(view);
        }
    }

    public static class PlaceholderHolder extends BaseRecyclerHolder<SupportChatItem> {
        public PlaceholderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SupportChatItem data, int position) {
            // nothing to bind
        }
    }

    /**
     * Casts the root view itself to TextView; type 8 is inflated from the date divider layout,
     * whose root DateDividerHolder also treats as a TextView.
     */
    public static class TextItemHolder extends BaseRecyclerHolder<SupportChatItem> {

        public TextItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SupportChatItem data, int position) {
            ((TextView) itemView).setText(data.getText());
        }
    }


    public static class DateDividerHolder extends BaseRecyclerHolder<SupportChatItem> {
        public final TextView dateText;
        public final DateFormat dateFormat;

        public DateDividerHolder(View itemView) {
            super(itemView);
            this.dateText = (TextView) itemView;
            // US short date style whatever the device locale; one formatter per holder, reused on
            // every bind.
            dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
        }

        @Override
        public void setData(SupportChatItem data, int position) {
            // The long message time goes through DateFormat.format(Object), which takes a Number
            // as epoch milliseconds.
            String date = dateFormat.format(data.getChatMessage().getMessageTime());
            dateText.setText(date);
        }

    }

    public static class NotAvailableHolder extends BaseRecyclerHolder<SupportChatItem> {
        public final TextView supportText;

        public NotAvailableHolder(View view) {
            super(view);
            supportText = (TextView) view.findViewById(R.id.textSupport);
            // LinkMovementMethod makes link spans in the support text respond to taps.
            supportText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        @Override
        public void setData(SupportChatItem data, int position) {
            // Throws ClassCastException if an item of type 4 is not a
            // SupportIsNotAvailableChatItem.
            SupportChatItem.SupportIsNotAvailableChatItem supportNotAvailable =
                    (SupportChatItem.SupportIsNotAvailableChatItem) data;
            supportText.setText(supportNotAvailable.getText());
        }
    }

    public static class SupportChatMessageHolder extends BaseRecyclerHolder<SupportChatItem> {

        public final TextView messageText;
        public final ImageView imageView;
        public final DateFormat timeFormat;
        public final TextView timestampView;

        public SupportChatMessageHolder(View view) {
            super(view);
            this.messageText = (TextView) view.findViewById(android.R.id.text1);
            imageView = (ImageView) view.findViewById(android.R.id.icon1);
            timestampView = (TextView) view.findViewById(R.id.timestamp);
            timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.US);
        }

        @Override
        public void setData(SupportChatItem data, int position) {
            // Each branch sets visibility, bitmap and listener explicitly because holders are
            // recycled; without the else parts a reused view would keep the previous message's
            // text or image.
            if (data.getText() != null) {
                messageText.setText(data.getText());
                messageText.setVisibility(View.VISIBLE);
            } else {
                messageText.setVisibility(View.GONE);
            }
            if (data.getImage() != null) {
                // Decodes the full byte array on every bind; decodeByteArray yields null when the
                // bytes cannot be decoded.
                Bitmap imageBitmap = BitmapFactory.decodeByteArray(
                        data.getImage().getImage(), 0,
                        data.getImage().getImage().length
                );
                imageView.setOnClickListener(getImageClickListener(imageBitmap));
                imageView.setImageBitmap(imageBitmap);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setOnClickListener(null);
                imageView.setImageBitmap(null);
                imageView.setVisibility(View.GONE);
            }
            long timestamp = data.getChatMessage().getMessageTime();
            String formattedTime = timeFormat.format(timestamp);
            this.timestampView.setText(formattedTime);
        }

        public View.OnClickListener getImageClickListener(Bitmap imageBitmap) {
            // getContext() must return an Activity here, otherwise the cast throws when a message
            // with an image is bound.
            return new ImageViewClickListener((Activity) getContext(), imageBitmap, true);
        }
    }


    public static class ConnectedMessageHolder extends BaseRecyclerHolder<SupportChatItem> {

        public final TextView textView;

        public ConnectedMessageHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(android.R.id.text1);
        }

        @Override
        public void setData(SupportChatItem data, int position) {
            // Joins the connected_to string and the message's nickname with a single space.
            String supportName =  textView.getContext().getString(R.string.connected_to) + " " +data.getChatMessage().getNickname();
            textView.setText(supportName);
        }
    }

    @Override
    public int getItemLayoutId(int type) {
        // Type 8 reuses the date divider layout but binds through TextItemHolder; a type not
        // listed falls through to 0, which names no layout.
        switch (type) {
            case 1:
                return R.layout.chat_user_message;
            case 0:
                return R.layout.chat_support_message;
            case 2:
                return R.layout.chat_service_message;
            case 3:
                return R.layout.chat_waiting_message;
            case 4:
                return R.layout.chat_not_available_message;
            case 5:
            case 8:
                return R.layout.chat_date_divider_item;
            case 6:
                return R.layout.chat_screensharing_start_message;
            case 7:
                return R.layout.chat_screensharing_end_message;
        }
        return 0;
    }
}
