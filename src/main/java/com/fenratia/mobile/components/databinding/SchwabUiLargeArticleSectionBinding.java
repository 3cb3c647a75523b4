/*
 * Binds a layout whose root is itself the large article view, so rootView and largeArticleView
 * hold the same object. No child lookup happens: bind only checks for null and casts the root.
 * inflate produces the tree and optionally adds it to the parent.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUILargeArticleView;

public final class SchwabUiLargeArticleSectionBinding implements ViewBinding {
    @NonNull
    public final SchwabUILargeArticleView rootView;

    @NonNull
    public final SchwabUILargeArticleView largeArticleView;

    public SchwabUiLargeArticleSectionBinding(@NonNull SchwabUILargeArticleView rootView,
            @NonNull SchwabUILargeArticleView largeArticleView) {
        this.rootView = rootView;
        this.largeArticleView = largeArticleView;
    }

    @Override
    @NonNull
    public SchwabUILargeArticleView getRoot() {
        return rootView;
    }

    @NonNull
    public static SchwabUiLargeArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards only when attachToParent is true, which
     * needs a non-null parent.
     */
    @NonNull
    public static SchwabUiLargeArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schwab_ui_large_article_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchwabUiLargeArticleSectionBinding bind(@NonNull View rootView) {
        // This check turns a null argument into a NullPointerException with the message rootView.
        // Without it, a null would pass through the casts and reach the constructor unnoticed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException. The same object is then
        // stored in both fields.
        SchwabUILargeArticleView largeArticleView = (SchwabUILargeArticleView) rootView;

        return new SchwabUiLargeArticleSectionBinding((SchwabUILargeArticleView) rootView, largeArticleView);
    }
}
