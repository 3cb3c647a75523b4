/*
 * Keeps an editable working selection over a fixed, bitmask-ordered set of order filters and keeps
 * it in step with a filter set held by the model. Subclasses supply the full set, the model's set
 * and a union filter, and the constructor seeds the selection from the model's set. toggleFilter,
 * selectAll and selectNone change the selection and notify listeners. applyFilter writes the
 * selection into the model's set and discardFilter re-reads it, and neither of those two notifies
 * anyone.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.android.compat.ApiL10nHelperImpl;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilter;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilterSetTO;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class FilterSetHolder<T extends OrderFilter> {

    protected static final String VALUE_SEPARATOR = ", ";
    protected final OrderEventsFilterModel filterModel;

    /**
     * Despite its name, this holds every available filter, not the chosen ones. buildAllFilters
     * runs from this field initializer, before the constructor assigns filterModel and before any
     * subclass field is set, so an implementation must not rely on either.
     */
    public final SortedSet<T> selectedFilters = buildAllFilters();
    /**
     * Working selection, ordered and deduplicated by bitmask, so two filters with equal masks
     * count as one.
     */
    public final SortedSet<T> selectedFilterSet = new TreeSet<>(OrderFilterComparator.INSTANCE);
    /**
     * Copy-on-write lets a listener add or remove itself while notifyListeners is iterating.
     */
    public final List<OnFiltersChangedListener> listeners = new CopyOnWriteArrayList<>();
    public final ApiL10nHelperImpl l10nHelper = L10nUtils.getApiL10nHelper();

    public FilterSetHolder(OrderEventsFilterModel filterModel) {
        this.filterModel = filterModel;
        discardFilter();
    }

    public final void notifyListeners() {
        for (OnFiltersChangedListener listener : this.listeners) {
            listener.onFiltersChanged();
        }
    }

    public void addListener(OnFiltersChangedListener listener) {
        this.listeners.add(listener);
    }

    public void applyFilter() {
        OrderFilterSetTO api = getFilterSet();
        api.clear();
        for (T item : selectedFilterSet) {
            api.add(item);
        }
    }

    public abstract SortedSet<T> buildAllFilters();

    /**
     * An empty model set means every filter is selected. For example, with all filters {A, B, C},
     * a model set {B} gives selection {B} and an empty model set gives {A, B, C}. Model entries
     * that are absent from the full set are dropped.
     */
    public void discardFilter() {
        OrderFilterSetTO api = getFilterSet();
        if (api.isEmpty()) {
            selectedFilterSet.addAll(selectedFilters);
        } else {
            selectedFilterSet.clear();
            for (T item : selectedFilters) {
                if (api.contains(item)) {
                    selectedFilterSet.add(item);
                }
            }
        }
    }

    public SortedSet<T> getAllFilters() {
        return selectedFilters;
    }

    public abstract OrderFilterSetTO getFilterSet();

    public abstract T getFilterUnion();

    /**
     * Compares sizes only, so the result is right only while the selection stays a subset of
     * getAllFilters.
     */
    public boolean isAllSelected() {
        return selectedFilterSet.size() == this.selectedFilters.size();
    }

    public boolean isNoneSelected() {
        return selectedFilterSet.isEmpty();
    }

    public boolean isSelected(T orderFilter) {
        return selectedFilterSet.contains(orderFilter);
    }

    public void removeListener(OnFiltersChangedListener listener) {
        this.listeners.remove(listener);
    }

    public void selectAll() {
        selectedFilterSet.addAll(this.selectedFilters);
        notifyListeners();
    }

    public void selectNone() {
        selectedFilterSet.clear();
        notifyListeners();
    }

    public void toggleFilter(T orderFilter) {
        if (isSelected(orderFilter)) {
            selectedFilterSet.remove(orderFilter);
        } else {
            selectedFilterSet.add(orderFilter);
        }
        notifyListeners();
    }

    /**
     * When all filters are selected this returns the union filter's name. Otherwise names are
     * joined in bitmask order, such as "B, C", and an empty selection returns an empty string.
     */
    public String valueAsString() {
        if (isAllSelected()) {
            return l10nHelper.getNamedItemName(getFilterUnion());
        } else {
            StringBuilder sb = new StringBuilder();
            boolean firstItem = true;
            for (T item : selectedFilterSet) {
                if (firstItem) {
                    firstItem = false;
                } else {
                    sb.append(VALUE_SEPARATOR);
                }
                sb.append(l10nHelper.getNamedItemName(item));
            }
            return sb.toString();
        }
    }

    public interface OnFiltersChangedListener {
        void onFiltersChanged();
    }

}
