package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

/**
 * TO class for ChartResponse
 */
public class ChartResponseTO extends UpdateResponseExtended implements CustomSerializable {

	/**
	 * Scale codes for study values; getStudyScale always returns 0, the same value as
	 * SCALE_UNDEFINED.
	 */
	public static final int SCALE_UNDEFINED = 0;
	public static final int SCALE_PRICE = 1;
	public static final int SCALE_VOLUME = 2;
	public static final int SCALE_ZERO_BASED = 3;
	public static final int SCALE_PERCENT = 4;
	public static final int SCALE_ARBITRARY = 5;


	/**
	 * The EMPTY constant.
	 *
	 */
	public static final ChartResponseTO EMPTY;

	static {
		// EMPTY is the shared empty prototype returned by getEmptyInstance, so it is frozen at
		// once and any setter called on it throws from checkReadOnly.
		EMPTY = new ChartResponseTO();
		EMPTY.setReadOnly();
	}

	/**
	 * The default constructor.
	 */
	public ChartResponseTO() {
		// Every field starts as a shared EMPTY instance instead of null, so getters, equals and
		// the diff and patch code can dereference fields without null checks.
		request = ChartRequestTO.EMPTY;
		error = "";
		instrument = InstrumentTO.EMPTY;
		timestamp = IntListTO.EMPTY;
		open = IntListTO.EMPTY;
		high = IntListTO.EMPTY;
		low = IntListTO.EMPTY;
		close = IntListTO.EMPTY;
		volume = IntListTO.EMPTY;
		study_values = ListTO.EMPTY;
		multiStudiesValues = ListTO.EMPTY;
	}

	/**
	 * Determines whether this object is empty.
	 * @return <code>true</code> if this object is empty.
	 */
	public boolean isEmpty() {
		// Emptiness depends only on the instrument; a response carrying an error or price lists
		// but an empty instrument still counts as empty.
		return instrument.isEmpty();
	}

	private static final long serialVersionUID = 2583339850090853196L;

	/**
	 * Get the request this response answers.
	 */
	public ChangeRequest getChangeRequest() {
		return request;
	}
	/**
	 * Get request field.
	 */
	public ChartRequestTO getRequest() {
		return request;
	}

	/**
	 * Change request field.
	 */
	public ChangeRequest changeRequest() {
		checkReadOnly();
		// change() is used so that editing the returned request does not touch a shared or
		// read-only instance, and the field is rebound to the result before it is returned.
		return request = (ChartRequestTO) request.change();
	}

	/**
	 * Set request field.
	 */
	public void setRequest(ChartRequestTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		request = value;
	}
	 
	/**
	 * Check for error field.
	 * @return whether the error field is set.
	 */
	public boolean hasError() {
		// The error field is never null because the constructor sets it to "" and setError rejects
		// null, so an empty string means no error.
		return error.length() != 0;
	}

	/**
	 * Get error field.
	 */
	public String getError() {
		return error;
	}

	/**
	 * Set error field.
	 */
	public void setError(String value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		error = value;
	}

	
	/**
	 * Get instrument field.
	 */
	public InstrumentTO getInstrument() {
		return instrument;
	}

	/**
	 * Change instrument field.
	 */
	public InstrumentTO changeInstrument() {
		checkReadOnly();
		return instrument = (InstrumentTO) instrument.change();
	}

	/**
	 * Set instrument field.
	 */
	public void setInstrument(InstrumentTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		instrument = value;
	}

	
	/**
	 * Get data length (number of open prices).
	 */
	public int getDataLength() {
		// Only the open list is measured; the other series are assumed to hold the same number of
		// intervals, and this is not checked here.
		return (open.size());
	}

	/**
	 * Get open prices for each interval.
	 */
	public IntListTO getOpenPrices() {
		return open;
	}

	/**
	 * Set open prices for each interval.
	 */
	public void setOpenPrices(IntListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		open = value;
	}

	/**
	 * Change open prices for each interval.
	 */
	public IntListTO changeOpenPrices() {
		checkReadOnly();
		return open = (IntListTO) open.change();
	}

	/**
	 * Get high prices for each interval.
	 */
	public IntListTO getHighPrices() {
		return high;
	}

