/*
 * Shows a fixed entry for the current chart style's time frame, a list of favorite frames read
 * from TimeFrameModel, and a details editor that takes the list's place through scene transitions.
 * Tapping the default entry or a row sends that frame to the listener. Tapping a row's chevron
 * opens an embedded pager editor on that favorite. Pager changes are not saved as they happen:
 * saveDetailEdit writes the edited frame back into the model at selectedPosition when the header
 * is clicked or the tab is deselected. selectedPosition and hasDetailSelection record whether
 * details are open.
 */
package com.fenvetro.tdmobile.android.ui.chart.timeframes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.transition.Fade;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorTabHolder;
import com.fenvetro.tdmobile.android.ui.generic.EditableListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.TimeFrameModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;

public class TimeFrameFavoritesTabHolder extends GenericViewHolder<Void> implements TimeFramesEditorTabHolder {

    public final ViewGroup container;
    public final TextView defaultTitle;
    public final TextView defaultStyleLabel;
    public final View detailsView;
    public final View listView;
    public final FavoritesAdapter favoritesAdapter;
    public final TimeFrameEditorPagerTabHolder detailsHolder;
    public final View.OnClickListener defaultClickListener;
    public final View detailsHeader;
    public final TextView detailsTitle;

    /**
     * True only between showDetails and hideDetails, and getChartTimeFrame returns null outside
     * that span.
     */
    public boolean hasDetailSelection;
    /**
     * -1 means no favorite is being edited, and saveDetailEdit then writes nothing.
     */
    public int selectedPosition = -1;
    /**
     * May stay null, so dispatchTimeFrameSelected checks it before calling.
     */
    public TimeFramesListListener listener;

    public TimeFrameFavoritesTabHolder(View rootView) {
        super(rootView.getContext());
        defaultClickListener = this::onDefaultItemClicked;
        container = (ViewGroup) rootView;
        // Inflated without attaching, because the transitions below swap it into the container as
        // a Scene rather than adding it here.
        detailsView = LayoutInflater.from(getContext()).inflate(R.layout.time_frame_favorites_details, container, false);
        // Pager changes go to a no-op, and the favorites button is hidden because the details view
        // only edits a frame that is already a favorite.
        detailsHolder = new TimeFrameEditorPagerTabHolder(detailsView, (plot) -> onDetailFrameChanged(plot));
        detailsHolder.setFavoritesButtonVisibility(false);
        detailsTitle = (TextView) detailsView.findViewById(R.id.details_timeframe_title);
        detailsHeader = detailsView.findViewById(R.id.details_view_header);
        UiUtils.setClickableViewBackground(detailsHeader);

        // The list view is kept so transitionToList can restore it as the container's content.
        listView = container.findViewById(R.id.list_view);

        View defaultTimeFrameItem = rootView.findViewById(R.id.default_timeframe_item);

        UiUtils.setClickableViewBackground(defaultTimeFrameItem);

        defaultTimeFrameItem.setOnClickListener(defaultClickListener);
        defaultTitle = (TextView) rootView.findViewById(R.id.default_timeframe_title);
        defaultStyleLabel = (TextView) rootView.findViewById(R.id.default_timeframe_style_label);
        updateDefaultLabels();



        EmptyRecyclerView favoritesList = (EmptyRecyclerView) rootView.findViewById(R.id.favorites_list);
        favoritesList.setEmptyView(rootView.findViewById(R.id.favorites_empty));
        favoritesList.setLayoutManager(new LinearLayoutManager(getContext()));
        int resListDivider = ThemeManager.getRes(getContext(), R.attr.listDividerPadded);
        favoritesList.addItemDecoration(new DividerItemDecoration(getContext(), resListDivider, 1));

        // The adapter reads the favorites through a wrapper around the shared model, so edits made
        // with replace show up after a rebind.
        favoritesAdapter = new FavoritesAdapter(getContext(), new SelectableContainer.Wrapper<>(getTimeFrameModel()));
        favoritesList.setAdapter(favoritesAdapter);
    }

    public static void onDetailFrameChanged(ChartTimeFrame chartTimeFrame) {
        // chartTimeFrame is ignored on purpose: saved when we exit details editor.
    }

    private void onDefaultItemClicked(View view) {
        ChartTimeFrame defaultTimeFrame = getDefaultTimeFrame();
        dispatchTimeFrameSelected(defaultTimeFrame);
    }

    public final ChartTimeFrame getDefaultTimeFrame() {
        return getApplication().getChartStyleModel().getCurrentStyle().getTimeframe();
    }

    @Override
    public ChartTimeFrame getChartTimeFrame() {
        return hasDetailSelection ? detailsHolder.getChartTimeFrame() : null;
    }

