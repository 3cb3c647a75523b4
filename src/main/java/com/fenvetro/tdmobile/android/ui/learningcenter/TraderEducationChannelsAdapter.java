/*
 * Lists media channels with one row type: every row uses the trader education list item layout and
 * a TraderEducationItemViewHolder wired to the adapter's click listener.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.media.MediaChannel;

public class TraderEducationChannelsAdapter extends BaseRecyclerAdapter<MediaChannel> {

    public TraderEducationChannelsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerHolder<MediaChannel> createHolder(View view, int viewType) {
        return new TraderEducationItemViewHolder(view, clickListener);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.trader_education_video_list_item;
    }
}
