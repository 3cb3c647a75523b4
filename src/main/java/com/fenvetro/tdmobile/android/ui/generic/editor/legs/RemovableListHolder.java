/*
 * Extends the static list holder with per-item remove buttons for items that implement the
 * removable item interface. Button visibility follows canRemove, which needs more items than the
 * minimum, leg count editing allowed and removal enabled. A remove click reports the position to
 * the listener, then disables all children and updates button visibility until the next list
 * rebuild re-enables them.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.legs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemovableListHolder extends StaticListHolder {
    public @Nullable RemoveListener removeListener;
    /**
     * Removal is offered only while the count is strictly above this value, so with the default 1
     * the last item can never be removed.
     */
    public int minimumItemCount = 1;
    public boolean removeEnabled = true;
    /**
     * Defaults to false, so no remove buttons appear until setLegCountEditable(true) is called.
     */
    public boolean legCountEditable;

    public RemovableListHolder(@NonNull ViewGroup list, BaseAdapter adapter) {
        super(list, adapter);
    }

    public final boolean canRemove() {
        // For example 3 items with minimum 1 allow removal; 1 item with minimum 1 does not,
        // whatever the flags.
        return (getCount() > minimumItemCount) && legCountEditable && removeEnabled;
    }

    public final void setRemoveButtonsVisible(boolean visible) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (item instanceof RemovableListItem) {
                RemovableListItem removableListItem = (RemovableListItem) item;
                removableListItem.setRemoveButtonVisible(visible);
            }
        }
    }

    public final void setChildrenEnabled(boolean enabled) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i);
            view.setEnabled(enabled);
        }
    }

    @Override
    public void notifyListChanged() {
        super.notifyListChanged();
        // Undoes the disabling done by a remove click once the adapter has rebuilt the list.
        setChildrenEnabled(true);
    }

    @Override
    public View populateItem(final int position) {
        final View item = super.populateItem(position);
        if (item instanceof RemovableListItem) {
            RemovableListItem removableListItem = (RemovableListItem) item;
            // Visibility is recomputed per item on each rebuild, since canRemove depends on the
            // current count.
            removableListItem.setRemoveButtonVisible(canRemove());
            item.setEnabled(true);
            removableListItem.setOnRemoveClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (removeListener != null) {
                        removeListener.onRemoveItem(position);
                    }
                    // Children stay disabled until notifyListChanged runs, blocking further clicks
                    // until the list has been rebuilt after the removal.
                    setChildrenEnabled(false);
                    setRemoveButtonsVisible(canRemove());
                }
            });
        }
        return item;
    }

    public void setLegCountEditable(boolean editable) {
        legCountEditable = editable;

        // Updates only views already in the list; items populated later read canRemove themselves.
        setRemoveButtonsVisible(canRemove());
    }

    public void setMinimumItemCount(int count) {
        this.minimumItemCount = count;
        // A full rebuild makes every item re-evaluate its remove button against the new minimum.
        notifyListChanged();
    }

    public void setRemoveAllowed(boolean enabled) {
        // Toggles child enabled state and each remove button's enabled state without changing
        // button visibility.
        setChildrenEnabled(enabled);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (item instanceof RemovableListItem) {
                RemovableListItem removableListItem = (RemovableListItem) item;

                removableListItem.enableRemoveButton(enabled);
            }
        }
    }

    public void setRemoveEnabled(boolean enabled) {
        removeEnabled = enabled;
        setRemoveButtonsVisible(canRemove());
    }

    public void setRemoveListener(@Nullable RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface RemoveListener {
        void onRemoveItem(int position);
    }

    public interface RemovableListItem {
        void setRemoveButtonVisible(boolean visible);

        void enableRemoveButton(boolean enabled);

        void setOnRemoveClickListener(View.OnClickListener removeListener);
    }
}
