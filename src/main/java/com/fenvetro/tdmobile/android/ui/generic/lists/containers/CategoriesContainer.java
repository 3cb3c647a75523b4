/*
 * Contract for a source list whose items are grouped into categories, with one selected category
 * at a time and an optional item filter.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import androidx.annotation.Nullable;

public interface CategoriesContainer<T> extends ListContainer<T> {

    /**
     * Pseudo-category name that ListWithCategoriesContainer selects while a filter is applied.
     */
    String FILTER_CATEGORY = "FILTER_CATEGORY";

    @Nullable
    String getCategory(int position);

    int getCategoryItemsCount(String category);

    T getCategoryItem(String category, int position);

    String getSelectedCategory();

    void setSelectedCategory(String category);

    void filterItems(@Nullable Filter<T> filter);

}
