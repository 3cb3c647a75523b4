/*
 * Binds a list row whose root must be a LinearLayout holding two TextViews, description and title,
 * and three ImageViews named drag, iconChevron and selected. inflate builds the row and hands it
 * to bind. bind requires all five children and throws, naming the first one that is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChartStyleListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView drag;

    @NonNull
    public final ImageView iconChevron;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final TextView title;

    public ChartStyleListItemBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView description,
                                     @NonNull ImageView drag,
                                     @NonNull ImageView iconChevron,
                                     @NonNull ImageView selected,
                                     @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.drag = drag;
        this.iconChevron = iconChevron;
        this.selected = selected;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartStyleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartStyleListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.chart_style_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in the order description, drag, iconChevron, selected, title. Each check
     * sits inside the one before it, so only the first missing id is ever reported.
     */
    @NonNull
    public static ChartStyleListItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if a required view is missing.
        int id;
        missingId:
        {
            TextView description;
            id = R.id.description;
            description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                ImageView drag;
                id = R.id.drag;
                drag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (drag != null) {
                    ImageView iconChevron;
                    id = R.id.iconChevron;
                    iconChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconChevron != null) {
                        ImageView selected;
                        id = R.id.selected;
                        selected = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (selected != null) {
                            TextView title;
                            // title uses the platform id android.R.id.title rather than an app id,
                            // so the layout must give that view the framework id. A missing one is
                            // reported as android:id/title.
                            id = android.R.id.title;
                            title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root must really be a LinearLayout, because getRoot is typed
                                // that way. Any other root type fails this cast even when all five
                                // children are present.
                                return new ChartStyleListItemBinding((LinearLayout) rootView, description, drag, iconChevron, selected, title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id here is the one set just before the failed lookup. For example, it is R.id.drag when
        // description exists but drag does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