    @Override
    public void setChartTimeFrame(ChartTimeFrame chartTimeFrame) {

    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void onSelected() {
        updateDefaultLabels();
        // Returning to the tab always shows the list at once, with no animation.
        hideDetails(true);
    }

    @Override
    public void onDeselected() {
        // Saves but does not hide, so selectedPosition stays set until onSelected calls
        // hideDetails.
        saveDetailEdit();
    }

    /**
     * For example, position 2 loads the third favorite into the pager, titles the header and names
     * it "item2", which matches the title of row 2 so the move transition carries that row's title
     * into the header.
     */
    public final void showDetails(int position) {
        selectedPosition = position;
        ChartTimeFrame frame = getTimeFrameModel().get(selectedPosition);
        detailsHolder.setChartTimeFrame(frame);
        detailsTitle.setText(ChartUtils.getChartTimeFrameTitle(frame));
        detailsHeader.setOnClickListener(this::onDetailHeaderClicked);
        applyDetailTransition(position);
        hasDetailSelection = true;
    }

    public final void onDetailHeaderClicked(View view) {
        // Saving must come first, because hideDetails sets selectedPosition to -1 and a later save
        // would then do nothing.
        saveDetailEdit();
        hideDetails(false);
    }

    public final void saveDetailEdit() {
        if (selectedPosition != -1) {
            getTimeFrameModel().replace(selectedPosition, detailsHolder.getChartTimeFrame());
        }
    }

    public final void dispatchTimeFrameSelected(ChartTimeFrame frame) {
        if (listener != null) {
            listener.onTimeFrameSelected(frame);
        }
    }

    /**
     * Uses the same "item" + position naming as the rows' setData, which lets the move transition
     * pair the two titles.
     */
    public final void applyDetailTransition(int position) {
        detailsTitle.setTransitionName("item" + position);
        runTransition(detailsTitle.getTransitionName(), detailsView);
    }

    public final void updateDefaultLabels() {
        defaultTitle.setText(ChartUtils.getChartTimeFrameTitle(getDefaultTimeFrame()));
        defaultStyleLabel.setText(ChartUtils.getChartStyleTitle(getApplication().getChartStyleModel().getCurrentStyle()));
    }

    private TimeFrameModel getTimeFrameModel() {
        return getApplication().getTimeFrameModel();
    }


    public final void hideDetails(boolean immediate) {
        selectedPosition = -1;
        // Rebinds every row so a replaced frame shows its new title and each row gets its
        // transition name again.
        favoritesAdapter.notifyDataSetChanged();
        transitionToList(immediate);
        hasDetailSelection = false;
    }

    public final void transitionToList(boolean immediate) {
        Scene listScene = new Scene(container, listView);
        // When not immediate, animates using the details title's name so that title moves back
        // onto its row.
        if (immediate) listScene.enter();
        else runTransition(detailsTitle.getTransitionName(), listView);
    }

    /**
     * The move transition targets only the view with the given name, and the fade excludes that
     * view so everything else fades. Both share a decelerating interpolator and the platform's
     * short animation time, and go() replaces the container's content with toView.
     */
    public final void runTransition(String transitionName, View toView) {
        int duration = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        final Transition itemTransition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move);
        itemTransition.addTarget(transitionName);
        Transition fadeOut = new Fade();
        fadeOut.excludeTarget(transitionName, true);
        TransitionSet set = new TransitionSet();
        set.addTransition(itemTransition)
           .addTransition(fadeOut)
           .setInterpolator(new DecelerateInterpolator())
           .setDuration(duration);
        TransitionManager.go(new Scene(container, toView), set);
    }

    /**
     * Static entry point that the inner row holder uses to reach the outer instance's dispatch.
     */
    public static void notifyFrameSelected(TimeFrameFavoritesTabHolder holder, ChartTimeFrame chartTimeFrame) {
        holder.dispatchTimeFrameSelected(chartTimeFrame);
    }

    public static void selectFavoritePosition(TimeFrameFavoritesTabHolder holder, int position) {
        holder.showDetails(position);
    }

    public void setTimeFramesListListener(TimeFramesListListener listener) {
        this.listener = listener;
    }

    /**
     * Editable favorites list whose rows have a chevron that opens details and a swipe button
     * drawn with a white-tinted star.
     */
    public class FavoritesAdapter extends EditableListAdapter<ChartTimeFrame> {

        public FavoritesAdapter(Context context, SelectableContainer<ChartTimeFrame> container) {
            super(context, container);
        }

        @Override
        public BaseRecyclerAdapter.BaseRecyclerHolder createHolder(View childView, int viewType) {
            return new FavoriteItemHolder(childView);
        }

        public class FavoriteItemHolder extends EditableListItemViewHolder {

            public FavoriteItemHolder(View view) {
                super(view);
                UiUtils.setClickableViewBackground(chevronView);
                title.setTextColor(UiUtils.getColor(FavoritesAdapter.this.context, R.attr.primaryTextColorNoState));
                chevronView.setOnClickListener(this::onChevronClicked);
                Drawable starIcon = getContext().getDrawable(R.drawable.ic_star);
                getSwipeButton().setCompoundDrawablesWithIntrinsicBounds(starIcon, null, null, null);
                UiUtils.tintTextView(getSwipeButton(), getContext().getResources().getColor(android.R.color.white));
            }

            private void onChevronClicked(View view) {
                // The position is read at click time, so it follows any moves in the list since
                // the row was bound.
                int position = getAdapterPosition();
                selectFavoritePosition(TimeFrameFavoritesTabHolder.this, position);
            }

            @Override
            public CharSequence getTitle(ChartTimeFrame data) {
                return ChartUtils.getChartTimeFrameTitle(data);
            }

            @Override
            public boolean isSwipeButtonVisible(ChartTimeFrame chartTimeFrame) {
                // Every favorite row offers the swipe button.
                return true;
            }

            @Override
            public void setData(ChartTimeFrame chartTimeFrame, int position) {
                super.setData(chartTimeFrame, position);
                // Names the title per position so runTransition can match it to the details title.
                title.setTransitionName("item" + position);
            }

            @Override
            public boolean isCheckboxVisible() {
                return false;
            }

            @Override
            public void onItemClicked(int position) {
                // A plain row tap picks the frame directly and does not open the details editor.
                ChartTimeFrame chartTimeFrame = (ChartTimeFrame) FavoritesAdapter.this.getItem(position);
                notifyFrameSelected(TimeFrameFavoritesTabHolder.this, chartTimeFrame);
            }
        }

    }

}
