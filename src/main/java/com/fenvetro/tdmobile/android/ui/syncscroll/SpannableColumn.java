/*
 * Declares what a table column gives the synchronized-scroll rows: how many cells it spans, its
 * long and short titles and image, an editable flag and a category. It also loads, saves and
 * clears its own settings through a DataStorage.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityAware;
import com.fenvetro.tdmobile.model.DataStorage;

public interface SpannableColumn extends VisibilityAware {
    int DEFAULT_COL_SPAN = 1;

    /**
     * @return number of columns which this cell should span
     */
    int getColSpan();

    boolean isEditable();

    int getCategory();

    @Override
    String getTitle(Context context);

    String getShortTitle(Context context);

    int getImageTitleResId();

    void loadProperties(DataStorage dataStorage);
    void saveProperties(DataStorage dataStorage);
    void clearProperties(DataStorage dataStorage);
}
