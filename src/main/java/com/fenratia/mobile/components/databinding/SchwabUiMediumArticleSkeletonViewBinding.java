/*
 * Binds the medium article skeleton layout, a ConstraintLayout root with four plain child views
 * for content, footer and image. The root doubles as articlesSkeletonView, so both fields hold the
 * same object. inflate builds the tree detached, optionally adds it to the parent, and passes it
 * to bind. bind resolves the four children in order and throws for the first one missing.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;

public final class SchwabUiMediumArticleSkeletonViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout articlesSkeletonView;

    @NonNull
    public final View skeletonContent1;

    @NonNull
    public final View skeletonContent2;

    @NonNull
    public final View skeletonFooter;

    @NonNull
    public final View skeletonImage;

    public SchwabUiMediumArticleSkeletonViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout articlesSkeletonView, @NonNull View skeletonContent1,
            @NonNull View skeletonContent2, @NonNull View skeletonFooter, @NonNull View skeletonImage) {
        this.rootView = rootView;
        this.articlesSkeletonView = articlesSkeletonView;
        this.skeletonContent1 = skeletonContent1;
        this.skeletonContent2 = skeletonContent2;
        this.skeletonFooter = skeletonFooter;
        this.skeletonImage = skeletonImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchwabUiMediumArticleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static SchwabUiMediumArticleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schwab_ui_medium_article_skeleton_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast comes before any lookup, so a root of the wrong type raises a ClassCastException
     * before any missing id can be reported.
     */
    @NonNull
    public static SchwabUiMediumArticleSkeletonViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out to report the id that was last looked up.
        int id;
        missingId: {
            ConstraintLayout articlesSkeletonView = (ConstraintLayout) rootView;

            // The children are fetched as plain View, so each id only has to exist; no view type
            // is enforced. The order is skeleton_content1, skeleton_content2, skeleton_footer,
            // skeleton_image.
            id = R.id.skeleton_content1;
            View skeletonContent1 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonContent1 == null) {
                break missingId;
            }

            id = R.id.skeleton_content2;
            View skeletonContent2 = ViewBindings.findChildViewById(rootView, id);
            if (skeletonContent2 == null) {
                break missingId;
            }

            id = R.id.skeleton_footer;
            View skeletonFooter = ViewBindings.findChildViewById(rootView, id);
            if (skeletonFooter == null) {
                // If skeleton_footer is absent but both content views exist, id holds
                // R.id.skeleton_footer here and the thrown message names it.
                break missingId;
            }

            id = R.id.skeleton_image;
            View skeletonImage = ViewBindings.findChildViewById(rootView, id);
            if (skeletonImage == null) {
                break missingId;
            }

            // rootView is cast a second time for the first constructor argument and passed again
            // as articlesSkeletonView, so the two fields are the same object.
            return new SchwabUiMediumArticleSkeletonViewBinding((ConstraintLayout) rootView, articlesSkeletonView,
                    skeletonContent1, skeletonContent2, skeletonFooter, skeletonImage);
        }
        // Reached only by a break, with id still holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
