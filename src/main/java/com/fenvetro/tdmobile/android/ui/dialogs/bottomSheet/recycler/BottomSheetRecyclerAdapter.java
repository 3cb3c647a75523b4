/*
 * Feeds a bottom-sheet list with three kinds of rows: selectable entries, a message row and a
 * month calendar. The constructor hands the base adapter a ListContainer that reads the caller's
 * list on each get and size call. getRecyclerDelegates tells the base which holder class and
 * layout belong to each item class, and each holder then binds its own item type.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder.BottomSheetCalendarHolder;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder.BottomSheetEmptyHolder;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder.BottomSheetSelectHolder;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetCalendarItem;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetEmptyItem;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetSelectItem;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.SimpleRecyclerDelegate;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.adapter.BaseDelegateRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.holder.BaseDelegateViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetRecyclerAdapter extends BaseDelegateRecyclerAdapter {

    /**
     * The list is held by reference rather than copied, so the adapter sees whatever the caller's
     * list contains at the moment of each get or size call. Positions must lie between 0 and size
     * minus one, as List.get requires.
     */
    public BottomSheetRecyclerAdapter(final Context context, @NonNull final List<BaseDelegateItem> items) {
        super(context, new ListContainer() {
            @Override
            public BaseDelegateItem get(final int position) {
                return items.get(position);
            }

            @Override
            public int size() {
                return items.size();
            }
        });
    }

    @NonNull
    @Override
    public List<SimpleRecyclerDelegate> getRecyclerDelegates() {
        // Each delegate pairs an item class with its holder class, builds that holder for a given
        // view and names its layout. Each layout must contain the view ids its holder looks up:
        // text and image for the select row, text for the empty row, and calendar and selector for
        // the calendar row.
        final List<SimpleRecyclerDelegate> delegates = new ArrayList<>();
        delegates.add(new SimpleRecyclerDelegate(BottomSheetSelectItem.class, BottomSheetSelectHolder.class) {
            @Override
            public BaseDelegateViewHolder createViewHolder(final View view) {
                return new BottomSheetSelectHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_bottom_sheet_select;
            }
        });
        delegates.add(new SimpleRecyclerDelegate(BottomSheetEmptyItem.class, BottomSheetEmptyHolder.class) {
            @Override
            public BaseDelegateViewHolder createViewHolder(final View view) {
                return new BottomSheetEmptyHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_bottom_sheet_empty;
            }
        });
        delegates.add(new SimpleRecyclerDelegate(BottomSheetCalendarItem.class, BottomSheetCalendarHolder.class) {
            @Override
            public BaseDelegateViewHolder createViewHolder(final View view) {
                return new BottomSheetCalendarHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_bottom_sheet_calendar;
            }
        });
        return delegates;
    }
}
