/*
 * Wraps a time-frame pager in a tab and adds a favorites button whose star shows whether the
 * pager's current frame is in the shared TimeFrameModel favorites. Picking a frame in the pager
 * sends it to the listener given at construction and then refreshes the star. Clicking the button
 * adds or removes that frame, shows a toast and refreshes the star. The current frame is held only
 * by the pager holder, and the get and set methods delegate to it.
 */
package com.fenvetro.tdmobile.android.ui.chart.timeframes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorTabHolder;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.TimeFrameModel;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;

public class TimeFrameEditorPagerTabHolder extends GenericViewHolder<Void> implements TimeFramesEditorTabHolder {

    public final View rootView;
    public final TimeFramesPagerHolder pagerHolder;
    public final ImageView starIcon;
    public final View favoritesButton;
    public final View favoritesDivider;

    public TimeFrameEditorPagerTabHolder(View rootView, TimeFramesListListener timeFramesListListener) {
        super(rootView.getContext());

        this.rootView = rootView;

        pagerHolder = new TimeFramesPagerHolder(rootView, null);
        // The lambda captures the constructor's listener, so every pager change reaches
        // onFrameSelected with that same listener.
        pagerHolder.setChartTimeFrameChangeListener(chartTimeFrame -> onFrameSelected(timeFramesListListener, chartTimeFrame));

        favoritesButton = rootView.findViewById(R.id.add_to_favorites_button);
        favoritesDivider = rootView.findViewById(R.id.add_to_favorites_divider);
        // The star and title are looked up inside the button view, so the button's layout must
        // contain both ids.
        starIcon = (ImageView) favoritesButton.findViewById(R.id.iconStar);
        TextView favoritesText = (TextView) favoritesButton.findViewById(android.R.id.title);
        favoritesText.setText(R.string.favorite);
        favoritesButton.setOnClickListener(this::onFavoriteClicked);
        UiUtils.setClickableViewBackground(favoritesButton);
    }

    private TimeFrameModel getTimeFrameModel() {
        return getApplication().getTimeFrameModel();
    }

    private void onFavoriteClicked(View view) {
        ChartTimeFrame chartTimeFrame = getChartTimeFrame();
        int timeFrameMessageId;
        if (isFavorite()) {
            // isFavorite has just matched the frame with contains, so this index comes from the
            // same equality check and points at the favorite to drop.
            int index = getTimeFrameModel().getFavorites().indexOf(chartTimeFrame);
            getTimeFrameModel().remove(index);
            timeFrameMessageId = R.string.time_frame_is_removed;
        } else {
            getTimeFrameModel().add(chartTimeFrame);
            timeFrameMessageId = R.string.time_frame_is_added;
        }

        ChartUtils.getChartTimeFrameFavoritesToast(getContext(), chartTimeFrame, timeFrameMessageId).show();
        // Runs after the model change so the icon shows the new membership rather than the old
        // one.
        updateStarIcon();
    }

    public final boolean isFavorite() {
        return getTimeFrameModel().getFavorites().contains(getChartTimeFrame());
    }

    public final void onFrameSelected(TimeFramesListListener timeFramesListListener, ChartTimeFrame chartTimeFrame) {
        // The listener is told first, and the star then reflects the newly selected frame.
        timeFramesListListener.onTimeFrameSelected(chartTimeFrame);
        updateStarIcon();
    }

    public final void updateStarIcon() {
        int starIconResource = isFavorite() ? R.drawable.ic_star_filled : R.drawable.ic_star;
        starIcon.setImageResource(starIconResource);
    }

    @Override
    public ChartTimeFrame getChartTimeFrame() {
        return pagerHolder.getChartTimeFrame();
    }

    @Override
    public void setChartTimeFrame(ChartTimeFrame chartTimeFrame) {
        pagerHolder.setChartTimeFrame(chartTimeFrame);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onSelected() {
        // Refreshes the star on each tab activation, since favorites may have changed in another
        // tab while this one was hidden.
        updateStarIcon();
    }

    @Override
    public void onDeselected() {
    }

    /**
     * Hides or shows the divider and the button together so no stray divider is left behind.
     */
    public void setFavoritesButtonVisibility(boolean visible) {
        UiUtils.changeVisibility(favoritesDivider, visible);
        UiUtils.changeVisibility(favoritesButton, visible);
    }

}
