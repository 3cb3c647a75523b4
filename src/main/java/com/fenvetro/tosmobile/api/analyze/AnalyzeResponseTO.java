/*
 * Carries the result of an analysis: the request it answers, lists of function and price-slice
 * values, instrument data and an interest rate. It has the same freeze, clone, diff, patch and
 * stream support as the request type. A new response points at the shared AnalyzeRequestTO.EMPTY
 * and InstrumentDataTO.EMPTY until changeRequest or changeInstrumentData stores the result of
 * their change() calls. readSelf and writeSelf carry the whole nested request after the response's
 * own fields, and both reject protocol versions below 49.
 */
package com.fenvetro.tosmobile.api.analyze;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AnalyzeResponseTO extends UpdateResponseExtended {

    /**
     * Shared empty response returned by getEmptyInstance; the static block marks it read-only
     * once, when the class is initialised.
     */
    public static final AnalyzeResponseTO EMPTY = new AnalyzeResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as the read-only AnalyzeRequestTO.EMPTY; obtain an editable request through
     * changeRequest rather than editing this field directly.
     */
    public AnalyzeRequestTO request = AnalyzeRequestTO.EMPTY;

    public ListTO<LongFunctionTO> functions = ListTO.emptyList();
    public ListTO<PriceSliceValuesTO> priceSlices = ListTO.emptyList();
    public InstrumentDataTO instrumentData = InstrumentDataTO.EMPTY;

    /**
     * Set through setInterestRate. It is kept as a raw long, streamed with writeCompactLong and
     * narrowed to int in hashCode.
     */
    public long decimalInterestRate;

    @Override
    public AnalyzeRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public AnalyzeRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    @Override
    public AnalyzeResponseTO change() {
        return (AnalyzeResponseTO) super.change();
    }

    @Override
    public AnalyzeResponseTO cloneInternal() {
        AnalyzeResponseTO c = new AnalyzeResponseTO();
        copySelf(c);
        return c;
    }

    public boolean canEqual(Object o) {
        return o instanceof AnalyzeResponseTO;
    }

    /**
     * Same swap pattern as changeRequest, applied to the functions list; changeInstrumentData
     * below does the same for instrumentData.
     */
    public ListTO<LongFunctionTO> changeFunctions() {
        checkReadOnly();
        functions = functions.change();
        return functions;
    }

    public InstrumentDataTO changeInstrumentData() {
        checkReadOnly();
        instrumentData = instrumentData.change();
        return instrumentData;
    }

    /**
     * Assigns all five fields by reference after the superclass state, so the clone shares the
     * request, both lists and the instrument data with the source until one side swaps a field
     * through a change method or setter.
     */
    public void copySelf(AnalyzeResponseTO copy) {
        super.copySelf(copy);
        copy.functions = functions;
        copy.instrumentData = instrumentData;
        copy.decimalInterestRate = decimalInterestRate;
        copy.priceSlices = priceSlices;
        copy.request = request;
    }

    @Override
    public void diffImpl(DiffableObject diffed) {
        super.diffImpl(diffed);

        AnalyzeResponseTO d = (AnalyzeResponseTO) diffed;
        functions = (ListTO<LongFunctionTO>) Util.diff(functions, d.functions);
        instrumentData = (InstrumentDataTO) Util.diff(instrumentData, d.instrumentData);
        decimalInterestRate = Util.diff(decimalInterestRate, d.decimalInterestRate);
        priceSlices = (ListTO<PriceSliceValuesTO>) Util.diff(priceSlices, d.priceSlices);
        request = (AnalyzeRequestTO) Util.diff(request, d.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AnalyzeResponseTO)) {
            return false;
        }
        AnalyzeResponseTO other = (AnalyzeResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (functions == null ? other.functions != null : !functions.equals(other.functions)) {
            return false;
        }
        if (instrumentData == null ? other.instrumentData != null : !instrumentData.equals(other.instrumentData)) {
            return false;
        }
        if (decimalInterestRate != other.decimalInterestRate) {
            return false;
        }
        if (priceSlices == null ? other.priceSlices != null : !priceSlices.equals(other.priceSlices)) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        return true;
    }

    public long getDecimalInterestRate() {
        return decimalInterestRate;
    }

    public ListTO<LongFunctionTO> getFunctions() {
        return functions;
    }

    public InstrumentDataTO getInstrumentData() {
        return instrumentData;
    }

    public ListTO<PriceSliceValuesTO> getPriceSlices() {
        return priceSlices;
    }

    @Override
    public AnalyzeResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        // decimalInterestRate is narrowed to its low 32 bits, so rates of 1 and 4294967297 (2^32 +
        // 1) add the same amount to the hash.
        int result = super.hashCode();
        result = result * 31 + (functions == null ? 0 : functions.hashCode());
        result = result * 31 + (instrumentData == null ? 0 : instrumentData.hashCode());
        result = result * 31 + (int) decimalInterestRate;
        result = result * 31 + (priceSlices == null ? 0 : priceSlices.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        AnalyzeResponseTO p = (AnalyzeResponseTO) object;
        functions = (ListTO<LongFunctionTO>) Util.patch(functions, p.functions);
        instrumentData = (InstrumentDataTO) Util.patch(instrumentData, p.instrumentData);
        decimalInterestRate = Util.patch(decimalInterestRate, p.decimalInterestRate);
        priceSlices = (ListTO<PriceSliceValuesTO>) Util.patch(priceSlices, p.priceSlices);
        request = (AnalyzeRequestTO) Util.patch(request, p.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        functions = (ListTO<LongFunctionTO>) in.readCustomSerializable();
        // instrument data is only transferred since protocol version 51
        if (protocolVersion >= 51) {
            instrumentData = (InstrumentDataTO) in.readCustomSerializable();
        }
        decimalInterestRate = in.readCompactLong();
        priceSlices = (ListTO<PriceSliceValuesTO>) in.readCustomSerializable();
        request = (AnalyzeRequestTO) in.readCustomSerializable();
    }

    public void setFunctions(ListTO<LongFunctionTO> functions) {
        checkReadOnly();
        checkIfNull(functions);
        this.functions = functions;
    }

    public void setInstrumentData(InstrumentDataTO instrumentData) {
        checkReadOnly();
        checkIfNull(instrumentData);
        this.instrumentData = instrumentData;
    }

    public void setInterestRate(long decimalInterestRate) {
        checkReadOnly();
        this.decimalInterestRate = decimalInterestRate;
    }

    public void setPriceSlices(ListTO<PriceSliceValuesTO> priceSlices) {
        checkReadOnly();
        checkIfNull(priceSlices);
        this.priceSlices = priceSlices;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(functions);
            ReadOnlyUtil.setReadOnly(instrumentData);
            ReadOnlyUtil.setReadOnly(priceSlices);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(AnalyzeRequestTO request) {
        checkIfNull(request);
        checkReadOnly();
        this.request = request;
    }

    @Override
    public String toString() {
        return "AnalyzeResponseTO(super=" + super.toString() + ", request=" + request + ", functions=" + functions
                + ", priceSlices=" + priceSlices + ", interestRate=" + decimalInterestRate
                + ", instrumentData=" + instrumentData + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(functions);
        // instrument data is only transferred since protocol version 51
        if (protocolVersion >= 51) {
            out.writeCustomSerializable(instrumentData);
        }
        out.writeCompactLong(decimalInterestRate);
        out.writeCustomSerializable(priceSlices);
        out.writeCustomSerializable(request);
    }
}
