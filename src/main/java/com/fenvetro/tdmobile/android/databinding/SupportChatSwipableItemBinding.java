/*
 * Holds typed references to a swipeable chat row, built from the support_chat_swipable_item layout
 * whose root is a ClickableSwipeLayout. bind finds the screen share and swipe buttons among the
 * root's children. It exposes the root twice, as rootView and swipeContainer, and throws with the
 * resource name if either button is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ClickableSwipeLayout;

public final class SupportChatSwipableItemBinding implements ViewBinding {
    /**
     * Same object as swipeContainer; getRoot returns this one.
     */
    public final ClickableSwipeLayout rootView;

    @NonNull
    public final TextView screenShareButton;

    @NonNull
    public final TextView swipeButton;

    @NonNull
    public final ClickableSwipeLayout swipeContainer;

    public SupportChatSwipableItemBinding(@NonNull ClickableSwipeLayout rootView,
            @NonNull TextView screenShareButton, @NonNull TextView swipeButton,
            @NonNull ClickableSwipeLayout swipeContainer) {
        this.rootView = rootView;
        this.screenShareButton = screenShareButton;
        this.swipeButton = swipeButton;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public ClickableSwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportChatSwipableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportChatSwipableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.support_chat_swipable_item, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportChatSwipableItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.screen_share_button;
            TextView screenShareButton = ViewBindings.findChildViewById(rootView, id);
            if (screenShareButton == null) {
                break missingId;
            }

            id = R.id.swipe_button;
            TextView swipeButton = ViewBindings.findChildViewById(rootView, id);
            if (swipeButton == null) {
                break missingId;
            }

            // The swipe container is the root itself, so it is obtained by cast instead of a child
            // lookup. A root of any other type throws ClassCastException here.
            ClickableSwipeLayout swipeContainer = (ClickableSwipeLayout) rootView;

            return new SupportChatSwipableItemBinding((ClickableSwipeLayout) rootView, screenShareButton, swipeButton,
                    swipeContainer);
        }
        // Reached only through a break, with id holding the button ID that was not found. For
        // example, it holds swipe_button when the screen share button was present but the swipe
        // button was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
