/*
 * Spaces RecyclerView items evenly by giving every item half the configured space on each side, so
 * two neighbours leave the full space between them.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;

    public SimpleSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // Integer division drops an odd remainder; e.g. space 5 gives 2 per side, so neighbours
        // end up 4 apart.
        int halfSpace = space / 2;
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
