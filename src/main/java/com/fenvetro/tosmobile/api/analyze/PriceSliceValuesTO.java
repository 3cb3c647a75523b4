/*
 * Carries thirteen long values, a locked flag and an offset mode that defaults to DOLLAR, and
 * takes part in the DiffableObject protocol. cloneInternal builds a copy through copySelf,
 * diffImpl turns each own field into Util.diff of the current and an old value, and patchImpl
 * applies such a diff field by field with Util.patch. writeSelf and readSelf encode the same
 * fields in one fixed order and refuse protocol versions below 49. A shared EMPTY instance is made
 * read-only at class load, and setReadOnly extends read-only state to offsetMode.
 */
package com.fenvetro.tosmobile.api.analyze;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Analysis price slice value
 */
public class PriceSliceValuesTO extends DiffableObject {
  /**
   * Shared default returned by getEmptyInstance; being one static object seen by every caller, it
   * is put into read-only state as soon as the class loads.
   */
  public static final PriceSliceValuesTO EMPTY = new PriceSliceValuesTO();
  static {
    // This goes through the overridden setReadOnly below, so the default DOLLAR offset mode is
    // made read-only as well.
    EMPTY.setReadOnly();
  }

  /**
   * A subclass can override this to refuse comparison with a plain PriceSliceValuesTO; equals asks
   * the other side, which keeps the relation symmetric.
   */
  public boolean canEqual(Object other) {
    return other instanceof PriceSliceValuesTO;
  }

