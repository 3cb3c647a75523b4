/*
 * Wraps one price slice's values for the analysis graph and gives it an edit session. Reads go
 * through getSliceValues, which returns the edit copy while one exists and the committed values
 * otherwise. beginEdit creates that copy, setPrice and setOffset change it, and finishEdit commits
 * it or cancelEdit drops it. The priceChanged and offsetChanged flags record which of the two
 * setters ran last, and a registered listener hears each price set. OffsetMode maps offset modes
 * to and from the model enum and carries each mode's range and step.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel.UniqueId;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceData;
import com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.analyze.PriceSliceValuesTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class PriceSliceAdapter implements PriceSliceData {

	public static final int INVALID_PRICE_SLICE_INDEX = -1;
	public static final int MAX_DECIMAL_PRECISION = 12;
	public PriceSliceListener listener;
	public UniqueId sliceUid;
	public PriceSliceValuesTO values;
	/**
	 * Edit copy; it is non-null exactly while an edit session is open, which is what hasEditCopy,
	 * isInEditState and ensureEditable test.
	 */
	public PriceSliceValuesTO editValues;
	public FractionalTypeEnum betaFractionalType;
	/**
	 * setPrice sets this flag and clears offsetChanged, and setOffset does the reverse, so at most
	 * one is true. Neither finishEdit nor cancelEdit resets them.
	 */
	public boolean priceChanged;
	public boolean offsetChanged;

	public PriceSliceAdapter(@NonNull PriceSliceValuesTO values, @NonNull UniqueId sliceUid,
					  @NonNull FractionalTypeEnum betaFractionalType) {
		this.values = values;
		this.sliceUid = sliceUid;
		this.betaFractionalType = betaFractionalType;
	}

	/**
	 * Checks NaN and the two encoded infinities before the general conversion, so those values
	 * reach callers as the matching Double constants.
	 */
	public static Double longDecimalToDouble(long decimal) {
		if (LongDecimalWide.isNaN(decimal)) {
			return Double.NaN;
		}

		// encoded positive infinity
		if (decimal == 256L) {
			return Double.POSITIVE_INFINITY;
		}

		// encoded negative infinity
		if (decimal == -256L) {
			return Double.NEGATIVE_INFINITY;
		}

		return LongDecimalWide.toDouble(decimal);
	}

	public final void ensureEditable() {
		if (!hasEditCopy()) {
			throw new IllegalStateException("PriceSlice is not editable");
		}
	}

	public final boolean hasEditCopy() {
		return editValues != null;
	}

	/**
	 * Precondition: no edit may be open, or IllegalStateException is thrown. The committed values
	 * are marked read-only before change() produces the copy that every setter writes to.
	 */
	public void beginEdit() {
		if (hasEditCopy()) {
			throw new IllegalStateException("PriceSlice is already editable");
		}

		values.setReadOnly();
		editValues = values.change();
	}

	public final void notifyPriceChanged(double value) {
		PriceSliceListener listener = this.listener;
		if (listener != null) {
			listener.onPriceChanged(value);
		}
	}

	/**
	 * Drops the copy, so reads return the committed values again. It throws IllegalStateException
	 * when no edit is open, and finishEdit has the same precondition.
	 */
	public void cancelEdit() {
		ensureEditable();
		editValues = null;
	}

	public void finishEdit() {
		ensureEditable();
		values = editValues;
		editValues = null;
	}

	@NonNull
	public FractionalTypeEnum getBetaFractionalType() {
		return betaFractionalType;
	}

	public Double getBpEffect() {
		return longDecimalToDouble(getSliceValues().getDecimalBpEffect());
	}

	public Double getDelta() {
		return longDecimalToDouble(getSliceValues().getDecimalDelta());
	}

	public Double getGamma() {
		return longDecimalToDouble(getSliceValues().getDecimalGamma());
	}

	public Double getMarginReq() {
		return longDecimalToDouble(getSliceValues().getDecimalMarginReq());
	}

	public Double getNetLiq() {
		return longDecimalToDouble(getSliceValues().getDecimalNetLiq());
	}

	/**
	 * Unlike the metric getters, this converts directly and maps NaN to 0, so a missing offset
	 * reads as 0.0 rather than NaN.
	 */
	public double getOffset() {
		double result = LongDecimalWide.toDouble(getSliceValues().getDecimalOffset());
		if (Double.isNaN(result)) {
			result = 0;
		}

		return result;
	}

	public OffsetMode getOffsetMode() {
		return OffsetMode.fromModel(getSliceValues().getOffsetMode());
	}

	public Double getPlDay() {
		return longDecimalToDouble(getSliceValues().getDecimalPlDay());
	}

	public Double getPlOpen() {
		return longDecimalToDouble(getSliceValues().getDecimalPlOpen());
	}

	public Double getPlPercent() {
		return longDecimalToDouble(getSliceValues().getDecimalPlPercent());
	}

	public Double getPlYear() {
		return longDecimalToDouble(getSliceValues().getDecimalPlYear());
	}

	@Override
	public double getPrice() {
		return LongDecimalWide.toDouble(getSliceValues().getDecimalPrice());
	}

	public long getPriceAsDecimal() {
		return getSliceValues().getDecimalPrice();
	}

	public UniqueId getSliceUid() {
		return sliceUid;
	}

	public PriceSliceValuesTO getSliceValues() {
		return this.editValues != null ? editValues : values;
	}

	public Double getTheta() {
		return longDecimalToDouble(getSliceValues().getDecimalTheta());
	}

	public Double getVega() {
		return longDecimalToDouble(getSliceValues().getDecimalVega());
	}

	public boolean isInEditState() {
		return hasEditCopy();
	}

	/**
	 * Reads the committed values rather than getSliceValues, so during an edit it reports the lock
	 * state from before the edit.
	 */
	public boolean isLocked() {
		return values.isLocked();
	}

	public boolean isOffsetChanged() {
		return offsetChanged;
	}

	public boolean isPriceChanged() {
		return priceChanged;
	}

	public void setBetaFractionalType(@NonNull FractionalTypeEnum betaFractionalType) {
		this.betaFractionalType = betaFractionalType;
	}

	/**
	 * Requires an open edit. Stores the offset with 2 as the last compose argument, where setPrice
	 * passes MAX_DECIMAL_PRECISION. It then unlocks the slice and marks the offset as the changed
	 * field; no listener is called.
	 */
	public void setOffset(double offset, OffsetMode offsetMode) {
		ensureEditable();

		editValues.setDecimalOffset(LongDecimalWide.compose(offset, 0, 2));
		editValues.setOffsetMode(offsetMode.toModel());
		editValues.setLocked(false);
		priceChanged = false;
		offsetChanged = true;
	}

	/**
	 * Requires an open edit. Stores the price, locks the slice and marks the price as the changed
	 * field, then passes the raw double to the listener.
	 */
	@Override
	public void setPrice(double price) {
		ensureEditable();

		editValues.setDecimalPrice(LongDecimalWide.compose(price, 0, MAX_DECIMAL_PRECISION));
		editValues.setLocked(true);
		priceChanged = true;
		offsetChanged = false;

		notifyPriceChanged(price);
	}

	public void setPriceSliceListener(@Nullable PriceSliceListener listener) {
		this.listener = listener;
	}

	public void setSliceUid(@NonNull UniqueId sliceUid) {
		this.sliceUid = sliceUid;
	}

	/**
	 * While editing, the incoming values replace only the edit copy through change(). This
	 * discards pending edits and leaves the committed values as they were. With no edit open, they
	 * become the committed values.
	 */
	public void setSlicesValues(PriceSliceValuesTO sliceValues) {
		if (hasEditCopy()) {
			this.editValues = sliceValues.change();
		} else {
			this.values = sliceValues;
		}
	}

	public interface PriceSliceListener {
		void onPriceChanged(double value);
	}

	/**
	 * Each mode's OffsetConstraint is built from doubles through Decimal.compose. DOLLAR supplies
	 * only a step, so it takes the fixed bounds of the one-argument constraint constructor.
	 */
	public enum OffsetMode {
		EPR(-5, 5, 0.5),
		SIGMA(-6, 6, 1),
		DOLLAR(0.01),
		PERCENT(-100, 125, 1);

		public final OffsetConstraint constraint;

		OffsetMode(double step) {
			this.constraint = new OffsetConstraint(Decimal.compose(step));
		}

		OffsetMode(double minValue, double maxValue, double step) {
			this.constraint = new OffsetConstraint(Decimal.compose(minValue),
					Decimal.compose(maxValue), Decimal.compose(step));
		}

		public static OffsetMode[] allModes() {
			return new OffsetMode[]{EPR, SIGMA, DOLLAR, PERCENT};
		}

		/**
		 * Any model value other than the four mapped ones throws IllegalArgumentException. A null
		 * argument fails on the equals call with NullPointerException.
		 */
		public static OffsetMode fromModel(AnalysisPriceOffsetModeEnum modelMode) {
			if (modelMode.equals(AnalysisPriceOffsetModeEnum.DOLLAR)) {
				return DOLLAR;
			} else if (modelMode.equals(AnalysisPriceOffsetModeEnum.SIGMA)) {
				return SIGMA;
			} else if (modelMode.equals(AnalysisPriceOffsetModeEnum.PERCENT)) {
				return PERCENT;
			} else if (modelMode.equals(AnalysisPriceOffsetModeEnum.EPR)) {
				return EPR;
			} else {
				throw new IllegalArgumentException();
			}
		}

		public OffsetConstraint getConstraint() {
			return constraint;
		}

		/**
		 * The default branch cannot be reached while the enum has these four constants; a new
		 * constant without a case here would throw IllegalStateException.
		 */
		public AnalysisPriceOffsetModeEnum toModel() {
			switch (this) {
				case EPR:
					return AnalysisPriceOffsetModeEnum.EPR;
				case DOLLAR:
					return AnalysisPriceOffsetModeEnum.DOLLAR;
				case PERCENT:
					return AnalysisPriceOffsetModeEnum.PERCENT;
				case SIGMA:
					return AnalysisPriceOffsetModeEnum.SIGMA;
				default:
					throw new IllegalStateException();
			}
		}

		public static class OffsetConstraint {

			public final int step;
			public final int minValue;
			public final int maxValue;

			public OffsetConstraint(int step) {
				this.minValue = -2147483631;
				this.maxValue = 2147483633;
				this.step = step;
			}

			public OffsetConstraint(int minValue, int maxValue, int step) {
				this.minValue = minValue;
				this.maxValue = maxValue;
				this.step = step;
			}

			public int maxValue() {
				return maxValue;
			}

			public int minValue() {
				return minValue;
			}

			public int step() {
				return step;
			}
		}
	}
}
