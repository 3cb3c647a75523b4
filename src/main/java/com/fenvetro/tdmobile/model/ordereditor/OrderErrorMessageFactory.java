/*
 * Turns order warnings into OrderErrorMessage objects. createErrorMessage picks a builder by
 * warning type, and the builders look up named parameters, format numbers and fill localized
 * templates. Every path ends in buildMessage, which sets type SYSTEM and level 2. A warning type
 * with no builder falls back to the warning's own message text with no action.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.vendor.VendorCustomizationProvider;
import com.fenvetro.tosmobile.api.OrderWarningParameterTO;
import com.fenvetro.tosmobile.api.OrderWarningTO;
import com.fenvetro.tosmobile.api.enums.OrderWarningEnum;
import com.fenvetro.tosmobile.api.enums.OrderWarningParameterEnum;

import java.util.HashMap;
import java.util.Map;

/**
 *	Creates user messages from order warnings, that can be shown to the trader.
 */
public class OrderErrorMessageFactory {
	/**
	 *  Precision used to render {@link OrderWarningParameterEnum#LOWER} and {@link OrderWarningParameterEnum#UPPER}
	 *  in one line.
	 * */
	public static final int MIN_PNR_PREC = 4;

	/**
	 * Rebuilds the wide decimal through a double with minimum and maximum precision both
	 * MIN_PNR_PREC, so the lower and upper bounds share one precision.
	 */
	public static long normalizeWide(final long wide) {
		return LongDecimalWide.compose(LongDecimalWide.toDouble(wide), MIN_PNR_PREC, MIN_PNR_PREC);
	}

	/**
	 * Indexes user message parameters by their names.
	 * @param parameters user message parameters
	 * @return map name to parameter
	 */
	public static Map indexWarningParameters(ListTO parameters) {
		// If two parameters share a name, the later one replaces the earlier.
		Map res = new HashMap(parameters.size());

		for (OrderWarningParameterTO param : (ListTO<OrderWarningParameterTO>) parameters) {
			res.put(param.getName(), param);
		}
		return res;
	}

	public static String localize(final String key) {
		// Returns the localized text for the key as a plain String.
		return LocalizedString.localizedString(key, "").toString();
	}

	public static OrderErrorMessage createErrorMessage(final OrderWarningTO warning) {
		OrderWarningEnum warningType = warning.getWarningType();
		// Enum constants are compared from the constant side, so a null warning type falls through
		// to the fallback message instead of throwing.
		if (OrderWarningEnum.PNR.equals(warningType)) {
			return createPnrMessage(warning);

		} else if (OrderWarningEnum.HTB_ADVANCED_ORDER.equals(warningType)) {
			return createSimpleMessage(localize("order_editor_htb_advanced_order_warning"));

		} else if (OrderWarningEnum.HTB_MULTIPLE_SECURITY.equals(warningType)) {
			return createSimpleMessage(localize("order_editor_htb_multiple_security_warning"));

		} else if (OrderWarningEnum.HTB_OPTION.equals(warningType)) {
			return createFeeRateMessage(warning, "order_editor_htb_option_warning");

		} else if (OrderWarningEnum.HTB_SECURITY.equals(warningType)) {
			return createFeeRateMessage(warning, "order_editor_htb_security_warning");

		} else if (OrderWarningEnum.HTB_NULL_PLACEHOLDER.equals(warningType)) {
			return createSimpleMessage(localize("order_editor_htb_null_warning"));

		} else if (OrderWarningEnum.PRIIPS.equals(warningType)) {
			return createPriipsMessage(warning);
		}
		// Fallback: the warning's own text is used unchanged, with no action and no URL.
		return createSimpleMessage(warning.getMessage());
	}

	public static OrderErrorMessage createFeeRateMessage(final OrderWarningTO warning, final String localizeKey) {
		Map<OrderWarningParameterEnum, OrderWarningParameterTO> params =
			indexWarningParameters(warning.getWarningValues());
		// RATE, FEE and URL must all be present. A missing one makes get return null, and the
		// following getValue or getStringValue call throws NullPointerException.
		long status = params.get(OrderWarningParameterEnum.RATE).getValue();
		long fee = LongDecimalWide.compose(LongDecimalWide.toDouble(
			params.get(OrderWarningParameterEnum.FEE).getValue()), 2, 2);

		// The rate is divided by 100 and recomposed at precision 4 before formatting, so a rate
		// whose double is 12.5 is passed on as 0.125.
		String statusStr = FormatHelper.formatLongDecimalNumber(LongDecimalWide.compose(
			LongDecimalWide.toDouble(status) / 100, 4, 4), 2);
		String feeStr = FormatHelper.formatLongDecimalNumber(fee, 512);
		// The template receives the rate string first and the fee string second.
		String message = String.format(localize(localizeKey), statusStr, feeStr);

		String url = params.get(OrderWarningParameterEnum.URL).getStringValue();
		return buildMessage(message, OrderErrorActionTypeEnum.SHOW_URL, url);
	}

	public static OrderErrorMessage createPnrMessage(final OrderWarningTO warning) {
		Map<OrderWarningParameterEnum, OrderWarningParameterTO> params =
			indexWarningParameters(warning.getWarningValues());
		// LOWER and UPPER must both be present. Each is normalized to the same precision so the
		// two render alike on one line.
		long lower = params.get(OrderWarningParameterEnum.LOWER).getValue();
		long upper = params.get(OrderWarningParameterEnum.UPPER).getValue();

		String lowerStr = FormatHelper.formatLongDecimalNumber(normalizeWide(lower), 2);
		String upperStr = FormatHelper.formatLongDecimalNumber(normalizeWide(upper), 2);

		// The PNR link comes from the vendor customization, not from the warning parameters.
		String url = VendorCustomizationProvider.source().getPortfolioMarginFaqLink();
		String message = String.format(localize("order_editor_pnr_warning"), lowerStr, upperStr);
		return buildMessage(message, OrderErrorActionTypeEnum.SHOW_URL, url);
	}

	public static OrderErrorMessage createPriipsMessage(final OrderWarningTO warning) {
		Map<OrderWarningParameterEnum, OrderWarningParameterTO> params =
			indexWarningParameters(warning.getWarningValues());
		String url = params.get(OrderWarningParameterEnum.URL).getStringValue();

		// The text is a fixed localized string; only the URL is taken from the warning.
		return buildMessage(localize("order_editor_priips_warning"), OrderErrorActionTypeEnum.SHOW_URL, url);
	}

	public static OrderErrorMessage createSimpleMessage(final String message) {
		// Plain messages carry no action and a null URL.
		return buildMessage(message, OrderErrorActionTypeEnum.NONE, null);
	}

	public static OrderErrorMessage buildMessage(final String message, final OrderErrorActionTypeEnum type,
												   final String url) {
		OrderErrorMessage orderErrorMessage =
			new OrderErrorMessage(OrderErrorMessageTypeEnum.SYSTEM, message, 2, type);
		orderErrorMessage.setUrl(url);
		return orderErrorMessage;
	}
}
