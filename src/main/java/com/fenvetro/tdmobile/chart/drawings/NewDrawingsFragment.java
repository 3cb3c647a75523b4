/*
 * Shows a picker of drawing types: a main list of every type, shown either as a described vertical
 * list or a four-column grid, plus a horizontal strip of the up to four most-used types. Selecting
 * an item runs itemClickListener, which bumps that type's usage count in configuration and returns
 * the type to the calling activity as its result. onCreateView builds both lists using the
 * persisted grid-mode flag, and the menu toggle flips, saves and rebuilds the main list. While
 * resumed, a subscription loads drawing templates, and when they arrive the menu is prepared again
 * so the toggle shows only if templates exist.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxChartContext;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NewDrawingsFragment extends GenericFragment {

    public EmptyRecyclerView list;
    public RecyclerView frequentList;
    public boolean gridMode;
    public DividerItemDecoration divider;
    /**
     * Records usage before returning, so the incremented count is saved before returnDrawingType
     * finishes the activity; every holder type receives this same listener.
     */
    public final OnRecyclerItemClickListener itemClickListener = new OnRecyclerItemClickListener.Template() {

        @Override
        public void onItemClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
            // Each adapter's ListContainerWrapper holds DrawingType items, so the holder's data
            // can be cast directly.
            DrawingType selectedDrawingType = (DrawingType) holder.getData();
            incrementUsage(selectedDrawingType);
            returnDrawingType(selectedDrawingType);
        }
    };
    /**
     * Set in onResume and disposed and cleared in onPause, so it is non-null only while the
     * fragment is resumed.
     */
    public Disposable templatesSubscription;
    /**
     * Orders entries by usage count, highest first, breaking ties by key in reverse string order;
     * e.g. {A=3, B=5, C=3} sorts to B, C, A.
     */
    public final Comparator<Map.Entry<String, Integer>> usageComparator = (lhs, rhs) -> {
        int delta = rhs.getValue().compareTo(lhs.getValue());
        return delta == 0 ? rhs.getKey().compareTo(lhs.getKey()) : delta;
    };

    // ---------------------------- Private ---------------------------- //

    private RxChartContext getChartContext() {
        return getApplication().getChartContext();
    }

    // ---------------------------------------------------------------
    // -------------------------- Overrides --------------------------
    // ---------------------------------------------------------------

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.chart_new_drawings);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.chart_new_drawings);
    }

    @Override
    public int getStatusBarColor() {
        return UiUtils.getColor(getContext(), R.attr.backgroundDrawings);
    }

    // ---------------------------------------------------------------
    // ----------------------------- Menu ----------------------------
    // ---------------------------------------------------------------

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.drawings_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.grid_mode);
        // The title and icon name the mode the toggle switches to, so in grid mode they offer the
        // list style.
        item.setTitle(gridMode ? R.string.display_style_list : R.string.display_style_columns);
        item.setIcon(gridMode ? R.drawable.ic_view_detail_list : R.drawable.ic_view_tight_grid);
        // Stays hidden until the chart context reports templates; onTemplatesLoaded invalidates
        // the menu so this check runs again.
        item.setVisible(getChartContext().hasDrawingsTemplates());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.grid_mode) {
            // setGridMode saves and rebuilds the list, then invalidating the menu re-runs
            // onPrepareOptionsMenu so the title and icon flip.
            setGridMode(!gridMode);
            getActivity().invalidateOptionsMenu();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // ---------------------------------------------------------------
    // --------------------------- Lifecycle -------------------------
    // ---------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_drawings_page, container, false);
        list = (EmptyRecyclerView) view.findViewById(android.R.id.list);
        frequentList = (RecyclerView) view.findViewById(R.id.frequent_drawings_list);
        // Must be read before updateListLayout below, so the main list opens in the last saved
        // mode.
        gridMode = getConfiguration().isDrawingsGridMode();
        int dividerAttrId = ThemeManager.getRes(getActivity(), R.attr.dividerSecondaryPadded);
        // Kept in a field so updateListLayout can remove the same instance it added when switching
        // to grid mode.
        divider = new DividerItemDecoration(getContext(), dividerAttrId, LinearLayoutManager.VERTICAL);
        setMenuVisibility(true);
        setHasOptionsMenu(true);

        // Both calls use the views found above, so they must come after the findViewById lookups.
        setupFrequentList();
        updateListLayout();

        if (UiUtils.isTablet(requireContext()) && !ThemeManager.isLightThemeEnabled(requireContext())) {
            // Padding values are raw pixels, applied only on tablets with a non-light theme.
            view.setPadding(2, 0, 2, 2);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears view references so the fragment does not hold the destroyed view hierarchy; a
        // later onCreateView assigns them again.
        list = null;
        frequentList = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here stops onTemplatesLoaded from running while paused; onResume subscribes
        // again.
        if (templatesSubscription != null) {
            templatesSubscription.dispose();
            templatesSubscription = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh load runs on every resume; the callback only refreshes the menu and hides
        // progress.
        templatesSubscription = getChartContext().loadDrawingsTemplates()
                .subscribe(templates -> onTemplatesLoaded(templates));
    }

    // ---------------------------------------------------------------
    // ----------------------------- List ----------------------------
    // ---------------------------------------------------------------

    public final BaseRecyclerAdapter createFrequentAdapter() {
        // The frequent types are computed once when the adapter is built, so usage counted
        // afterwards shows only after the adapter is created again.
        return new BaseRecyclerAdapter(getContext(), new ListContainerWrapper(getFrequentDrawingTypes())) {
            @Override
            public int getItemLayoutId(int position) {
                return R.layout.frequent_drawing_item;
            }

            @Override
            public BaseRecyclerHolder createHolder(View itemView, int type) {
                return new IconHolder(itemView);
            }

            @Override
            public void onBindViewHolder(BaseRecyclerHolder holder, int position, List payloads) {
                super.onBindViewHolder(holder, position, payloads);
                ((IconHolder) holder).getIconView().setImageDrawable(
                        ((DrawingType) getItem(position)).getIcon(getContext()));
            }
        };
    }

    /**
     * Only this adapter registers itemClickListener on the adapter itself; the frequent and grid
     * adapters pass it only through their holders' constructors.
     */
    public final RecyclerView.Adapter createListAdapter() {
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(getContext(), new ListContainerWrapper(DrawingTypeProvider.getAllDrawingTypes())) {
            @Override
            public BaseRecyclerHolder createHolder(View itemView, int type) {
                return new FullItemHolder(itemView);
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.drawing_list_item;
            }

            @Override
            public void onBindViewHolder(BaseRecyclerHolder holder, int position, List payloads) {
                super.onBindViewHolder(holder, position, payloads);
                FullItemHolder curHolder = (FullItemHolder) holder;
                DrawingType data = (DrawingType) getItem(position);

                curHolder.getNameView().setText(data.getName(getContext()));

                curHolder.getDescriptionView()
                        .setText(data.getDescription(getContext()));

                Drawable icon = data.getIcon(getContext());
                // Colours the icon with the theme's drawingIconColor attribute before it is
                // displayed.
                icon.setTint(UiUtils.getColor(getContext(), R.attr.drawingIconColor));
                curHolder.getIconView().setImageDrawable(icon);
            }
        };
        adapter.setItemClickListener(itemClickListener);
        return adapter;
    }

    public final RecyclerView.Adapter createGridAdapter() {
        return new BaseRecyclerAdapter(getContext(), new ListContainerWrapper(DrawingTypeProvider.getAllDrawingTypes())) {
            @Override
            public BaseRecyclerHolder createHolder(View itemView, int type) {
                return new NameHolder(itemView);
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.drawing_grid_item;
            }

            @Override
            public void onBindViewHolder(BaseRecyclerHolder holder, int position, List payloads) {
                super.onBindViewHolder(holder, position, payloads);
                NameHolder curHolder = (NameHolder) holder;
                DrawingType data = (DrawingType) getItem(position);
                TextView nameView = curHolder.getNameView();
                nameView.setText(data.getName(getContext()));
                // Places the icon in the top slot above the name, then tints all compound
                // drawables with the theme colour.
                nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, data.getIcon(getContext()), null, null);
                UiUtils.tintTextViewCompoundDrawables(nameView, UiUtils.getColor(getContext(), R.attr.drawingIconColor));
            }
        };
    }

    /**
     * Copies the map entries into a list because a map's entry set cannot be sorted, sorts them
     * with usageComparator, and keeps at most four. For example, 6 recorded types yield 4, 2 yield
     * 2, and an empty map yields an empty list. Keys are enum constant names as written by
     * incrementUsage; DrawingTypeEnum.valueOf throws IllegalArgumentException for any other name.
     */
    public final List<DrawingType> getFrequentDrawingTypes() {
        Map<String, Integer> usageMap = getConfiguration().getDrawingsUsageMap();

        List<Map.Entry<String, Integer>> entries = new LinkedList<>(usageMap.entrySet());
        Collections.sort(entries, usageComparator);

        List<DrawingType> result = new LinkedList<>();
        int max = Math.min(entries.size(), 4);
        for (Map.Entry<String, Integer> e : entries.subList(0, max)) {
            result.add(DrawingTypeProvider.getDrawingType(DrawingTypeEnum.valueOf(e.getKey())));
        }
        return result;
    }

    /**
     * A type with no entry starts from 0, so its first pick stores 1; the whole map is then
     * written back through setDrawingsUsageMap. The key is the enum name, which
     * getFrequentDrawingTypes turns back into a type with valueOf.
     */
    public final void incrementUsage(DrawingType selectedDrawingType) {
        Map<String, Integer> usageMap = getConfiguration().getDrawingsUsageMap();
        String key = selectedDrawingType.getType().name();

        Integer value = usageMap.get(key);
        if (value == null) {
            value = 0;
        }
        usageMap.put(key, value + 1);

        getConfiguration().setDrawingsUsageMap(usageMap);
    }

    public final void updateListLayout() {
        // Grid mode uses four columns; list mode uses a vertical linear layout.
        list.setLayoutManager(gridMode
                ? new GridLayoutManager(getContext(), 4)
                : new LinearLayoutManager(getContext()));
        list.setAdapter(gridMode
                ? createGridAdapter()
                : createListAdapter());
        // setGridMode calls this only when the mode changes, so the divider is added once per
        // switch to list mode and removed on the switch back.
        if (gridMode) {
            list.removeItemDecoration(divider);
        } else {
            list.addItemDecoration(divider);
        }
    }

    public final void setupFrequentList() {
        // A horizontal, non-reversed strip showing the most used type first.
        frequentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        frequentList.setAdapter(createFrequentAdapter());
    }

    // ---------------------------------------------------------------
    // --------------------------- Other -----------------------------
    // ---------------------------------------------------------------

    public final void onTemplatesLoaded(Map templates) {
        // The loaded templates are not read here; only the menu and progress indicator are
        // updated.
        getActivity().invalidateOptionsMenu();
        hideProgress();
    }

    public final void returnDrawingType(DrawingType selectedDrawingType) {
        // The result Intent carries the type under ShowNewDrawingsEvent's extra key, and RESULT_OK
        // is what isResultAccepted requires.
        getActivity().setResult(Activity.RESULT_OK, ShowNewDrawingsEvent.packDrawingType(selectedDrawingType));
        getActivity().finish();
    }

    public final void setGridMode(boolean gridMode) {
        // Returns early when the mode is unchanged, so the adapter is not rebuilt and the
        // configuration is not rewritten.
        if (this.gridMode != gridMode) {
            this.gridMode = gridMode;
            getConfiguration().setDrawingsGridMode(gridMode);
            updateListLayout();
        }
    }

    // -----------------------------------------------------------
    // ------------------------ Vew holders ----------------------
    // -----------------------------------------------------------

    public class IconHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

        public final ImageView iconView;

        public IconHolder(View itemView) {
            super(itemView, itemClickListener);
            // The item layout's root view is itself the ImageView, so no child lookup is needed.
            iconView = (ImageView) itemView;
        }

        public ImageView getIconView() {
            return iconView;
        }
    }

    public class NameHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

        public final TextView nameView;

        public NameHolder(View itemView) {
            super(itemView, itemClickListener);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }

        public TextView getNameView() {
            return nameView;
        }
    }

    public class FullItemHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

        public final TextView nameView;
        public final ImageView iconView;
        public final TextView descriptionView;

        public FullItemHolder(View itemView) {
            super(itemView, NewDrawingsFragment.this.itemClickListener);
            nameView = (TextView) itemView.findViewById(R.id.name);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getDescriptionView() {
            return descriptionView;
        }
    }
}
