/*
 * Lists media channels in a recycler, optionally followed by one footer row of text. Positions
 * below the base item count are channel rows built with MediaChannelItemViewHolder and the
 * adapter's click listener. The single extra position exists only when showFooter is set and at
 * least one channel exists, and it uses LearningCenterChannelTextViewHolder, which fills itself
 * from the view model.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel.LearningCenterViewModel;
import com.fenvetro.tdmobile.media.MediaChannel;

import java.util.List;

public class HelpVideosChannelsAdapter extends BaseRecyclerAdapter<MediaChannel> {
    public static final int VIEW_TYPE_CHANNEL = 0;
    public static final int VIEW_TYPE_TEXT = 1;

    public final boolean showFooter;
    public final LearningCenterViewModel viewModel;

    public HelpVideosChannelsAdapter(final Context context,
                              @NonNull final LearningCenterViewModel viewModel,
                              final boolean showFooter) {
        super(context);
        this.viewModel = viewModel;
        this.showFooter = showFooter;
    }

    @Override
    public BaseRecyclerHolder<MediaChannel> createHolder(View view, int viewType) {
        if (viewType == VIEW_TYPE_CHANNEL) {
            return new MediaChannelItemViewHolder(view, clickListener);
        } else {
            return new LearningCenterChannelTextViewHolder(view, viewModel);
        }
    }

    @Override
    public int getItemCount() {
        // With showFooter and 3 channels this returns 4; with 0 channels it returns 0, so a footer
        // never appears alone; without showFooter it is the base count.
        return showFooter ?
                super.getItemCount() > 0 ? super.getItemCount() + 1 : super.getItemCount() :
                super.getItemCount();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == VIEW_TYPE_CHANNEL) {
            return R.layout.media_channel_item;
        } else {
            return R.layout.learningcenter_channel_footer;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the base count is the footer, e.g. with 3 channels position 3 is
        // VIEW_TYPE_TEXT.
        return position < super.getItemCount() ? VIEW_TYPE_CHANNEL : VIEW_TYPE_TEXT;
    }

    @Override
    public MediaChannel getItem(int itemPosition) {
        int viewType = getItemViewType(itemPosition);
        // The footer position has no channel behind it, so null is returned instead of indexing
        // past the data.
        return viewType == VIEW_TYPE_CHANNEL ? super.getItem(itemPosition) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder<MediaChannel> holder, final int position,
                                 @NonNull List<Object> payloads) {
        // Footer rows are skipped here because their holder sets its text once in its constructor.
        if (getItemViewType(position) == VIEW_TYPE_CHANNEL) {
            holder.setData(getItem(position), position);
        }
    }
}
