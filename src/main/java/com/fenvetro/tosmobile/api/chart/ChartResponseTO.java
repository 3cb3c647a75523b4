/*
 * Holds one chart reply: a request, an error text, an instrument, parallel integer series for time
 * and OHLC prices plus volume, study outputs, extended-hours pairs, comparison charts and events.
 * Every field starts at a shared empty constant rather than null, and setters reject null, so
 * readers can call methods on any field without checks. Mutation goes through change-style methods
 * that reassign a field before returning it, guarded by checkReadOnly. Copying, diffing, patching,
 * read-only marking, equality and the versioned binary format each handle the same fourteen fields
 * and must be kept in step when a field is added.
 */
package com.fenvetro.tosmobile.api.chart;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.LongPairTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChartResponseTO extends UpdateResponseExtended implements ChartCandleSource {
    /**
     * Shared empty instance returned by getEmptyInstance; the static block below makes it
     * read-only before any caller can reach it.
     */
    public static final ChartResponseTO EMPTY = new ChartResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public ChartRequestTO request = ChartRequestTO.EMPTY;
    public String error = "";
    public InstrumentTO instrument = InstrumentTO.EMPTY;
    public IntListTO time = IntListTO.EMPTY;
    public IntListTO open = IntListTO.EMPTY;
    public IntListTO high = IntListTO.EMPTY;
    public IntListTO low = IntListTO.EMPTY;
    public IntListTO close = IntListTO.EMPTY;
    public IntListTO volume = IntListTO.EMPTY;
    /**
     * Copied, diffed, compared and serialized (from protocol 19 onward is multiStudiesValues, from
     * 39 onward is this one), but the study accessors and addStudyValues below work on
     * multiStudiesValues, not on this list.
     */
    public ListTO<IntListTO> studyValues = ListTO.emptyList();
    /**
     * One inner list per study, each holding that study's integer series; getStudyValuesAtStudy
     * indexes the outer list.
     */
    public ListTO<ListTO<IntListTO>> multiStudiesValues = ListTO.emptyList();
    public ListTO<LongPairTO> extendedHours = ListTO.emptyList();
    public ListTO<ChartDataTO> comparisonCharts = ListTO.emptyList();
    public ListTO events = ListTO.EMPTY;

    @Override
    public ChartRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public ChartResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ChartResponseTO change() {
        return (ChartResponseTO) super.change();
    }

    @Override
    public ChartResponseTO cloneInternal() {
        ChartResponseTO chartResponseTO = new ChartResponseTO();
        copySelf(chartResponseTO);
        return chartResponseTO;
    }

    public boolean canEqual(Object o) {
        return o instanceof ChartResponseTO;
    }

    @Override
    public String getError() {
        return error;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    @Override
    public IntListTO getTimestamps() {
        return time;
    }

    @Override
    public IntListTO getOpenPrices() {
        return open;
    }

    @Override
    public IntListTO getHighPrices() {
        return high;
    }

    @Override
    public IntListTO getLowPrices() {
        return low;
    }

    @Override
    public IntListTO getClosePrices() {
        return close;
    }

    @Override
    public IntListTO getVolumes() {
        return volume;
    }

    public ListTO<ListTO<IntListTO>> getStudiesValues() {
        return multiStudiesValues;
    }

    public ListTO<IntListTO> getStudyValuesAtStudy(int study) {
        // Indexes the outer study list directly, so an index outside 0..size-1 is handled by
        // ListTO.get, not here.
        return multiStudiesValues.get(study);
    }

    public ListTO<LongPairTO> getExtendedHours() {
        return extendedHours;
    }

    public ListTO<ChartDataTO> getComparisonCharts() {
        return comparisonCharts;
    }

    public ListTO getEvents() {
        return events;
    }

    public ChartDataTO getComparisonChart(int index) {
        return comparisonCharts.get(index);
    }

    @Override
    public boolean hasError() {
        // An empty string means success; setError rejects null, so the text is the only signal and
        // never needs a null check.
        return !error.isEmpty();
    }

    public boolean isEmpty() {
        // Emptiness is judged by the instrument alone; a reply with price series but an empty
        // instrument still counts as empty.
        return instrument.isEmpty();
    }

    @Override
    public ChartRequestTO changeRequest() {
        checkReadOnly();
        // Reassigning the field before returning means the object the caller edits is the one this
        // response holds afterward, whatever change() hands back; returning request.change()
        // without storing it would let edits go to an object this response no longer points at.
        request = request.change();
        return request;
    }

    public InstrumentTO changeInstrument() {
        checkReadOnly();
        instrument = instrument.change();
        return instrument;
    }

    @Override
    public IntListTO changeTimestamps() {
        checkReadOnly();
        time = time.change();
        return time;
    }

    @Override
    public IntListTO changeOpenPrices() {
        checkReadOnly();
        open = open.change();
        return open;
    }

    @Override
    public IntListTO changeHighPrices() {
        checkReadOnly();
        high = high.change();
        return high;
    }

    @Override
    public IntListTO changeLowPrices() {
        checkReadOnly();
        low = low.change();
        return low;
    }

    @Override
    public IntListTO changeClosePrices() {
        checkReadOnly();
        close = close.change();
        return close;
    }

    @Override
    public IntListTO changeVolumes() {
        checkReadOnly();
        volume = volume.change();
        return volume;
    }

    public ListTO<ListTO<IntListTO>> changeStudiesValues() {
        checkReadOnly();
        multiStudiesValues = multiStudiesValues.change();
        return multiStudiesValues;
    }

    /**
     * The outer list is made changeable first so that changeAt operates on the list stored in the
     * field; the inner list at index is then returned for editing.
     */
    public ListTO<IntListTO> changeStudyValuesAtStudy(int index) {
        checkReadOnly();
        multiStudiesValues = multiStudiesValues.change();
        return multiStudiesValues.changeAt(index);
    }

    public ListTO<ChartDataTO> changeComparisonCharts() {
        checkReadOnly();
        comparisonCharts = comparisonCharts.change();
        return comparisonCharts;
    }

    public ListTO changeEvents() {
        checkReadOnly();
        events = events.change();
        return events;
    }

    /**
     * Goes through changeComparisonCharts, so the read-only check and field reassignment happen
     * before the element at index is opened for change.
     */
    public ChartDataTO changeComparisonChart(int index) {
        return changeComparisonCharts().changeAt(index);
    }

    /**
     * Empties the six main series through their change methods, so a read-only response fails on
     * the first call; studies, comparison charts, extended hours and events are left as they are.
     */
    public void clearMainChart() {
        changeOpenPrices().clear();
        changeClosePrices().clear();
        changeHighPrices().clear();
        changeLowPrices().clear();
        changeVolumes().clear();
        changeTimestamps().clear();
    }

    public void setRequest(ChartRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public void setError(String error) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
    }

    public void setInstrument(InstrumentTO instrument) {
        checkReadOnly();
        checkIfNull(instrument);
        this.instrument = instrument;
    }

    @Override
    public void setTimestamps(IntListTO time) {
        checkReadOnly();
        checkIfNull(time);
        this.time = time;
    }

    @Override
    public void setOpenPrices(IntListTO open) {
        checkReadOnly();
        checkIfNull(open);
        this.open = open;
    }

    @Override
    public void setHighPrices(IntListTO high) {
        checkReadOnly();
        checkIfNull(high);
        this.high = high;
    }

    @Override
    public void setLowPrices(IntListTO low) {
        checkReadOnly();
        checkIfNull(low);
        this.low = low;
    }

    @Override
    public void setClosePrices(IntListTO close) {
        checkReadOnly();
        checkIfNull(close);
        this.close = close;
    }

    @Override
    public void setVolumes(IntListTO volume) {
        checkReadOnly();
        checkIfNull(volume);
        this.volume = volume;
    }

    /**
     * Appends to multiStudiesValues, not to studyValues; the outer list is made changeable first
     * so the append lands on the stored list.
     */
    public void addStudyValues(ListTO<IntListTO> studyValues) {
        checkReadOnly();
        checkIfNull(studyValues);
        this.multiStudiesValues = this.multiStudiesValues.change();
        this.multiStudiesValues.add(studyValues);
    }

    /**
     * Passes comparisonChart straight to the list add without the null check the other setters
     * apply.
     */
    public void addComparisonChart(ChartDataTO comparisonChart) {
        changeComparisonCharts().add(comparisonChart);
    }

    public void setExtendedHours(ListTO<LongPairTO> extendedHours) {
        checkReadOnly();
        checkIfNull(extendedHours);
        this.extendedHours = extendedHours;
    }

    public void setEvents(ListTO events) {
        checkReadOnly();
        checkIfNull(events);
        this.events = events;
    }

    /**
     * Length is taken from the open series alone; the other series are expected to be parallel to
     * it but nothing here checks that.
     */
    public int getDataLength() {
        return open.size();
    }

    public int getComparisonChartsCount() {
        return comparisonCharts.size();
    }

    /**
     * Plain field assignment, so target ends up pointing at the same list and request objects as
     * this one rather than at copies; cloneInternal relies on this after creating a fresh
     * instance.
     */
    public void copySelf(ChartResponseTO target) {
        super.copySelf(target);
        target.time = time;
        target.open = open;
        target.high = high;
        target.low = low;
        target.close = close;
        target.volume = volume;
        target.studyValues = studyValues;
        target.multiStudiesValues = multiStudiesValues;
        target.comparisonCharts = comparisonCharts;
        target.request = request;
        target.instrument = instrument;
        target.events = events;
        target.error = error;
        target.extendedHours = extendedHours;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        // Superclass state is diffed first, then each field is replaced by Util.diff of its
        // current value against that's; patchImpl below walks the same fields so a diff produced
        // here can be applied there.
        super.diffImpl(o);
        ChartResponseTO that = (ChartResponseTO) o;
        time = (IntListTO) Util.diff(time, that.time);
        open = (IntListTO) Util.diff(open, that.open);
        high = (IntListTO) Util.diff(high, that.high);
        low = (IntListTO) Util.diff(low, that.low);
        close = (IntListTO) Util.diff(close, that.close);
        volume = (IntListTO) Util.diff(volume, that.volume);
        studyValues = (ListTO) Util.diff(studyValues, that.studyValues);
        multiStudiesValues = (ListTO) Util.diff(multiStudiesValues, that.multiStudiesValues);
        comparisonCharts = (ListTO) Util.diff(comparisonCharts, that.comparisonCharts);
        request = (ChartRequestTO) Util.diff(request, that.request);
        instrument = (InstrumentTO) Util.diff(instrument, that.instrument);
        events = (ListTO) Util.diff(events, that.events);
        error = (String) Util.diff(error, that.error);
        extendedHours = (ListTO) Util.diff(extendedHours, that.extendedHours);
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        ChartResponseTO that = (ChartResponseTO) o;
        time = (IntListTO) Util.patch(time, that.time);
        open = (IntListTO) Util.patch(open, that.open);
        high = (IntListTO) Util.patch(high, that.high);
        low = (IntListTO) Util.patch(low, that.low);
        close = (IntListTO) Util.patch(close, that.close);
        volume = (IntListTO) Util.patch(volume, that.volume);
        studyValues = (ListTO) Util.patch(studyValues, that.studyValues);
        multiStudiesValues = (ListTO) Util.patch(multiStudiesValues, that.multiStudiesValues);
        comparisonCharts = (ListTO) Util.patch(comparisonCharts, that.comparisonCharts);
        request = (ChartRequestTO) Util.patch(request, that.request);
        instrument = (InstrumentTO) Util.patch(instrument, that.instrument);
        events = (ListTO) Util.patch(events, that.events);
        error = (String) Util.patch(error, that.error);
        extendedHours = (ListTO) Util.patch(extendedHours, that.extendedHours);
    }

    @Override
    public boolean setReadOnly() {
        // If the superclass reports the object was not newly marked, the nested fields are not
        // visited again and false is returned.
        if (!super.setReadOnly()) {
            return false;
        }
        // Each nested value is marked as well, so editing a list of a read-only response must go
        // through change() rather than mutating the shared list in place.
        ReadOnlyUtil.setReadOnly(time);
        ReadOnlyUtil.setReadOnly(open);
        ReadOnlyUtil.setReadOnly(high);
        ReadOnlyUtil.setReadOnly(low);
        ReadOnlyUtil.setReadOnly(close);
        ReadOnlyUtil.setReadOnly(volume);
        ReadOnlyUtil.setReadOnly(studyValues);
        ReadOnlyUtil.setReadOnly(multiStudiesValues);
        ReadOnlyUtil.setReadOnly(comparisonCharts);
        ReadOnlyUtil.setReadOnly(request);
        ReadOnlyUtil.setReadOnly(instrument);
        ReadOnlyUtil.setReadOnly(events);
        ReadOnlyUtil.setReadOnly(extendedHours);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChartResponseTO)) {
            return false;
        }
        ChartResponseTO that = (ChartResponseTO) o;
        // Asking that.canEqual(this) keeps equality symmetric when a subclass narrows canEqual,
        // since a plain instanceof test would pass in one direction only.
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Each field comparison is null-safe even though setters forbid null, because read or
        // patched values are assigned without checkIfNull.
        if (close == null ? that.close != null : !close.equals(that.close)) {
            return false;
        }
        if (comparisonCharts == null ? that.comparisonCharts != null : !comparisonCharts.equals(that.comparisonCharts)) {
            return false;
        }
        if (error == null ? that.error != null : !error.equals(that.error)) {
            return false;
        }
        if (events == null ? that.events != null : !events.equals(that.events)) {
            return false;
        }
        if (extendedHours == null ? that.extendedHours != null : !extendedHours.equals(that.extendedHours)) {
            return false;
        }
        if (high == null ? that.high != null : !high.equals(that.high)) {
            return false;
        }
        if (instrument == null ? that.instrument != null : !instrument.equals(that.instrument)) {
            return false;
        }
        if (low == null ? that.low != null : !low.equals(that.low)) {
            return false;
        }
        if (multiStudiesValues == null ? that.multiStudiesValues != null
                : !multiStudiesValues.equals(that.multiStudiesValues)) {
            return false;
        }
        if (open == null ? that.open != null : !open.equals(that.open)) {
            return false;
        }
        if (request == null ? that.request != null : !request.equals(that.request)) {
            return false;
        }
        if (studyValues == null ? that.studyValues != null : !studyValues.equals(that.studyValues)) {
            return false;
        }
        if (time == null ? that.time != null : !time.equals(that.time)) {
            return false;
        }
        if (volume == null ? that.volume != null : !volume.equals(that.volume)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields are folded in alphabetical order with multiplier 31; for example super hash 7 and
        // close hash 2 give 7*31+2 = 219 before comparisonCharts is folded in.
        result = result * 31 + (close == null ? 0 : close.hashCode());
        result = result * 31 + (comparisonCharts == null ? 0 : comparisonCharts.hashCode());
        result = result * 31 + (error == null ? 0 : error.hashCode());
        result = result * 31 + (events == null ? 0 : events.hashCode());
        result = result * 31 + (extendedHours == null ? 0 : extendedHours.hashCode());
        result = result * 31 + (high == null ? 0 : high.hashCode());
        result = result * 31 + (instrument == null ? 0 : instrument.hashCode());
        result = result * 31 + (low == null ? 0 : low.hashCode());
        result = result * 31 + (multiStudiesValues == null ? 0 : multiStudiesValues.hashCode());
        result = result * 31 + (open == null ? 0 : open.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (studyValues == null ? 0 : studyValues.hashCode());
        result = result * 31 + (time == null ? 0 : time.hashCode());
        result = result * 31 + (volume == null ? 0 : volume.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The time series is printed under the label timestamp.
        return "ChartResponseTO(super=" + super.toString() + ", request=" + request + ", error=" + error
                + ", instrument=" + instrument + ", timestamp=" + time + ", open=" + open + ", high=" + high
                + ", low=" + low + ", close=" + close + ", volume=" + volume + ", studyValues=" + studyValues
                + ", multiStudiesValues=" + multiStudiesValues + ", extendedHours=" + extendedHours
                + ", comparisonCharts=" + comparisonCharts + ", events=" + events + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol version of the stream decides which fields are present; below 2 nothing can be
        // read and an InvalidObjectException is thrown.
        int version = in.getProtocolVersion();
        if (version < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Fields are read in alphabetical order, which writeSelf mirrors exactly; changing one
        // side without the other misaligns every following field.
        close = (IntListTO) in.readCustomSerializable();
        // Gated fields absent from older streams keep their empty defaults; at version 30, for
        // instance, extendedHours and multiStudiesValues are read but comparisonCharts (31),
        // studyValues (39) and events (46) are not.
        if (version >= 31) {
            comparisonCharts = (ListTO) in.readCustomSerializable();
        }
        error = in.readString();
        if (version >= 46) {
            events = (ListTO) in.readCustomSerializable();
        }
        if (version >= 30) {
            extendedHours = (ListTO) in.readCustomSerializable();
        }
        high = (IntListTO) in.readCustomSerializable();
        instrument = (InstrumentTO) in.readCustomSerializable();
        low = (IntListTO) in.readCustomSerializable();
        if (version >= 19) {
            multiStudiesValues = (ListTO) in.readCustomSerializable();
        }
        open = (IntListTO) in.readCustomSerializable();
        request = (ChartRequestTO) in.readCustomSerializable();
        if (version >= 39) {
            studyValues = (ListTO) in.readCustomSerializable();
        }
        time = (IntListTO) in.readCustomSerializable();
        volume = (IntListTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes the same fields in the same order and under the same version thresholds as
        // readSelf, so a stream written at version N is read back by readSelf at version N.
        int version = out.getProtocolVersion();
        if (version < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(close);
        if (version >= 31) {
            out.writeCustomSerializable(comparisonCharts);
        }
        out.writeString(error);
        if (version >= 46) {
            out.writeCustomSerializable(events);
        }
        if (version >= 30) {
            out.writeCustomSerializable(extendedHours);
        }
        out.writeCustomSerializable(high);
        out.writeCustomSerializable(instrument);
        out.writeCustomSerializable(low);
        if (version >= 19) {
            out.writeCustomSerializable(multiStudiesValues);
        }
        out.writeCustomSerializable(open);
        out.writeCustomSerializable(request);
        if (version >= 39) {
            out.writeCustomSerializable(studyValues);
        }
        out.writeCustomSerializable(time);
        out.writeCustomSerializable(volume);
    }
}
