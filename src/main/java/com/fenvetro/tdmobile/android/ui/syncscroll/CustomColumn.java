/*
 * Base column giving default behaviour for ICustomColumn. A column is identified by its title
 * string resource id, which is also its equality and hash key. That id yields a localized title
 * and an English-string column id. Category and header image default to 0, editing is off, every
 * column is allowed and spans one slot. Loading, saving and clearing properties and configuring
 * requests do nothing unless a subclass overrides them. ColumnViewHolder keeps the inflated view
 * of one column cell.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.utils.L10nUtils;

public abstract class CustomColumn<T> implements ICustomColumn<T> {
    public static final String DASH = "-";

    public final int titleId;
    public final int category;
    public final int imageTitleResId;

    public CustomColumn(int titleId, int category, int imageTitleResId) {
        this.titleId = titleId;
        this.category = category;
        this.imageTitleResId = imageTitleResId;
    }

    public CustomColumn(int titleId, int category) {
        this(titleId, category, 0);
    }

    /**
     * Chains to the two-argument constructor, so both category and image id become 0.
     */
    public CustomColumn(int titleId) {
        this(titleId, 0);
    }

    @Override
    public int getImageTitleResId() {
        return imageTitleResId;
    }

    @Override
    public int getCategory() {
        return category;
    }

    @Override
    public String getColumnId(Context context) {
        return L10nUtils.getL10nHelper().getEnglishString(getTitleId());
    }

    @Override
    public boolean isAllowed(Context context) {
        return true;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    @Nullable
    public String getTitle(Context context) {
        return context.getString(getTitleId());
    }

    @Override
    public String getShortTitle(Context context) {
        return getTitle(context);
    }

    @Override
    public int getColSpan() {
        return 1;
    }

    @Override
    public void loadProperties(DataStorage dataStorage) {

    }

    @Override
    public void saveProperties(DataStorage dataStorage) {

    }

    @Override
    public void clearProperties(DataStorage dataStorage) {

    }

    public int getTitleId() {
        return titleId;
    }

    @Override
    public boolean isEmpty(T data) {
        return false;
    }

    @Override
    public void configureRequest(ColumnsRequestBuilder builder) {

    }

    /**
     * Only the title id is compared, so columns of different subclasses or categories that share a
     * title id are equal. hashCode returns that same id to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CustomColumn)) {
            return false;
        }
        CustomColumn that = (CustomColumn) o;
        return getTitleId() == that.getTitleId();
    }

    @Override
    public int hashCode() {
        return getTitleId();
    }

    public static abstract class ColumnViewHolder<T> implements ViewHolder<T> {
        public final View columnView;

        public ColumnViewHolder(View columnView) {
            this.columnView = columnView;
        }

        public View getColumnView() {
            return columnView;
        }

        public Context getContext() {
            return columnView.getContext();
        }
    }
}
