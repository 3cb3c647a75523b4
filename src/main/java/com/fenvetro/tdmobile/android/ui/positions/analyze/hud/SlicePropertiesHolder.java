/*
 * Drives a panel that edits the selected price slice of an analysis view. One spinner edits either
 * an absolute price (locked) or an offset (unlocked), and a second spinner picks the offset type.
 * Typing, closing the keyboard, toggling the lock, picking a type and a selection change reported
 * by the view model all lead to refreshSpinnerForSelection, which rebuilds the spinner's value and
 * range, and then to applySelection, which writes the result back to the view model. The holder
 * listens to the view model only between showProperties and hideProperties. One animator is
 * tracked at a time: a vertical slide in portrait, otherwise a change in the side panel's width.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.prefs.ChartPreferencesUtils;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.FractionalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LockableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.AnalyzeSlicesInputUtils;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.utils.FunctionalUtils;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tdmobile.utils.animationFactory.AnimationFactory;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

import kotlin.jvm.functions.Function1;

/**
 * Has no bound data of its own (Void); all state is read from and written to the shared
 * AnalyzeViewModel and the two spinners.
 */
public class SlicePropertiesHolder extends GenericViewHolder<Void> implements AnalyzeViewModel.SelectedPriceSliceListener {

    /**
     * Returned as-is when no slice is selected, and used through forValue as the template for
     * every decimal spinner value.
     */
    public static final DecimalSpinnerValue DEFAULT_SPINNER_VALUE;

    static {
        // Its step is composed with the same 2, 2 arguments that createSpinnerValue uses for raw
        // decimal values.
        DEFAULT_SPINNER_VALUE = new DecimalSpinnerValue(
            0,
            -2147483631,
            2147483633,
            Decimal.compose(0.05, 2, 2)
        );
    }

    //region Properties

    public final AnalyzeViewModel viewModel;
    /**
     * Its adapter is told the data changed on every frame of a width animation.
     */
    public final RecyclerView slicesList;

    /**
     * Chosen once in the constructor from the orientation at that moment and not chosen again
     * later.
     */
    public final PanelAnimations animations;

    /**
     * May be null; needsAnimatedShow and hideProperties check for that, but WidthPanelAnimations
     * uses it directly.
     */
    public final ViewGroup sidePanel;
    public final ViewGroup parentContainer;
    public final View contentContainer;
    public final View propertiesView;

    /**
     * Its locked state picks the meaning of the value: locked edits the slice price, unlocked
     * edits an offset in offsetMode().
     */
    public final LockableSpinnerHolder priceSpinner;
    public final LabeledSpinnerHolder offsetTypeSpinner;

    /**
     * Holds the last started show or hide animator so the next show or hide can cancel it first.
     */
    public Animator currentAnimator;

    //endregion

    @Override
    public void onSelectedPriceSliceChanged(int prevPosition, PriceSliceAdapter selectedPriceSlice) {
        // A new selection starts in the mode stored on the slice itself.
        priceSpinner.setLocked(selectedPriceSlice == null || selectedPriceSlice.getSliceValues().isLocked());
        // The lock is set first because refreshSpinnerForSelection, syncOffsetTypeSelection and
        // applySelection all read priceSpinner.isLocked().
        refreshSpinnerForSelection();
        syncOffsetTypeSelection();
        applySelection();
    }

    public void showProperties() {
        // Must run before clearNewSliceParams, since initialLockedState gives pending new-slice
        // params priority over the selected slice.
        priceSpinner.setLocked(initialLockedState());
        viewModel.clearNewSliceParams();

        refreshSpinnerForSelection();
        syncOffsetTypeSelection();
        applySelection();

        // Registered only after the spinner is in step with the selection, so callbacks start from
        // a consistent state.
        viewModel.addSelectedPriceSliceListener(this);

        cancelAnimation();
        if (needsAnimatedShow()) {
            currentAnimator = animations.showAnimator();
            currentAnimator.start();
        } else {
            // Reached in landscape when the side panel is null or already visible, so the panel
            // appears without animating.
            UiUtils.show(propertiesView);
            UiUtils.show(sidePanel);
        }
    }

    /**
     * Defaults notify to true, so a landscape side panel is animated out as well.
     */
    public void hideProperties() {
        hideProperties(true);
    }

