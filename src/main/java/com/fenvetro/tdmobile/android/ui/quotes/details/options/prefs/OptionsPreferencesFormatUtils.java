/*
 * Builds the display text for option expirations and exchange names. getExpiration,
 * getFullExpiration and getFullExpirationFormatted each start from the expiration name and add the
 * days to expiration in parentheses, followed by a value composed from the SPC field through
 * LongDecimalWide. The fuller variants also add an AM-settlement marker when the settlement type
 * is AM, and the option class name when it is non-empty. The formatted variant builds a
 * SpannableStringBuilder so the marker can carry an image span and the class name a color. Every
 * method is static and keeps no state.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options.prefs;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.ui.SpanIconFactory;
import com.fenvetro.tdmobile.utils.ResizableImageSpan;
import com.fenvetro.tdmobile.utils.SpannableExtensionsKt;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;

public class OptionsPreferencesFormatUtils {
    /**
     * An exact "NASDAQ" becomes "NAS."; a longer name starting with it loses those six letters and
     * keeps the trimmed rest, so "NASDAQ BX" gives "NAS.BX". exchangeName must be non-null because
     * equals is called on it.
     */
    public static String abbreviateExchange(String exchangeName) {
        if (exchangeName.equals("NASDAQ"))
            return "NAS.";
        if (exchangeName.startsWith("NASDAQ")) {
            StringBuilder exchangeTrimmed = new StringBuilder(exchangeName);
            exchangeTrimmed.delete(0, 6);
            return "NAS." + exchangeTrimmed.toString().trim();
        }
        return exchangeName;
    }

    /**
     * Yields "name (days) spc" with no settlement marker or option class.
     */
    public static String getExpiration(ExpirationOptionPairsTO call) {
        String type = LongDecimalWide.toString(LongDecimalWide.compose(call.getSPC()));
        String lExpirationDaysToDisplay = FormatHelper.formatDaysToExpiration(call.getDaysToExpiration());

        return String.format("%1$s (%2$s) %3$s", call.getExpirationName(), lExpirationDaysToDisplay, type);
    }

    @NonNull
    public static String getFormattedExchangeName(String exchange) {
        // The match is case-insensitive, so "best" or "Best" also give an empty string; other
        // names go through abbreviateExchange.
        return "BEST".equals(exchange.toUpperCase()) ? "" : abbreviateExchange(exchange);
    }

    /**
     * Same order as getExpiration, but "[AM label]" is inserted after the name for AM settlement
     * and the option class name is appended when present.
     */
    public static String getFullExpiration(android.content.Context context, ExpirationOptionPairsTO call) {
        String spc = LongDecimalWide.toString(LongDecimalWide.compose(call.getSPC()));
        String daysToExpiration = FormatHelper.formatDaysToExpiration(call.getDaysToExpiration());

        final StringBuilder builder = new StringBuilder(call.getExpirationName());
        if(call.getSettlementType() == SettlementTypeEnum.AM) {
            builder.append(" ").append("[").append(context.getString(R.string.am_settled_option)).append("]");
        }
        builder.append(" ").append("(").append(daysToExpiration).append(")").append(" ").append(spc);

        final String optionClassName = call.getOptionClassName();
        if (!TextUtils.isEmpty(optionClassName)) {
            builder.append(" ").append(optionClassName);
        }
        return builder.toString();
    }

    public static CharSequence getFullExpirationFormatted(android.content.Context context,@NonNull SpanIconFactory spanIconFactory, ExpirationOptionPairsTO call, int spreadsSpcColor, boolean hideSpc) {
        String spc = LongDecimalWide.toString(LongDecimalWide.compose(call.getSPC()));
        String daysToExpiration = FormatHelper.formatDaysToExpiration(call.getDaysToExpiration());

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(call.getExpirationName());
        if(call.getSettlementType() == SettlementTypeEnum.AM) {
            builder.append(" ");
            // The AM label text is added through appendWithSpan together with a ResizableImageSpan
            // at 0.9 scale built from the tinted AM-settled icon.
            SpannableExtensionsKt.appendWithSpan(builder,
                    context.getString(R.string.am_settled_option),
                    new ResizableImageSpan(spanIconFactory.createTintedAmSettledIcon(), 0.9F));
        }

        builder.append(" ").append("(").append(daysToExpiration).append(")").append(" ").append(spc);

        // When hideSpc is true, the contract display text is appended after the SPC value; the SPC
        // itself is appended in both cases.
        if(hideSpc) {
            builder.append(" ");

            builder.append(call.getContractDisplay());
        }

        final String optionClassName = call.getOptionClassName();
        if (!TextUtils.isEmpty(optionClassName)) {
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(spreadsSpcColor);
            // optionClassName
            builder.append(" ");
            // The span start is taken after the separating space, so only the class name is
            // colored.
            final int optionSpanStart = builder.length();
            builder.append(optionClassName);
            final int optionSpanEnd = builder.length();
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later at either edge does
            // not take the color.
            builder.setSpan(colorSpan, optionSpanStart, optionSpanEnd, 33);
        }
        return builder;
    }

    public static String getOptionClass(ExpirationOptionPairsTO call) {
        return String.format("(%s)", call.getOptionClassName());
    }
}
