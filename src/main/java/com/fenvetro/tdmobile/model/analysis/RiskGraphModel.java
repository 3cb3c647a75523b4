package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.api.analyze.AnalyzeRequestTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeResponseTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.AnalyzeLO;

import javax.annotation.Nonnull;

/**
 * Model which provides data for risk graph screen.
 */
public class RiskGraphModel extends ObservableModel<RiskGraphModelListener>
    implements LiveObjectListener, PriceSlicesModelListener {

    public final AnalyzeLO liveObject;
    public final PriceSlicesModel slicesModel;

    public AnalyzeResponseTO response;
    public RiskGraphModelInput input;
    public RiskGraphModelInput defaultInput;
    public boolean upToDate;
    public boolean active;

    public RiskGraphModel() {
        // All models built by the no-argument constructors share one live object fetched under the
        // same name.
        this(AnalyzeLO.getInstance("risk_graph_model"));
    }

    public RiskGraphModel(AnalyzeLO liveObject) {
        this(liveObject, new PriceSlicesModel());
    }

    /**
     * Initializes model with the given PriceSlicesModel instance.
     *
     * @param slicesModel price slices model to use
     */
    public RiskGraphModel(PriceSlicesModel slicesModel) {
        this(AnalyzeLO.getInstance("risk_graph_model"), slicesModel);
    }

    /**
     * Initializes model with the given AnalyzeLO, and PriceSlicesModel instances.
     *
     * @param lo  analyze LiveObject to use
     * @param slicesModel price slices model to use
     */
    public RiskGraphModel(AnalyzeLO lo, PriceSlicesModel slicesModel) {
        // The slices listener is registered before the first up-to-date check. The check does not
        // fire, because no listener can be attached yet.
        liveObject = lo;
        this.slicesModel = slicesModel;
        slicesModel.addListener(this);
        // Starts as false, since the model is inactive and has no response.
        updateUpToDate(false);
    }

    /**
     * Copies every input field into the request, except the price slices. sendRequest adds those
     * separately from the slices model.
     */
    public static void fillRequest(RiskGraphModelInput input, AnalyzeRequestTO request) {
        request.setPositionSymbols(input.getPositionSymbols());
        request.setSymbol(input.getSymbol());
        request.setPortfolio(input.isPortfolio());
        request.setIncludeCommission(input.isIncludeCommission());
        request.setAccountCode(input.getAccountCode());
        request.setInterestRate(input.getInterestRate());
        request.setMetricFunction(input.getMetricFunction());
        request.setProbabilityMode(input.getProbabilityMode());
        request.setProbabilityDay(input.getProbabilityDay());
        request.setCalculationDay(input.getCalculationDay());
        request.setOptionsPricing(input.getOptionsPricing());
        request.setProbabilityRange(input.getProbabilityRange());
        request.setLineMode(input.getLineMode());
        request.setPlotCount(input.getPlotCount());
        request.setPlotStep(input.getPlotStep());
        request.setPriceOffsetDecimal(input.getPriceOffsetDecimal());
        request.setPriceRangeDecimal(input.getPriceRangeDecimal());
        request.setRiskGraphPointCount(input.getRiskGraphPointCount());
    }

    private void fireChanged() {
        fireEvent(new RiskGraphModelEvent(RiskGraphModelEvent.MODEL_CHANGED, this));
    }

    /**
     * Returns null both when no response has arrived and when the response carries no error.
     */
    public String getError() {
        UpdateResponseExtended response = this.response;
        return response != null ? response.getError() : null;
    }

    /**
     * @return ListTO of Function Objects to be displayed on the graph.
     *         Contains null if model has never been {@link #setActive(boolean) active}
     */
    public ListTO getFunctions() {
        AnalyzeResponseTO response = this.response;
        return response != null ? response.getFunctions() : null;
    }

    /**
     * Method that provide {@link RiskGraphModelInput input} values that are used for requests.
     *
     * These values are changed only on explicit setInput
     */
    public RiskGraphModelInput getInput() {
        return input;
    }

    /**
     * @return current selected instrument.
     *         Null if model has never been activated before.
     */
    public InstrumentTO getInstrument() {
        AnalyzeResponseTO response = this.response;
        // Assumes every response carries instrument data. Only the response itself is checked for
        // null.
        return response != null ? response.getInstrumentData().getInstrument() : null;
    }

    public AnalyzeLO getLiveObject() {
        return liveObject;
    }

    /**
     * Returns 0.0 before the first response, so callers cannot tell "no data" from a zero mark.
     */
    public double getMarketPrice() {
        AnalyzeResponseTO response = this.response;

        return response != null ? LongDecimalWide.toDouble(response.getInstrumentData().getValues()
            .getLongDecimal(TOSDecimalFieldEnum.MARK)) : 0.0;
    }

    /**
     * @return slice model with slices of this model
     */
    @Nonnull
    public PriceSlicesModel getSlicesModel() {
        return slicesModel;
    }

    public final void fireUpToDateChanged() {
        fireEvent(new RiskGraphModelEvent(RiskGraphModelEvent.MODEL_UP_TO_DATE_CHANGED, this));
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Returns <tt>true</tt> when the model and its live object are active and a response has been received.
     */
    public boolean isUpToDate() {
        return upToDate;
    }

    /**
     * Sets the active state of this model. Active model will listen on analyze responses and subscribe itself
     * on live object. Inactive model will unsubscribe from LO and will keep current response (if any).
     *
     * @param active the active state of this model.
     */
    public void setActive(boolean active) {
        // Repeated calls with the same state do nothing, so the live object listener is never
        // added or removed twice.
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (active) {
            liveObject.addLiveObjectListener(this);
            sendRequest();
        } else {
            // The current response is kept after deactivation, so getters still return the last
            // data.
            liveObject.removeLiveObjectListener(this);
            liveObject.unsubscribe();
        }
        // Fires because active is part of the up-to-date condition.
        updateUpToDate(true);
    }

    /**
     * @param input input for analyze request.
     * @throws IllegalArgumentException if input is {@code null}.
     */
    public void setInput(RiskGraphModelInput input) {
        if (input == null) {
            throw new IllegalArgumentException("Input cannot be null!");
        }
        this.input = input;
        // The listener is detached while the symbol changes. Otherwise a slices change event would
        // trigger requestUpdate, and that would send a request before the old response is cleared.
        slicesModel.removeListener(this);
        slicesModel.setSymbol(input.getSymbol());
        slicesModel.addListener(this);
        // The response is cleared first, so nothing from the previous symbol is shown while the
        // new request is pending.
        clearResponse();
        // Activates the model if it is inactive, so setting an input always leads to a request.
        requestUpdate();
    }

    /**
     * Is invoked when a slices list is changed. Does nothing.
     *
     * @param sender slices model
     */
    @Override
    public void onPriceSlicesListChanged(PriceSlicesModel sender) {
    }

    /**
     * Is invoked when a slices model is changed and sends new request to the server.
     *
     * @param sender slices model
     */
    @Override
    public void onPriceSlicesModelChanged(PriceSlicesModel sender) {
        requestUpdate();
    }

    /**
     * Invoked when live object has been switched to inactive state.
     *
     * @see LiveObjectListener#becomeInactive(LiveObject)
     */
    @Override
    public void becomeInactive(LiveObject liveObject1) {
        // The response is dropped when the live object deactivates, so up-to-date becomes false.
        clearResponse();
        updateUpToDate(true);
    }

    /**
     * Invoked when live object has become not up-to-date.
     *
     * @see LiveObjectListener#becomeNotUpToDate(LiveObject)
     */
    @Override
    public void becomeNotUpToDate(LiveObject liveObject1) {
        updateUpToDate(true);
    }

    /**
     * Invoked when live object has become up-to-date.
     *
     * @see LiveObjectListener#becomeUpToDate(LiveObject)
     */
    @Override
    public void becomeUpToDate(LiveObject liveObject1) {
        updateUpToDate(true);
    }

    /**
     * Invoked when analyze respond is received.
     *
     * @see LiveObjectListener#dataChanged(LiveObject)
     */
    @Override
    public void dataChanged(LiveObject source) {
        // Called directly from sendRequest as well as by the live object. It assumes getCurrent is
        // non-null at both points.
        response = liveObject.getCurrent();
        // Passes fire=false so that the up-to-date event comes after the change event, once slices
        // are applied.
        boolean upToDateChanged = updateUpToDate(false);
        // Detached while server slices are applied, so the update does not echo back as a new
        // request through onPriceSlicesModelChanged.
        slicesModel.removeListener(this);
        slicesModel.applyUpdate(response.getPriceSlices());
        slicesModel.addListener(this);
        fireChanged();
        if (upToDateChanged) {
            fireUpToDateChanged();
        }
    }

    public final void clearResponse() {
        response = null;
        // This update is made while the slices listener is still attached, unlike in dataChanged.
        slicesModel.applyUpdate(null);
    }

    /**
     * @return Get RiskGraphModelInput as it is initialized by default server-side
     * Can be used to fill initial default values for concrete screen
     */
    public RiskGraphModelInput getDefaultInput() {
        // Computed once and cached. Later changes to server defaults are not picked up.
        AnalyzeLO liveObject = this.liveObject;
        if (defaultInput == null) {
            AnalyzeRequestTO defaultRequest = liveObject.setDefaults(liveObject.createRequest());
            defaultInput = new RiskGraphModelInputBuilder()
                .setPositionSymbols(defaultRequest.getPositionSymbols())
                .setSymbol(defaultRequest.getSymbol())
                .setPortfolio(defaultRequest.isPortfolio())
                .setIncludeCommission(defaultRequest.isIncludeCommission())
                .setAccountCode(defaultRequest.getAccountCode())
                .setInterestRate(defaultRequest.getInterestRateDecimal())
                .setMetricFunction(defaultRequest.getMetricFunction())
                .setProbabilityMode(defaultRequest.getProbabilityMode())
                .setProbabilityDay(defaultRequest.getProbabilityDay())
                .setCalculationDay(defaultRequest.getCalculationDay())
                .setOptionsPricing(defaultRequest.getOptionsPricing())
                .setProbabilityRange(defaultRequest.getProbabilityRange())
                .setLineMode(defaultRequest.getLineMode())
                .setPlotCount(defaultRequest.getPlotCount())
                .setPlotStep(defaultRequest.getPlotStep())
                .setPriceOffsetDecimal(defaultRequest.getPriceOffsetDecimal())
                .setPriceRangeDecimal(defaultRequest.getPriceRangeDecimal())
                .setRiskGraphPointCount(defaultRequest.getRiskGraphPointCount())
                .build();
        }

        return defaultInput;
    }

    /**
     * Callers need not know whether the model is active. This method either sends directly or
     * activates the model, which then sends.
     */
    public final void requestUpdate() {
        if (isActive()) {
            sendRequest();
        } else {
            // Use setActive() instead of sendRequest() to subscribe the LO (to receive responses)
            setActive(true);
        }
    }

    private void sendRequest() {
        // Does nothing until setInput has been called or while the model is inactive.
        if (input != null && active) {
            AnalyzeLO liveObject = this.liveObject;
            AnalyzeRequestTO request = liveObject.createRequest();
            fillRequest(input, request);
            // Slice parameters are cloned, so later edits to the slices model do not change a
            // request that was already sent.
            request.setPriceSlices(slicesModel.cloneParams());
            liveObject.analyze(request);
            // the response may already be available right after the request
            if (liveObject.isUpToDate()) {
                dataChanged(liveObject);
            }
        }
    }

    /**
     * Method that answer is current model responses are synchronized with last sent request and all values are valid
     * false value means that current state is 'during redraw' state
     */
    public boolean valuesAreUpToDate() {
        // Unlike isUpToDate, this ignores active and response. It only reports whether the live
        // object matches the last request.
        return liveObject.isUpToDate();
    }

    /**
     * Returns whether the flag changed, so a caller passing fire=false can fire the event itself
     * later.
     */
    public final boolean updateUpToDate(boolean fire) {
        boolean newValue = active && liveObject.isActive() && response != null;
        if (upToDate != newValue) {
            upToDate = newValue;
            if (fire) {
                fireUpToDateChanged();
            }
            return true;
        }
        return false;
    }
}
