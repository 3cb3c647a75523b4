/*
 * Keeps an ordered, capped list of chart styles in memory and persists it as one record per list
 * position plus a stored count in sync storage, while the active style index lives separately in
 * unencrypted preferences. Construction loads the stored styles. If that fails it converts legacy
 * styles, and if there are none it adds eight defaults; it then registers for settings sync so a
 * data update reloads the list. List edits rewrite storage and notify list-container listeners,
 * while activation and style content changes go to style-model listeners. Editing goes through one
 * open EditStyleTransaction that works on a copy and, on commit, writes it back or appends it.
 */
package com.fenvetro.tdmobile.chart;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.preferences.TosUnencryptedSharedPreferences;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.ChartLO;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.chart.ChartComparison;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tdmobile.model.chart.StudyPlotDataImpl;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class ChartStyleModel implements EditableListContainer<ChartStyle>, SettingsSyncListener {

    /**
     * Returned by add when the list is full and by indexOfStyle when the style is not found.
     */
    public static final int INVALID_STYLE_INDEX = -1;
    /**
     * Only add enforces this cap; loading from storage or from legacy styles and replace do not
     * check it.
     */
    public static final int MAX_STYLES = 25;

    private final Context context;
    private final Firebase firebase;
    /**
     * A style's list position is also its storage slot: the style at index i is saved under the
     * prefix for i, so any reorder or removal means rewriting the slots.
     */
    private final List<ChartStyle> styles;

    /**
     * Copy-on-write collections let a listener unregister during a notification loop without a
     * ConcurrentModificationException; the Set also collapses duplicate registrations, while the
     * List does not.
     */
    private final Set<EditableListContainer.ListContainerListener> listContainerListeners = new CopyOnWriteArraySet<>();
    private final List<ChartStyleModelListener> styleModelListeners = new CopyOnWriteArrayList<>();

    /**
     * Holds only the active style index; the styles and their count go to storage.
     */
    private final TosUnencryptedSharedPreferences preferences;
    private final DataStorage storage;

    /**
     * At most one transaction is open at a time; commit clears it.
     */
    @Nullable
    private EditStyleTransaction currentEditTransaction;

    @Override
    public void clear(boolean animate) {

    }

    /**
     * Stores the value with no range check and notifies listeners with it; getCurrentStyle later
     * resets an out-of-range value to 0.
     */
    public void setActiveChartStyle(int title) {
        this.preferences.setInt("chart.profile.active", title);
        this.notifyActivateStyle(title);
    }

    /**
     * The preferences and storage must be assigned before loadStyles, because loading reads the
     * stored count and may save.
     */
    public ChartStyleModel(Context context, Firebase firebase) {
        this.context = context;
        this.firebase = firebase;
        this.styles = new ArrayList<>();
        this.preferences = TosUnencryptedSharedPreferences.getInstance(context, "Chart Config");
        this.storage = DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getStorageFactory()
                .getStorage("Chart Config");
        this.loadStyles(context);
        // Registering here means that every settingsDataUpdated call rebuilds the list from
        // storage.
        SettingsSyncModel model = (SettingsSyncModel) PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getModel();
        model.addListener(this);
    }

    private void loadStyles(Context context) {
        if (!loadStoredStyles()) {
            // no stored styles, or an error loading them => try to load previous versions and convert them
            styles.clear();
            // Legacy styles that are found are saved at once in the current format, so the next
            // load takes the stored path.
            styles.addAll(new LegacyChartStyleConverter(context).load());
            if (styles.isEmpty()) {
                // failed to load any, adding default styles
                addDefaultStyles();
            } else {
                // successfully loaded styles
                // save them in the new format
                saveStyles();
            }

        }
    }

    /**
     * Returns false when the count key is absent or when any slot fails to load; the list may then
     * be partly filled, which loadStyles clears. A stored count of 0 yields the defaults and
     * returns true.
     */
    private boolean loadStoredStyles() {
        styles.clear();
        int count = getStoredStyleCount();
        if (count == -1) {
            // no styles, try to load previous versions
            return false;
        } else if (count == 0) {
            // 0 styles stored, adding default styles
            addDefaultStyles();
        } else {
            // load full styles
            for (int i = 0; i < count; i++) {
                ChartStyle style = new ChartStyle();
                // A single unreadable slot aborts the whole load and sends loadStyles to the
                // legacy fallback.
                if (!style.load(getStylePrefix(i))) {
                    return false;
                }
                styles.add(style);
            }
        }
        return true;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so an unnamed style gets the title generated from
     * its settings.
     */
    @NonNull
    public static String getStyleName(@NonNull ChartStyle style) {
        String res = style.getName();
        return (!TextUtils.isEmpty(res)) ? res : ChartUtils.getChartStyleTitle(style);
    }

    /**
     * Calling this again for the same index returns the open transaction, while a different index
     * throws. An index past the end starts a new style: with 3 styles, index 3 gives a blank copy,
     * and commit then appends it.
     */
    public EditStyleTransaction beginEditStyleTransaction(int index) {
        firebase.leaveBreadcrumb("beginEditStyleTransaction");
        if (this.currentEditTransaction == null) {
            this.currentEditTransaction = new EditStyleTransaction(index);
            return this.currentEditTransaction;
        } else if (this.currentEditTransaction.styleIndex != index) {
            throw new IllegalStateException("Edit style #" + this.currentEditTransaction.styleIndex + " transaction is opened. It needs to be committed before new one begins.");
        } else {
            return this.currentEditTransaction;
        }
    }

    /**
     * Appends eight styles whose timeframes run from 1-minute bars over one day up to weekly bars
     * over three years. It then saves, so the stored count is no longer absent or zero.
     */
    private void addDefaultStyles() {
        ChartTimeFrame timeframe1 = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN1, ChartRangeEnum.DAY1);
        ChartStyle style1 = new ChartStyle();
        style1.setDefaultValues();
        style1.setTimeframe(timeframe1);
        styles.add(style1);

        ChartTimeFrame timeframe2 = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN5, ChartRangeEnum.DAY5);
        ChartStyle style2 = new ChartStyle();
        style2.setDefaultValues();
        style2.setTimeframe(timeframe2);
        styles.add(style2);

        ChartTimeFrame timeframe3 = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN15, ChartRangeEnum.DAY5);
        ChartStyle style3 = new ChartStyle();
        style3.setDefaultValues();
        style3.setTimeframe(timeframe3);
        styles.add(style3);

        ChartTimeFrame timeframe4 = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN30, ChartRangeEnum.DAY10);
        ChartStyle style4 = new ChartStyle();
        style4.setDefaultValues();
        style4.setTimeframe(timeframe4);
        styles.add(style4);

        ChartTimeFrame timeframe5 = new ChartTimeFrame(ChartAggregationPeriodEnum.HOUR1, ChartRangeEnum.DAY20);
        ChartStyle style5 = new ChartStyle();
        style5.setDefaultValues();
        style5.setTimeframe(timeframe5);
        styles.add(style5);

        ChartTimeFrame timeframe6 = new ChartTimeFrame(ChartAggregationPeriodEnum.HOUR4, ChartRangeEnum.MONTH6);
        ChartStyle style6 = new ChartStyle();
        style6.setDefaultValues();
        style6.setTimeframe(timeframe6);
        styles.add(style6);

        ChartTimeFrame timeframe7 = new ChartTimeFrame(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.YEAR1);
        ChartStyle style7 = new ChartStyle();
        style7.setDefaultValues();
        style7.setTimeframe(timeframe7);
        styles.add(style7);

        ChartTimeFrame timeframe8 = new ChartTimeFrame(ChartAggregationPeriodEnum.WEEK, ChartRangeEnum.YEAR3);
        ChartStyle style8 = new ChartStyle();
        style8.setDefaultValues();
        style8.setTimeframe(timeframe8);
        styles.add(style8);

        saveStyles();
    }

    private void discardEditTransaction() {
        currentEditTransaction = null;
    }

    /**
     * Copies each field into `to` and returns it; a null `from` leaves `to` untouched.
     * Comparisons, studies and plots are added as clone() results rather than as the source's
     * references.
     */
    public static ChartStyle copyStyle(ChartStyle from, ChartStyle to) {
        ChartStyle result = to;
        Firebase firebase = DI.getAppComponent().getFirebase();
        firebase.leaveBreadcrumb("copy chart style");

        if (from != null) {
            result.setCandleWidth(from.getCandleWidth());
            result.setExtendedHoursType(from.getExtendedHoursType());
            result.setExpansionBarsNumber(from.getExpansionBarsNumber());
            result.setShowExpansionArea(from.isShowExpansionArea());
            result.setShowVolumes(from.getShowVolumes());
            result.setVolumeGraphLocation(from.getVolumeGraphLocation());
            result.setVolumeGraphColorType(from.getVolumeGraphColorType());
            result.setVolumeGraphCustomColor(from.getVolumeGraphCustomColor());
            result.setVolumeGraphColorOpacity(from.getVolumeGraphColorOpacity());
            result.setShowCalendarEvents(from.getShowCalendarEvents());
            result.setTimeframe(from.getTimeframe());
            result.setType(from.getType());

            result.setName(from.getName());
            if(result.getName()==null) {
                firebase.leaveBreadcrumb("chartStyle-copy-null: ");
            }

            // The target's comparisons are cleared first, so the copy replaces them instead of
            // appending to them.
            while (result.getComparisonCount() > 0) {
                result.removeComparison(0);
            }

            for (int i = 0; i < from.getComparisonCount(); ++i) {
                ChartComparison chartComparison = (ChartComparison) from.getComparison(i).clone();
                result.addComparison(chartComparison);
            }
            result.setScaleType(from.getScaleType());

            while (result.getStudyCount() > 0) {
                result.removeStudyAt(0);
            }

            for (int i = 0; i < from.getStudyCount(); ++i) {
                StudyTO cloned = (StudyTO) from.getStudy(i).clone();
                result.addStudy(cloned);
                // The position is set after addStudy because setStudyPosition identifies the study
                // by its instance.
                result.setStudyPosition(from.getStudyPosition(i), cloned);

                List<StudyPlotData> studyPlotDatas = from.getStudyPlots(i);

                // The plots are set at study index i in the target, which matches the source
                // because the target's studies were cleared and re-added in the same order.
                for (int plotNum = 0; plotNum < studyPlotDatas.size(); ++plotNum) {
                    StudyPlotDataImpl plotData = (StudyPlotDataImpl) studyPlotDatas.get(plotNum);
                    result.setStudyPlot(i, plotNum, (StudyPlotData) plotData.clone());
                }
            }
        }
        return result;
    }
    /**
     * Duplicates are refused, so adding a style equal to an existing one returns that style's
     * index.
     */
    @Override
    public int add(ChartStyle object) {
        return add(object, false);
    }

    @Override
    public void remove(Integer... indexes) {
        // Removing from the highest index down keeps the lower indexes valid: for [1, 3], index 3
        // goes first and then 1. This also reorders the caller's varargs array.
        Arrays.sort(indexes, Collections.reverseOrder());
        // The active style is captured by reference before any removal. For example, with A, B, C,
        // D and C active at 2, removing 0 moves the active index to 1; removing C instead leaves
        // 2, which now points at D.
        ChartStyle currentStyle = getCurrentStyle();
        for (int index : indexes) {
            firebase.leaveBreadcrumb("remove chart style");
            styles.remove(index);
            this.notifyItemsRemoved(index);
        }
        // The active style keeps its place by reference when it survives; otherwise the active
        // index is reset only when it falls off the end.
        int newActiveChartStyleIndex = indexOfStyle(styles, currentStyle);
        if (newActiveChartStyleIndex >= 0) {
            if (newActiveChartStyleIndex != getActiveChartStyleIndex()) {
                setActiveChartStyle(newActiveChartStyleIndex);
            }
        } else if (getActiveChartStyleIndex() >= styles.size()) {
            setActiveChartStyle(0);
        }
        saveStyles();
    }

    /**
     * `to` is a position in the list after the removal: with [A, B, C], move(0, 2) gives [B, C,
     * A]. The active style is followed by reference and re-set even when its index is unchanged,
     * which notifies listeners.
     */
    @Override
    public void move(int from, int to) {
        firebase.leaveBreadcrumb("move chart style");
        ChartStyle currentStyle = getCurrentStyle();

        ChartStyle moved = styles.remove(from);
        styles.add(to, moved);

        saveStyles();
        int newActiveChartStyleIndex = indexOfStyle(styles, currentStyle);
        if (newActiveChartStyleIndex >= 0 && newActiveChartStyleIndex < styles.size()) {
            setActiveChartStyle(newActiveChartStyleIndex);
        }
    }

    @Override
    public ChartStyle get(int index) {
        // An out-of-range index gives null rather than throwing; getCurrentStyle, commit and the
        // transaction's copy rely on this.
        return index >= 0 && index < size() ? styles.get(index) : null;
    }

    @Override
    public void replace(int index, ChartStyle newItem) {
        firebase.leaveBreadcrumb("replace chart style");
        // Nothing happens when the index is out of range or when an equal item (by equals) is
        // already in the list.
        if (index >= 0 && index < size() && !(styles.contains(newItem))) {
            styles.set(index, newItem);
            notifyItemsChanged(index, 1);
            saveStyles();
        }
    }

    @Override
    public int size() {
        return styles.size();
    }

    @Override
    public void addListener(ListContainerListener listener) {
        listContainerListeners.add(listener);
    }

    @Override
    public void removeListener(ListContainerListener listener) {
        listContainerListeners.remove(listener);
    }
    private void notifyItemsChanged(int position, int count) {
        for(ListContainerListener listener : listContainerListeners) {
            listener.onItemsChanged(position, count);
        }
    }

    private void notifyItemsInserted(int position) {
        for(ListContainerListener listener : listContainerListeners) {
            listener.onItemsInserted(position, 1);
        }
    }

    private void notifyItemsRemoved(int position) {
        for(ListContainerListener listener : listContainerListeners) {
            listener.onItemsRemoved(position, 1);
        }
    }

    public void addOnActivateStyleListener(ChartStyleModelListener listener) {
        styleModelListeners.add(listener);
    }

    public boolean removeOnActivateStyleListener(ChartStyleModelListener listener) {
        return styleModelListeners.remove(listener);
    }

    /**
     * Listeners receive the raw index, and it is not checked against the list size.
     */
    private void notifyActivateStyle(int index) {
        for (ChartStyleModelListener listener : styleModelListeners) {
            listener.onActivateStyle(index);
        }
    }

    private void notifyStyleChangedListeners(@NonNull ChartStyle style, boolean isNeedClearEvents) {
        for (ChartStyleModelListener listener : styleModelListeners) {
            listener.onStyleChanged(style, isNeedClearEvents);
        }
    }

    @Override
    public void settingsUpToDate() {

    }

    @Override
    public void settingsSyncError() {

    }

    @Override
    public void settingsDataUpdated() {
        // Reloads the list in place without touching the stored active index; getCurrentStyle
        // resets that index to 0 if it is now out of range.
        loadStyles(context);
    }

    /**
     * True as soon as any study sits at position STUDY_POS_LOWER; a style with no studies gives
     * false.
     */
    public static boolean hasDownStudies(@NonNull ChartStyle style) {
        boolean hasDownStudies = false;
        for (int i = 0; i < style.getStudyCount(); i++) {
            if (style.getStudyPosition(i) == StorageValues.STUDY_POS_LOWER) {
                hasDownStudies = true;
                break;
            }
        }
        return hasDownStudies;
    }

    /**
     * Tests membership in ChartLO.DAILY_PERIODS by constant name; period must be non-null whenever
     * that collection is non-empty, since name() is called on it.
     */
    public static boolean isDailyPeriod(ChartAggregationPeriodEnum period) {
        for (ChartAggregationPeriodEnum cape : ChartLO.DAILY_PERIODS) {
            if (cape.name().equals(period.name())) {
                return true;
            }
        }
        return false;
    }

    private static final class StorageValues {
        public static final int STUDY_POS_LOWER = 1;
    }

    /**
     * onStyleChanged receives the in-list style after the edit has been copied into it; the flag
     * is true when the timeframe changed.
     */
    public interface ChartStyleModelListener {
        void onActivateStyle(int index);

        void onStyleChanged(@NonNull ChartStyle style, boolean isNeedClearEvents);
    }

    /**
     * A non-static inner class, so it reads and writes the enclosing model's list directly.
     */
    public final class EditStyleTransaction {
        private ChartStyle editedStyle;
        private int styleIndex;

        private EditStyleTransaction(int index) {
            this.styleIndex = index;
            // Works on a copy of the style at the index, or on a blank ChartStyle when the index
            // is out of range.
            this.editedStyle = ChartStyleModel.copyStyle(ChartStyleModel.this.get(this.styleIndex), new ChartStyle());
        }

        public ChartStyle getChartStyle() {
            return this.editedStyle;
        }

        public int commit(boolean notify, boolean activate) {
            return this.commit(notify, activate, false);
        }

        /**
         * With notify false, the edit is discarded and styleIndex is returned. An existing style
         * is overwritten in place, so references held elsewhere see the change. A new style is
         * appended; the result is -1 when MAX_STYLES is reached, and activation happens only when
         * the result is a valid index.
         */
        public int commit(boolean notify, boolean activate, boolean isDuplicate) {
            firebaseOf(ChartStyleModel.this).leaveBreadcrumb("commit chart style");
            int indexOfTheStyle = this.styleIndex;
            if (notify) {
                ChartStyle oldStyle = ChartStyleModel.this.get(this.styleIndex);
                if (oldStyle != null) {
                    // Timeframes are compared with equals, and only a difference sets the flag
                    // that tells listeners to clear events.
                    boolean isNeedClearEvents = !this.editedStyle.getTimeframe().equals(oldStyle.getTimeframe());
                    ChartStyleModel.copyStyle(this.editedStyle, oldStyle);
                    ChartStyleModel.saveStylesOf(ChartStyleModel.this);
                    notifyStyleChanged(ChartStyleModel.this, oldStyle, isNeedClearEvents);
                } else {
                    // Without isDuplicate, an equal style already in the list is not added, and
                    // its index is returned and activated instead.
                    indexOfTheStyle = ChartStyleModel.this.add(this.editedStyle, isDuplicate);
                    if (indexOfTheStyle != -1 && activate) {
                        ChartStyleModel.this.setActiveChartStyle(indexOfTheStyle);
                    }
                }
            }
            // The transaction is cleared on every path, so the next begin may target any index.
            clearEditTransaction(ChartStyleModel.this);
            return indexOfTheStyle;
        }

        /**
         * Retargets the transaction and swaps the working copy for a fresh one; the next commit
         * writes into the style at the new index, or appends if there is none.
         */
        public void setChartStyleIndex(int index) {
            this.styleIndex = index;
            this.editedStyle = ChartStyleModel.copyStyle(this.editedStyle, new ChartStyle());
        }
    }

    public EditStyleTransaction getEditStyleTransaction() {
        if (this.currentEditTransaction == null) {
            throw new IllegalStateException("No opened edit transaction found.");
        } else {
            return this.currentEditTransaction;
        }
    }

    /**
     * Null names become "" before saving. Slots from the new size up to the old stored count are
     * then removed: shrinking from 5 to 3 removes slots 3 and 4. The old count must be read before
     * saveStyleCount overwrites it.
     */
    private void saveStyles() {
        for (int i = 0; i < styles.size(); ++i) {
            ChartStyle style = styles.get(i);
            if (style.getName() == null) {
                firebase.leaveBreadcrumb("chartStyle-save: "+i);
                style.setName("");
            }
            style.save(getStylePrefix(i));
        }
        int oldStylesCount = getStoredStyleCount();
        for (int i = styles.size(); i < oldStylesCount; ++i) {
            ChartStyle.remove(getStylePrefix(i));
        }
        saveStyleCount(styles.size());
    }

    /**
     * -1 marks a count that was never saved, which loadStoredStyles tells apart from a stored
     * zero.
     */
    private int getStoredStyleCount() {
        if (storage.hasValue(StorageKeys.ACTIVE_STYLE_COUNT)) {
            return storage.getInt(StorageKeys.ACTIVE_STYLE_COUNT);
        } else {
            return -1;
        }
    }

    private void saveStyleCount(int count) {
        storage.setInt(StorageKeys.ACTIVE_STYLE_COUNT, count);
        storage.flush();
    }

    public int getActiveChartStyleIndex() {
        return this.preferences.getInt("chart.profile.active");
    }
    /**
     * Falls back to index 0 and persists that choice; on an empty list it returns null.
     */
    public ChartStyle getCurrentStyle() {
        ChartStyle style = get(getActiveChartStyleIndex());
        if (style == null) {
            setActiveChartStyle(0);
            style = get(0);
        }
        return style;
    }

    /**
     * Compares by identity, not equals, so two equal styles stay distinct when the active one is
     * tracked.
     */
    private int indexOfStyle(List<ChartStyle> list, ChartStyle style) {
        for (int i = 0; i < list.size(); i++) {
            if (style == list.get(i)) {
                return i;
            }
        }
        return INVALID_STYLE_INDEX;
    }

    public boolean hasEditStyleTransaction() {
        return currentEditTransaction != null;
    }

    /**
     * A new style is always appended, and its index is the old size. With 25 styles already
     * present the list is left unchanged and -1 is returned.
     */
    public int add(ChartStyle style, boolean allowDuplicates) {
        int res;
        int index = styles.indexOf(style);
        if (!allowDuplicates && index >= 0) {
            res = index;
        } else {
            int curStylesCount = styles.size();
            if (curStylesCount < MAX_STYLES) {
                firebase.leaveBreadcrumb("add chart style");
                styles.add(style);
                saveStyles();
                notifyItemsInserted(curStylesCount);
                res = curStylesCount;
            } else {
                res = INVALID_STYLE_INDEX;
            }
        }
        return res;
    }

    @Nullable
    public ChartStyle getStyleByName(String name) {
        // The loop is bounded by the stored count, and getStyleName matching means a generated
        // title also finds an unnamed style; the first match wins.
        for (int i = 0; i < getStoredStyleCount(); i++) {
            ChartStyle style = get(i);
            if (getStyleName(style).equals(name)) {
                return style;
            }
        }
        return null;
    }

    /**
     * Index 3 gives the prefix "chart_profile_3".
     */
    private static String getStylePrefix(int index) {
        return StorageKeys.PROFILES_PREFIX + index;
    }

    /**
     * These static helpers let the inner transaction reach the outer model's private members
     * through an explicit model reference.
     */
    private static void saveStylesOf(ChartStyleModel model) {
        model.saveStyles();
    }

    private static void clearEditTransaction(ChartStyleModel model) {
        model.discardEditTransaction();
    }

    private static void notifyStyleChanged(ChartStyleModel model, ChartStyle style, boolean isNeedClearEvents) {
        model.notifyStyleChangedListeners(style, isNeedClearEvents);
    }

    private static Firebase firebaseOf(ChartStyleModel model) {
        return model.firebase;
    }

    /**
     * PROFILES_PREFIX plus an index names each slot, and ACTIVE_STYLE_COUNT holds how many slots
     * are in use.
     */
    private static class StorageKeys {
        static final String PROFILES_PREFIX = "chart_profile_";
        static final String ACTIVE_STYLE_COUNT = "chart.profile.count";
    }
}
