/*
 * Binds a NavigationItemData to one menu row view. The constructor looks up the badge, icon, title
 * and subtitle views once, and setData writes text, visibility and colors on every bind.
 * Subclasses can override isCustomizable, getTextColorResourceId, getBackgroundResourceId and
 * getIconResourceId. isCustomizable returns false here, so title color, background and the click
 * listener are applied only by subclasses that return true. A click reports navigation to the
 * clickstream reporter and then publishes the row's event on the application UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;

public class NavigationItemViewHolder extends GenericViewHolder<NavigationItemData> {
    public final TextView badgeView;
    public final ImageView iconView;
    public final TextView titleView;
    public final View itemView;
    public final TextView subtitleView;
    /**
     * 0 means the subtitle falls back to getTextColorResourceId.
     */
    @AttrRes public int subtitleStyle = 0;

    public NavigationItemViewHolder(Context context, View itemView) {
        super(context);
        this.itemView = itemView;
        // The layout must contain all four ids, since setData uses every view without null checks.
        badgeView = (TextView) itemView.findViewById(R.id.badge);
        iconView = (ImageView) itemView.findViewById(android.R.id.icon);
        titleView = (TextView) itemView.findViewById(android.R.id.title);
        subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
    }

    public NavigationItemViewHolder(Context context, View itemView, @AttrRes int subtitleStyle) {
        this(context, itemView);
        this.subtitleStyle = subtitleStyle;
    }

    @ColorRes
    public int getSubtitleTextColorResourceId() {
        // A nonzero style attribute is resolved through the current theme to a color resource.
        return subtitleStyle != 0 ? ThemeManager.getRes(getContext(), subtitleStyle) :
                getTextColorResourceId();
    }

    public int getIconResourceId(NavigationItemData data) {
        return data.getIconId();
    }

    public void setItemIcon(ImageView iconView, NavigationItemData data) {
        iconView.setImageResource(getIconResourceId(data));
    }

    public int getTextColorResourceId() {
        return ThemeManager.getRes(getContext(), android.R.attr.textColorPrimary);
    }

    public int getBackgroundResourceId() {
        return ThemeManager.getRes(getContext(), R.attr.listSelector);
    }

    public TextView getBadgeView() {
        return badgeView;
    }

    public boolean isLiveSelected() {
        return getApplication().isLiveAccount();
    }

    public boolean isCustomizable() {
        return false;
    }

    /**
     * Tracking happens before the event is published.
     */
    public void onNavigationItemClick(final NavigationItemData data) {
        DI.getAppComponent().getClickstreamReporter().trackNavigation();
        getApplication().getUiEventBus().publishEvent(data.getEvent());
    }

    @Override
    public void setData(final NavigationItemData data) {
        // The text is always set, but the badge is shown only when the count is nonzero. For
        // example, 3 shows "3" and 0 hides it.
        badgeView.setText(Integer.toString(data.getBadgeValue()));
        badgeView.setVisibility(data.getBadgeValue() != 0 ? View.VISIBLE : View.GONE);
        // A color state list, so the badge color follows the view's state.
        badgeView.setTextColor(getResources().getColorStateList(R.color.theme_color_selector, getContext().getTheme()));

        setItemIcon(iconView, data);
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubTitle());
        // A null or empty subtitle hides the view.
        subtitleView.setVisibility(TextUtils.isEmpty(data.getSubTitle()) ? View.GONE : View.VISIBLE);
        if (isCustomizable()) {
            int color = getResources().getColor(getTextColorResourceId());
            titleView.setTextColor(color);
            subtitleView.setTextColor(color);
            itemView.setBackgroundResource(getBackgroundResourceId());
            // The listener captures this bind's data, so a recycled row is rebound to its new data
            // on each setData.
            InstrumentationCallbacks.setOnClickListenerCalled(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNavigationItemClick(data);
                }
            });
        }
        // Runs after the customizable block, so the subtitle color overrides the shared color set
        // there.
        int subtitleColor = getResources().getColor(getSubtitleTextColorResourceId());
        subtitleView.setTextColor(subtitleColor);
    }
}
