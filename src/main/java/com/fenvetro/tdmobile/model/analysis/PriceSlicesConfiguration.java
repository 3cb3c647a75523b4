/*
 * Defines named presets of price-slice rows and writes a chosen preset into a list of slice
 * parameters. Each preset has a title and one or more offset groups, and each group pairs an
 * offset mode with an ordered array of offsets. A NaN offset marks the base row. applyTo empties
 * the target list and appends one unlocked parameter per offset, walking the groups in order and
 * each array in order, so array order becomes row order. get and getCount index the fixed
 * CONFIGURATIONS array.
 */
package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.analyze.AnalysisPriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.analyze.PriceSliceParamTO;

import javax.annotation.Nonnull;

public class PriceSlicesConfiguration {
    /**
     * PriceSlicesModel falls back to this preset in clearSlices and setSymbol, and this same
     * instance sits at index 1 of CONFIGURATIONS; offsets run from highest to lowest, with NaN as
     * the base row.
     */
    public static final PriceSlicesConfiguration DEFAULT_CONFIGURATION = new PriceSlicesConfiguration(
            LocalizedString.localizedString("price_slices_three_row", "-10% base +10%"),
            AnalysisPriceOffsetModeEnum.PERCENT,
            new Double[]{10., Double.NaN, -10.});
    /**
     * Array position is the index accepted by get; the longest presets have 11 offsets, which is
     * exactly the row limit PriceSlicesModel enforces. In the last preset the middle PERCENT group
     * uses 0 instead of NaN, so its base row stays in PERCENT mode at offset 0, giving EPR 1,
     * PERCENT 15, PERCENT 0, PERCENT -15, EPR -1.
     */
    public static final PriceSlicesConfiguration[] CONFIGURATIONS = {
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_wide_rbm", "-15% base +15%"),
                    AnalysisPriceOffsetModeEnum.PERCENT,
                    new Double[]{15., Double.NaN, -15.}),
            DEFAULT_CONFIGURATION,
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_spx_beta_test", "SPX Beta Test"),
                    AnalysisPriceOffsetModeEnum.PERCENT,
                    new Double[]{20., 10., Double.NaN, -12., -20.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_seven_row", "7 rows 5% step"),
                    AnalysisPriceOffsetModeEnum.PERCENT,
                    new Double[]{15., 10., 5., Double.NaN, -5., -10., -15.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_eight_row", "8 rows 2% step"),
                    AnalysisPriceOffsetModeEnum.PERCENT,
                    new Double[]{6., 4., 2., Double.NaN, -2., -4., -6., -8.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_eleven_row_3", "11 rows 3% step"),
                    AnalysisPriceOffsetModeEnum.PERCENT,
                    new Double[]{15., 12., 9., 6., 3., Double.NaN, -3., -6., -9., -12., -15.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_eleven_row_2", "11 rows 2% step"),
                    AnalysisPriceOffsetModeEnum.PERCENT,
                    new Double[]{10., 8., 6., 4., 2., Double.NaN, -2., -4., -6., -8., -10.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_five_row", "$5-$2-$0-$2-$5"),
                    AnalysisPriceOffsetModeEnum.DOLLAR,
                    new Double[]{5., 2., Double.NaN, -2., -5.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_three_row_1_sigma", "-1σ base +1σ"),
                    AnalysisPriceOffsetModeEnum.SIGMA,
                    new Double[]{1., Double.NaN, -1.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_three_row_2_sigma", "-2σ base +2σ"),
                    AnalysisPriceOffsetModeEnum.SIGMA,
                    new Double[]{2., Double.NaN, -2.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_three_row_3_sigma", "-3σ base +3σ"),
                    AnalysisPriceOffsetModeEnum.SIGMA,
                    new Double[]{3., Double.NaN, -3.}),
            new PriceSlicesConfiguration(
                    LocalizedString.localizedString("price_slices_epr_and_15", "EPR and 15%"),
                    new PriceOffsetGroup[]{
                            new PriceOffsetGroup(AnalysisPriceOffsetModeEnum.EPR, new Double[]{1.}),
                            new PriceOffsetGroup(AnalysisPriceOffsetModeEnum.PERCENT, new Double[]{+15., 0., -15.}),
                            new PriceOffsetGroup(AnalysisPriceOffsetModeEnum.EPR, new Double[]{-1.}),
                    }),
    };

    public final LocalizedString title;
    /**
     * Holds the array reference passed to the constructor, not a copy; never empty for presets
     * built through the single-mode constructor.
     */
    public final PriceOffsetGroup[] offsetGroups;

    /**
     * Wraps a single mode and offsets pair in a one-element group array, so applyTo can treat
     * every preset the same way.
     */
    public PriceSlicesConfiguration(LocalizedString title, AnalysisPriceOffsetModeEnum offsetMode, Double[] offsets) {
        this.title = title;
        this.offsetGroups = new PriceOffsetGroup[]{new PriceOffsetGroup(offsetMode, offsets)};
    }

    public PriceSlicesConfiguration(LocalizedString title, PriceOffsetGroup[] offsetGroups) {
        this.title = title;
        this.offsetGroups = offsetGroups;
    }

    /**
     * Has no bounds check, so an index outside 0 to getCount() minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static PriceSlicesConfiguration get(int index) {
        return CONFIGURATIONS[index];
    }

    public static int getCount() {
        return CONFIGURATIONS.length;
    }

    /**
     * The list is cleared first, so the result holds only this preset's rows. Its size equals the
     * total number of offsets across all groups.
     */
    public void applyTo(@Nonnull ListTO slices) {
        slices.clear();
        for (PriceOffsetGroup group : offsetGroups) {
            AnalysisPriceOffsetModeEnum mode = group.offsetMode;
            // Each Double is unboxed here, so a null element would throw NullPointerException
            // partway through, after earlier rows have already been added.
            for (double value : group.offsets) {
                PriceSliceParamTO param = new PriceSliceParamTO();
                param.setLocked(false);
                // A NaN offset always becomes a zero DOLLAR offset, whatever the group's mode; for
                // example the sigma preset {1, NaN, -1} yields SIGMA 1, DOLLAR 0, SIGMA -1.
                if (Double.isNaN(value)) {
                    param.setOffsetMode(AnalysisPriceOffsetModeEnum.DOLLAR);
                    param.setDecimalOffset(LongDecimalWide.compose(0.));
                } else {
                    param.setOffsetMode(mode);
                    param.setDecimalOffset(LongDecimalWide.compose(value));
                }
                slices.add(param);
            }
        }
    }

    /**
     * Returns the text of the localized title through its toString.
     */
    public String getName() {
        return title.toString();
    }

    /**
     * A run of offsets that share one offset mode; a preset may mix several runs with different
     * modes.
     */
    public static class PriceOffsetGroup {
        public final AnalysisPriceOffsetModeEnum offsetMode;
        public final Double[] offsets;

        public PriceOffsetGroup(AnalysisPriceOffsetModeEnum offsetMode, Double[] offsets) {
            this.offsetMode = offsetMode;
            this.offsets = offsets;
        }
    }
}
