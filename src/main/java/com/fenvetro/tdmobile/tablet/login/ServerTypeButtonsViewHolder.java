/*
 * Builds the server type tabs on a login screen and forwards tab selections to one outside
 * listener. The constructor builds a tab list with paper money first and live trading second,
 * leaving live trading out when the app configuration reports guest pass. It wraps that list in
 * TabAdapter and hands it to a TabsViewHolder bound to the view's tabs child. Selections made in
 * the tabs flow through dispatchSelection to the listener set by setListener, while setSelection
 * pushes a value the other way, into the tabs.
 */
package com.fenvetro.tdmobile.tablet.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.misc.ToggleButtonsViewHolder;
import com.fenvetro.tdmobile.quotes.tablet.options.TabSwitchAdapter;
import com.fenvetro.tdmobile.quotes.tablet.options.TabsViewHolder;
import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class ServerTypeButtonsViewHolder extends GenericViewHolder implements AbstractToggleButtons<PlatformTypeEnum> {
    public final TabsViewHolder<PlatformTypeEnum> tabs;
    /**
     * Set through setListener and may stay null, in which case selections from the tabs are
     * dropped by dispatchSelection.
     */
    public ToggleButtonsViewHolder.OnSelectionChangedListener<PlatformTypeEnum> listener;

    public ServerTypeButtonsViewHolder(final View view) {
        super(view.getContext());
        Context context = getContext();
        boolean isGuestPass = TDApplication.get(context).getConfiguration().isGuestpass();

        List<TabSwitchAdapter.TabInfo<PlatformTypeEnum>> tabInfos = new ArrayList<TabSwitchAdapter.TabInfo<PlatformTypeEnum>>();
        // Paper money is always added first, so it sits at position 0, which TabAdapter.isPaperTab
        // relies on to pick the button layout.
        tabInfos.add(new TabSwitchAdapter.TabInfo<PlatformTypeEnum>(context.getString(R.string.login_paper_money_tab), "PAPER_MONEY", PlatformTypeEnum.DEMO));
        if (!isGuestPass) { // guestpass cannot use PROD
            tabInfos.add(new TabSwitchAdapter.TabInfo<PlatformTypeEnum>(context.getString(R.string.login_real_trading_tab), "LIVE_TRADING", PlatformTypeEnum.PROD));
        }
        TabAdapter adapter = new TabAdapter(context, tabInfos);

        tabs = new TabsViewHolder<PlatformTypeEnum>(view.findViewById(android.R.id.tabs), adapter);
        tabs.setListener(new ToggleButtonsViewHolder.OnSelectionChangedListener<PlatformTypeEnum>() {
            @Override
            public void onSelectionChanged(PlatformTypeEnum selection) {
                dispatchSelection(selection);
            }
        });
    }

    public final void dispatchSelection(PlatformTypeEnum selection) {
        if (listener != null) {
            listener.onSelectionChanged(selection);
        }
    }

    public TabsViewHolder<PlatformTypeEnum> getTabsViewHolder() {
        return tabs;
    }

    @Override
    public void setListener(ToggleButtonsViewHolder.OnSelectionChangedListener<PlatformTypeEnum> listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(PlatformTypeEnum selection) {
        tabs.setSelection(selection);
    }

    public static final class TabAdapter extends TabSwitchAdapter {
        public TabAdapter(Context context, List<TabInfo<PlatformTypeEnum>> tabs) {
            super(context, tabs);
        }

        /**
         * With guest pass the list holds only the paper tab, so position 0 is then the only
         * position.
         */
        public final boolean isPaperTab(int position) {
            return position == 0;
        }

        @Override public View createView(int position, LayoutInflater inflater) {
            // Inflating with a null parent means the layout root's layout params are not resolved
            // against a parent; position 1 gets the live tab layout.
            return inflater.inflate(isPaperTab(position) ? R.layout.paper_tab_button : R.layout.live_tab_button, null);
        }
    }
}
