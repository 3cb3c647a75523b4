/*
 * Binds a layout whose root is itself the medium article list item view, so rootView and
 * mediumArticleView refer to one object. bind needs no child lookups; it only checks the root for
 * null and casts it. inflate creates the view and optionally adds it to the parent.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIMediumArticleListItemView;

public final class SchwabUiMediumArticleSectionBinding implements ViewBinding {
    @NonNull
    public final SchwabUIMediumArticleListItemView rootView;

    @NonNull
    public final SchwabUIMediumArticleListItemView mediumArticleView;

    public SchwabUiMediumArticleSectionBinding(@NonNull SchwabUIMediumArticleListItemView rootView,
            @NonNull SchwabUIMediumArticleListItemView mediumArticleView) {
        this.rootView = rootView;
        this.mediumArticleView = mediumArticleView;
    }

    @Override
    @NonNull
    public SchwabUIMediumArticleListItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static SchwabUiMediumArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached. It is added to parent afterwards only for
     * attachToParent true, which then needs a non-null parent.
     */
    @NonNull
    public static SchwabUiMediumArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schwab_ui_medium_article_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchwabUiMediumArticleSectionBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView instead of being cast to null and
        // stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not the medium article list item view throws a ClassCastException.
        SchwabUIMediumArticleListItemView mediumArticleView = (SchwabUIMediumArticleListItemView) rootView;

        return new SchwabUiMediumArticleSectionBinding((SchwabUIMediumArticleListItemView) rootView,
                mediumArticleView);
    }
}
