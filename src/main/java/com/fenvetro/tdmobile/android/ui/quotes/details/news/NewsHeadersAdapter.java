/*
 * Shows news headers from any ListContainer in a list: BaseListAdapter reads items through the
 * container, and newItemHolder supplies a NewsHeaderViewHolder for each row view. The two-argument
 * constructor uses the default news_header_item layout.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.news;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.NewsHeaderTO;

/**
 * List adapter, that shows list of news headers
 */
public class NewsHeadersAdapter extends BaseListAdapter<NewsHeaderTO> {

    public NewsHeadersAdapter(Context context, ListContainer<NewsHeaderTO> dataProvider) {
        this(context, dataProvider, R.layout.news_header_item);
    }

    /**
     * A custom layout must still contain the news_header and news_time views that the holder looks
     * up.
     */
    public NewsHeadersAdapter(Context context, ListContainer<NewsHeaderTO> dataProvider, int layoutRes) {
        super(context, dataProvider, layoutRes);
    }

    /**
     * Called for each row view so the holder binds its text views once.
     */
    @Override
    public GenericViewHolder<? extends NewsHeaderTO> newItemHolder(View itemView) {
        return new NewsHeaderViewHolder(context, itemView);
    }
}
