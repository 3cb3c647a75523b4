/*
 * Lists recently used time frames from the shared TimeFrameModel, each row with a star that adds
 * the frame to favorites or removes it. The adapter reads recents through a ListContainer that
 * calls the model on every access, so notifyDataSetChanged is enough to show new data. While the
 * tab is selected, a settings-sync listener rebinds the list whenever synced data arrives;
 * onSelected and onDeselected add and remove it in pairs. Tapping a row sends its frame to the
 * listener.
 */
package com.fenvetro.tdmobile.android.ui.chart.timeframes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorTabHolder;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.TimeFrameModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;

public class TimeFrameRecentsTabHolder extends GenericViewHolder<Void> implements TimeFramesEditorTabHolder {

    public final View rootView;
    public final RecentsAdapter adapter;
    /**
     * Gets settingsListener added in onSelected and removed in onDeselected.
     */
    public final SettingsSyncModel settingsModel;

    /**
     * May stay null, and notifyListener then drops the selection.
     */
    public TimeFramesListListener listener;


    public TimeFrameRecentsTabHolder(View rootView, SettingsSyncModel settingsModel) {
        super(rootView.getContext());
        this.settingsModel = settingsModel;
        this.rootView = rootView;
        EmptyRecyclerView recentsRecycler = (EmptyRecyclerView) rootView.findViewById(R.id.recents_list);
        recentsRecycler.setEmptyView(rootView.findViewById(R.id.recents_empty));
        recentsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        int divider = ThemeManager.getRes(getContext(), R.attr.listDividerPadded);
        recentsRecycler.addItemDecoration(new DividerItemDecoration(getContext(), divider, 1));
        this.adapter = new RecentsAdapter(getContext(), getTimeFrameModel());
        recentsRecycler.setAdapter(adapter);
    }

    private TimeFrameModel getTimeFrameModel() {
        return getApplication().getTimeFrameModel();
    }

    private void notifyListener(ChartTimeFrame chartTimeFrame) {
        if (listener != null) {
            listener.onTimeFrameSelected(chartTimeFrame);
        }
    }

    @Override
    public ChartTimeFrame getChartTimeFrame() {
        // The tab has no frame of its own to report.
        return null;
    }

    @Override
    public void setChartTimeFrame(ChartTimeFrame chartTimeFrame) {

    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onSelected() {
        // Rebinds before listening, since recents or favorites may have changed while the tab was
        // hidden.
        adapter.notifyDataSetChanged();
        settingsModel.addListener(settingsListener);
    }

    @Override
    public void onDeselected() {
        settingsModel.removeListener(settingsListener);
    }

    public void setTimeFramesListListener(TimeFramesListListener listener) {
        this.listener = listener;
    }

    /**
     * Held in a final field so the same instance is passed to both addListener and removeListener.
     */
    public final SettingsSyncListener settingsListener = new SettingsSyncListener() {
        @Override
        public void settingsDataUpdated() {
            // A sync can change recents and favorites, so every row is rebound.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void settingsUpToDate() {

        }

        @Override
        public void settingsSyncError() {

        }
    };

    public class RecentsAdapter extends BaseRecyclerAdapter {

        public final TimeFrameModel model;

        public RecentsAdapter(final Context context, final TimeFrameModel model) {
            super(context);
            this.model = model;

            // get and size call the model each time instead of copying it, so the list always
            // matches the model's current recents.
            setListContainer(new ListContainer() {
                @Override
                public ChartTimeFrame get(int position) {
                    return model.getRecent(position);
                }

                @Override
                public int size() {
                    return model.getRecentsSize();
                }
            });
        }

        @Override
        public BaseRecyclerAdapter.BaseRecyclerHolder createHolder(View childView, int viewType) {
            return new RecentItemHolder(childView);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.simple_star_list_item;
        }

        /**
         * Membership uses the favorites list's contains, so an equal frame counts as a favorite.
         */
        public final boolean isFavoriteFrame(ChartTimeFrame frame) {
            return model.getFavorites().contains(frame);
        }

        public class RecentItemHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

            public final TextView titleView;
            public final ImageView starIcon;

            public RecentItemHolder(View view) {
                super(view);
                titleView = (TextView) view.findViewById(android.R.id.title);
                titleView.setTextColor(UiUtils.getColor(RecentsAdapter.this.context, R.attr.primaryTextColorNoState));

                starIcon = (ImageView) view.findViewById(R.id.iconStar);
                starIcon.setOnClickListener(this::onStarClicked);
            }

            public final void onStarClicked(View view) {
                // Reads the item at the row's current adapter position, at click time.
                ChartTimeFrame chartTimeFrame = (ChartTimeFrame) RecentsAdapter.this.getItem(getAdapterPosition());
                int timeFrameMessageId;
                if (isFavoriteFrame(chartTimeFrame)) {
                    int index = model.getFavorites().indexOf(chartTimeFrame);
                    // The index comes from the favorites list, not from this row's position in
                    // recents.
                    model.remove(index);
                    timeFrameMessageId = R.string.time_frame_is_removed;
                } else {
                    model.add(chartTimeFrame);
                    timeFrameMessageId = R.string.time_frame_is_added;
                }

                ChartUtils.getChartTimeFrameFavoritesToast(getContext(), chartTimeFrame, timeFrameMessageId).show();

                // Rebinds only this row, and bindFrame re-checks membership to pick the filled or
                // empty star.
                notifyItemChanged(getAdapterPosition());
            }

            @Override
            public void setData(final Object data, int position) {
                // The adapter's items are ChartTimeFrame values supplied by the ListContainer
                // above.
                bindFrame((ChartTimeFrame) data, position);
            }

            public void bindFrame(ChartTimeFrame current, int position) {
                // The base holder binds first, then the title and star are set from the frame.
                super.setData(current, position);
                titleView.setText(ChartUtils.getChartTimeFrameTitle(current));
                boolean isFavorite = isFavoriteFrame(current);
                int starIconResource = isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star;
                starIcon.setImageResource(starIconResource);
                // Reapplied on each bind so the star keeps a borderless touch ripple.
                starIcon.setBackgroundResource(ThemeManager.getRes(getContext(), android.R.attr.selectableItemBackgroundBorderless));
            }

            @Override
            public void onClick(View view) {
                // The base click handling runs before the frame is sent to the listener.
                super.onClick(view);
                ChartTimeFrame chartTimeFrame = (ChartTimeFrame) RecentsAdapter.this.getItem(getAdapterPosition());
                notifyFrameSelected(TimeFrameRecentsTabHolder.this, chartTimeFrame);
            }
        }

    }

    /**
     * Static entry point that the inner row holder uses to reach the outer instance's listener.
     */
    public static void notifyFrameSelected(TimeFrameRecentsTabHolder holder, ChartTimeFrame chartTimeFrame) {
        holder.notifyListener(chartTimeFrame);
    }
}
