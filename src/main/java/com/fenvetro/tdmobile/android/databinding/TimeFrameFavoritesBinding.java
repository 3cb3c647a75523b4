/*
 * Binds the time frame favorites layout: a FrameLayout root with a default time frame row (item,
 * style label, title), an empty-state text, an EmptyRecyclerView list and a LinearLayout list
 * container. bind looks up six children in that order and nests no further bindings. The
 * constructor only stores what bind found. If a child is missing, bind throws with its resource
 * name; if all are found, every field is set and non-null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class TimeFrameFavoritesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout defaultTimeframeItem;

    @NonNull
    public final TextView defaultTimeframeStyleLabel;

    @NonNull
    public final TextView defaultTimeframeTitle;

    /**
     * A text view separate from favoritesList; nothing in this class links the two or decides
     * which one shows.
     */
    @NonNull
    public final TextView favoritesEmpty;

    /**
     * A list type from the app's widget package; the lookup needs a view of that class, or a
     * subclass, at favorites_list.
     */
    @NonNull
    public final EmptyRecyclerView favoritesList;

    @NonNull
    public final LinearLayout listView;

    public TimeFrameFavoritesBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout defaultTimeframeItem,
            @NonNull TextView defaultTimeframeStyleLabel,
            @NonNull TextView defaultTimeframeTitle, @NonNull TextView favoritesEmpty,
            @NonNull EmptyRecyclerView favoritesList, @NonNull LinearLayout listView) {
        this.rootView = rootView;
        this.defaultTimeframeItem = defaultTimeframeItem;
        this.defaultTimeframeStyleLabel = defaultTimeframeStyleLabel;
        this.defaultTimeframeTitle = defaultTimeframeTitle;
        this.favoritesEmpty = favoritesEmpty;
        this.favoritesList = favoritesList;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeFrameFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeFrameFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.time_frame_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeFrameFavoritesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order matters only for the error. The first null in this sequence ends the
            // search, so with both favorites_empty and list_view missing, the message names
            // favorites_empty.
            id = R.id.default_timeframe_item;
            FrameLayout defaultTimeframeItem = ViewBindings.findChildViewById(rootView, id);
            if (defaultTimeframeItem == null) {
                break missingId;
            }

            id = R.id.default_timeframe_style_label;
            TextView defaultTimeframeStyleLabel = ViewBindings.findChildViewById(rootView, id);
            if (defaultTimeframeStyleLabel == null) {
                break missingId;
            }

            id = R.id.default_timeframe_title;
            TextView defaultTimeframeTitle = ViewBindings.findChildViewById(rootView, id);
            if (defaultTimeframeTitle == null) {
                break missingId;
            }

            id = R.id.favorites_empty;
            TextView favoritesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (favoritesEmpty == null) {
                break missingId;
            }

            id = R.id.favorites_list;
            EmptyRecyclerView favoritesList = ViewBindings.findChildViewById(rootView, id);
            if (favoritesList == null) {
                break missingId;
            }

            id = R.id.list_view;
            LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Fields are final and set once here, so a binding never changes which views it points
            // to after it is built.
            return new TimeFrameFavoritesBinding((FrameLayout) rootView, defaultTimeframeItem,
                    defaultTimeframeStyleLabel, defaultTimeframeTitle, favoritesEmpty,
                    favoritesList, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
