/*
 * Mutable state for one menu row: icon resource, title, optional subtitle, badge count, the
 * UiEvent published on click, and a subtitle style attribute. The adapter keeps references and
 * mutates them in place, and view holders read them in setData.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import androidx.annotation.AttrRes;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;

public class NavigationItemData {

    public int iconId;
    public String title;
    public String subTitle;
    /**
     * 0 hides the badge in NavigationItemViewHolder.setData. Any other value, negative included,
     * is shown as text.
     */
    public int badgeValue;
    public UiEvent event;
    /**
     * Theme attribute id, 0 when unset.
     */
    @AttrRes public int subTitleStyle;

    /**
     * Used for divider rows: icon 0, null title and event, and badge 0.
     */
    public NavigationItemData() {
        this(0, null, null);
    }

    public NavigationItemData(int iconId, String title, UiEvent event) {
        this(iconId, title, event, 0);
    }

    public NavigationItemData(int iconId, String title, UiEvent event, int badge) {
        this.iconId = iconId;
        this.title = title;
        this.event = event;
        badgeValue = badge;
    }

    public int getBadgeValue() {
        return badgeValue;
    }

    public UiEvent getEvent() {
        return event;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setBadgeValue(int badgeValue) {
        this.badgeValue = badgeValue;
    }

    public void setEvent(UiEvent event) {
        this.event = event;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public @AttrRes int getSubTitleStyle() {
        return subTitleStyle;
    }

    public void setSubTitleStyle(@AttrRes int subTitleStyle) {
        this.subTitleStyle = subTitleStyle;
    }
}
