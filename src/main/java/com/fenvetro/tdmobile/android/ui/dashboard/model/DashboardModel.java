/*
 * Holds the dashboard layout as two ordered lists, visible and hidden, drawn from a fixed
 * catalogue of widget infos, and persists it to the settings storage named DASHBOARD. Each widget
 * is stored under its type name as a signed position: a positive value is its 1-based index in the
 * visible list, a negative value is its negated 1-based index in the hidden list, and 0 means it
 * is in neither. load reloads from storage, falls back to the default layout when nothing was
 * saved, and notifies the listener only if the lists changed. After each rebuild or toggle,
 * updateNewsWidgets swaps the regular and personalized news widgets according to the news-digest
 * toggle. When separated by account, a settings-sync listener reloads on sync events and turns
 * per-account positions on once.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.model;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.PersonalizedNewsToggle;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Model of dashboard layout and information for persisted layout manipulations.
 *
 * It consists of two parts: visible widgets and hidden widgets.
 * <p/> Visible widgets are displayed on a dashboard screen. They are
 * saved in a persisted order.
 * <p/> Widgets hidden from a dashboard.
 */
public class DashboardModel implements PersistedVisibilityDataSource<DashboardWidgetInfo> {
    /**
     * This is the full catalogue: save writes a position for every entry, and reload places only
     * these entries, so a stored type absent from the catalogue is ignored.
     */
    public final List<DashboardWidgetInfo> widgetInfos;
    public final boolean separatedByAccount;

    /**
     * Both lists are replaced rather than cleared by reload and applyDefaultLayout, so a reference
     * taken earlier keeps pointing at the old list.
     */
    public List<DashboardWidgetInfo> visible = new LinkedList<>();
    public List<DashboardWidgetInfo> invisible = new LinkedList<>();

    public boolean accountSyncNeeded;

    public DashboardModel(boolean separationByAccountEnabled) {
        this(DashboardWidgetUtils.getWidgetInfos(DI.getAppComponent().getApplication()), separationByAccountEnabled);
    }

    public DashboardModel(List<DashboardWidgetInfo> widgetInfos, boolean separatedByAccount) {
        this.widgetInfos = widgetInfos;
        this.separatedByAccount = separatedByAccount;

        Configuration configuration = DI.getAppComponent().getApplication().getConfiguration();
        // Reads the sync flag; it is marked done only once an up-to-date sync has been handled.
        accountSyncNeeded = !configuration.isPositionsWidgetSeparationByAccountSynchronized();
    }

    @Override
    public List<DashboardWidgetInfo> getInvisible() {
        return invisible;
    }

    @Override
    public List<DashboardWidgetInfo> getVisible() {
        return visible;
    }

    public int getVisibleCount() {
        return visible.size();
    }

    public DashboardWidgetInfo getVisibleWidgetInfo(int position) {
        return visible.get(position);
    }

    @Override
    public boolean isVisible(DashboardWidgetInfo item) {
        return visible.contains(item);
    }

