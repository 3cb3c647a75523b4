/*
 * Binds the media center layout. Unlike the row bindings, it has no detached inflate: the views
 * are always inflated straight into the caller's parent, which then serves as the binding root.
 * bind finds four required children in a fixed order and throws, naming the first one that is
 * missing.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiMediaCenterViewBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent was passed to inflate or bind, not a
     * view of this layout's own.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView mediaRecyclerView;

    @NonNull
    public final RelativeLayout mediaRecyclerViewContainer;

    @NonNull
    public final SchwabUITextView title;

    @NonNull
    public final SchwabUITextView viewAll;

    public SchwabUiMediaCenterViewBinding(@NonNull View rootView, @NonNull RecyclerView mediaRecyclerView,
            @NonNull RelativeLayout mediaRecyclerViewContainer, @NonNull SchwabUITextView title,
            @NonNull SchwabUITextView viewAll) {
        this.rootView = rootView;
        this.mediaRecyclerView = mediaRecyclerView;
        this.mediaRecyclerViewContainer = mediaRecyclerViewContainer;
        this.title = title;
        this.viewAll = viewAll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is mandatory here because inflation attaches directly to it. A null parent is
     * rejected up front with a NullPointerException named parent.
     */
    @NonNull
    public static SchwabUiMediaCenterViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate with a non-null root attaches the inflated views to parent. Its
        // return value is ignored because parent is what gets bound.
        inflater.inflate(R.layout.schwab_ui_media_center_view, parent);
        // The children are then looked up under parent. Other views already in parent that carry
        // the same ids could therefore be found instead.
        return bind(parent);
    }

    /**
     * Lookups run in the order media_recycler_view, media_recycler_view_container, title,
     * view_all. For example, if the first two exist but title does not, id holds R.id.title when
     * the block is left.
     */
    @NonNull
    public static SchwabUiMediaCenterViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out to report the id that was last looked up.
        int id;
        missingId: {
            id = R.id.media_recycler_view;
            RecyclerView mediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mediaRecyclerView == null) {
                break missingId;
            }

            id = R.id.media_recycler_view_container;
            RelativeLayout mediaRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaRecyclerViewContainer == null) {
                break missingId;
            }

            id = R.id.title;
            SchwabUITextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_all;
            SchwabUITextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            // rootView is stored uncast, so any View type is accepted as the root.
            return new SchwabUiMediaCenterViewBinding(rootView, mediaRecyclerView, mediaRecyclerViewContainer,
                    title, viewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
