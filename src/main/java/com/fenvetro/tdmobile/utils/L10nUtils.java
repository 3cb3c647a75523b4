/*
 * Maps display labels for balances and spread groups to localized string resources, and answers a
 * few locale questions. The static block fills two shared tables, one keyed by exact balance label
 * and one by lower-case spread group name, each mapping to a resource id boxed as Integer. The
 * lookup methods turn a hit into a string through the given Context and return the input unchanged
 * on a miss. The remaining methods cast the platform factory's helpers to their implementation
 * types, or test the system, default or given locale.
 */
package com.fenvetro.tdmobile.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.compat.ApiL10nHelperImpl;
import com.fenvetro.tdmobile.android.compat.L10nHelperImpl;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class L10nUtils {


    /**
     * Keys are balance labels, matched exactly and case-sensitively; values are string resource
     * ids boxed as Integer, which getBalancesFieldName relies on when it casts.
     */
    public static final Map balanceLabelIds = new HashMap();
    /**
     * All keys are lower case to match the lower-casing in getLocalizedBalanceGroupName.
     */
    public static final Map spreadGroupLabelIds = new HashMap();

    static {
        // Both tables are filled once when the class is initialized, before any lookup can run.
        balanceLabelIds.put("Equity Commissions & Fees YTD", R.string.balances_equity_commision_and_fees_ytd);
        balanceLabelIds.put("Available Funds For Trading", R.string.balances_account_available_funds);
        balanceLabelIds.put("Cash & Sweep Vehicle", R.string.balances_account_cash_sweep);
        balanceLabelIds.put("Cash Balance", R.string.balances_account_cash_balance);
        balanceLabelIds.put("Day Trading Buying Power", R.string.balances_account_day_trading_bp);
        balanceLabelIds.put("Net Liquidating Value", R.string.balances_account_net_liq_value);
        balanceLabelIds.put("Option Buying Power", R.string.balances_account_option_bp);
        balanceLabelIds.put("Stock Buying Power", R.string.balances_account_stock_bp);
        balanceLabelIds.put("Total Commissions & Fees YTD", R.string.balances_account_commissions_fees_ytd);
        balanceLabelIds.put("Total Cash", R.string.balances_account_total_cash);
        balanceLabelIds.put("Cash Available For Trading", R.string.balances_account_cash_trading);
        // The lookup is case-sensitive, so only "Cash Available for Withdrawal" with a lower-case
        // "for" matches this entry.
        balanceLabelIds.put("Cash Available for Withdrawal", R.string.balances_account_cash_withdrawal);
        balanceLabelIds.put("Cash Equivalents", R.string.balances_account_cash_equivalents);
        balanceLabelIds.put("SVA/Other Purchase Money Funds", R.string.balances_account_sva_funds);
        balanceLabelIds.put("Settled Funds", R.string.balances_account_settled_funds);
        balanceLabelIds.put("Day Trades Left", R.string.balances_account_day_trades_left);
        balanceLabelIds.put("Equity Percentage", R.string.balances_account_equity_percentage);
        balanceLabelIds.put("Forex Account", R.string.balances_forex_account);
        balanceLabelIds.put("Free Trades", R.string.balances_account_free_trades);
        balanceLabelIds.put("Futures Account", R.string.balances_account_futures_account);
        balanceLabelIds.put("Futures Balance", R.string.balances_account_futures_balance);
        balanceLabelIds.put("Futures Cash", R.string.balances_account_futures_cash);
        balanceLabelIds.put("Futures Commissions & Fees YTD", R.string.balances_account_futures_commissions_fees);
        balanceLabelIds.put("Futures Sweep", R.string.balances_account_futures_sweep);
        balanceLabelIds.put("Futures Volume MTD", R.string.balances_account_futures_volume_mtd);
        balanceLabelIds.put("Intraday Futures Margin", R.string.balances_account_intraday_futures_margin);
        // Exact matching keeps this key apart from "Intraday Futures Margin" above.
        balanceLabelIds.put("Intraday Futures Margin %", R.string.balances_account_intraday_futures_margin_percent);
        balanceLabelIds.put("Intraday Liq. Funds", R.string.balances_account_intraday_liq_funds);
        balanceLabelIds.put("Long Marginable Value", R.string.balances_account_long_marginable);
        balanceLabelIds.put("Long Stock Value", R.string.balances_account_long_stock);
        balanceLabelIds.put("Maintenance Requirement", R.string.balances_account_maintenance_req);
        balanceLabelIds.put("Margin Balance", R.string.balances_account_margin_balance);
        balanceLabelIds.put("Margin Equity", R.string.balances_account_margin_equity);
        balanceLabelIds.put("Money Market Balance", R.string.balances_account_money_market_balance);
        balanceLabelIds.put("Overnight Futures Buying Power", R.string.balances_account_overnight_futures_bp);
        balanceLabelIds.put("Regular Futures Margin", R.string.balances_account_regular_futures_margin);
        balanceLabelIds.put("Short Balance", R.string.balances_account_short_balance);
        balanceLabelIds.put("Short Marginable Value", R.string.balances_account_short_marginable);
        balanceLabelIds.put("Forex Buying Power", R.string.balances_forex_bp);
        balanceLabelIds.put("Forex Cash", R.string.balances_forex_cash);
        balanceLabelIds.put("Forex Commissions YTD", R.string.balances_forex_commissions_ytd);
        balanceLabelIds.put("Forex Equity", R.string.balances_forex_equity);
        balanceLabelIds.put("Forex Floating P/L", R.string.balances_forex_floating_pl);
        balanceLabelIds.put("Forex Margin", R.string.balances_forex_margin);
        balanceLabelIds.put("Forex Risk Level", R.string.balances_forex_risk_level);
        balanceLabelIds.put("Forex UPL", R.string.balances_forex_upl);

        // Multi-word keys keep their spaces, so "Iron Condor" matches "iron condor" after
        // lower-casing but "IronCondor" does not.
        spreadGroupLabelIds.put("custom", R.string.spread_custom);
        spreadGroupLabelIds.put("stock", R.string.stock);
        spreadGroupLabelIds.put("fund", R.string.fund);
        spreadGroupLabelIds.put("future", R.string.future);
        spreadGroupLabelIds.put("fut calendar", R.string.fut_calendar);
        spreadGroupLabelIds.put("single", R.string.spread_single);
        spreadGroupLabelIds.put("vertical", R.string.spread_vertical);
        spreadGroupLabelIds.put("backratio", R.string.spread_back_ratio_short);
        spreadGroupLabelIds.put("calendar", R.string.spread_calendar);
        spreadGroupLabelIds.put("diagonal", R.string.spread_diagonal);
        spreadGroupLabelIds.put("straddle", R.string.spread_straddle);
        spreadGroupLabelIds.put("strangle", R.string.spread_strangle);
        spreadGroupLabelIds.put("butterfly", R.string.spread_butterfly);
        spreadGroupLabelIds.put("condor", R.string.spread_condor);
        spreadGroupLabelIds.put("iron condor", R.string.spread_iron_condor_short);
        spreadGroupLabelIds.put("vert roll", R.string.spread_vertical_roll_short);
        spreadGroupLabelIds.put("covered", R.string.spread_covered_stock_short);
        spreadGroupLabelIds.put("dbl diag", R.string.spread_double_diagonal_short);
        spreadGroupLabelIds.put("double calendar", R.string.spread_double_calendar);
    }

    public static ApiL10nHelperImpl getApiL10nHelper() {
        // The cast throws ClassCastException if the factory returns a different implementation.
        return (ApiL10nHelperImpl) PlatformDependentModelFactory.getInstance().getApiL10nHelper();
    }

    public static String getBalancesFieldName(Context context, String fieldName) {
        // For example, "Net Liquidating Value" becomes the text of balances_account_net_liq_value,
        // while "Net liquidating value" has no entry and comes back as given.
        Integer id = (Integer) balanceLabelIds.get(fieldName);
        if (id != null) {
            return context.getString(id);
        } else {
            return fieldName;
        }
    }

    public static Locale getCurrentLocale() {
        // Resources.getSystem() gives the system-wide configuration rather than this app's, so a
        // locale set only on the app's own resources is not seen here.
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Despite the name, this looks the group up in the spread group table. It lower-cases using
     * the root locale.
     */
    public static String getLocalizedBalanceGroupName(Context context, @NonNull String balanceGroup) {
        // Lower-casing with Locale.ROOT keeps keys stable under any default locale; under a
        // Turkish default, "Iron Condor" would become "ıron condor" and miss its entry.
        Integer resId = (Integer) spreadGroupLabelIds.get(balanceGroup.toLowerCase(Locale.ROOT));
        if (resId != null) {
            return context.getString(resId);
        } else {
            // A miss returns the original string, not its lower-cased form.
            return balanceGroup;
        }
    }


    public static boolean isChineseLocale(String currentLocale, Context context) {
        // Compares case-insensitively against three string resources; currentLocale must be
        // non-null.
        return currentLocale.equalsIgnoreCase(context.getString(R.string.lang_simp_chin_value))
                || currentLocale.equalsIgnoreCase(context.getString(R.string.lang_trad_chin_value))
                || currentLocale.equalsIgnoreCase(context.getString(R.string.lang_trad_hk_chin_value));
    }

    public static L10nHelperImpl getL10nHelper() {
        // The cast throws ClassCastException if the factory returns a different implementation.
        return (L10nHelperImpl) PlatformDependentModelFactory.getInstance().getL10nHelper();
    }

    public static boolean isNougatTraditionalChinese() {
        // The language tag contains a script subtag only when the default locale has one:
        // "zh-Hant-TW" matches, while "zh-TW" and "zh-HK" do not.
        return Locale.getDefault().toLanguageTag().contains("zh-Hant");
    }
}