  @SuppressWarnings({"AutoBoxing", "AutoUnboxing"})
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (!(o instanceof PriceSliceValuesTO))
      return false;
    PriceSliceValuesTO other = (PriceSliceValuesTO) o;
    // Asking other rather than this means a subclass that refuses base instances makes both
    // a.equals(b) and b.equals(a) return false.
    if (!other.canEqual(this))
      return false;
    if (!super.equals(o))
      return false;
    // Each long is compared exactly, so two slices that differ by one unit in any field are
    // unequal.
    if (decimalBpEffect != other.decimalBpEffect)
      return false;
    if (decimalDelta != other.decimalDelta)
      return false;
    if (decimalGamma != other.decimalGamma)
      return false;
    if (decimalMarginReq != other.decimalMarginReq)
      return false;
    if (decimalNetLiq != other.decimalNetLiq)
      return false;
    if (decimalOffset != other.decimalOffset)
      return false;
    if (decimalPlDay != other.decimalPlDay)
      return false;
    if (decimalPlOpen != other.decimalPlOpen)
      return false;
    if (decimalPlPercent != other.decimalPlPercent)
      return false;
    if (decimalPlYear != other.decimalPlYear)
      return false;
    if (decimalPrice != other.decimalPrice)
      return false;
    if (decimalTheta != other.decimalTheta)
      return false;
    if (decimalVega != other.decimalVega)
      return false;
    if (locked != other.locked)
      return false;
    // offsetMode is the only reference field, so it alone needs a null-safe comparison; two null
    // modes count as equal.
    if (offsetMode == null ? other.offsetMode != null : !offsetMode.equals(other.offsetMode))
      return false;
    return true;
  }

  /**
   * The thirteen long fields are compared, hashed, copied, diffed, patched and serialized in this
   * alphabetical order; a new field has to be added to each of those methods, with readSelf and
   * writeSelf kept in the same order.
   */
  public long decimalBpEffect;

  public long decimalDelta;

  public long decimalGamma;

  public long decimalMarginReq;

  public long decimalNetLiq;

  /** Price offset value. */
  public long decimalOffset;

  public long decimalPlDay;

  public long decimalPlOpen;

  public long decimalPlPercent;

  public long decimalPlYear;

  public long decimalPrice;

  public long decimalTheta;

  public long decimalVega;

  public boolean locked;

  /**
   * Price slice offset mode.
   *
   * @see AnalysisPriceOffsetModeEnum
   */
  public AnalysisPriceOffsetModeEnum offsetMode = AnalysisPriceOffsetModeEnum.DOLLAR;

  @Override
  public PriceSliceValuesTO cloneInternal() {
    // A fresh instance starts from the defaults, then copySelf overwrites every field, so the
    // clone matches this object field for field.
    PriceSliceValuesTO clone = new PriceSliceValuesTO();
    copySelf(clone);
    return clone;
  }

  @Override
  public PriceSliceValuesTO change() {
    return (PriceSliceValuesTO) super.change();
  }

  /** Copies fields from this object into specified recipient. */
  public void copySelf(PriceSliceValuesTO recipient) {
    // Base-class state is copied first; offsetMode is copied by reference, so both objects share
    // one enum instance.
    super.copySelf(recipient);
    recipient.decimalBpEffect = decimalBpEffect;
    recipient.decimalDelta = decimalDelta;
    recipient.decimalGamma = decimalGamma;
    recipient.decimalMarginReq = decimalMarginReq;
    recipient.decimalNetLiq = decimalNetLiq;
    recipient.decimalOffset = decimalOffset;
    recipient.decimalPlDay = decimalPlDay;
    recipient.decimalPlOpen = decimalPlOpen;
    recipient.decimalPlPercent = decimalPlPercent;
    recipient.decimalPlYear = decimalPlYear;
    recipient.decimalPrice = decimalPrice;
    recipient.decimalTheta = decimalTheta;
    recipient.decimalVega = decimalVega;
    recipient.locked = locked;
    recipient.offsetMode = offsetMode;
  }

  /**
   * Calculate difference between this object and the given one.
   *
   * @param obj old object
   */
  @Override
  public void diffImpl(DiffableObject obj) {
    // The base diff runs first, then each own field is overwritten with Util.diff of its current
    // value and the old object's value, so this object afterwards holds those results instead of
    // its own values.
    super.diffImpl(obj);
    // obj must be a PriceSliceValuesTO; any other DiffableObject throws ClassCastException here.
    PriceSliceValuesTO old = (PriceSliceValuesTO) obj;
    decimalBpEffect = Util.diff(decimalBpEffect, old.decimalBpEffect);
    decimalDelta = Util.diff(decimalDelta, old.decimalDelta);
    decimalGamma = Util.diff(decimalGamma, old.decimalGamma);
    decimalMarginReq = Util.diff(decimalMarginReq, old.decimalMarginReq);
    decimalNetLiq = Util.diff(decimalNetLiq, old.decimalNetLiq);
    decimalOffset = Util.diff(decimalOffset, old.decimalOffset);
    decimalPlDay = Util.diff(decimalPlDay, old.decimalPlDay);
    decimalPlOpen = Util.diff(decimalPlOpen, old.decimalPlOpen);
    decimalPlPercent = Util.diff(decimalPlPercent, old.decimalPlPercent);
    decimalPlYear = Util.diff(decimalPlYear, old.decimalPlYear);
    decimalPrice = Util.diff(decimalPrice, old.decimalPrice);
    decimalTheta = Util.diff(decimalTheta, old.decimalTheta);
    decimalVega = Util.diff(decimalVega, old.decimalVega);
    // The cast narrows the result of Util.diff back to the enum type.
    offsetMode = (AnalysisPriceOffsetModeEnum) Util.diff(offsetMode, old.offsetMode);
  }

  public long getDecimalBpEffect() {
    return decimalBpEffect;
  }

  public long getDecimalDelta() {
    return decimalDelta;
  }

  public long getDecimalGamma() {
    return decimalGamma;
  }

  public long getDecimalMarginReq() {
    return decimalMarginReq;
  }

  public long getDecimalNetLiq() {
    return decimalNetLiq;
  }

  public long getDecimalOffset() {
    return decimalOffset;
  }

  public long getDecimalPlDay() {
    return decimalPlDay;
  }

  public long getDecimalPlOpen() {
    return decimalPlOpen;
  }

  public long getDecimalPlPercent() {
    return decimalPlPercent;
  }

  public long getDecimalPlYear() {
    return decimalPlYear;
  }

  public long getDecimalPrice() {
    return decimalPrice;
  }

  public long getDecimalTheta() {
    return decimalTheta;
  }

  public long getDecimalVega() {
    return decimalVega;
  }

  @Override
  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  /**
   * Price slice offset mode.
   *
   * @see AnalysisPriceOffsetModeEnum
   */
  public AnalysisPriceOffsetModeEnum getOffsetMode() {
    return offsetMode;
  }

  @SuppressWarnings({"AutoBoxing", "AutoUnboxing"})
  @Override
  public int hashCode() {
    // Starts from the base hash and folds in fields in the same order equals compares them, so
    // equal objects get equal hashes.
    int result = super.hashCode();
    // The (int) cast keeps only the low 32 bits, so 4294967297L and 1L add the same amount at this
    // step.
    result = (result * 31) + (int) decimalBpEffect;
    result = (result * 31) + (int) decimalDelta;
    result = (result * 31) + (int) decimalGamma;
    result = (result * 31) + (int) decimalMarginReq;
    result = (result * 31) + (int) decimalNetLiq;
    result = (result * 31) + (int) decimalOffset;
    result = (result * 31) + (int) decimalPlDay;
    result = (result * 31) + (int) decimalPlOpen;
    result = (result * 31) + (int) decimalPlPercent;
    result = (result * 31) + (int) decimalPlYear;
    result = (result * 31) + (int) decimalPrice;
    result = (result * 31) + (int) decimalTheta;
    result = (result * 31) + (int) decimalVega;
    // true adds 1 and false adds 0; a null offsetMode below likewise adds 0.
    result = (result * 31) + (locked ? 1 : 0);
    result = (result * 31) + (offsetMode == null ? 0 : offsetMode.hashCode());
    return result;
  }

  public boolean isLocked() {
    return locked;
  }

  /**
   * Modifies this object with specified diff.
   *
   * @param diff diff
   */
  @Override
  public void patchImpl(DiffableObject diff) {
    // Mirror of diffImpl: the base patch runs first, then each own field is replaced by Util.patch
    // of its current value and the matching field of diff.
    super.patchImpl(diff);
    // diff must be a PriceSliceValuesTO or this cast throws ClassCastException.
    PriceSliceValuesTO d = (PriceSliceValuesTO) diff;
    decimalBpEffect = Util.patch(decimalBpEffect, d.decimalBpEffect);
    decimalDelta = Util.patch(decimalDelta, d.decimalDelta);
    decimalGamma = Util.patch(decimalGamma, d.decimalGamma);
    decimalMarginReq = Util.patch(decimalMarginReq, d.decimalMarginReq);
    decimalNetLiq = Util.patch(decimalNetLiq, d.decimalNetLiq);
    decimalOffset = Util.patch(decimalOffset, d.decimalOffset);
    decimalPlDay = Util.patch(decimalPlDay, d.decimalPlDay);
    decimalPlOpen = Util.patch(decimalPlOpen, d.decimalPlOpen);
    decimalPlPercent = Util.patch(decimalPlPercent, d.decimalPlPercent);
    decimalPlYear = Util.patch(decimalPlYear, d.decimalPlYear);
    decimalPrice = Util.patch(decimalPrice, d.decimalPrice);
    decimalTheta = Util.patch(decimalTheta, d.decimalTheta);
    decimalVega = Util.patch(decimalVega, d.decimalVega);
    offsetMode = (AnalysisPriceOffsetModeEnum) Util.patch(offsetMode, d.offsetMode);
  }

  /** Deserializes object from custom stream. */
  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    // The version is checked before the base or own fields are read, so a stream at version 48
    // fails with InvalidObjectException.
    int protocolVersion = in.getProtocolVersion();
    if (protocolVersion < 49) {
      throw new InvalidObjectException("Unable to serialize/deserialize " +
          "this class for protocol version " + protocolVersion);
    }
    super.readSelf(in);
    // Reads must follow writeSelf exactly: the same thirteen compact longs in the same order, then
    // locked, then offsetMode; any reordering shifts every later value.
    decimalBpEffect = in.readCompactLong();
    decimalDelta = in.readCompactLong();
    decimalGamma = in.readCompactLong();
    decimalMarginReq = in.readCompactLong();
    decimalNetLiq = in.readCompactLong();
    decimalOffset = in.readCompactLong();
    decimalPlDay = in.readCompactLong();
    decimalPlOpen = in.readCompactLong();
    decimalPlPercent = in.readCompactLong();
    decimalPlYear = in.readCompactLong();
    decimalPrice = in.readCompactLong();
    decimalTheta = in.readCompactLong();
    decimalVega = in.readCompactLong();
    locked = in.readBoolean();
    // offsetMode is read as a generic custom-serializable object and cast, so a different type in
    // the stream throws ClassCastException.
    offsetMode = (AnalysisPriceOffsetModeEnum) in.readCustomSerializable();
  }

  /**
   * As in every setter here, checkReadOnly runs before the assignment, so if it rejects the call
   * the field keeps its old value; the public fields themselves can still be assigned without that
   * check.
   */
  public void setDecimalBpEffect(long decimalBpEffect) {
    checkReadOnly();
    this.decimalBpEffect = decimalBpEffect;
  }

  public void setDecimalDelta(long decimalDelta) {
    checkReadOnly();
    this.decimalDelta = decimalDelta;
  }

  public void setDecimalGamma(long decimalGamma) {
    checkReadOnly();
    this.decimalGamma = decimalGamma;
  }

  public void setDecimalMarginReq(long decimalMarginReq) {
    checkReadOnly();
    this.decimalMarginReq = decimalMarginReq;
  }

  public void setDecimalNetLiq(long decimalNetLiq) {
    checkReadOnly();
    this.decimalNetLiq = decimalNetLiq;
  }

  /** Price offset value. */
  public void setDecimalOffset(long decimalOffset) {
    checkReadOnly();
    this.decimalOffset = decimalOffset;
  }

  public void setDecimalPlDay(long decimalPlDay) {
    checkReadOnly();
    this.decimalPlDay = decimalPlDay;
  }

  public void setDecimalPlOpen(long decimalPlOpen) {
    checkReadOnly();
    this.decimalPlOpen = decimalPlOpen;
  }

  public void setDecimalPlPercent(long decimalPlPercent) {
    checkReadOnly();
    this.decimalPlPercent = decimalPlPercent;
  }

  public void setDecimalPlYear(long decimalPlYear) {
    checkReadOnly();
    this.decimalPlYear = decimalPlYear;
  }

  public void setDecimalPrice(long decimalPrice) {
    checkReadOnly();
    this.decimalPrice = decimalPrice;
  }

  public void setDecimalTheta(long decimalTheta) {
    checkReadOnly();
    this.decimalTheta = decimalTheta;
  }

  public void setDecimalVega(long decimalVega) {
    checkReadOnly();
    this.decimalVega = decimalVega;
  }

  public void setLocked(boolean locked) {
    checkReadOnly();
    this.locked = locked;
  }

  /**
   * Price slice offset mode.
   *
   * @see AnalysisPriceOffsetModeEnum
   */
  public void setOffsetMode(AnalysisPriceOffsetModeEnum offsetMode) {
    checkReadOnly();
    // This is the only setter that rejects null, through checkIfNull; the public field can still
    // be set to null directly, which equals and hashCode tolerate.
    checkIfNull(offsetMode);
    this.offsetMode = offsetMode;
  }

  /**
   * Sets read-only state to this object and its offset mode.
   *
   * @return {@code true} if read-only state has been set by this method call and {@code false} if it is set already.
   */
  @Override
  public boolean setReadOnly() {
    // The early return skips offsetMode when the base reports the object was already read-only, so
    // repeated calls do no extra work.
    if (!super.setReadOnly())
      return false;
    ReadOnlyUtil.setReadOnly(offsetMode);
    return true;
  }

  @Override
  public String toString() {
    // Fields are listed in a different order than equals and serialization use; this affects only
    // the text.
    return "PriceSliceValuesTO("
      + "super=" + super.toString()
      + ", decimalPrice=" + decimalPrice
      + ", decimalOffset=" + decimalOffset
      + ", locked=" + locked
      + ", offsetMode=" + offsetMode
      + ", decimalDelta=" + decimalDelta
      + ", decimalGamma=" + decimalGamma
      + ", decimalTheta=" + decimalTheta
      + ", decimalVega=" + decimalVega
      + ", decimalPlPercent=" + decimalPlPercent
      + ", decimalPlYear=" + decimalPlYear
      + ", decimalPlDay=" + decimalPlDay
      + ", decimalPlOpen=" + decimalPlOpen
      + ", decimalMarginReq=" + decimalMarginReq
      + ", decimalNetLiq=" + decimalNetLiq
      + ", decimalBpEffect=" + decimalBpEffect
      + ')';
  }

  /** Serializes object to custom stream. */
  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    // Same version gate as readSelf, so both directions refuse versions below 49 and nothing is
    // written that this class could not read back.
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 49) {
      throw new InvalidObjectException("Unable to serialize/deserialize " +
          "this class for protocol version " + protocolVersion);
    }
    // Base fields precede own fields, matching readSelf, which calls super.readSelf before reading
    // its own values.
    super.writeSelf(out);
    out.writeCompactLong(decimalBpEffect);
    out.writeCompactLong(decimalDelta);
    out.writeCompactLong(decimalGamma);
    out.writeCompactLong(decimalMarginReq);
    out.writeCompactLong(decimalNetLiq);
    out.writeCompactLong(decimalOffset);
    out.writeCompactLong(decimalPlDay);
    out.writeCompactLong(decimalPlOpen);
    out.writeCompactLong(decimalPlPercent);
    out.writeCompactLong(decimalPlYear);
    out.writeCompactLong(decimalPrice);
    out.writeCompactLong(decimalTheta);
    out.writeCompactLong(decimalVega);
    out.writeBoolean(locked);
    out.writeCustomSerializable(offsetMode);
  }
}
