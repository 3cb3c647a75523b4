/*
 * Drives a collapsible section that lists the open restrictions of the selected account. The
 * constructor finds its views, attaches the adapter, then wires the header click, sets visibility
 * from the model and enables layout transitions. Header clicks toggle the expanded flag: expanding
 * refills the adapter, rotates the chevron to 90 degrees and shows divider and list, while
 * collapsing turns the chevron back and hides them. Model changes, arriving through the subscriber
 * base, decide again whether the whole container shows and refill the list.
 */
package com.fenvetro.tdmobile.margincall;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiAnimationUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.AccountsModel;

import java.util.List;

import unnamed.OpenRestrictionsAdapter;

public class OpenRestrictionsViewHolder extends AccountsModelSubscriber {

    public final OpenRestrictionsAdapter restrictionsAdapter;
    public final View header;
    public final ImageView expandCollapseMark;
    public final View divider;
    public final TextView headerText;
    public final ListView restrictionsList;
    public final ViewGroup container;
    /**
     * Lazily loaded by getChevronDrawable and then reused.
     */
    public Drawable chevronDrawable;
    /**
     * Starts false; expand and collapse return early when the flag already matches, so repeated
     * calls change nothing.
     */
    public boolean expanded;

    public OpenRestrictionsViewHolder(ViewGroup container) {
        this.container = container;

        headerText = container.findViewById(R.id.header_text);
        divider = container.findViewById(R.id.horizontal_divider);
        expandCollapseMark = container.findViewById(R.id.expand_collapse_mark);

        header = container.findViewById(R.id.header);
        restrictionsList = container.findViewById(R.id.open_restrictions_list);

        restrictionsAdapter = new OpenRestrictionsAdapter(container.getContext());

        restrictionsList.setAdapter(restrictionsAdapter);
        // Runs last because it uses header, container and the container's parent, which must
        // already be set.
        setUp();
    }

    public final void setUp() {
        setHeaderClickListener();
        updateVisibility();
        enableTransitions();
    }

    public final Drawable getChevronDrawable() {
        if (chevronDrawable == null) {
            chevronDrawable = loadDrawable(R.drawable.l_ic_chevron_b);
        }
        return chevronDrawable;
    }

    public void collapse() {
        if (!expanded) {
            return;
        }

        expanded = false;

        resetArrow();
        hideDivider();
        hideList();
    }

    public final Drawable loadDrawable(@DrawableRes int resId) {
        return headerText.getContext().getDrawable(resId);
    }

    public final List getOpenRestrictions() {
        return AccountsModel.getInstance().getOpenRestrictionsForSelectedAccount();
    }

    public void expand() {
        if (expanded) {
            return;
        }

        expanded = true;

        // The list is refilled before it becomes visible so it shows the current restrictions.
        refreshList();
        rotateArrowExpanded();
        showDivider();
        showList();
    }

    public final void hideContainer() {
        UiUtils.changeVisibility(container, false);
    }

    public final void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    public final void hideList() {
        restrictionsList.setVisibility(View.GONE);
    }

    public final void updateVisibility() {
        if (getAccountsModel().isDataAvailable()) {
            // The container shows only when data is loaded and the selected account has at least
            // one open restriction; before data arrives or with an empty list it is hidden.
            if (!getOpenRestrictions().isEmpty()) {
                showContainer();
            } else {
                hideContainer();
            }
        } else {
            hideContainer();
        }
    }

    public final void onHeaderClick(View view) {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public final void resetArrow() {
        // Animates from whatever angle the mark has back to 0, undoing the 90 degrees set on
        // expand.
        expandCollapseMark.animate().rotation(0);
    }

    public final void setArrowIcon() {
        expandCollapseMark.setImageDrawable(getChevronDrawable());
    }


    public final void rotateArrowExpanded() {
        expandCollapseMark.animate().rotation(90);
    }

    public final void enableTransitions() {
        UiAnimationUtils.enableLayoutTransition(container);
        // The parent gets transitions too so showing or hiding the whole container animates in its
        // surroundings; the cast requires the parent to be a ViewGroup.
        UiAnimationUtils.enableLayoutTransition((ViewGroup) container.getParent());
    }

    public final void setHeaderClickListener() {
        header.setOnClickListener(view -> onHeaderClick(view));
    }

    @Override
    public void onAccountModelChanged() {
        updateVisibility();
        // The adapter is refilled on every change, whether or not the list is expanded.
        refreshList();
    }

    public final void showContainer() {
        UiUtils.changeVisibility(container, true);
        // The chevron image is set each time the container is shown; the cached drawable avoids
        // reloading it.
        setArrowIcon();
    }

    public final void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    public final void showList() {
        restrictionsList.setVisibility(View.VISIBLE);
    }

    public final void refreshList() {
        restrictionsAdapter.setItems(getOpenRestrictions());
        // Tells the ListView to redraw from the new items.
        restrictionsAdapter.notifyDataSetChanged();
    }
}
