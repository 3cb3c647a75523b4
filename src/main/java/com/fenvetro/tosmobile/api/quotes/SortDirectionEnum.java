/*
 * Defines three sort-direction singletons, UNDEFINED, ASCENDING and DESCENDING. They are
 * registered by ordinal in a list and by name in a map, and the lookups and values() read from
 * these. QuoteSortCriteria uses UNDEFINED as its starting and cleared direction. Stream reads and
 * writes are refused below protocol version 41, the same floor as QuoteSortCriteria.
 */
package com.fenvetro.tosmobile.api.quotes;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SortDirectionEnum extends BaseEnum<SortDirectionEnum> {

  /**
   * Declared before the constants so that both registries exist when the static block fills them.
   * The block adds in ordinal order, so list index equals ordinal.
   */
  public static final List valuesList = new ArrayList();
  public static final Map valuesByName = new HashMap();

  public static final SortDirectionEnum UNDEFINED = new SortDirectionEnum("UNDEFINED", 0);
  public static final SortDirectionEnum ASCENDING = new SortDirectionEnum("ASCENDING", 1);
  public static final SortDirectionEnum DESCENDING = new SortDirectionEnum("DESCENDING", 2);

  public SortDirectionEnum() {
  }

  public SortDirectionEnum(String name, int ordinal) {
    super(name, ordinal);
  }

  @Override
  public SortDirectionEnum findByOrdinal(int ordinal) {
    return (SortDirectionEnum) valuesList.get(ordinal);
  }

  /**
   * An ordinal outside 0 to 2 throws IndexOutOfBoundsException from ArrayList.get; the
   * IllegalArgumentException applies only to a null entry.
   */
  public static SortDirectionEnum getByOrdinal(int ordinal) {
    SortDirectionEnum elem = (SortDirectionEnum) valuesList.get(ordinal);
    if (elem != null) {
      return elem;
    }
    throw new IllegalArgumentException("No element with ordinal: " + ordinal);
  }

  /**
   * Matches the exact, case-sensitive name, e.g. valueOf("ASCENDING") returns ASCENDING while
   * "ascending" throws IllegalArgumentException.
   */
  public static SortDirectionEnum valueOf(String name) {
    SortDirectionEnum elem = (SortDirectionEnum) valuesByName.get(name);
    if (elem != null) {
      return elem;
    }
    throw new IllegalArgumentException("No element with name: " + name);
  }

  /**
   * Returns a read-only view in ordinal order; calling add on it throws
   * UnsupportedOperationException.
   */
  public static List<SortDirectionEnum> values() {
    return Collections.unmodifiableList(valuesList);
  }

  @Override
  public SortDirectionEnum change() {
    return (SortDirectionEnum) super.change();
  }

  @Override
  public void readSelf(CustomInputStream arg) throws IOException {
    int protocolVersion = arg.getProtocolVersion();
    if (protocolVersion < 41) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.readSelf(arg);
  }

  @Override
  public void writeSelf(CustomOutputStream arg) throws IOException {
    int protocolVersion = arg.getProtocolVersion();
    if (protocolVersion < 41) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }
    super.writeSelf(arg);
  }

  static {

    valuesByName.put("UNDEFINED", UNDEFINED);
    valuesList.add(UNDEFINED);
    valuesByName.put("ASCENDING", ASCENDING);
    valuesList.add(ASCENDING);
    valuesByName.put("DESCENDING", DESCENDING);
    valuesList.add(DESCENDING);
  }
}