    /**
     * @param notify whether the side panel, if present, should be animated out as well
     */
    public void hideProperties(boolean notify) {
        // Unregistered before anything else so no selection callback runs applySelection while the
        // panel goes away.
        viewModel.removeSelectedPriceSliceListener(this);

        // In portrait this always animates, whatever notify is; in landscape it animates only with
        // a side panel and notify true, and otherwise nothing visual changes here.
        if (UiUtils.isPortrait(getContext()) || (sidePanel != null && notify)) {
            cancelAnimation();
            currentAnimator = animations.hideAnimator();
            currentAnimator.start();
        }
    }

    public SlicePropertiesHolder(
            View view,
            ViewGroup contentContainer,
            ViewGroup sidePanel,
            ViewGroup parentContainer,
            AnalyzeViewModel viewModel,
            RecyclerView slicesList
    ) {
        super(view.getContext());

        this.contentContainer = contentContainer;
        this.parentContainer = parentContainer;
        this.sidePanel = sidePanel;
        // Portrait gets the vertical slide and any other orientation gets the side-panel width
        // animation.
        this.animations = UiUtils.isPortrait(getContext()) ? new PortraitPanelAnimations() : new WidthPanelAnimations();
        this.slicesList = slicesList;
        this.propertiesView = view;
        this.viewModel = viewModel;

        priceSpinner = new LockableSpinnerHolder<>(view.findViewById(R.id.value_editor), DEFAULT_SPINNER_VALUE);
        priceSpinner.setData(DEFAULT_SPINNER_VALUE);
        priceSpinner.setLabel(R.string.analyze_stk_price);
        // Starts in price mode with the default value until a show or selection sets the real
        // state.
        priceSpinner.setLocked(true);
        // On each edit, the text is checked against the current field, mode, market price and
        // fractional type to mark the view, then parsed and handed to the spinner; the
        // value-change listener below sends spinner value changes to applySelection.
        priceSpinner.setTextWatcher(new TextWatcherTemplate() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double sanitized = sanitizedPrice();
                priceSpinner.markTextViewState(
                        AnalyzeSlicesInputUtils.isInputValid(
                                s.toString(),
                                selectedField(),
                                offsetMode(),
                                viewModel.getMarketPrice(),
                                fractionalType()
                        )
                );
                SpinnerValue spinnerValue = createSpinnerValue(sanitized);
                priceSpinner.setInternalValueAndNotifyListener(spinnerValue);
            }
        });

        // Toggles a leading minus sign in the edit text; see SignClickListener.
        priceSpinner.setSignClickListener(new SignClickListener());
        // The Done action runs the same normalisation as closing the keyboard.
        priceSpinner.setEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        priceSpinner.setOnValueChangeListener(
                (EditableSpinnerHolder.OnValueChangeListener<Integer>) value -> onValueChanged(value));
        priceSpinner.setOnLockedStateChangedListener(locked -> onLockedChanged(locked));
        priceSpinner.setOnTextFocusChangeListener(SlicePropertiesHolder::onTextFocusChanged);
        priceSpinner.setOnKeyboardClosedListener(() -> onKeyboardClosed());

        offsetTypeSpinner = new LabeledSpinnerHolder<>(view.findViewById(R.id.type_editor));
        offsetTypeSpinner.setLabel(R.string.type);
        // offsetMode() indexes this same SliceOffsetType list by the spinner's selection, so the
        // two must keep the same order.
        offsetTypeSpinner.setItems(new ListContainerWrapper<>(SliceOffsetType.values()));
        // Each label is the string resource whose id is the NamedValue's name.
        offsetTypeSpinner.setItemsMapper((Function1<NamedValue, String>) nv -> itemLabel(nv));
        offsetTypeSpinner.setOnItemSelectedListener((LabeledSpinnerHolder.OnItemSelectedListener<NamedValue>) (selection, selectedIdx) ->
                onOffsetTypeSelected(selection, selectedIdx));
    }

    private void cancelAnimation() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
    }

    /**
     * Returns one unit of the fractional type, from 1/32 for X32 to 1/256 for X256. Any other
     * type, X10 included, throws, so callers must exclude X10 first as createSpinnerValue does.
     */
    public final double getFractionStep(FractionalTypeEnum type) {
        if (type == FractionalTypeEnum.X32) {
            return 0.03125D;
        } else if (type == FractionalTypeEnum.X64) {
            return 0.015625D;
        } else if (type == FractionalTypeEnum.X128) {
            return 0.0078125D;
        } else if (type == FractionalTypeEnum.X256) {
            return 0.00390625D;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds the spinner value for a raw number in one of three ways: the shared default when
     * nothing is selected, a fractional value for a locked price on a non-X10 instrument, and a
     * decimal value otherwise.
     */
    public final SpinnerValue createSpinnerValue(double rawValue) {
        PriceSliceAdapter priceSlice = viewModel.getSelectedPriceSlice();

        if (priceSlice == null) {
            // The shared static instance is returned untouched, without configureSpinnerRange
            // being applied.
            return DEFAULT_SPINNER_VALUE;
        }

        // Fractional display applies only to absolute prices; offsets always use the decimal path.
        // For X32, both the value and the 1/32 step are compacted with the same type, and the
        // range runs from MIN_PRICE to the market-derived maximum price.
        if (priceSpinner.isLocked() && fractionalType() != FractionalTypeEnum.X10) {
            FractionalTypeEnum fractionality = fractionalType();

            int fractional =
                Fractional.compact(rawValue, fractionality);

            int fractionalStep =
                Fractional.compact(getFractionStep(fractionality), fractionality);

            return new FractionalSpinnerValue(
                fractional,
                Decimal.compose(AnalyzeSlicesInputUtils.MIN_PRICE.doubleValue()),
                Decimal.compose(AnalyzeSlicesInputUtils.getMaxPrice(viewModel.getMarketPrice())),
                fractionalStep,
                fractionality);
        } else {
            // A new value is derived from the default template and then given the min, max and
            // step for the current mode.
            SpinnerValue<Integer> sourceValue = DEFAULT_SPINNER_VALUE
                .forValue(Decimal.compose(rawValue, 2, 2));
            configureSpinnerRange(sourceValue);
            return sourceValue;
        }
    }

    /**
     * Falls back to X10 when no instrument is loaded, which sends createSpinnerValue down the
     * decimal path.
     */
    public final FractionalTypeEnum fractionalType() {
        InstrumentTO instrument = viewModel.getInstrument();
        return instrument == null
                ? FractionalTypeEnum.X10 : instrument.getFractionalType();
    }

    /**
     * Pending new-slice params come first, then the lock stored on the selected slice; with
     * neither, the spinner starts locked to price.
     */
    public final boolean initialLockedState() {
        AnalyzeViewModel.SliceParams newSliceParams = viewModel.getNewSliceParams();

        if (newSliceParams != null) {
            return newSliceParams.isPriceLocked();
        }

        PriceSliceAdapter selectedPriceSlice = viewModel.getSelectedPriceSlice();
        if (selectedPriceSlice != null) {
            return selectedPriceSlice.getSliceValues().isLocked();
        }
        return true;
    }

    /**
     * The argument is ignored; applySelection reads the current spinner value through rawValue().
     */
    public final void onValueChanged(Integer value) {
        applySelection();
    }

    /**
     * Re-seeds the spinner from the slice's price or offset to match the new mode, then writes
     * that value back.
     */
    public final void onLockedChanged(boolean locked) {
        priceSpinner.setLocked(locked);

        refreshSpinnerForSelection();
        applySelection();
    }

    /**
     * Only gaining focus opens the keyboard; losing focus does nothing here.
     */
    public static void onTextFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            UiUtils.ensureKeyboardShown(v);
        }
    }

    /**
     * Handles the IME_ACTION_DONE editor action.
     * @return true if event consumed
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false, leaving them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            UiUtils.ensureKeyboardClosed(v);

            onKeyboardClosed();

            return true;
        }

        return false;
    }

    /**
     * Locked: the view model is made inactive and given an absolute price. Unlocked: it gets an
     * offset together with the selected offset mode.
     */
    public final void applySelection() {
        if (priceSpinner.isLocked()) {
            viewModel.setActive(false);
            viewModel.setSelectedSlicePrice(rawValue());
        } else {
            viewModel.setSelectedSliceOffset(rawValue(), offsetMode());
        }
    }
    /**
     * Re-parses the typed text, rebuilds the spinner value and writes its canonical text back.
     * Unparsable text becomes 0 through sanitizedPrice.
     */
    public final void onKeyboardClosed() {
        SpinnerValue spinnerValue = createSpinnerValue(sanitizedPrice());
        priceSpinner.setData(spinnerValue);
        priceSpinner.fillEditText(spinnerValue.toText());

        applySelection();
    }

    public final String itemLabel(NamedValue namedValue) {
        return getContext().getString(namedValue.getName());
    }

    /**
     * Both arguments are ignored: any type choice switches to offset mode, and offsetMode() reads
     * the spinner's selection directly.
     */
    public final void onOffsetTypeSelected(NamedValue selectedStrategy, int selectedIndex) {
        priceSpinner.setLocked(false);

        refreshSpinnerForSelection();
        applySelection();
    }

    /**
     * Portrait always slides in; landscape animates only while a side panel exists and is not yet
     * visible.
     */
    public final boolean needsAnimatedShow() {
        return UiUtils.isPortrait(getContext()) || (sidePanel != null && sidePanel.getVisibility() != View.VISIBLE);
    }

    /**
     * Only an unlocked selected slice moves the type spinner; for a locked slice the type shown is
     * left as it is.
     */
    public final void syncOffsetTypeSelection() {
        PriceSliceAdapter selectedSlice = viewModel.getSelectedPriceSlice();
        if (selectedSlice != null) {
            PriceSliceAdapter.OffsetMode offsetMode = selectedSlice.getOffsetMode();
            if (!selectedSlice.getSliceValues().isLocked()) {
                offsetTypeSpinner.setSelection(
                        ChartPreferencesUtils.indexByValue(offsetMode, SliceOffsetType.values())
                );
            }
        }
    }

    //region Logic for interpreting input

    public final void configureSpinnerRange(SpinnerValue spinnerValue) {
        // Offset range: DOLLAR takes a minimum from the market price and a fixed MAX_DOLLAR
        // maximum, and other modes take their constraint's bounds. The step always comes from the
        // mode's constraint.
        if (!priceSpinner.isLocked()) {
            PriceSliceAdapter.OffsetMode offsetMode = offsetMode();

            if (offsetMode == PriceSliceAdapter.OffsetMode.DOLLAR) {
                spinnerValue.setMin(Decimal.compose(AnalyzeSlicesInputUtils.getMinDollarOffset(viewModel.getMarketPrice())));
                spinnerValue.setMax(Decimal.compose(AnalyzeSlicesInputUtils.MAX_DOLLAR.doubleValue()));
            } else {
                spinnerValue.setMin(offsetMode.getConstraint().minValue());
                spinnerValue.setMax(offsetMode.getConstraint().maxValue());
            }

            spinnerValue.setStep(offsetMode.getConstraint().step());
        } else {
            // Price range runs from MIN_PRICE to the market-derived maximum, with the DOLLAR mode
            // step.
            spinnerValue.setMin(Decimal.compose(AnalyzeSlicesInputUtils.MIN_PRICE.doubleValue()));
            spinnerValue.setMax(Decimal.compose(AnalyzeSlicesInputUtils.getMaxPrice(viewModel.getMarketPrice())));
            spinnerValue.setStep(PriceSliceAdapter.OffsetMode.DOLLAR.getConstraint().step());
        }
    }

    /**
     * With no selected slice this does nothing, so the label and value stay as they were.
     */
    public final void refreshSpinnerForSelection() {
        PriceSliceAdapter selectedSlice = viewModel.getSelectedPriceSlice();

        if (selectedSlice != null) {
            boolean usePrice = priceSpinner.isLocked();

            priceSpinner.setLabel(usePrice ? R.string.analyze_stk_price : R.string.analyze_offset);

            SpinnerValue spinnerValue = createSpinnerValue(usePrice
                ? selectedSlice.getPrice()
                : selectedSlice.getOffset()
            );
            priceSpinner.setData(spinnerValue);
        }
    }

    /**
     * Parses the edit text in the context of the current field, mode, market price and fractional
     * type, and returns 0 when parsing throws NumberFormatException.
     */
    public final double sanitizedPrice() {
        try {
            return AnalyzeSlicesInputUtils.getSanitizedValue(
                    inputText(),
                    selectedField(),
                    offsetMode(),
                    viewModel.getMarketPrice(),
                    fractionalType());
        } catch (NumberFormatException e) {
            e.toString();
        }
        return 0d;
    }

    /**
     * With an empty field it writes a lone "-", detaching itself during the fill and attaching
     * again afterwards. Otherwise a positive parsed value gets a '-' prefix ("12.5" becomes
     * "-12.5"), and any other result has every '-' removed, so "0" or unparsable text loses its
     * sign too.
     */
    public class SignClickListener implements FunctionalUtils.Informed {

        @Override
        public void inform() {
            String textFromSpinnerView = priceSpinner.getEditView().getText().toString();

            if (TextUtils.isEmpty(textFromSpinnerView)) {
                priceSpinner.setSignClickListener(null);

                priceSpinner.fillEditText("-");

                priceSpinner.setSignClickListener(this);
            } else {
                double sanitized = sanitizedPrice();
                textFromSpinnerView = sanitized > 0 ? '-' + textFromSpinnerView : textFromSpinnerView.replace("-", "");
                priceSpinner.fillEditText(textFromSpinnerView);
            }
        }
    }

    /**
     * Follows the lock state: locked means the PRICE field, unlocked means the OFFSET field.
     */
    public final AnalyzeSliceTitleViewHolder.EventHandler.Field selectedField() {
        return priceSpinner.isLocked()
            ? AnalyzeSliceTitleViewHolder.EventHandler.Field.PRICE
            : AnalyzeSliceTitleViewHolder.EventHandler.Field.OFFSET;
    }

    /**
     * Casts the NamedValue at the spinner's selected index and its value; this depends on
     * SliceOffsetType.values() holding OffsetMode values in spinner order.
     */
    public final PriceSliceAdapter.OffsetMode offsetMode() {
        NamedValue typeSelection =
                (NamedValue) SliceOffsetType.values().get(offsetTypeSpinner.getSelection());

        return (PriceSliceAdapter.OffsetMode) typeSelection.getValue();
    }

    public final String inputText() {
        return priceSpinner.getEditView().getText().toString();
    }

    public final double rawValue() {
        SpinnerValue<Integer> spinnerValue = priceSpinner.getValue();
        return Decimal.toDouble(spinnerValue.rawValue());
    }

    // endregion

    public interface PanelAnimations {

        Animator hideAnimator();

        Animator showAnimator();

    }

    /**
     * Shows and hides by animating the side panel's layout width, frame by frame.
     */
    public class WidthPanelAnimations implements PanelAnimations {

        @Override
        public Animator hideAnimator() {
            // Starts from the current width, so a hide that interrupts a show continues from the
            // partial width.
            ValueAnimator hideAnim = ValueAnimator.ofInt(sidePanel.getWidth(), 0);

            hideAnim.setInterpolator(new FastOutSlowInInterpolator());
            hideAnim.addUpdateListener(this::applyHideWidth);
            // Android calls onAnimationEnd after onAnimationCancel as well, so the flag keeps an
            // interrupted hide from setting the panel to GONE.
            hideAnim.addListener(new AnimatorListenerAdapter() {
                public boolean cancelled = false;

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    cancelled = true;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // The properties content goes invisible as soon as the panel starts shrinking.
                    UiUtils.makeInvisible(propertiesView);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) {
                        return;
                    }

                    sidePanel.setVisibility(View.GONE);
                }
            });

            return hideAnim;
        }

        @Override
        public Animator showAnimator() {
            // Grows from the current width to half of the content container's width.
            ValueAnimator showAnim = ValueAnimator.ofInt(sidePanel.getWidth(), contentContainer.getWidth() / 2);
            showAnim.addUpdateListener(this::applyShowWidth);
            showAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    UiUtils.show(propertiesView);
                }
            });

            // The panel becomes visible while the animator is built, and its content is shown only
            // when the animation ends.
            UiUtils.show(sidePanel);

            return showAnim;
        }

        /**
         * Also requests layout on the parent and content containers so they follow the shrinking
         * panel.
         */
        public final void applyHideWidth(ValueAnimator valueAnimator) {
            int value = (int) valueAnimator.getAnimatedValue();

            parentContainer.requestLayout();
            contentContainer.requestLayout();

            ViewGroup.LayoutParams layoutParams = sidePanel.getLayoutParams();
            layoutParams.width = value;
            sidePanel.setLayoutParams(layoutParams);

            // The list's adapter is told the data changed on each frame so its rows are bound
            // again at the new width.
            slicesList.getAdapter().notifyDataSetChanged();
        }

        public final void applyShowWidth(ValueAnimator valueAnimator) {
            int value = (int) valueAnimator.getAnimatedValue();

            ViewGroup.LayoutParams layoutParams = sidePanel.getLayoutParams();
            layoutParams.width = value;
            sidePanel.setLayoutParams(layoutParams);

            slicesList.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Slides the properties view down and up along the Y axis.
     */
    public class PortraitPanelAnimations implements PanelAnimations {

        @Override
        public Animator hideAnimator() {
            // Moves the view down by its own height, which takes it out of sight.
            Animator results = AnimationFactory.getTranslationYAnimation(
                    propertiesView,
                    propertiesView.getHeight()
            );

            results.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            UiUtils.makeInvisible(propertiesView);
                        }
                    }
            );

            return results;
        }

        @Override
        public Animator showAnimator() {
            // Placed one height down and made visible first, so the animation to 0 slides it up
            // into view.
            propertiesView.setTranslationY(propertiesView.getHeight());
            UiUtils.show(propertiesView);
            return AnimationFactory.getTranslationYAnimation(
                    propertiesView,
                    0f
            );
        }

    }

}