    /**
     * Reloads dashboard layout from given settings storage overwriting
     * the current layout.
     */
    @Override
    public boolean reload(DataStorage storage) {
        // The lists are emptied before the storage check, so when this returns false they stay
        // empty; load then fills them with the default layout.
        visible = new LinkedList<>();
        invisible = new LinkedList<>();

        if (storage.hasValue(VISIBLE_COUNT_KEY)) {
            int visibleCount = storage.getInt(VISIBLE_COUNT_KEY);
            int hiddenCount = storage.getInt(HIDDEN_COUNT_KEY);
            // Arrays sized from the stored counts leave a null in any slot that no widget claims;
            // those nulls are dropped at the end.
            DashboardWidgetInfo[] visible = new DashboardWidgetInfo[visibleCount];
            DashboardWidgetInfo[] hidden = new DashboardWidgetInfo[hiddenCount];
            List<DashboardWidgetInfo> undefined = new LinkedList<>();

            for (DashboardWidgetInfo widgetInfo : widgetInfos) {
                // A zero value, or a position beyond its stored count, falls through to undefined.
                // Example: with a visible count of 2, a stored 3 becomes index 2, fails the bounds
                // check and lands in undefined, while a stored -1 becomes hidden index 0.
                int position = storage.getInt(getStorageKey(widgetInfo));
                if (position > 0) {
                    if (--position < visibleCount) {
                        visible[position] = widgetInfo;
                        continue;
                    }
                } else if (position < 0) {
                    position = Math.abs(position) - 1;
                    if (position < hiddenCount) {
                        hidden[position] = widgetInfo;
                        continue;
                    }
                }
                undefined.add(widgetInfo);
            }

            this.visible = new LinkedList<>(Arrays.asList(visible));
            this.invisible = new LinkedList<>(Arrays.asList(hidden));
            // Each moveToTop widget is inserted at index 0, so several of them end up ahead of the
            // stored ones in reverse catalogue order. The remaining undefined widgets are appended
            // to the hidden list.
            for (DashboardWidgetInfo undefinedInfo : undefined) {
                if (undefinedInfo.moveToTop()) {
                    this.visible.add(0, undefinedInfo);
                } else {
                    invisible.add(undefinedInfo);
                }
            }

            // A positive combined orders/alerts position, which save never writes, expands into
            // the separate orders and alerts widgets. Each one not already visible is inserted
            // consecutively from that index and taken out of the hidden list.
            int pos = storage.getInt(DashboardWidgetType.ORDERS_ALERTS.name());
            if (pos > 0) {
                for (final DashboardWidgetInfo widgetInfo : widgetInfos) {
                    if ((DashboardWidgetType.ORDERS.equals(widgetInfo.getWidgetType())
                            || DashboardWidgetType.ALERTS.equals(widgetInfo.getWidgetType())) && !this.visible.contains(widgetInfo)) {
                        this.visible.add(pos, widgetInfo);
                        invisible.remove(widgetInfo);
                        pos++;
                    }
                }
            }
            updateNewsWidgets();

            // These removals run last so that gaps left by the arrays disappear; the pos index
            // above still counted those null slots.
            this.visible.removeIf(Objects::isNull);
            invisible.removeIf(Objects::isNull);

            return true;
        }
        return false;
    }

    /**
     * Reloads dashboard layout from default settings storage overwriting
     * the current layout.
     */
    @Override
    public boolean reload() {
        return reload(dataStorage);
    }

    /**
     * Stores current layout to given settings storage.
     */
    @Override
    public void save(DataStorage storage) {
        // The counts are written first because reload sizes its arrays from them.
        storage.setInt(VISIBLE_COUNT_KEY, visible.size());
        storage.setInt(HIDDEN_COUNT_KEY, invisible.size());
        for (DashboardWidgetInfo widgetInfo : widgetInfos) {
            // Example: visible [WATCHLISTS, BALANCES] with hidden [MEDIA] stores 1, 2 and -1. A
            // catalogue entry in neither list stores 0, which reload treats as undefined.
            int position = getStoredPosition(widgetInfo);
            storage.setInt(getStorageKey(widgetInfo), position);
        }

        // The combined orders/alerts entry is always stored as not placed.
        storage.setInt(DashboardWidgetType.ORDERS_ALERTS.name(), -1);

        storage.flush();
    }

    /**
     * Stores current layout to default settings storage.
     */
    @Override
    public void save() {
        save(dataStorage);
    }

    @Override
    public void toggleVisible(DashboardWidgetInfo item) {
        // A widget being hidden goes to the head of the hidden list; a widget being shown is
        // appended to the end of the visible list.
        if (isVisible(item)) {
            visible.remove(item);
            if (invisible.isEmpty()) {
                invisible.add(item);
            } else {
                invisible.add(0, item);
            }
        } else {
            invisible.remove(item);
            visible.add(item);
        }
        updateNewsWidgets();
    }

