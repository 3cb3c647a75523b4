/*
 * Holds one chart drawing as a change-tracked value: an identifier, name, metadata, type, numeric
 * parameters, points, curves, label and value placement, text-note data and a bit set of extension
 * flags. Instances start filled with shared read-only defaults. Callers get a writable copy
 * through change(), and edit nested values through the change* methods, which swap the field for
 * the object returned by its own change(). diffImpl and patchImpl rewrite every field through Util
 * so a drawing can be reduced to a diff and rebuilt from one. readSelf and writeSelf move the same
 * fields in the same fixed order and reject protocol versions below 46.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.util.BitFlags;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Represents a chart drawing
 */
public class DrawingTO extends DiffableObject {

	/**
	 * Shared default returned by getEmptyInstance; it is made read-only right after creation, so
	 * any setter or change* call on it fails in checkReadOnly.
	 */
	public static final DrawingTO EMPTY = new DrawingTO();

	static {
		// Runs once when the class loads, after EMPTY has been built by the constructor, which
		// does not check read-only state.
		EMPTY.setReadOnly();
	}

	public String guid;
	public DrawingMetaTO metaData;
	public String name;
	/**
	 * Bit set read and written only through BitFlags with masks 1 (left), 2 (right), 4 (top) and 8
	 * (bottom); serialized as a compact int.
	 */
	public int flags;
	public DrawingTypeEnum type;
	/**
	 * Holds the values behind getDecimalParam and setDecimalParam, grown on demand by
	 * ensureParamsSize.
	 */
	public LongListTO params;
	public ListTO<DrawingPointTO> points;
	public ListTO<DrawingCurveTO> curves;
	public PlacementEnum labelLocation;
	public ShowStyleEnum labelShowStyle;
	public PlacementEnum valueLocation;
	public TextNoteDrawingDataTO textNoteDrawingData;

	@Override
	public DrawingTO cloneInternal() {
		// The copy starts from default fields and then takes every field of this object by
		// reference through copySelf.
		DrawingTO result = new DrawingTO();
		this.copySelf(result);
		return result;
	}

	/**
	 * Narrows the inherited change() result to DrawingTO so callers can edit the returned object
	 * without a cast.
	 */
	public DrawingTO change() {
		return (DrawingTO) super.change();
	}

	/**
	 * Every reference field starts non-null, using the EMPTY or empty-list instance of its type,
	 * which matches the null checks in the setters.
	 */
	public DrawingTO() {
		guid = "";
		metaData = DrawingMetaTO.EMPTY;
		name = "";
		type = DrawingTypeEnum.UNDEFINED;
		params = LongListTO.EMPTY;
		points = ListTO.emptyList();
		curves = ListTO.emptyList();
		labelLocation = PlacementEnum.UNDEFINED;
		labelShowStyle = ShowStyleEnum.HIDDEN;
		valueLocation = PlacementEnum.UNDEFINED;
		textNoteDrawingData = TextNoteDrawingDataTO.EMPTY;
	}

	public final void ensureParamsSize(int newSize) {
		// Grows params with zeros until it holds newSize entries: size 2 and newSize 5 give dif 3,
		// and three zeros are appended. When dif is zero or negative, params is left as it is and
		// changeParams is not called.
		int dif = newSize - params.size();
		if (dif > 0) {
			LongListTO list = changeParams();
			for (int i = 0; i < dif; i++) {
				list.addLong(0);
			}
		}
	}

	/**
	 * Called by equals on the other object, so a subclass that overrides it can refuse equality
	 * with a plain DrawingTO in both directions.
	 */
	public boolean canEqual(final Object other) {
		return other instanceof DrawingTO;
	}

	public ListTO<DrawingCurveTO> changeCurves() {
		checkReadOnly();
		// Reassigns the field to the object returned by curves.change() and returns it, so edits
		// go through whatever that call returns. The change* methods for params, points and
		// text-note data follow the same pattern.
		return curves = curves.change();
	}

