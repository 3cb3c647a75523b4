/*
 * Gives an item a display title that is resolved through an Android Context.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor;

import android.content.Context;

public interface VisibilityAware {

    String getTitle(Context context);
}
