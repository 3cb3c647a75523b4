/*
 * Holds the root and the view pager of the support chats list screen, built from the
 * support_chats_list_fragment layout. bind finds the pager among the root's children and throws
 * with its resource name if it is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.NonSwipeableViewPager;

public final class SupportChatsListFragmentBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind stores whatever root the layout has without a cast.
     */
    public final View rootView;

    @NonNull
    public final NonSwipeableViewPager pager;

    public SupportChatsListFragmentBinding(@NonNull View rootView, @NonNull NonSwipeableViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportChatsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportChatsListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so bind receives the root itself rather than the parent.
        View root = inflater.inflate(R.layout.support_chats_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportChatsListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root passes through uncast. The pager, by contrast, must be a
            // NonSwipeableViewPager, or the assignment above throws ClassCastException.
            return new SupportChatsListFragmentBinding(rootView, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