	/**
	 * Set high prices for each interval.
	 */
	public void setHighPrices(IntListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		high = value;
	}

	/**
	 * Change high prices for each interval.
	 */
	public IntListTO changeHighPrices() {
		checkReadOnly();
		return high = (IntListTO) high.change();
	}

	/**
	 * Get low prices for each interval.
	 */
	public IntListTO getLowPrices() {
		return low;
	}

	/**
	 * Set low prices for each interval.
	 */
	public void setLowPrices(IntListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		low = value;
	}

	/**
	 * Change low prices for each interval.
	 */
	public IntListTO changeLowPrices() {
		checkReadOnly();
		return low = (IntListTO) low.change();
	}

	/**
	 * Get close prices for each interval.
	 */
	public IntListTO getClosePrices() {
		return close;
	}

	/**
	 * Set close prices for each interval.
	 */
	public void setClosePrices(IntListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		close = value;
	}

	/**
	 * Change close prices for each interval.
	 */
	public IntListTO changeClosePrices() {
		checkReadOnly();
		return close = (IntListTO) close.change();
	}

	/**
	 * Get the volume per interval.
	 */
	public IntListTO getVolumes() {
		return volume;
	}

	/**
	 * Set the volume per interval.
	 */
	public void setVolumes(IntListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		volume = value;
	}

	/**
	 * Change the volume per interval.
	 */
	public IntListTO changeVolumes() {
		checkReadOnly();
		return volume = (IntListTO) volume.change();
	}

	/**
	 * Get timestamps of each interval.
	 *
	 */
	public IntListTO getTimestamps() {
		return timestamp;
	}

	/**
	 * Set timestamps of each interval.
	 */
	public void setTimestamps(IntListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		timestamp = value;
	}

	/**
	 * Change timestamps of each interval.
	 */
	public IntListTO changeTimestamps() {
		checkReadOnly();
		return timestamp = (IntListTO) timestamp.change();
	}

	/**
	 * Get computed study values.
	 *
	 */
	public ListTO getStudyValues() {
		return study_values;
	}

	/**
	 * Get study value at positional index.
	 */
	public IntListTO getPlotStudyValues(int index) {
		// The cast assumes every element of study_values is an IntListTO, which is also the
		// element class setReadOnly passes for this list.
		return (IntListTO) study_values.get(index);
	}
	/**
	 * Change study value at positional index.
	 */
	

	public IntListTO changePlotStudyValues(int index) {
		checkReadOnly();
		// The list is rebound to its change() result first, so changeAt edits this object's own
		// copy and not a shared or read-only list.
		study_values = (ListTO) study_values.change();
		return (IntListTO) study_values.changeAt(index);
	}


	/**
	 * Add study value to end of list.
	 */
	

	public void addPlotStudyValues(IntListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		study_values = (ListTO) study_values.change();
		study_values.add(value);
	}


	/**
	 * Set computed study values.
	 */
	public void setStudyValues(ListTO value) {
		checkReadOnly();
		if (value == null)
			throw new NullPointerException();
		study_values = value;
	}

	/**
	 * Change computed study values.
	 */
	public ListTO changeStudyValues() {
		checkReadOnly();
		study_values = (ListTO) study_values.change();
		return study_values;
	}

	/**
	 * Get a scale for computed study values.
	 */
	public int getStudyScale() {
				// This always returns 0 whatever the study values hold.
				return 0;
			}

	/**
	 * Get computed values for several studies.
	 *
	 */
	public ListTO getStudiesValues() {
		return multiStudiesValues;
	}

	/**
	 * Add computed study values.
	 */
	public void addStudyValues(ListTO value) {
		// Unlike addPlotStudyValues, a null value is not rejected here and would be added to the
		// list.
		checkReadOnly();
		multiStudiesValues = (ListTO) multiStudiesValues.change();
		multiStudiesValues.add(value);
	}

	/**
	 * Get computed values for positional index.
	 */
	public ListTO getStudyValuesAtStudy(int index) {
		return (ListTO) multiStudiesValues.get(index);
	}
	/**
	 * Change computed values for positional index.
	 */
	

	public ListTO changeStudyValuesAtStudy(int index) {
		checkReadOnly();
		multiStudiesValues = (ListTO) multiStudiesValues.change();
		return (ListTO) multiStudiesValues.changeAt(index);
	}


