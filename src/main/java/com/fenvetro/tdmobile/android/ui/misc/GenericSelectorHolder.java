/*
 * Abstract base for a selector panel with a vertical list, an empty-state text and a header
 * holding a title, a subtitle, a level-up button and a close button. The constructor wires the
 * list and header and routes the two header buttons to onLevelUp and onClose, which subclasses
 * implement. onBackPressed, onResume and onPause are no-op hooks for subclasses to override.
 */
package com.fenvetro.tdmobile.android.ui.misc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiAnimationUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public abstract class GenericSelectorHolder {

    protected final View view;
    protected final Context context;
    protected final EmptyRecyclerView list;
    public final View titleContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View levelUpButton;

    abstract public void onLevelUp();

    abstract public void onClose();

    public GenericSelectorHolder(View view) {
        this.view = view;
        context = view.getContext();
        list = (EmptyRecyclerView) view.findViewById(android.R.id.list);

        // Vertical linear layout with a divider; the empty view is the android.R.id.empty TextView
        // inside the same root.
        list.setLayoutManager(new LinearLayoutManager(context));
        TextView emptyView = (TextView) view.findViewById(android.R.id.empty);
        list.setEmptyView(emptyView);
        addDivider();

        titleContainer = view.findViewById(R.id.titleContainer);
        titleView = (TextView) titleContainer.findViewById(android.R.id.title);
        subtitleView = (TextView) titleContainer.findViewById(R.id.subtitle);
        levelUpButton = titleContainer.findViewById(R.id.buttonUplevel);
        levelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLevelUp();
            }
        });
        titleContainer.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
    }

    /**
     * Resolves the theme attribute dividerSecondaryPadded to a drawable resource and adds a
     * vertical divider. Each call adds one more decoration, and the constructor already calls it
     * once.
     */
    public final void addDivider() {
        int dividerDrawableRes = ThemeManager.getRes(context,
                R.attr.dividerSecondaryPadded);
        DividerItemDecoration divider = new DividerItemDecoration(context,
                dividerDrawableRes, RecyclerView.VERTICAL);
        list.addItemDecoration(divider);
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void setTitleVisibility(boolean visible) {
        // The bounds transition is begun before the height change, so the header slides in or out
        // instead of jumping.
        UiAnimationUtils.beginChangeBoundsTransition((ViewGroup) view);

        ViewGroup.LayoutParams params = titleContainer.getLayoutParams();
        // actionBarSize is a theme attribute, so it is resolved first to a dimension resource and
        // then to pixels. A hidden header simply gets height zero.
        int actionBarHeight = context.getResources().getDimensionPixelOffset(
                ThemeManager.getRes(context, androidx.appcompat.R.attr.actionBarSize));
        params.height = visible ? actionBarHeight : 0;
        titleContainer.setLayoutParams(params);
    }

    public void setupHeader(String title, String subtitle, boolean levelUpVisible) {
        titleView.setText(title);
        // When the level-up button is hidden, the given subtitle is ignored and the categories
        // string is shown instead.
        subtitleView.setText(levelUpVisible ? subtitle : context.getString(R.string.categories));
        levelUpButton.setVisibility(levelUpVisible ? View.VISIBLE : View.GONE);
    }

}
