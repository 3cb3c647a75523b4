/*
 * Holds the footer row of a channel list: its text comes from viewModel.getFooterTextMessage once,
 * at construction, and LinkMovementMethod makes links in it clickable. It never receives channel
 * data, since HelpVideosChannelsAdapter skips binding for this row type.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel.LearningCenterViewModel;
import com.fenvetro.tdmobile.media.MediaChannel;

public class LearningCenterChannelTextViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<MediaChannel> {

    public LearningCenterChannelTextViewHolder(final View itemView,
                                        @NonNull final LearningCenterViewModel viewModel) {
        super(itemView);
        final TextView text = itemView.findViewById(R.id.footer_text);
        text.setText(viewModel.getFooterTextMessage(text.getContext()));
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
