/*
 * Holds one quote-sort key plus a sort direction. The key is an instrument field code, a decimal
 * field, or a study, public-script or custom-script index. Each key setter calls reset() first, so
 * choosing a key clears the others while the direction survives; clear() also resets the
 * direction. Unset states are instrumentFieldSort 0, decimalField UNDEFINED and index -1. All six
 * fields take part in equals, hashCode, copy, diff/patch and stream I/O, with reads and writes
 * refused below protocol version 41.
 */
package com.fenvetro.tosmobile.api.quotes;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteSortCriteria extends DiffableObject {

  public TOSDecimalFieldEnum decimalField;
  /**
   * Zero means no instrument field. The named helpers map fields to codes 1 to 8, e.g.
   * setSortByStrike stores 6 and isSortByStrike tests for 6.
   */
  public int instrumentFieldSort;
  public SortDirectionEnum direction;
  /**
   * The three index fields hold UNDEFINED_INDEX (-1) when unset, so index 0 counts as a real
   * selection.
   */
  public int studySortIndex;
  public int publicScriptSortIndex;
  public int customScriptSortIndex;
  /**
   * UNDEFINED_INDEX is a compile-time constant, so the constructor sees -1 even while EMPTY is
   * being built above its declaration.
   */
  public static final QuoteSortCriteria EMPTY = new QuoteSortCriteria();
  public static final int UNDEFINED_INDEX = -1;

  /**
   * The direction starts UNDEFINED, and instrumentFieldSort keeps Java's default 0, so a new
   * instance has no key set.
   */
  public QuoteSortCriteria() {
    direction = SortDirectionEnum.UNDEFINED;
    decimalField = TOSDecimalFieldEnum.UNDEFINED;
    studySortIndex = UNDEFINED_INDEX;
    publicScriptSortIndex = UNDEFINED_INDEX;
    customScriptSortIndex = UNDEFINED_INDEX;
  }

  public QuoteSortCriteria cloneInternal() {
    QuoteSortCriteria clone = new QuoteSortCriteria();
    copySelf(clone);
    return clone;
  }

  public QuoteSortCriteria change() {
    return (QuoteSortCriteria) super.change();
  }

  // Clears every sort key except the direction.
  public final void reset() {
    checkReadOnly();
    decimalField = TOSDecimalFieldEnum.UNDEFINED;
    instrumentFieldSort = 0;
    studySortIndex = UNDEFINED_INDEX;
    publicScriptSortIndex = UNDEFINED_INDEX;
    customScriptSortIndex = UNDEFINED_INDEX;
  }

  public boolean canEqual(Object o) {
    return o instanceof QuoteSortCriteria;
  }

  public void clear() {
    // reset() performs the read-only check, so if checkReadOnly throws, the direction is left
    // unchanged.
    reset();
    direction = SortDirectionEnum.UNDEFINED;
  }

  public void copySelf(QuoteSortCriteria clone) {
    super.copySelf(clone);
    clone.customScriptSortIndex = customScriptSortIndex;
    clone.decimalField = decimalField;
    clone.direction = direction;
    clone.instrumentFieldSort = instrumentFieldSort;
    clone.publicScriptSortIndex = publicScriptSortIndex;
    clone.studySortIndex = studySortIndex;
  }

  /**
   * Compares the code exactly; isSortBySymbol and the other named checks delegate here with their
   * fixed codes.
   */
  public final boolean matchesInstrumentField(int instrumentField) {
    return instrumentFieldSort == instrumentField;
  }

  /**
   * After the superclass diff, each field is replaced by Util.diff of its own value and the other
   * object's value. patchImpl applies Util.patch field by field in the same way.
   */
  @Override
  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    QuoteSortCriteria arg = (QuoteSortCriteria) object;
    customScriptSortIndex = Util.diff(customScriptSortIndex, arg.customScriptSortIndex);
    decimalField = (TOSDecimalFieldEnum) Util.diff(decimalField, arg.decimalField);
    direction = (SortDirectionEnum) Util.diff(direction, arg.direction);
    instrumentFieldSort = Util.diff(instrumentFieldSort, arg.instrumentFieldSort);
    publicScriptSortIndex = Util.diff(publicScriptSortIndex, arg.publicScriptSortIndex);
    studySortIndex = Util.diff(studySortIndex, arg.studySortIndex);
  }

  /**
   * reset() runs first. For example, calling setSortBySector after setDecimalField leaves
   * decimalField UNDEFINED and instrumentFieldSort 3, with the direction untouched.
   */
  public final void setSortByInstrumentField(int instrumentField) {
    reset();
    instrumentFieldSort = instrumentField;
  }

  /**
   * After the canEqual and superclass checks, compares the primitive fields by value and the two
   * enum fields null-safely, matching the fields hashed in hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuoteSortCriteria)) return false;
    QuoteSortCriteria other = (QuoteSortCriteria) o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    if (customScriptSortIndex != other.customScriptSortIndex) return false;
    Object this$decimalField = decimalField;
    Object other$decimalField = other.decimalField;
    if (this$decimalField == null ? other$decimalField != null : !this$decimalField.equals(other$decimalField)) return false;
    Object this$direction = direction;
    Object other$direction = other.direction;
    if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) return false;
    if (instrumentFieldSort != other.instrumentFieldSort) return false;
    if (publicScriptSortIndex != other.publicScriptSortIndex) return false;
    if (studySortIndex != other.studySortIndex) return false;
    return true;
  }

  public int getCustomScriptSortIndex() {
    return customScriptSortIndex;
  }

  public TOSDecimalFieldEnum getDecimalField() {
    return decimalField;
  }

  public SortDirectionEnum getDirection() {
    return direction;
  }

  @Override
  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public int getPublicScriptSortIndex() {
    return publicScriptSortIndex;
  }

  public int getStudySortIndex() {
    return studySortIndex;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = super.hashCode();
    result = PRIME * result + customScriptSortIndex;
    Object $decimalField = decimalField;
    result = PRIME * result + ($decimalField == null ? 0 : $decimalField.hashCode());
    Object $direction = direction;
    result = PRIME * result + ($direction == null ? 0 : $direction.hashCode());
    result = PRIME * result + instrumentFieldSort;
    result = PRIME * result + publicScriptSortIndex;
    result = PRIME * result + studySortIndex;
    return result;
  }

  /**
   * Ignores direction. After clear() it returns false, and setDirection(ASCENDING) alone keeps it
   * false; setStudySortIndex(0) makes it true because only -1 counts as unset.
   */
  public boolean isSet() {
    return isSortByInstrumentField() ||
        decimalField != TOSDecimalFieldEnum.UNDEFINED ||
        studySortIndex != UNDEFINED_INDEX ||
        publicScriptSortIndex != UNDEFINED_INDEX ||
        customScriptSortIndex != UNDEFINED_INDEX;
  }

  public boolean isSortByCusip() {
    return matchesInstrumentField(2);
  }

  public boolean isSortByDaysToExpiration() {
    return matchesInstrumentField(8);
  }

  public boolean isSortByDescription() {
    return matchesInstrumentField(7);
  }

  public boolean isSortByIndustry() {
    return matchesInstrumentField(4);
  }

  public boolean isSortByInstrumentField() {
    return instrumentFieldSort != 0;
  }

  public boolean isSortBySector() {
    return matchesInstrumentField(3);
  }

  public boolean isSortByStrike() {
    return matchesInstrumentField(6);
  }

  public boolean isSortBySubindustry() {
    return matchesInstrumentField(5);
  }

  public boolean isSortBySymbol() {
    return matchesInstrumentField(1);
  }

  /**
   * True for codes 4, 3 and 5, the same codes that isSortByIndustry, isSortBySector and
   * isSortBySubindustry test.
   */
  public boolean isSortByWatchlistCaregory() {
    int instrumentField = instrumentFieldSort;
    return instrumentField == 4 || instrumentField == 3 || instrumentField == 5;
  }

  @Override
  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    QuoteSortCriteria arg = (QuoteSortCriteria) object;
    customScriptSortIndex = Util.patch(customScriptSortIndex, arg.customScriptSortIndex);
    decimalField = (TOSDecimalFieldEnum) Util.patch(decimalField, arg.decimalField);
    direction = (SortDirectionEnum) Util.patch(direction, arg.direction);
    instrumentFieldSort = Util.patch(instrumentFieldSort, arg.instrumentFieldSort);
    publicScriptSortIndex = Util.patch(publicScriptSortIndex, arg.publicScriptSortIndex);
    studySortIndex = Util.patch(studySortIndex, arg.studySortIndex);
  }

  /**
   * Fields are read in this order: custom-script index, decimal field, direction, instrument
   * field, public-script index, study index. The order must match writeSelf exactly; the ints use
   * compact encoding and the enums their own custom serialization.
   */
  @Override
  public void readSelf(CustomInputStream arg) throws IOException {
    int protocolVersion = arg.getProtocolVersion();
    if (protocolVersion < 41) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(arg);
    customScriptSortIndex = arg.readCompactInt();
    decimalField = (TOSDecimalFieldEnum) arg.readCustomSerializable();
    direction = (SortDirectionEnum) arg.readCustomSerializable();
    instrumentFieldSort = arg.readCompactInt();
    publicScriptSortIndex = arg.readCompactInt();
    studySortIndex = arg.readCompactInt();
  }

  public void setCustomScriptSortIndex(int customScriptIndex) {
    reset();
    customScriptSortIndex = customScriptIndex;
  }

  /**
   * If checkIfNull rejects the argument, it does so before reset(), so the current key is not
   * cleared.
   */
  public void setDecimalField(TOSDecimalFieldEnum field) {
    checkIfNull(field);
    reset();
    decimalField = field;
  }

  /**
   * Unlike the key setters it does not call reset(), so the chosen key is kept. The read-only
   * check is made here directly because no reset() performs it.
   */
  public void setDirection(SortDirectionEnum direction) {
    checkReadOnly();
    checkIfNull(direction);
    this.direction = direction;
  }

  public void setPublicScriptSortIndex(int publicScriptIndex) {
    reset();
    publicScriptSortIndex = publicScriptIndex;
  }

  /**
   * Marks the two enum fields read-only only when the superclass call returns true; the int fields
   * need nothing extra.
   */
  @Override
  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      ReadOnlyUtil.setReadOnly(decimalField);
      ReadOnlyUtil.setReadOnly(direction);
      return true;
    }
    return false;
  }

  public void setSortByCusip() {
    setSortByInstrumentField(2);
  }

  public void setSortByDaysToExpiration() {
    setSortByInstrumentField(8);
  }

  public void setSortByDescription() {
    setSortByInstrumentField(7);
  }

  public void setSortByIndustry() {
    setSortByInstrumentField(4);
  }

  public void setSortBySector() {
    setSortByInstrumentField(3);
  }

  public void setSortByStrike() {
    setSortByInstrumentField(6);
  }

  public void setSortBySubindustry() {
    setSortByInstrumentField(5);
  }

  public void setSortBySymbol() { setSortByInstrumentField(1); }

  public void setStudySortIndex(int studyIndex) {
    reset();
    studySortIndex = studyIndex;
  }

  @Override
  public String toString() {
    String superString = super.toString();
    return "QuoteSortCriteria(super=" + superString + ", direction=" + direction + ", decimalField=" + decimalField + ", intrumentFieldSort=" + instrumentFieldSort + ", studySortIndex=" + studySortIndex + ", publicScriptSortIndex=" + publicScriptSortIndex + ", customScriptSortIndex=" + customScriptSortIndex + ")";
  }

  /**
   * Writes the fields in the same order as readSelf, after the same version check; an unset index
   * goes out as -1 through writeCompactInt.
   */
  @Override
  public void writeSelf(CustomOutputStream arg) throws IOException {
    int protocolVersion = arg.getProtocolVersion();
    if (protocolVersion < 41) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.writeSelf(arg);
    arg.writeCompactInt(customScriptSortIndex);
    arg.writeCustomSerializable(decimalField);
    arg.writeCustomSerializable(direction);
    arg.writeCompactInt(instrumentFieldSort);
    arg.writeCompactInt(publicScriptSortIndex);
    arg.writeCompactInt(studySortIndex);
  }

  static {
    // Marks the shared EMPTY instance, returned by getEmptyInstance, read-only once the class is
    // initialized.
    EMPTY.setReadOnly();
  }
}
