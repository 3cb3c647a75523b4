/*
 * Binds balances_settings_fragment, a FrameLayout screen with a content LinearLayout and a list
 * inside a FrameLayout container. inflate creates the tree and calls bind, which looks up the
 * content view, the list and the container in that order. It builds the binding only if all three
 * are found. The list is an EmptyRecyclerView under the platform ID android.R.id.list, among app
 * IDs for the other two. The first missing ID ends bind with an exception naming it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class BalancesSettingsFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout genericFragmentContent;

    /**
     * Typed as EmptyRecyclerView, so a view of another class under android.R.id.list fails the
     * cast during bind.
     */
    @NonNull
    public final EmptyRecyclerView list;

    @NonNull
    public final FrameLayout listContainer;

    public BalancesSettingsFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout genericFragmentContent, @NonNull EmptyRecyclerView list,
            @NonNull FrameLayout listContainer) {
        this.rootView = rootView;
        this.genericFragmentContent = genericFragmentContent;
        this.list = list;
        this.listContainer = listContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalancesSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalancesSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balances_settings_fragment, parent, false);
        // The root is added by hand so bind always gets the layout root; a null parent with
        // attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalancesSettingsFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // A null from any lookup leaves the block with id set to that lookup's ID.
        missingId: {
            id = R.id.generic_fragment_content;
            LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (genericFragmentContent == null) {
                break missingId;
            }

            // The layout must declare @android:id/list for this lookup to find anything.
            id = android.R.id.list;
            EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.list_container;
            FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            // The FrameLayout cast runs last, after all three lookups pass.
            return new BalancesSettingsFragmentBinding((FrameLayout) rootView,
                    genericFragmentContent, list, listContainer);
        }
        // Example: the content view and list are found but list_container is absent, so id is
        // R.id.list_container and the message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
