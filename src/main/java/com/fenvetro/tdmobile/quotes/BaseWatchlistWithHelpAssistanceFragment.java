/*
 * Adds a help-assistance overlay and support chat handling to the watchlist fragment. The view,
 * pause and resume lifecycle steps are passed on to the WatchlistHelpAssistance singleton.
 * helpStarted schedules a delayed callback through helpStartHandler, and that callback builds one
 * item for each target view that currently exists and hands the list to the singleton. Property
 * changes and activity results go to supportChatHelper, and any result it does not handle is
 * forwarded to the child fragments.
 */
package com.fenvetro.tdmobile.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceSupportChatHelper;
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceTargetFragment;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItemData;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistancePaddingData;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceViewData;
import com.fenvetro.tdmobile.helpAssistance.watchlist.WatchlistHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.watchlist.WatchlistHelpAssistanceType;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWatchlistWithHelpAssistanceFragment extends BaseWatchlistFragment
        implements HelpAssistanceTargetFragment {

    @NonNull
    public final HelpAssistanceSupportChatHelper supportChatHelper = new HelpAssistanceSupportChatHelper();

    @Override
    public void dynamicPropertiesListenerOnPropertiesChanged(@NonNull DynamicPropertiesChange change) {
        super.dynamicPropertiesListenerOnPropertiesChanged(change);
        supportChatHelper.onPropertiesChanged(this, change);
    }

    @Override
    public void helpStarted(boolean closeByClick) {
        helpStartHandler.startDelayed(closeByClick, () -> helpsStartedDelayed(closeByClick));
    }

    @Override
    public void helpStopped(boolean closeByClick) {
        helpStartHandler.cancel();
    }

    public void helpsStartedDelayed(boolean isHelp) {
        // The delay can run out after the fragment has been detached. Resources and strings are
        // read only while it is added.
        if (isAdded()) {
            helpStartAnimationFinished();
        }
    }

    /**
     * Items are added in a fixed order: name, edit, views, symbol, settings and icons. An item is
     * skipped whenever its view is null, so the list length depends on device type, the holder
     * type and whether the watchlist is editable.
     */
    private void helpStartAnimationFinished() {
        int padding = getResources().getDimensionPixelSize(R.dimen.help_assistance_general_extra_padding);

        List<HelpAssistanceItemData> items = new ArrayList<>();

        View spinnerHelpView = getSpinnerHelpView();

        if(spinnerHelpView != null) {
            items.add(new HelpAssistanceItemData(
                    new HelpAssistanceViewData(spinnerHelpView, new HelpAssistancePaddingData(padding, -padding, padding, -padding)),
                    WatchlistHelpAssistanceType.NAME_WATCHLIST,
                    getString(R.string.watchlist_help_assistance_title_name_wl),
                    R.layout.help_assistance_wl_new_watchlis));
        }

        View editWatchlistHelpView = getEditWatchlistHelpView();

        if(editWatchlistHelpView != null) {
            int editWLPadding = getResources().getDimensionPixelSize(R.dimen.help_assistance_watchlist_edit_columns_btn_extra_padding);
            items.add(new HelpAssistanceItemData(
                    new HelpAssistanceViewData(editWatchlistHelpView, new HelpAssistancePaddingData(-editWLPadding)),
                    WatchlistHelpAssistanceType.EDIT_WATCHLIST,
                    getString(R.string.watchlist_help_assistance_title_edit_wl),
                    R.layout.help_assistance_wl_edit_watchlist));
        }

        View modeView = getModeView();

        if(modeView != null) {
            int modePadding = getResources().getDimensionPixelSize(R.dimen.help_assistance_watchlist_symbol_extra_padding);
            items.add(new HelpAssistanceItemData(
                    new HelpAssistanceViewData(modeView, new HelpAssistancePaddingData(-modePadding, -padding, -padding, -padding)),
                    WatchlistHelpAssistanceType.VIEWS,
                    getString(R.string.watchlist_help_assistance_title_views),
                    R.layout.help_assistance_wl_views));
        }

        // Sort and column-settings items exist only for the sticky table holder. The icons item
        // only needs a holder that supports help icons.
        if (watchlistViewHolder != null) {
            if (watchlistViewHolder instanceof WatchlistTableStickyViewHolder) {
                WatchlistTableStickyViewHolder holder = (WatchlistTableStickyViewHolder) watchlistViewHolder;
                View editColumnView = holder.getEditColumnsButton();
                View sortView = holder.getSymbolHelpView();

                if(sortView != null) {
                    int sortPadding = getResources().getDimensionPixelSize(R.dimen.help_assistance_watchlist_symbol_extra_padding);
                    // Widens the sort highlight by the arrow's measured width plus the padding.
                    // Example: a 24 px arrow and an 8 px padding give 32. An arrow that has not
                    // been measured adds only the padding.
                    int sortArrowAdditionalPadding = holder.getSymbolArrowHelpView().getMeasuredWidth() + sortPadding;
                    items.add(new HelpAssistanceItemData(
                            new HelpAssistanceViewData(sortView, new HelpAssistancePaddingData(padding, -sortPadding, sortArrowAdditionalPadding, -sortPadding)),
                            WatchlistHelpAssistanceType.SYMBOL,
                            getString(R.string.watchlist_help_assistance_title_sort_wl),
                            R.layout.help_assistance_wl_sort));
                }

                if(editColumnView != null) {
                    // This item takes the view directly, with no padding data.
                    items.add(new HelpAssistanceItemData(
                            editColumnView,
                            WatchlistHelpAssistanceType.SETTINGS,
                            getString(R.string.watchlist_help_assistance_title_settings),
                            R.layout.help_assistance_wl_customize_columns));
                }
            }

            View iconsHelpView = getIconsHelpView();

            if(iconsHelpView != null) {
                items.add(new HelpAssistanceItemData(
                        new HelpAssistanceViewData(iconsHelpView, new HelpAssistancePaddingData(-padding)),
                        WatchlistHelpAssistanceType.ICONS,
                        getString(R.string.watchlist_help_assistance_title_icons),
                        R.layout.help_assistance_wl_icons,
                        false));
            }
        }

        // The raw List cast passes the items without an element-type check.
        WatchlistHelpAssistance.Companion.getInstance().helpItems((List) items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper returns true when it consumed the result. Only then are the child fragments
        // skipped.
        if (!supportChatHelper.onActivityResult(this, requestCode, resultCode, data)) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment as the help target before super inflates its views.
        WatchlistHelpAssistance.Companion.getInstance().targetFragmentOnCreateView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super has released the holders, which the help views depend on.
        WatchlistHelpAssistance.Companion.getInstance().targetFragmentOnDestroyView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        WatchlistHelpAssistance.Companion.getInstance().targetFragmentOnPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        WatchlistHelpAssistance.Companion.getInstance().targetFragmentOnResume(this);
    }

    @Nullable
    public final View getEditWatchlistHelpView() {
        // The menu_edit item is looked up in the activity, and only for editable watchlists, so
        // read-only ones get no edit help item.
        return watchlistModel.getSelectedWatchlist().isEditable() ? getActivity().findViewById(R.id.menu_edit) : null;
    }

    @Nullable
    public final View getFirstVisibleHelpView() {
        if(!(watchlistViewHolder instanceof ISupportHelpIcons)) {
            return null;
        }

        ISupportHelpIcons supportIcons = (ISupportHelpIcons) watchlistViewHolder;
        return supportIcons.getFirstVisibleItem();
    }

    public final boolean supportsHelpIcons() {
        return watchlistViewHolder instanceof ISupportHelpIcons;
    }

    @Nullable
    public final View getIconsHelpView() {
        if (!supportsHelpIcons()) {
            return null;
        }
        // The icons item needs a list with at least one child row. Its target is the title view of
        // the first visible row.
        if(watchlistViewHolder.list == null || watchlistViewHolder.list.getChildCount() <= 0) {
            return null;
        }
        View view = getFirstVisibleHelpView();
        if (view != null) {
            return view.findViewById(R.id.quote_item_title);
        }
        return null;
    }

    @Nullable
    public final View getSpinnerHelpView() {
        // Returns null after onDestroyView, which clears the spinner holder.
        return watchlistSpinnerHolder != null ? watchlistSpinnerHolder.getSpinnerView() : null;
    }

    @Override
    public void showSupportChats() {
        supportChatHelper.showSupportChats(this);
    }
}
