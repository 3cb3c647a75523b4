/*
 * Landscape host for the full-screen chart. On first creation it adds a FullScreenChartFragment
 * whose arguments are the launching intent's extras. After recreation the restored fragment is
 * kept, so no second one is added. The keys and result codes here are shared with that fragment,
 * which writes them into the close events it posts.
 */
package com.fenvetro.tdmobile.android.ui.chart.fullscreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.fullscreen.LandscapeActivity;

public class FullScreenChartActivity extends LandscapeActivity {

    /**
     * These keys name extras both in the incoming arguments and in the result intents the fragment
     * builds.
     */
    public static final String KEY_SYMBOL = "symbol";
    public static final String KEY_POSITIONS = "positions";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_TRADE_PRICE = "price";
    public static final String KEY_ORDER = "eventId";
    public static final String KEY_ORDERS = "eventIds";
    public static final String KEY_AGGREGATED = "aggregated";
    public static final String KEY_IS_ALERTS = "isAlert";

    public static final String KEY_CALENDAR_EVENTS = "calendar_events";

    /**
     * Every code is an offset from RESULT_COMMANDS_START, so the defined codes run from 3 to 17
     * and are all distinct. RESULT_COMMANDS_START itself is not one of them.
     */
    public static final int RESULT_COMMANDS_START = 2;
    public static final int RESULT_CHART_PREFERENCES = RESULT_COMMANDS_START + 1;
    public static final int RESULT_CHART_STYLES = RESULT_COMMANDS_START + 2;
    public static final int RESULT_TRADE = RESULT_COMMANDS_START + 3;
    public static final int RESULT_CREATE_ALERT = RESULT_COMMANDS_START + 4;
    public static final int RESULT_SHOW_POSITIONS = RESULT_COMMANDS_START + 5;
    public static final int RESULT_SHOW_ORDER = RESULT_COMMANDS_START + 6;
    public static final int RESULT_SHOW_ORDERS = RESULT_COMMANDS_START + 7;
    public static final int RESULT_SHARE_CHART_REQUEST = RESULT_COMMANDS_START + 8;
    public static final int RESULT_ADD_STYLE = RESULT_COMMANDS_START + 9;
    public static final int RESULT_ADD_DRAWING = RESULT_COMMANDS_START + 10;
    public static final int RESULT_REMOVE_DRAWINGS = RESULT_COMMANDS_START + 11;
    public static final int RESULT_SHOW_EVENTS_DIALOG = RESULT_COMMANDS_START + 12;
    public static final int RESULT_DRAWING_SETS = RESULT_COMMANDS_START + 13;
    public static final int RESULT_ORDER_EDITOR_BUY = RESULT_COMMANDS_START + 14;
    public static final int RESULT_ORDER_EDITOR_SELL = RESULT_COMMANDS_START + 15;

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();

        // Called after the base setup so that this screen shows no home button whatever the base
        // enables.
        setActionBarHomeEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved state means the fragment manager restores the earlier fragment. Adding one here
        // as well would stack a second chart.
        if (savedInstanceState == null) {
            Fragment fragment = new FullScreenChartFragment();
            fragment.setArguments(UiUtils.intentToFragmentArguments(getIntent()));
            addSingleFragment(fragment);
        }
    }

    @Override
    public void setTheme() {
        // Applies the contrast theme in place of the base activity's theme choice.
        ThemeManager.applyContrastTheme(this);
    }
}