	/**
	 * Change computed values for several studies.
	 */
	public ListTO changeStudiesValues() {
		checkReadOnly();
		multiStudiesValues = (ListTO) multiStudiesValues.change();
		return multiStudiesValues;
	}


	/**
	 * Compares this object with other for logical equality.
	 * @return <code>true</code> when other object is of the same class and both have equal logical value.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ChartResponseTO)) return false;
		ChartResponseTO other = (ChartResponseTO) o;
		return
			super.equals(other) &&
				request.equals(other.request) &&
				error.equals(other.error) &&
				instrument.equals(other.instrument) &&
				open.equals(other.open) &&
				high.equals(other.high) &&
				low.equals(other.low) &&
				close.equals(other.close) &&
				volume.equals(other.volume) &&
				timestamp.equals(other.timestamp) &&
				study_values.equals(other.study_values) &&
				multiStudiesValues.equals(other.multiStudiesValues);
	}

	/**
	 * Returns a hash code value for this object.
	 * @return a hash code value for this object.
	 */
	public int hashCode() {
		// Only the request takes part in the hash, which stays consistent with equals because
		// equal objects also have equal requests.
		return super.hashCode() * 31 + request.hashCode();
	}

	/**
	 * Returns the string representation of this object.
	 * @return the string representation of this object.
	 */
	public String toString() {
		// toString prints list sizes rather than contents; for example, two study plots of 120 and
		// 0 points give "study_values=2:{120, 0}".
		String sstudy_values = "";
		if (study_values != null) {
			for (int i = 0; i < study_values.size(); i++) {
				IntListTO v = (IntListTO) study_values.get(i);
				if (i > 0) sstudy_values += ", ";
				sstudy_values += v == null ? "null" : String.valueOf(v.size());
			}
		}
		sstudy_values = ":{" + sstudy_values + "}";

		return request + "{" +
				"error=" + error + ", " +
				"instrument=" + instrument + ", " +
				"open=" + (open == null ? "null" : String.valueOf(open.size())) + ", " +
				"high=" + (high == null ? "null" : String.valueOf(high.size())) + ", " +
				"low=" + (low == null ? "null" : String.valueOf(low.size())) + ", " +
				"close=" + (close == null ? "null" : String.valueOf(close.size())) + ", " +
				"volume=" + (volume == null ? "null" : String.valueOf(volume.size())) + ", " +
				"timestamp=" + (timestamp == null ? "null" : String.valueOf(timestamp.size())) + ", " +
				"study_values=" + (study_values == null ? "null" : String.valueOf(study_values.size())) + sstudy_values + "}";
	}


	protected void diffImpl(DiffableObject from_) {
		super.diffImpl(from_);
		ChartResponseTO from = (ChartResponseTO) from_;
		// The request diffs itself, and the instrument is diffed like the other fields, so it
		// is turned into a delta.
		request = (ChartRequestTO) request.diff(from.request);
		instrument = (InstrumentTO) Util.diff(instrument, from.instrument);
		error = (String) Util.diff(error, from.error);
		open = (IntListTO) Util.diff(open, from.open);
		high = (IntListTO) Util.diff(high, from.high);
		low = (IntListTO) Util.diff(low, from.low);
		close = (IntListTO) Util.diff(close, from.close);
		volume = (IntListTO) Util.diff(volume, from.volume);
		timestamp = (IntListTO) Util.diff(timestamp, from.timestamp);
		study_values = (ListTO) Util.diff(study_values, from.study_values);
		multiStudiesValues = (ListTO) Util.diff(multiStudiesValues, from.multiStudiesValues);
	}

