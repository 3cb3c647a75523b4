/*
 * Drives the popup that lets the user browse the spread tree level by level. selectionPath holds
 * the child positions taken from the tree's top, and the container's root is rebuilt from that
 * path whenever the path shrinks. Clicking a node with children goes one level down. Clicking a
 * leaf stores the full path in the preferences and dismisses the popup.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.view.View;
import android.widget.PopupWindow;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.misc.GenericSelectorHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.SpreadsAdapter;
import com.fenvetro.tdmobile.model.spreads.SpreadTemplate;

import java.util.ArrayList;
import java.util.List;

public class SpreadSelectorHolder extends GenericSelectorHolder {

    public final String titleText;
    public final OptionPreferences preferences;
    public final SpreadsContainer spreadsContainer;
    /**
     * A raw list of Integer child positions, starting from the top of the tree; it is empty at the
     * category level.
     */
    public List selectionPath;
    public final PopupWindow popupWindow;

    public SpreadSelectorHolder(PopupWindow popupWindow, OptionPreferences preferences) {
        super(popupWindow.getContentView());

        this.popupWindow = popupWindow;
        this.titleText = context.getString(R.string.spread);

        this.preferences = preferences;
        spreadsContainer = preferences.getSpreadsContainer();
        // An empty path resolves to the top of the tree, so the list opens at the categories.
        selectionPath = new ArrayList();
        spreadsContainer.setRoot(selectionPath);

        updateList();

        setupHeader(titleText, context.getString(R.string.categories), false);
    }

    @Override
    public void onClose() {
        popupWindow.dismiss();
    }

    @Override
    public void onLevelUp() {

        if (!selectionPath.isEmpty()) {
            selectionPath.remove(selectionPath.size() - 1);
            spreadsContainer.setRoot(selectionPath);

            String spreadName = selectionPath.isEmpty()
                    ? context.getString(R.string.categories)
                    : spreadsContainer.getRoot().getName();
            setupHeader(titleText, spreadName, !selectionPath.isEmpty());

            updateList();
        }
    }

    public final OnRecyclerItemClickListener itemClickListener = new OnRecyclerItemClickListener.Template() {
        @Override
        public void onItemClick(View v, int adapterPosition, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
            selectSpread(holder.getAdapterPosition());
        }
    };

    /**
     * The position is appended first, so a leaf click stores the full path to the leaf. It is then
     * removed again, so the path still points at the level being shown and the list is rebuilt for
     * that level before the popup closes.
     */
    public final void selectSpread(int position) {
        SpreadTemplate spread = spreadsContainer.getSpread(position);
        selectionPath.add(position);
        if (spread.hasChildren()) {
            setupHeader(titleText, spread.getName(), true);
            spreadsContainer.setRoot(spread);
            updateList();
        } else {
            preferences.setSelectedSpread(selectionPath);
            selectionPath.remove(selectionPath.size() - 1);
            updateList();
            popupWindow.dismiss();
        }
    }

    /**
     * A new adapter is built on each call with the current path and the stored selected path, so a
     * list shown after a selection reflects the preferences.
     */
    public final void updateList() {
        BaseRecyclerAdapter<SpreadTemplate> adapter = new SpreadsAdapter(context, spreadsContainer,
                selectionPath, preferences.getSelectedSpreadPath());
        adapter.setItemClickListener(itemClickListener);
        list.setAdapter(adapter);
    }
}
