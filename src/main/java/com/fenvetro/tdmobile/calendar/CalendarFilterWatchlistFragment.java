/*
 * Dialog for choosing a watchlist that filters the calendar. It sizes its window as a fraction of
 * the host activity's visible area. It inflates a tree selector whose holder handles navigation
 * and state, and back presses go to that holder first. A chosen watchlist is sent to the target
 * fragment if it implements CalendarFilterApplyListener; otherwise the choice is dropped. The
 * holder exists only between onCreateView and onDestroyView, and the lifecycle and state callbacks
 * here forward to it.
 */
package com.fenvetro.tdmobile.calendar;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ScreenshotableDialogFragment;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.CalendarWatchlistSelectorHolder;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.IndexPathMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.WatchlistTreeSelectorHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;

public class CalendarFilterWatchlistFragment extends ScreenshotableDialogFragment {
    public WatchlistTreeSelectorHolder selectorHolder;

    @NonNull
    public static CalendarFilterWatchlistFragment newInstance() {
        return new CalendarFilterWatchlistFragment();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //need to override onBackPressed to allow navigation back within the tree
        Dialog d = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                //go back in the tree if possible
                if (!selectorHolder.onBackPressed()) {
                    super.onBackPressed();
                }
            }
        };

        Window window = d.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        Rect displaySize = new Rect();
        // The visible display frame is the part of the activity window not covered by system
        // windows, so the dialog fits within what the user can see.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(displaySize);
        // Scales the visible height by a proportion UiUtils reads for dialog_fixed_height_minor.
        // Example: 1600 visible pixels at 0.9 gives 1440; the cast to int truncates any fraction.
        params.height = (int) (displaySize.height() * UiUtils.getProportion(getActivity(), R.dimen.dialog_fixed_height_minor));
        params.width = (int) (displaySize.width() * UiUtils.getProportion(getActivity(), R.dimen.dialog_fixed_width_minor));
        window.setAttributes(params);
        return d;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.watchlist_tree_selector, container, false);
        // selectorListener is a field initializer, so it already exists when passed here. The
        // saved bundle lets the holder rebuild its position after recreation.
        selectorHolder = new CalendarWatchlistSelectorHolder(root, bundle, selectorListener);

        // Only tablets get a border drawable, resolved from the current theme's popupDialogBorder
        // attribute.
        if (UiUtils.isTablet(requireContext())) {
            root.setBackground(UiUtils.getDrawable(requireContext(),
                ThemeManager.getRes(requireContext(), R.attr.popupDialogBorder)));
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, so the holder, which wraps the inflated root, does not outlive
        // it.
        selectorHolder = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        selectorHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        selectorHolder.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The category path is written into the same Bundle before the holder adds its own state.
        IndexPathMarshaller.writeIndexPath(selectorHolder.getCategoryPath(), outState);
        selectorHolder.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView, so the holder exists. savedInstanceState is null on first
        // creation and is passed through unchanged.
        selectorHolder.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Closing dismisses the dialog. Selecting only forwards the data, so the dialog stays open
     * after a choice.
     */
    public final WatchlistTreeSelectorHolder.WatchlistSelectorListener selectorListener =
        new WatchlistTreeSelectorHolder.WatchlistSelectorListener() {
            @Override
            public void onClose() {
                dismiss();
            }

            @Override
            public void onSelected(WatchlistData data) {
                notifyFilterApplied(data);
            }
        };

    public final void notifyFilterApplied(WatchlistData data) {
        // The target fragment is whatever the caller set before showing the dialog. A null target
        // fails the instanceof check and nothing is sent.
        Fragment target = getTargetFragment();
        if (target instanceof CalendarFilterApplyListener) {
            ((CalendarFilterApplyListener) target).onFilterApplied(data);
        }
    }

    public interface CalendarFilterApplyListener {
        void onFilterApplied(WatchlistData data);
    }
}