	protected void patchImpl(DiffableObject from_) {
		super.patchImpl(from_);
		ChartResponseTO from = (ChartResponseTO) from_;
		// The request is patched in place and its reference is kept; every other field is rebound
		// to the result of Util.patch.
		request.patch(from.request);
		error = (String) Util.patch(error, from.error);
		instrument = (InstrumentTO) Util.patch(instrument, from.instrument);
		open = (IntListTO) Util.patch(open, from.open);
		high = (IntListTO) Util.patch(high, from.high);
		low = (IntListTO) Util.patch(low, from.low);
		close = (IntListTO) Util.patch(close, from.close);
		volume = (IntListTO) Util.patch(volume, from.volume);
		timestamp = (IntListTO) Util.patch(timestamp, from.timestamp);
		study_values = (ListTO) Util.patch(study_values, from.study_values);
		multiStudiesValues = (ListTO) Util.patch(multiStudiesValues, from.multiStudiesValues);
	}

	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public boolean setReadOnly() {
		// When the superclass reports that the object was already read-only, the return is early
		// so child objects are not frozen a second time.
		if (!super.setReadOnly()) return false;
		request.setReadOnly();
		instrument.setReadOnly();
		open.setReadOnly();
		high.setReadOnly();
		low.setReadOnly();
		close.setReadOnly();
		volume.setReadOnly();
		timestamp.setReadOnly();
		// The element class is looked up once by name and cached in a static field; the list uses
		// it when freezing its elements.
		study_values.setReadOnly(intListTOClass != null ? intListTOClass : (intListTOClass = classForName("com.fenvetro.mobtr.api.IntListTO")));
		multiStudiesValues.setReadOnly(listTOClass != null ? listTOClass : (listTOClass = classForName("com.fenvetro.mobtr.api.ListTO")));
		return true;
	}

	// cached element classes, looked up lazily by name
	static Class intListTOClass;
	static Class listTOClass;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error because these list classes are needed for
			// the object to work at all.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private ChartRequestTO request;
	private String error;
	private InstrumentTO instrument;
	private IntListTO timestamp;
	private IntListTO open;
	private IntListTO high;
	private IntListTO low;
	private IntListTO close;
	private IntListTO volume;
	private ListTO study_values;
	private ListTO multiStudiesValues;

	protected Object cloneInternal() {
		// The clone shares every child object with the original and copies no lists, so changes
		// should go through the change methods.
		final ChartResponseTO result = new ChartResponseTO();
		copySelf(result);
		return result;
	}

	protected void copySelf(ChartResponseTO other) {
		super.copySelf(other);
		other.request = request;
		other.error = error;
		other.instrument = instrument;
		other.timestamp = timestamp;
		other.open = open;
		other.high = high;
		other.low = low;
		other.close = close;
		other.volume = volume;
		other.study_values = study_values;
		other.multiStudiesValues = multiStudiesValues;
	}

	/**
	 * Fields are read in alphabetical order, which must match writeSelf exactly; reordering either
	 * method corrupts the stream.
	 */
	public void readSelf(CustomInputStream in) throws IOException {
		final int version = in.getProtocolVersion();
		if (version < 2)
			throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
		super.readSelf(in);
		close = (IntListTO) in.readCustomSerializable();
		error = in.readString();
		high = (IntListTO) in.readCustomSerializable();
		instrument = (InstrumentTO) in.readCustomSerializable();
		low = (IntListTO) in.readCustomSerializable();
		// multiStudiesValues is only on the wire from protocol version 19; on older streams it
		// keeps its constructor default, ListTO.EMPTY.
		if (version >= 19)
		multiStudiesValues = (ListTO) in.readCustomSerializable();
		open = (IntListTO) in.readCustomSerializable();
		request = (ChartRequestTO) in.readCustomSerializable();
		study_values = (ListTO) in.readCustomSerializable();
		timestamp = (IntListTO) in.readCustomSerializable();
		volume = (IntListTO) in.readCustomSerializable();
		}
		
	public void writeSelf(CustomOutputStream out) throws IOException {
		final int version = out.getProtocolVersion();
		if (version < 2)
			throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);
		super.writeSelf(out);
		out.writeCustomSerializable(close);
		out.writeString(error);
		out.writeCustomSerializable(high);
		out.writeCustomSerializable(instrument);
		out.writeCustomSerializable(low);
		// This must use the same version condition as readSelf, or the reader and writer fall out
		// of step.
		if (version >= 19)
		out.writeCustomSerializable(multiStudiesValues);
		out.writeCustomSerializable(open);
		out.writeCustomSerializable(request);
		out.writeCustomSerializable(study_values);
		out.writeCustomSerializable(timestamp);
		out.writeCustomSerializable(volume);
		}
}
