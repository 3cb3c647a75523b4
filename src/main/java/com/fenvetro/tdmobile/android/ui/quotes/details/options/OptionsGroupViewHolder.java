/*
 * Binds one expiration-group row of an option chain from an ExpirationOptionPairsTO: the header
 * text, the expected-move text, and the position and order direction icons. The constructor looks
 * up the child views and resolves the highlight colour once. setData then fills the three parts,
 * skipping each one when data is null. The direction helpers query the shared order-event and
 * positions singletons for an integer code, and OptionsIconsHelper turns 1, 2 or 3 into a buy,
 * sell or mixed icon and any other value into null. setExpanded rotates the arrow and shows or
 * hides the divider.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.prefs.OptionsPreferencesFormatUtils;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.ui.SpanIconFactory;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class OptionsGroupViewHolder extends GenericViewHolder<ExpirationOptionPairsTO> {

	public final TextView strikeText;
	public final TextView expectedMoveText;

	public final ImageView expandingImage;
	public final View divider;

	public final ImageView positionsIcon;
	public final ImageView ordersIcon;

	public final ColorStateList highlightColors;
	public final Context viewContext;
	/**
	 * setData reads this flag when it builds the header text, so a change shows only after the
	 * next setData call.
	 */
	public boolean contractVisible;
	public SpanIconFactory spanIconFactory;

	public OptionsGroupViewHolder(View view) {
		super(view.getContext());
		strikeText = view.findViewById(R.id.strike);
		expectedMoveText = view.findViewById(R.id.expectedMove);
		expandingImage = view.findViewById(R.id.expanding_image);
		divider = view.findViewById(R.id.divider);
		positionsIcon = view.findViewById(R.id.positions_icon);
		ordersIcon = view.findViewById(R.id.orders_icon);
		// ThemeManager.getRes resolves the theme attribute to a colour-state-list resource; only
		// its default colour is passed to the header formatter.
		highlightColors = ContextCompat.getColorStateList(getContext(),
				ThemeManager.getRes(getContext(), R.attr.optionHighlightColor));
		viewContext = view.getContext();
		spanIconFactory = new SpanIconFactory(viewContext);
	}

	public void setContractVisible(boolean contractVisible) {
		this.contractVisible = contractVisible;
	}

	@Override
	public void setData(ExpirationOptionPairsTO data) {
		if (data != null) {
			strikeText.setText(OptionsPreferencesFormatUtils.getFullExpirationFormatted(
					viewContext, spanIconFactory, data, highlightColors.getDefaultColor(), contractVisible));
		}

		if (data != null) {
			EnumToDecimalMapTO<TOSDecimalFieldEnum> values = data.getSeriesValues();
			// A NaN long-decimal marks a missing expected move, and the row then shows the "n/a"
			// string instead of a number.
			long expectedMovePercent = values.getLongDecimal(TOSDecimalFieldEnum.SERIES_EXPECTED_MOVE);
			if (LongDecimalWide.isNaN(expectedMovePercent)) {
				expectedMoveText.setText(R.string.na_string);
			} else {
				String expectedMoveFormatted = getContext().getString(R.string.option_expected_move_format,
						LongDecimalWide.toString(expectedMovePercent));
				// Implied volatility is optional: when it is not NaN, its formatted value
				// (precision argument 2) is prefixed with a space. For example, IV text "25.30"
				// and expected-move text M give "25.30 M".
				long impliedVolatility = values.getLongDecimal(TOSDecimalFieldEnum.IMPLIED_VOLATILITY);
				if (!LongDecimalWide.isNaN(impliedVolatility)) {
					String ivFormatted = FormatHelper.formatLongDecimalNumber(impliedVolatility, 2);
					expectedMoveFormatted = ivFormatted + " " + expectedMoveFormatted;
				}
				expectedMoveText.setText(expectedMoveFormatted);
			}
		}

		if (data != null) {
			// Both direction helpers return 0 when the contract is null or the expiration time is
			// 0. OptionsIconsHelper returns null for 0, and setImageDrawable(null) clears any icon
			// left from an earlier binding.
			Drawable posDrawable = OptionsIconsHelper.getPosDrawable(getContext(), positionDirection(data));
			Drawable orderDrawable = OptionsIconsHelper.getOrderDrawable(getContext(), orderDirection(data));
			positionsIcon.setImageDrawable(posDrawable);
			ordersIcon.setImageDrawable(orderDrawable);
		}
	}

	/**
	 * Asks the working-orders symbol map for the leg direction of orders on this contract at this
	 * expiration and settlement type; 0 means the lookup was skipped.
	 */
	public final int orderDirection(ExpirationOptionPairsTO data) {
		String symbol = data.getContract();
		long date = data.getExpirationTime();
		if (symbol != null && date != 0) {
			return OrderEventModelHolder.getInstance().getWorkingOrdersModel().getOrderEventSymbolMap()
					.legDirectionForOptionWithExpiration(symbol, date, data.getSettlementType());
		}
		return 0;
	}

	/**
	 * Mirrors orderDirection, but asks PositionsModel for the direction of held positions.
	 */
	public final int positionDirection(ExpirationOptionPairsTO data) {
		String symbol = data.getContract();
		long date = data.getExpirationTime();
		if (symbol != null && date != 0) {
			PositionsModel model = PositionsModel.getInstance();
			return model.positionDirectionForOptionWithExpiration(symbol, date, data.getSettlementType());
		}
		return 0;
	}

	public void setExpanded(boolean expanded) {
		if (expandingImage != null) {
			// The arrow turns to -90 degrees when expanded and to 90 when collapsed; a null arrow
			// is skipped, but divider is used unchecked.
			expandingImage.setRotation(expanded ? -90 : 90);
		}
		// The value is a colour resource id in both cases: the theme's secondary divider colour
		// when expanded, transparent when collapsed.
		int color = expanded ? ThemeManager.getRes(getContext(), R.attr.dividerSecondaryColor) : android.R.color.transparent;
		divider.setBackgroundColor(ContextCompat.getColor(getContext(), color));
	}
}
