/*
 * Drives the bottom sheets for choosing an expiration cutoff date. The list sheet offers preset
 * offsets from today plus a specific-date entry, and that entry swaps in a calendar sheet. Either
 * path ends in notifyExpirationSelected, which resets the state, tells the Listener and hides the
 * sheet. shownState records which sheet was requested, so it can be saved to a Bundle and the same
 * sheet reopened on restore. setContainer must be called with a non-null container before any show
 * method, because those methods read context.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.BottomSheet;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.data.BottomSheetSelectData;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetCalendarItem;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetEmptyItem;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetSelectItem;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.delegate.item.BaseDelegateItem;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeUtils;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.model.positions.PositionsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class PositionsSelectExpirationsController {
    /**
     * ALL is the state with neither sheet requested, LIST is the preset list and CALENDAR is the
     * date picker. Only this int is saved and restored.
     */
    private static final int STATE_ALL = 1;
    private static final int STATE_LIST = 2;
    private static final int STATE_CALENDAR = 3;

    private static final String BUNDLE_POSITIONS_CONTROLLER_STATE = "positions_controller_shown";

    public final Listener listener;
    public BottomSheet bottomSheet;
    public ViewGroup container;
    public Context context;
    public int shownState = STATE_ALL;

    public PositionsSelectExpirationsController(@NonNull Listener listener) {
        this.listener = listener;
    }

    public final int getShownState() {
        return shownState;
    }

    /**
     * Resets the state even when nothing is shown. Returns true only if a sheet was open and has
     * now been hidden and dropped.
     */
    public boolean hideBottomSheet() {
        shownState = STATE_ALL;
        if (bottomSheet != null) {
            bottomSheet.hide();
            bottomSheet = null;
            return true;
        }
        return false;
    }

    /**
     * Holds a single calendar item whose date callback is onCalendarDateSelected.
     */
    public final List createCalendarItems() {
        List<BaseDelegateItem> items = new ArrayList<>();

        items.add(new BottomSheetCalendarItem(this::onCalendarDateSelected));

        return items;
    }

    /**
     * Requires a non-null container. If PositionsModel reports no expirations, it returns a
     * fixed-size one-element list holding only the empty message. Otherwise it returns the same
     * five choices, whatever the expiration dates are.
     */
    public final List createListItems() {
        Context context = container.getContext();

        List<DMYDate> expirations =
                AnalyzeUtils.getExpirationDates(PositionsModel.getInstance().getDaysToExpirations());

        if (expirations.isEmpty()) {
            return Arrays.asList(new BottomSheetEmptyItem(context.getString(R.string.positions_select_expirations_empty)));
        }

        List<BaseDelegateItem> items = new ArrayList<>();

        items.add(new BottomSheetSelectItem(new BottomSheetSelectData(context.getString(R.string.positions_before_1_week)), this::selectBefore1Week));
        items.add(new BottomSheetSelectItem(new BottomSheetSelectData(context.getString(R.string.positions_before_2_week)), this::selectBefore2Weeks));
        items.add(new BottomSheetSelectItem(new BottomSheetSelectData(context.getString(R.string.positions_before_3_week)), this::selectBefore3Weeks));
        items.add(new BottomSheetSelectItem(new BottomSheetSelectData(context.getString(R.string.positions_before_1_month)), this::selectBefore1Month));
        items.add(new BottomSheetSelectItem(new BottomSheetSelectData(context.getString(R.string.positions_before_specific_date)), this::onSpecificDateSelected));
        return items;
    }

    public final void onCalendarDateSelected(DMYDate date) {
        notifyExpirationSelected(date);
        if (bottomSheet != null) {
            bottomSheet.hide();
        }
    }

    /**
     * The target is now plus one week on the device calendar; for example, tapping on the 10th of
     * a month gives the 17th.
     */
    public final void selectBefore1Week(BottomSheetSelectItem holder) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 1);

        notifyExpirationSelected(new DMYDate(calendar));
    }

    public final void selectBefore2Weeks(BottomSheetSelectItem holder) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 2);

        notifyExpirationSelected(new DMYDate(calendar));
    }

    public final void selectBefore3Weeks(BottomSheetSelectItem holder) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 3);

        notifyExpirationSelected(new DMYDate(calendar));
    }

    /**
     * Calendar.add clamps the day to the end of a shorter month, so tapping on 31 January gives 28
     * or 29 February rather than a date in March.
     */
    public final void selectBefore1Month(BottomSheetSelectItem holder) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);

        notifyExpirationSelected(new DMYDate(calendar));
    }

    /**
     * A null bundle leaves the current state untouched, and a missing key means ALL. LIST or
     * CALENDAR reopens that sheet without animation, which needs setContainer to have run first.
     */
    public void onRestoreInstanceState(Bundle b) {
        if (b == null) {
            return;
        }
        shownState = b.getInt(BUNDLE_POSITIONS_CONTROLLER_STATE, STATE_ALL);
        if (shownState == STATE_LIST) {
            showListBottomSheet(false);
        } else if (shownState == STATE_CALENDAR) {
            showCalendarBottomSheet(false);
        }
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(BUNDLE_POSITIONS_CONTROLLER_STATE, getShownState());
    }

    /**
     * Replaces the list with the calendar, animated; showBottomSheet hides the list sheet before
     * building the new one.
     */
    public final void onSpecificDateSelected(BottomSheetSelectItem holder) {
        showCalendarBottomSheet(true);
    }

    /**
     * The state goes back to ALL before the listener runs, so a save triggered from inside the
     * callback already records that no sheet is requested.
     */
    public final void notifyExpirationSelected(DMYDate date) {
        shownState = STATE_ALL;
        listener.onExpirationSelected(date);
        if (bottomSheet != null) {
            bottomSheet.hide();
        }
    }

    /**
     * Does nothing without a container, although callers have already changed shownState. Any
     * previous sheet is hidden first. The hide listener clears the field, so a sheet the user
     * closed is not hidden again by later calls.
     */
    public final void showBottomSheet(List items, String title, boolean animate) {
        if (container == null) {
            return;
        }

        BottomSheet.BottomSheetBuilder builder = new BottomSheet.BottomSheetBuilder(items, container);

        builder.setTitle(title);

        if (bottomSheet != null) {
            bottomSheet.hide();
        }

        bottomSheet = builder.build();
        bottomSheet.setHideShowListener(new BottomSheet.HideShowListener() {
            @Override
            public void shown() { /* not used */ }

            @Override
            public void hide() {
                bottomSheet = null;
            }
        });

        bottomSheet.show(animate);
    }

    /**
     * The context is refreshed only for a non-null container; passing null keeps the last context,
     * which the show methods still read.
     */
    public void setContainer(@Nullable ViewGroup container) {
        this.container = container;
        if (container != null) {
            context = container.getContext();
        }
    }

    public void showCalendarBottomSheet(boolean animate) {
        shownState = STATE_CALENDAR;
        showBottomSheet(createCalendarItems(), context.getString(R.string.positions_before_specific_date_title), animate);
    }

    public void showListBottomSheet(boolean animate) {
        shownState = STATE_LIST;
        showBottomSheet(createListItems(), context.getString(R.string.positions_select_all_expirations_in_title), animate);
    }

    /**
     * Receives the chosen cutoff date, which is either a preset offset from now or a date picked
     * in the calendar.
     */
    public interface Listener {
        void onExpirationSelected(@NonNull DMYDate date);
    }
}