	public LongListTO changeParams() {
		checkReadOnly();
		return params = params.change();
	}

	public ListTO<DrawingPointTO> changePoints() {
		checkReadOnly();
		return points = points.change();
	}

	public TextNoteDrawingDataTO changeTextNoteData() {
		checkReadOnly();
		return textNoteDrawingData = textNoteDrawingData.change();
	}

	/**
	 * Assigns references only: after the call both objects point at the same lists, metadata and
	 * text-note data until one of them reassigns a field through a change* method or a setter.
	 */
	public void copySelf(final DrawingTO other) {
		super.copySelf(other);
		other.curves = curves;
		other.flags = flags;
		other.guid = guid;
		other.labelLocation = labelLocation;
		other.labelShowStyle = labelShowStyle;
		other.metaData = metaData;
		other.name = name;
		other.params = params;
		other.points = points;
		other.textNoteDrawingData = textNoteDrawingData;
		other.type = type;
		other.valueLocation = valueLocation;
	}

	/**
	 * Overwrites each field of this object with what Util.diff returns for its own value and the
	 * base's value, so after the call this object holds the diff. base must be a DrawingTO, or the
	 * cast throws ClassCastException.
	 */
	@Override
	public void diffImpl(final DiffableObject base) {
		super.diffImpl(base);
		DrawingTO o = (DrawingTO) base;
		curves = (ListTO<DrawingCurveTO>) Util.diff(curves, o.curves);
		flags = Util.diff(flags, o.flags);
		guid = (String) Util.diff(guid, o.guid);
		labelLocation = (PlacementEnum) Util.diff(labelLocation, o.labelLocation);
		labelShowStyle = (ShowStyleEnum) Util.diff(labelShowStyle, o.labelShowStyle);
		metaData = (DrawingMetaTO) Util.diff(metaData, o.metaData);
		name = (String) Util.diff(name, o.name);
		params = (LongListTO) Util.diff(params, o.params);
		points = (ListTO<DrawingPointTO>) Util.diff(points, o.points);
		textNoteDrawingData = (TextNoteDrawingDataTO) Util.diff(textNoteDrawingData, o.textNoteDrawingData);
		type = (DrawingTypeEnum) Util.diff(type, o.type);
		valueLocation = (PlacementEnum) Util.diff(valueLocation, o.valueLocation);
	}

