/*
 * Value type for a column category. Two categories are equal when their categoryId matches,
 * whatever their title resource, and the hash is the id itself, which keeps hash-based collections
 * consistent with equals.
 */
package com.fenvetro.tdmobile.android.ui.columns;

public class ColumnCategory {
    /**
     * Id to differentiate column categories
     */
    public final int categoryId;

    /**
     * Category Title resource Id
     */
    public final int categoryTitleId;

    public ColumnCategory(int categoryId, int categoryTitleId) {
        this.categoryId = categoryId;
        this.categoryTitleId = categoryTitleId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCategoryTitleId() {
        return categoryTitleId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ColumnCategory)) {
            return false;
        }
        ColumnCategory columnCategory = (ColumnCategory) obj;
        return columnCategory.getCategoryId() == categoryId;
    }

    @Override
    public int hashCode() {
        return categoryId;
    }
}
