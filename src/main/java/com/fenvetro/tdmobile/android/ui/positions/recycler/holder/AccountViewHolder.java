/*
 * Renders an account header row in the positions tree: a title resolved from the account string,
 * and an arrow whose rotation shows whether the node at that position is expanded. A full bind
 * reads the expansion state from the parent tree view. A partial bind with payloads only
 * re-rotates the arrow, using the expanded flag in the first payload bundle, and leaves the title
 * alone.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.AccountsModel;

import java.util.List;

public class AccountViewHolder extends BaseTreeItemViewHolder<String> {

    public final TextView titleView;
    public final ImageView arrowView;

    @Override
    public void setData(String data, int position) {
        super.setData(data, position);
        titleView.setText(AccountsModel.getInstance().displayNameForAccount(data));
        rotateArrow(getParentTreeView().isTreeNodeExpanded(position));
    }

    @Override
    public void setData(String data, int position, @NonNull List<Object> payloads) {
        super.setData(data, position, payloads);
        // Null when no payloads arrived, in which case the arrow keeps its current rotation.
        Bundle bundle = getExpandedPayload(payloads);
        if (bundle != null) {
            boolean isExpanded = getExpandedKey(bundle);
            rotateArrow(isExpanded);
        }
    }

    public AccountViewHolder(View view, BaseTreeView parentTreeView) {
        super(view, parentTreeView);
        titleView = view.findViewById(android.R.id.title);
        arrowView = view.findViewById(R.id.arrow);
    }

    public final void rotateArrow(boolean isExpanded) {
        // The arrow view is optional in the layout, so a missing one simply skips rotation.
        if (arrowView != null) {
            arrowView.setRotation(isExpanded ? 90 : 0);
        }
    }

    @Override
    public int getBackgroundId() {
        return ThemeManager.getRes(getContext(), R.attr.positionSectionHeaderBackground);
    }
}
