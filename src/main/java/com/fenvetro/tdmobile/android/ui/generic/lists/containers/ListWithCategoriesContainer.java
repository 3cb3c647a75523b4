/*
 * Puts a categorized source after the editable list and service rows. With no category selected
 * the source band lists categories, and with one selected it lists that category's items.
 * Selecting a category or applying a filter goes through the source and then tells listeners how
 * the source band's size changed; a filter works by selecting the FILTER_CATEGORY pseudo-category.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

public class ListWithCategoriesContainer<T> extends EditableListWithServiceItemsContainer<T> implements CategoriesContainer<T> {

    /**
     * When true, the service row just before the source band is included in the changed range on
     * category switches.
     */
    public final boolean leadingServiceItem;

    @Override
    public CategoriesContainer<T> getSourceListContainer() {
        return (CategoriesContainer<T>) super.getSourceListContainer();
    }

    public ListWithCategoriesContainer(SelectableContainer<T> editableContainer, CategoriesContainer<T> source,
                                int serviceItemCount, boolean leadingServiceItem) {
        super(editableContainer, source, serviceItemCount);
        this.leadingServiceItem = leadingServiceItem;
    }

    public final boolean hasSelectedCategory() {
        return getSourceListContainer().getSelectedCategory() != null;
    }

    public final void notifyCategoryChanged(String oldCategory, String newCategory) {
        int categorySize = getCategorySize(oldCategory);
        int newCategorySize = getCategorySize(newCategory);
        int changeBy = editableListWithServiceItemsSize();
        if (leadingServiceItem) {
            ++categorySize;
            ++newCategorySize;
            --changeBy;
        }
        notifySourceItemsChanged(categorySize, newCategorySize, changeBy);
    }

    public final int getCategorySize(String category) {
        // Null means no category is selected, and the size is then the source's own size.
        return category == null ? getSourceListContainer().size() : getSourceListContainer().getCategoryItemsCount(category);
    }

    @Override
    public void filterItems(Filter<T> filter) {
        CategoriesContainer<T> source = getSourceListContainer();
        if (filter == null) {
            // Clearing the selection here notifies listeners before the source drops its filter.
            setSelectedCategory(null);
            source.filterItems(null);
        } else if (FILTER_CATEGORY.equals(source.getSelectedCategory())) {
            // Already filtering: only the filtered category's size changes, so counts before and
            // after the new filter are diffed.
            int count = source.getCategoryItemsCount(FILTER_CATEGORY);
            source.filterItems(filter);
            int newCount = source.getCategoryItemsCount(FILTER_CATEGORY);
            notifySourceItemsChanged(count, newCount, editableListWithServiceItemsSize());
        } else {
            // Filtering first means the category switch below sees the filtered count as the new
            // size.
            source.filterItems(filter);
            setSelectedCategory(FILTER_CATEGORY);
        }
    }

    @Override
    public String getCategory(int position) {
        // Category names exist only while no category is selected and only in the source band;
        // elsewhere the result is null.
        return isCategory(position) ?
                getSourceListContainer().getCategory(toSourceListPosition(position)) :
                null;
    }

    @Override
    public T getCategoryItem(String category, int pos) {
        return getSourceListContainer().getCategoryItem(category, toSourceListPosition(pos));
    }

    @Override
    public int getCategoryItemsCount(String category) {
        return getSourceListContainer().getCategoryItemsCount(category);
    }

    @Override
    public String getSelectedCategory() {
        return getSourceListContainer().getSelectedCategory();
    }

    public T getSelectedCategoryItem(int position) {
        return isCategoryItem(position) ?
                getSourceListContainer().get(toSourceListPosition(position)) :
                null;
    }

    @Override
    public T getSourceItem(int position) {
        // Source rows are items only once a category is selected; before that they are categories
        // and this returns null.
        return hasSelectedCategory() ? super.getSourceItem(position) : null;
    }

    /**
     * Counts the selected category, or the whole source when none is selected.
     */
    @Override
    public int getSourceListSize() {
        CategoriesContainer<T> source = getSourceListContainer();
        return getCategorySize(source.getSelectedCategory());
    }

    public boolean isCategory(int position) {
        return !hasSelectedCategory() && isSourceListItem(position);
    }

    public boolean isCategoryItem(int position) {
        return hasSelectedCategory() && isSourceListItem(position);
    }

    @Override
    public void setSelectedCategory(String category) {
        CategoriesContainer<T> source = getSourceListContainer();
        // The old category is read before the source changes so the notice can diff both sizes.
        String oldCategory = source.getSelectedCategory();
        source.setSelectedCategory(category);
        notifyCategoryChanged(oldCategory, category);
    }

}