    public static boolean isAccountSyncNeeded(DashboardModel model) {
        return model.accountSyncNeeded;
    }

    public static void setAccountSyncNeeded(DashboardModel model, boolean accountSyncNeeded) {
        model.accountSyncNeeded = accountSyncNeeded;
    }

    /**
     * Data updates and sync errors both reload from storage and notify the listener only if the
     * layout changed.
     */
    public final SettingsSyncListener settingsSyncListener = new SettingsSyncListener() {
        @Override
        public void settingsDataUpdated() {
            load(true);
        }

        @Override
        public void settingsSyncError() {
            load(true);
        }

        @Override
        public void settingsUpToDate() {
            // On the first up-to-date sync after the flag was read in the constructor, per-account
            // widget positions are turned on, once.
            if (!isAccountSyncNeeded(DashboardModel.this)) {
                return;
            }

            Configuration configuration = DI.getAppComponent().getApplication().getConfiguration();
            configuration.setWidgetPositionsSeparatedByAccount(true);
            configuration.setPositionsWidgetSeparationByAccountWasSynchronized();
            setAccountSyncNeeded(DashboardModel.this, false);
        }
    };

    /**
     * Settings storage associated with current model instance.
     */
    protected final DataStorage dataStorage = DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getStorageFactory().getStorage("DASHBOARD");

    public static boolean isWidgetOfType(DashboardWidgetType widgetType, DashboardWidgetInfo itemInfo) {
        return itemInfo.getWidgetType().equals(widgetType);
    }

    public final void addInvisible(DashboardWidgetInfo widgetInfo, int position) {
        if (position > -1) {
            invisible.add(position, widgetInfo);
        } else {
            invisible.add(widgetInfo);
        }
    }

    /**
     * Returns the first catalogue entry of the given type, or null when the catalogue has none, as
     * on tablets for ORDERS.
     */
    public final DashboardWidgetInfo findWidgetInfo(final DashboardWidgetType widgetType) {
         return widgetInfos.stream().filter(i -> isWidgetOfType(widgetType, i)).findFirst().orElse(null);
    }

    /**
     * The result is 1-based, and 0 when the widget is absent, because indexOf returns -1.
     */
    public final int getInvisiblePosition(DashboardWidgetInfo widgetInfo) {
        return invisible.indexOf(widgetInfo) + 1;
    }

    /**
     * The widget type name is the key, so positions are kept per type, not per instance.
     */
    public final String getStorageKey(DashboardWidgetInfo widgetInfo) {
        return widgetInfo.getWidgetType().name();
    }

    public final int getStoredPosition(DashboardWidgetInfo widgetInfo) {
        int visiblePosition = getVisiblePosition(widgetInfo);
        // A visible position wins over a hidden one. A widget in neither list gives -0, which is
        // stored as 0.
        return (visiblePosition == 0) ? -getInvisiblePosition(widgetInfo) : visiblePosition;
    }


    public final int getVisiblePosition(DashboardWidgetInfo widgetInfo) {
        return visible.indexOf(widgetInfo) + 1;
    }

    /**
     * Every default widget becomes visible and the rest hidden, each list in catalogue order,
     * before the news swap runs.
     */
    public final void applyDefaultLayout() {
        visible = new LinkedList<>();
        invisible = new LinkedList<>();
        for (final DashboardWidgetInfo widgetInfo : widgetInfos) {
            if (widgetInfo.isDefault()) {
                visible.add(widgetInfo);
            } else {
                invisible.add(widgetInfo);
            }
        }
        updateNewsWidgets();
    }

