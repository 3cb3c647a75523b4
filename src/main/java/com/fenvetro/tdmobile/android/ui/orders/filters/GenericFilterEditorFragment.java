/*
 * Shows a FilterSetHolder's filters as a checkable list. A row tap toggles a filter, a header
 * button switches between select all and unselect all, and the done item is hidden while nothing
 * is selected. After each change the holder calls onFiltersChanged, which redraws the rows and
 * updates the button and the done item. Done writes the working selection to the model through
 * applyFilter, and close drops it through discardFilter. Both then publish a close event.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilter;

import java.util.ArrayList;
import java.util.List;

public abstract class GenericFilterEditorFragment<T extends OrderFilter> extends GenericEditorFragment implements
    FilterSetHolder.OnFiltersChangedListener {

    /**
     * Set from a field initializer, so getFilterHolder runs during construction, before subclass
     * fields are assigned.
     */
    public final FilterSetHolder<T> filterHolder = getFilterHolder();
    public final View.OnClickListener selectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            filterHolder.selectAll();
        }
    };

    /**
     * Assigned in setupList. onFiltersChanged uses it, which is why the fragment only listens from
     * onResume, after onCreateView has built the views.
     */
    public BaseListAdapter filterAdapter;

    public TextView selectAllButton;
    public final View.OnClickListener selectNoneListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            filterHolder.selectNone();
        }
    };

    public abstract FilterSetHolder<T> getFilterHolder();

    public final void setupList(View root) {
        final ListView filterListView = root.findViewById(R.id.filter_items_list);
        // Rows follow the holder's bitmask order.
        List<OrderFilter> items = new ArrayList<>(filterHolder.getAllFilters());
        ListContainerWrapper<OrderFilter> listContainer = new ListContainerWrapper<>(items);
        filterAdapter = new OrderFilterAdapter(getContext(), listContainer);
        filterListView.setAdapter(filterAdapter);
        filterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings({"unchecked"})
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows hold members of the holder's full set, so the cast back to T holds.
                // toggleFilter then calls back onFiltersChanged.
                T item = (T) filterAdapter.getItem(position);
                filterHolder.toggleFilter(item);
            }
        });
    }

    public final void setupSelectAllButton(View root) {
        selectAllButton = root.findViewById(R.id.select_all_button);
        updateSelectAllButton();
    }

    public final void updateDoneItemVisibility() {
        MenuItem doneItem = getDoneItem();
        boolean visible = !filterHolder.isNoneSelected();
        doneItem.setVisible(visible);
    }

    /**
     * When everything is selected, the button offers unselect all and clears the selection on
     * click. Otherwise it offers select all.
     */
    public final void updateSelectAllButton() {
        boolean all = filterHolder.isAllSelected();
        selectAllButton.setText(all ? R.string.unselect_all : R.string.select_all);
        selectAllButton.setOnClickListener(all ? selectNoneListener : selectAllListener);
    }

    @Override
    public void onCloseClick() {
        // Resets the working selection from the model, so toggles that were never applied are lost
        // before closing.
        filterHolder.discardFilter();
        getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Sets the done item's visibility as soon as the menu exists, not only after the first
        // change.
        updateDoneItemVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View resultView = inflater.inflate(R.layout.filter_list_editor_fragment, container, false);
        setupList(resultView);
        setupSelectAllButton(resultView);
        Context context = requireContext();
        // These padding values are in pixels.
        if (UiUtils.isLargeDarkModeTablet(context)) {
            resultView.setPadding(2, 0, 2, 2);
        }
        return resultView;
    }

    @Override
    public void onDoneClick() {
        filterHolder.applyFilter();
        getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
    }

    @Override
    public void onFiltersChanged() {
        filterAdapter.notifyDataSetChanged();
        updateSelectAllButton();
        updateDoneItemVisibility();
    }

    @Override
    public void onPause() {
        // Removing the listener here stops callbacks to a paused fragment. It is added back in
        // onResume, when the views from onCreateView exist.
        filterHolder.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        filterHolder.addListener(this);
    }

    public class OrderFilterAdapter extends BaseListAdapter<OrderFilter> {

        public OrderFilterAdapter(Context context, ListContainer<OrderFilter> wrapper) {
            super(context, wrapper, R.layout.order_filter_item);
        }

        @Override
        public GenericViewHolder<? extends OrderFilter> newItemHolder(View v, int viewType) {
            return new OrderFilterViewHolder(v);
        }
    }

    public class OrderFilterViewHolder extends GenericViewHolder<OrderFilter> {

        public final TextView nameView;
        public final View checkBox;

        public OrderFilterViewHolder(View view) {
            super(view.getContext());
            nameView = view.findViewById(R.id.name);
            checkBox = view.findViewById(R.id.checkbox);
        }

        @Override
        public void setData(OrderFilter item) {
            bind(item);
        }

        public void bind(OrderFilter item) {
            nameView.setText(L10nUtils.getApiL10nHelper().getNamedItemName(item));
            // The checkbox reflects the working selection, not the model's set, so it shows
            // toggles that have not been applied.
            checkBox.setSelected(filterHolder.isSelected((T) item));
        }
    }
}
