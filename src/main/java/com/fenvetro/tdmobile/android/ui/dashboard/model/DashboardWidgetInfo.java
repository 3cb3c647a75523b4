/*
 * Describes one dashboard widget by value: its type, title string resource, up to two icon ids, a
 * default-visibility flag, and a flag that puts it at the top when it has no stored place. All six
 * fields are final and take part in equals and hashCode, so layout lists find entries by value
 * rather than identity. The shorter constructors chain down to the six-argument one, filling
 * unused icons with NO_ID, moveToTop with false, and isDefault with true unless it is passed. Icon
 * ids are resolved against the theme only when asked for.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.model;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityAware;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Basic information for a dashboard widget.
 */
public class DashboardWidgetInfo implements VisibilityAware {
    /**
     * Zero marks an absent title or icon; hasHeader, hasSecondaryIcon and getPrimaryIconResId all
     * test against it.
     */
    public static final int NO_ID = 0;

    public final DashboardWidgetType widgetType;
    public final int titleId;
    public final int primaryIconAttrId;
    public final int secondaryIconAttrId;

    public final boolean moveToTop;
    public final boolean isDefault;

    public DashboardWidgetInfo(DashboardWidgetType widgetType, int titleResId) {
        this(widgetType, titleResId, NO_ID);
    }

    public DashboardWidgetInfo(DashboardWidgetType widgetType, int titleResId, boolean isDefault) {
        this(widgetType, titleResId, NO_ID, isDefault);
    }

    public DashboardWidgetInfo(DashboardWidgetType widgetType, int titleResId, int iconResId) {
        this(widgetType, titleResId, iconResId, NO_ID);
    }

    public DashboardWidgetInfo(DashboardWidgetType widgetType, int titleResId, int iconResId, boolean isDefault) {
        this(widgetType, titleResId, iconResId, NO_ID, isDefault);
    }

    public DashboardWidgetInfo(DashboardWidgetType widgetType, int titleResId, int primaryIconAttrId, int secondaryIconAttrId) {
        this(widgetType, titleResId, primaryIconAttrId, secondaryIconAttrId, false, true);
    }

    public DashboardWidgetInfo(DashboardWidgetType widgetType, int titleResId, int primaryIconAttrId, int secondaryIconAttrId, boolean isDefault) {
        this(widgetType, titleResId, primaryIconAttrId, secondaryIconAttrId, false, isDefault);
    }

    /**
     * This is the only constructor that can set moveToTop to true.
     */
    public DashboardWidgetInfo(DashboardWidgetType widgetType, int titleResId, int primaryIconAttrId, int secondaryIconAttrId, boolean moveToTop, boolean isDefault) {
        this.widgetType = widgetType;
        this.titleId = titleResId;
        this.primaryIconAttrId = primaryIconAttrId;
        this.secondaryIconAttrId = secondaryIconAttrId;
        this.moveToTop = moveToTop;
        this.isDefault = isDefault;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass instance never equals a base
        // instance.
        if (o == null || getClass() != o.getClass()) return false;

        DashboardWidgetInfo that = (DashboardWidgetInfo) o;

        return titleId == that.titleId &&
                primaryIconAttrId == that.primaryIconAttrId &&
                secondaryIconAttrId == that.secondaryIconAttrId &&
                moveToTop == that.moveToTop &&
                widgetType == that.widgetType &&
                isDefault == that.isDefault;
    }

    @Nullable
    public Integer getPrimaryIconResId(Context context) {
        // This check comes first because getResourceTypeName needs a real resource id.
        if (primaryIconAttrId == NO_ID) return null;
        // A widget may give its icon as a drawable (balances does); only an attribute is resolved.
        if (!"attr".equals(context.getResources().getResourceTypeName(primaryIconAttrId))) return primaryIconAttrId;
        return ThemeManager.getRes(context, primaryIconAttrId);
    }

    public int getSecondaryIconAttrId() {
        return secondaryIconAttrId;
    }

    /**
     * The id is resolved through ThemeManager with no NO_ID check, unlike the primary icon;
     * hasSecondaryIcon tells whether one was set.
     */
    public int getSecondaryIconResId(Context context) {
        return ThemeManager.getRes(context, getSecondaryIconAttrId());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(getTitleResId());
    }

    public int getTitleResId() {
        return titleId;
    }

    public DashboardWidgetType getWidgetType() {
        return widgetType;
    }

    /**
     * A header exists when either a title or a primary icon is set.
     */
    public boolean hasHeader() {
        return !(titleId == NO_ID && primaryIconAttrId == NO_ID);
    }

    public boolean hasSecondaryIcon() {
        return secondaryIconAttrId != NO_ID;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal infos hash alike.
        return Objects.hash(widgetType, titleId, primaryIconAttrId, secondaryIconAttrId, moveToTop, isDefault);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean moveToTop() {
        return moveToTop;
    }
}
