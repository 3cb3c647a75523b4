/* Stand-in for the astuetz android-viewpagertabs library, which no registry serves: only the members this app calls. */
package com.astuetz.viewpager.extensions;

import android.view.View;

/**
 * Gives the tab view for each page of a pager.
 */
public interface TabsAdapter {
    View getView(int position);
}