	/**
	 * Compares the inherited state first and then each field, treating two nulls as equal; the
	 * field set is the same one that hashCode mixes in.
	 */
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof DrawingTO))
			return false;
		final DrawingTO other = (DrawingTO) o;
		// Checks symmetry: the other object must also accept this one through its own canEqual.
		if (!other.canEqual((Object) this))
			return false;
		if (!super.equals(o))
			return false;
		final Object this$curves = this.curves;
		final Object other$curves = other.curves;
		if (this$curves == null ? other$curves != null : !this$curves.equals(other$curves))
			return false;
		if (this.flags != other.flags)
			return false;
		final Object this$guid = this.guid;
		final Object other$guid = other.guid;
		if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid))
			return false;
		final Object this$labelLocation = this.labelLocation;
		final Object other$labelLocation = other.labelLocation;
		if (this$labelLocation == null ? other$labelLocation != null : !this$labelLocation.equals(other$labelLocation))
			return false;
		final Object this$labelShowStyle = this.labelShowStyle;
		final Object other$labelShowStyle = other.labelShowStyle;
		if (this$labelShowStyle == null ? other$labelShowStyle != null : !this$labelShowStyle.equals(other$labelShowStyle))
			return false;
		final Object this$metaData = this.metaData;
		final Object other$metaData = other.metaData;
		if (this$metaData == null ? other$metaData != null : !this$metaData.equals(other$metaData))
			return false;
		final Object this$name = this.name;
		final Object other$name = other.name;
		if (this$name == null ? other$name != null : !this$name.equals(other$name))
			return false;
		final Object this$params = this.params;
		final Object other$params = other.params;
		if (this$params == null ? other$params != null : !this$params.equals(other$params))
			return false;
		final Object this$points = this.points;
		final Object other$points = other.points;
		if (this$points == null ? other$points != null : !this$points.equals(other$points))
			return false;
		final Object this$textNoteDrawingData = this.textNoteDrawingData;
		final Object other$textNoteDrawingData = other.textNoteDrawingData;
		if (this$textNoteDrawingData == null ? other$textNoteDrawingData != null : !this$textNoteDrawingData
			.equals(other$textNoteDrawingData))
			return false;
		final Object this$type = this.type;
		final Object other$type = other.type;
		if (this$type == null ? other$type != null : !this$type.equals(other$type))
			return false;
		final Object this$valueLocation = this.valueLocation;
		final Object other$valueLocation = other.valueLocation;
		if (this$valueLocation == null ? other$valueLocation != null : !this$valueLocation
			.equals(other$valueLocation))
			return false;
		return true;
	}

	public ListTO<DrawingCurveTO> getCurves() {
		return curves;
	}

	/**
	 * Reads straight from params; an index at or past the current size is not padded here, unlike
	 * in setDecimalParam.
	 */
	public long getDecimalParam(int index) {
		return params.getLong(index);
	}

	/**
	 * Returns the shared read-only default instead of building a new object.
	 */
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}

	public String getGuid() {
		return guid;
	}

	public PlacementEnum getLabelLocation() {
		return labelLocation;
	}

	public ShowStyleEnum getLabelShowStyle() {
		return labelShowStyle;
	}

	public DrawingMetaTO getMetaData() {
		return metaData;
	}

	public String getName() {
		return name;
	}

	public LongListTO getParams() {
		return params;
	}

	public ListTO<DrawingPointTO> getPoints() {
		return points;
	}

	public TextNoteDrawingDataTO getTextNoteDrawingData() {
		return textNoteDrawingData;
	}

	public DrawingTypeEnum getType() {
		return type;
	}

	public PlacementEnum getValueLocation() {
		return valueLocation;
	}

	/**
	 * Starts from the inherited hash and, for each field in the same order as equals, multiplies
	 * by 31 and adds the field's hash, or 0 for null, or the int itself for flags.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = super.hashCode();
		final Object $curves = this.curves;
		result = result * PRIME + ($curves == null ? 0 : $curves.hashCode());
		result = result * PRIME + this.flags;
		final Object $guid = this.guid;
		result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
		final Object $labelLocation = this.labelLocation;
		result = result * PRIME + ($labelLocation == null ? 0 : $labelLocation.hashCode());
		final Object $labelShowStyle = this.labelShowStyle;
		result = result * PRIME + ($labelShowStyle == null ? 0 : $labelShowStyle.hashCode());
		final Object $metaData = this.metaData;
		result = result * PRIME + ($metaData == null ? 0 : $metaData.hashCode());
		final Object $name = this.name;
		result = result * PRIME + ($name == null ? 0 : $name.hashCode());
		final Object $params = this.params;
		result = result * PRIME + ($params == null ? 0 : $params.hashCode());
		final Object $points = this.points;
		result = result * PRIME + ($points == null ? 0 : $points.hashCode());
		final Object $textNoteDrawingData = this.textNoteDrawingData;
		result = result * PRIME + ($textNoteDrawingData == null ? 0 : $textNoteDrawingData.hashCode());
		final Object $type = this.type;
		result = result * PRIME + ($type == null ? 0 : $type.hashCode());
		final Object $valueLocation = this.valueLocation;
		result = result * PRIME + ($valueLocation == null ? 0 : $valueLocation.hashCode());
		return result;
	}

	/**
	 * Tests mask 1 << 3 = 8; the left, right and top getters test 1, 2 and 4, so each direction
	 * has its own bit.
	 */
	public boolean isBottomExtended() {
		return BitFlags.has(flags, (1 << 3));
	}

	public boolean isLeftExtended() {
		return BitFlags.has(flags, (1 << 0));
	}

	public boolean isRightExtended() {
		return BitFlags.has(flags, (1 << 1));
	}

	public boolean isTopExtended() {
		return BitFlags.has(flags, (1 << 2));
	}

	/**
	 * Applies the diff to the object
	 */
	@Override
	public void patchImpl(final DiffableObject diff) {
		super.patchImpl(diff);
		// diff must be a DrawingTO. Each field is replaced by what Util.patch returns for the
		// current value and the diff's value, in the same field order as diffImpl.
		DrawingTO o = (DrawingTO) diff;
		curves = (ListTO<DrawingCurveTO>) Util.patch(curves, o.curves);
		flags = Util.patch(flags, o.flags);
		guid = (String) Util.patch(guid, o.guid);
		labelLocation = (PlacementEnum) Util.patch(labelLocation, o.labelLocation);
		labelShowStyle = (ShowStyleEnum) Util.patch(labelShowStyle, o.labelShowStyle);
		metaData = (DrawingMetaTO) Util.patch(metaData, o.metaData);
		name = (String) Util.patch(name, o.name);
		params = (LongListTO) Util.patch(params, o.params);
		points = (ListTO<DrawingPointTO>) Util.patch(points, o.points);
		textNoteDrawingData = (TextNoteDrawingDataTO) Util.patch(textNoteDrawingData, o.textNoteDrawingData);
		type = (DrawingTypeEnum) Util.patch(type, o.type);
		valueLocation = (PlacementEnum) Util.patch(valueLocation, o.valueLocation);
	}

	public void readSelf(final CustomInputStream in) throws IOException {
		// Streams below protocol version 46 are rejected with InvalidObjectException before
		// anything is read.
		if (in.getProtocolVersion() >= 46) {
			super.readSelf(in);
			// Fields are read in the exact order that writeSelf writes them, so adding or moving a
			// field means changing both methods the same way.
			curves = (ListTO<DrawingCurveTO>) in.readCustomSerializable();
			flags = in.readCompactInt();
			guid = in.readString();
			labelLocation = (PlacementEnum) in.readCustomSerializable();
			labelShowStyle = (ShowStyleEnum) in.readCustomSerializable();
			metaData = (DrawingMetaTO) in.readCustomSerializable();
			name = in.readString();
			params = (LongListTO) in.readCustomSerializable();
			points = (ListTO<DrawingPointTO>) in.readCustomSerializable();
			textNoteDrawingData = (TextNoteDrawingDataTO) in.readCustomSerializable();
			type = (DrawingTypeEnum) in.readCustomSerializable();
			valueLocation = (PlacementEnum) in.readCustomSerializable();
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in
				.getProtocolVersion());
		}
	}

	/**
	 * Sets or clears bit 8 and leaves the other three extension bits as they were.
	 */
	public void setBottomExtended(boolean bottomExtended) {
		checkReadOnly();
		flags = BitFlags.set(flags, (1 << 3), bottomExtended);
	}

	public void setCurves(ListTO<DrawingCurveTO> curves) {
		checkReadOnly();
		checkIfNull(curves);
		this.curves = curves;
	}

	/**
	 * Pads params so that index is valid before writing: index 4 on a two-entry list pads to five
	 * entries, three new zeros, then stores value at position 4.
	 */
	public void setDecimalParam(int index, long value) {
		checkReadOnly();
		ensureParamsSize(index + 1);
		changeParams().setLong(index, value);
	}

	public void setGuid(String guid) {
		checkReadOnly();
		checkIfNull(guid);
		this.guid = guid;
	}

	public void setLabelLocation(PlacementEnum labelLocation) {
		checkReadOnly();
		checkIfNull(labelLocation);
		this.labelLocation = labelLocation;
	}

	public void setLabelShowStyle(ShowStyleEnum labelShowStyle) {
		checkReadOnly();
		checkIfNull(labelShowStyle);
		this.labelShowStyle = labelShowStyle;
	}

	public void setLeftExtended(boolean leftExtended) {
		checkReadOnly();
		flags = BitFlags.set(flags, (1 << 0), leftExtended);
	}

	public void setMetaData(DrawingMetaTO metaData) {
		checkIfNull(metaData);
		checkReadOnly();
		this.metaData = metaData;
	}

	public void setName(String name) {
		checkReadOnly();
		checkIfNull(name);
		this.name = name;
	}

	public void setParams(LongListTO params) {
		checkReadOnly();
		checkIfNull(params);
		this.params = params;
	}

	public void setPoints(ListTO<DrawingPointTO> points) {
		checkReadOnly();
		checkIfNull(points);
		this.points = points;
	}

	/**
	 * Passes read-only state down to the nested values only when the inherited call reports a
	 * change. guid, name and flags are left out: the strings are immutable and flags is a
	 * primitive, so only the setters' checkReadOnly guards them.
	 */
	public boolean setReadOnly() {
		if (super.setReadOnly()) {
			ReadOnlyUtil.setReadOnly(curves);
			ReadOnlyUtil.setReadOnly(labelLocation);
			ReadOnlyUtil.setReadOnly(labelShowStyle);
			ReadOnlyUtil.setReadOnly(metaData);
			ReadOnlyUtil.setReadOnly(params);
			ReadOnlyUtil.setReadOnly(points);
			ReadOnlyUtil.setReadOnly(textNoteDrawingData);
			ReadOnlyUtil.setReadOnly(type);
			ReadOnlyUtil.setReadOnly(valueLocation);
			return true;
		} else {
			return false;
		}
	}

	public void setRightExtended(boolean rightExtended) {
		checkReadOnly();
		flags = BitFlags.set(flags, (1 << 1), rightExtended);
	}

	public void setTextNoteDrawingData(TextNoteDrawingDataTO textNoteDrawingData) {
		checkReadOnly();
		checkIfNull(textNoteDrawingData);
		this.textNoteDrawingData = textNoteDrawingData;
	}

	public void setTopExtended(boolean topExtended) {
		checkReadOnly();
		flags = BitFlags.set(flags, (1 << 2), topExtended);
	}

	public void setType(DrawingTypeEnum type) {
		checkReadOnly();
		checkIfNull(type);
		this.type = type;
	}

	public void setValueLocation(PlacementEnum valueLocation) {
		checkReadOnly();
		checkIfNull(valueLocation);
		this.valueLocation = valueLocation;
	}

	public String toString() {
		return "DrawingTO(super=" + super.toString() + ", guid=" + this.guid + ", metaData=" + this.metaData + ", name=" + this.name + ", flags=" + this.flags + ", type=" + this.type + ", params=" + this.params + ", points=" + this.points + ", curves=" + this.curves + ", labelLocation=" + this.labelLocation + ", labelShowStyle=" + this.labelShowStyle + ", valueLocation=" + this.valueLocation + ", textNoteDrawingData=" + this.textNoteDrawingData + ")";
	}

	public void writeSelf(final CustomOutputStream out) throws IOException {
		// Writes nothing for protocol versions below 46 and throws instead. The field order here
		// is the wire format that readSelf expects.
		if (out.getProtocolVersion() >= 46) {
			super.writeSelf(out);
			out.writeCustomSerializable(curves);
			out.writeCompactInt(flags);
			out.writeString(guid);
			out.writeCustomSerializable(labelLocation);
			out.writeCustomSerializable(labelShowStyle);
			out.writeCustomSerializable(metaData);
			out.writeString(name);
			out.writeCustomSerializable(params);
			out.writeCustomSerializable(points);
			out.writeCustomSerializable(textNoteDrawingData);
			out.writeCustomSerializable(type);
			out.writeCustomSerializable(valueLocation);
		} else {
			throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out
				.getProtocolVersion());
		}
	}
}
