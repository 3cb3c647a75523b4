/*
 * Fills one news list row: the constructor looks up the title and time text views once in the row
 * layout, and setData writes a header's title and its DateUtils-formatted time into them each time
 * the row is bound.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.news;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.NewsHeaderTO;

/**
 * Single news header view holder
 */
public class NewsHeaderViewHolder extends GenericViewHolder<NewsHeaderTO> {

    public final TextView titleView;
    public final TextView timeView;

    public NewsHeaderViewHolder(Context context, View itemView) {
        super(context);
        titleView = (TextView) itemView.findViewById(R.id.news_header);
        timeView = (TextView) itemView.findViewById(R.id.news_time);
    }

    @Override
    public void setData(NewsHeaderTO item) {
        titleView.setText(item.getTitle());
        // Time is shown through the app's shared date-time format rather than a raw value.
        timeView.setText(DateUtils.getFormattedDateTime(item.getTime()));
    }
}
