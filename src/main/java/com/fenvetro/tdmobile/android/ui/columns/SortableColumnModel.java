package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.DataStorage;

import java.util.Comparator;
import java.util.List;

/**
 * Model of sortable columns. Provide possibility of sorting and storing of sorting order and sorted column.
 */
public class SortableColumnModel<T, C extends ISortableColumn<T>> extends ColumnModel<C> {
  /**
   * Sort order values stored in local storage; a missing value means ascending.
   */
  protected final static int SORTING_ORDER_ASCENDING = 0;
  protected final static int SORTING_ORDER_DESCENDING = 1;

  public SortableColumnModel(String prefix, int titleResId, List<C> availableColumns, C defaultColumnIdx) {
    this(prefix, titleResId, availableColumns, true, defaultColumnIdx, DI.getAppComponent().getPlatformDependentModel().getStorage(prefix));
  }

  public SortableColumnModel(String prefix, int titleResId, List<C> availableColumns, boolean persistentSelection, C defaultColumnIdx, @NonNull DataStorage localDataStorage) {
    super(prefix, titleResId, availableColumns, defaultColumnIdx, persistentSelection, localDataStorage);
  }

  /**
   * Returns sorted column if it is the title column or one of the selected columns
   * @param context context
   * @return Sorted column or null if undefined
   */
  @Nullable
  public C getSelectedSortedColumn(Context context) {
    // A stored sort column that is no longer selected is reported as no sort.
    C column = getSortedColumn(context);
    if (column != null) {
      if (column.equals(getTitleColumn())) {
        return column;
      } else {
        for (C c : getSelectedColumns()) {
          if (column.equals(c)) {
            return column;
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns sorted column.
   *
   * @param context context
   * @return sorted column or null if undefined
   */
  @Nullable
  public C getSortedColumn(Context context) {
    int idx = getSortedColumnIdx();
    // Stored index -2 means no sort and -1 means the title column; other values index
    // getAllPossibleColumns.
    if (idx == -2) {
      return null;
    } else if (idx == -1) {
      return getTitleColumn();
    } else {
      return getAllPossibleColumns().get(idx);
    }
  }

  /**
   * Returns index of the sorted column or -2 if it doesn't exist.
   *
   * @return index of the sorted column or -2 if it doesn't exist.
   */
  public int getSortedColumnIdx() {
    if (localDataStorage.hasValue(getSortingColumnKey())) {
      return localDataStorage.getInt(getSortingColumnKey());
    }
    // With nothing stored the result is -2, so there is no sort by default.
    return -2;
  }

  public String getSortingColumnKey() {
    return getPrefix() + ".sortingOrder";
  }

  /**
   * Returns sorting comparator for selected sorted column
   *
   *
   * @param context context
   * @return sorting comparator for selected sorted column or null if it is undefined
   */
  @Nullable
  public Comparator<T> getSortingComparator(Context context) {
    C column = getSortedColumn(context);
    if (column != null) {
      // The order is read from storage at call time, so the comparator reflects the latest
      // setSortedColumn.
      return column.getComparator(isSortAscending());
    }
    return null;
  }

  public String getSortingOrderKey() {
    return getPrefix() + ".sortingColumn";
  }

  /**
   * Returns true if ascendent sorting order selected
   *
   * @return true if ascendent sorting order selected
   */
  public boolean isSortAscending() {
    // A missing order value counts as ascending.
    return !localDataStorage.hasValue(getSortingOrderKey()) || localDataStorage.getInt(getSortingOrderKey()) == SORTING_ORDER_ASCENDING;
  }

  /**
   * Stores sorted column and sorting order
   *
   * @param context       context
   * @param selectedCurrSort column what will be marked as sorted
   * @param ascending     true if ascending order will be selected
   */
  public void setSortedColumn(Context context, @Nullable C selectedCurrSort, boolean ascending) {
    // The column is stored before the order; both are written on every call.
    storeSortedColumn(context, selectedCurrSort);
    localDataStorage.setInt(getSortingOrderKey(), ascending ? SORTING_ORDER_ASCENDING : SORTING_ORDER_DESCENDING);
  }

  public void storeSortedColumn(Context context, @Nullable C orderColumn) {
    if (orderColumn == null) {
      // Null is stored as -2, which getSortedColumn reads back as no sort.
      localDataStorage.setInt(getSortingColumnKey(), -2);
    } else {
      localDataStorage.setInt(getSortingColumnKey(), getIdx(orderColumn));
    }
  }
}