    /**
     * Puts newWidget where oldWidget was while keeping each type at most once. Example: replacing
     * NEWS with PERSONALIZED_NEWS in visible [NEWS, MEDIA, PERSONALIZED_NEWS] gives
     * [PERSONALIZED_NEWS, MEDIA]. Nothing changes when either type is missing from the catalogue
     * or when oldWidget is in neither list.
     */
    public final void replaceWidget(final DashboardWidgetType oldWidgetType, final DashboardWidgetType newWidgetType) {
        final DashboardWidgetInfo oldWidget = findWidgetInfo(oldWidgetType);
        final DashboardWidgetInfo newWidget = findWidgetInfo(newWidgetType);
        if (oldWidget == null || newWidget == null) {
            return;
        }
        if (visible.contains(oldWidget)) {
            visible.remove(newWidget);
            invisible.remove(newWidget);
            // The index is taken after newWidget is removed, because removing an earlier newWidget
            // shifts oldWidget's position.
            final int index = visible.indexOf(oldWidget);
            visible.set(index, newWidget);
        } else if (invisible.contains(oldWidget)) {
            invisible.remove(newWidget);
            // When the replacement is already shown, the hidden old widget is simply dropped
            // rather than adding a second copy.
            if (visible.contains(newWidget)) {
                invisible.remove(oldWidget);
            } else {
                final int index = invisible.indexOf(oldWidget);
                invisible.set(index, newWidget);
            }
        }
    }

    /**
     * The snapshots compare element by element using DashboardWidgetInfo.equals, so a reload that
     * yields the same order does not fire loaded().
     */
    public void load(boolean notifyListener) {
        List<DashboardWidgetInfo> pastVisible = new LinkedList<>(visible);
        List<DashboardWidgetInfo> pastInvisible = new LinkedList<>(invisible);

        if (!reload(dataStorage)) {
            applyDefaultLayout();
        }

        if (!pastVisible.equals(visible) || !pastInvisible.equals(invisible)) {
            if (notifyListener && listener != null) {
                listener.loaded();
            }
        }
    }

    public final void updateNewsWidgets() {
        // With the digest toggle on, personalized news takes the place of regular news; with it
        // off, the reverse.
        if (PersonalizedNewsToggle.INSTANCE.isNewsDigestAllowed()) {
            replaceWidget(DashboardWidgetType.NEWS, DashboardWidgetType.PERSONALIZED_NEWS);
        } else {
            replaceWidget(DashboardWidgetType.PERSONALIZED_NEWS, DashboardWidgetType.NEWS);
        }
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        // Both indices must fall inside the visible list, and toPosition counts after the removal.
        // Example: move(0, 2) on [A, B, C] removes A to give [B, C], then inserts A at 2, giving
        // [B, C, A].
        if (fromPosition < getVisibleCount() && toPosition < getVisibleCount()) {
            visible.add(toPosition, visible.remove(fromPosition));
        }
    }

    public void moveToHidden(DashboardWidgetInfo widgetInfo, int itemPosition) {
        // Takes the widget out of whichever list holds it, so moving within the hidden list also
        // works. It then inserts at itemPosition, or appends when itemPosition is negative.
        if (visible.remove(widgetInfo)) {
            addInvisible(widgetInfo, itemPosition);
        } else {
            invisible.remove(widgetInfo);
            addInvisible(widgetInfo, itemPosition);
        }
    }

    @Override
    public void resetToDefaults() {
        applyDefaultLayout();
        updateNewsWidgets();
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
        // Since && binds tighter than ||, attaching a listener reloads when per-account layouts
        // are on or when both lists are still empty.
        if (listener != null && (separatedByAccount || invisible.isEmpty() && visible.isEmpty())) {
            load(true);
        }

        // With separation on, the sync listener is added or removed so that it follows whether
        // this model has a listener.
        if (separatedByAccount) {
            SettingsSyncModel model = (SettingsSyncModel) DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getModel();
            if (listener == null) {
                model.removeListener(settingsSyncListener);
            } else {
                model.addListener(settingsSyncListener);
            }
        }
    }

    private static final String VISIBLE_COUNT_KEY = "VISIBLE_COUNT";
    private static final String HIDDEN_COUNT_KEY = "HIDDEN_COUNT";

    public Listener listener;

    public interface Listener {
        void loaded();
    }
}
