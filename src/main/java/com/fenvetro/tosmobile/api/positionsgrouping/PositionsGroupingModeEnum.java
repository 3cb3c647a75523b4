/*
 * Defines five position-grouping modes as singleton instances of a BaseEnum subclass. Each mode is
 * registered in a list indexed by ordinal and in a map keyed by name. The static block fills both
 * registries once all five constants exist, and the lookups, values() and findByOrdinal read from
 * them. Reading or writing a mode through the custom streams is refused below protocol version 59.
 */
package com.fenvetro.tosmobile.api.positionsgrouping;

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

public final class PositionsGroupingModeEnum extends BaseEnum<PositionsGroupingModeEnum> {
  /**
   * Both registries are declared before the constants, so they exist when the static block runs.
   * List position equals ordinal because the static block adds the entries in ordinal order, 0 to
   * 4.
   */
  public static final List valuesList = new ArrayList();
  public static final Map valuesByName = new HashMap();
  public static final PositionsGroupingModeEnum ACCOUNT = new PositionsGroupingModeEnum("ACCOUNT", 0);
  public static final PositionsGroupingModeEnum CAPITALIZATION = new PositionsGroupingModeEnum("CAPITALIZATION", 1);
  public static final PositionsGroupingModeEnum INDUSTRY = new PositionsGroupingModeEnum("INDUSTRY", 2);
  public static final PositionsGroupingModeEnum INSTRUMENT_TYPE = new PositionsGroupingModeEnum("INSTRUMENT_TYPE", 3);
  public static final PositionsGroupingModeEnum NONE = new PositionsGroupingModeEnum("NONE", 4);

  public PositionsGroupingModeEnum() {
  }

  public PositionsGroupingModeEnum(String name, int ordinal) {
    super(name, ordinal);
  }

  /**
   * Resolves an ordinal to its singleton by list position, e.g. 3 gives INSTRUMENT_TYPE.
   */
  public PositionsGroupingModeEnum findByOrdinal(int ordinal) {
    return (PositionsGroupingModeEnum)valuesList.get(ordinal);
  }

  /**
   * An ordinal outside 0 to 4 makes ArrayList.get throw IndexOutOfBoundsException; the
   * IllegalArgumentException below applies only to a null entry.
   */
  public static PositionsGroupingModeEnum getByOrdinal(int ordinal) {
    PositionsGroupingModeEnum mode = (PositionsGroupingModeEnum)valuesList.get(ordinal);
    if (mode == null) {
      throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    } else {
      return mode;
    }
  }

  /**
   * Matching is on the exact, case-sensitive constant name. An unknown name or null finds no map
   * entry and raises IllegalArgumentException.
   */
  public static PositionsGroupingModeEnum valueOf(String name) {
    PositionsGroupingModeEnum mode = (PositionsGroupingModeEnum)valuesByName.get(name);
    if (mode == null) {
      throw new IllegalArgumentException("No element with name: " + name);
    } else {
      return mode;
    }
  }

  public static List<PositionsGroupingModeEnum> values() {
    return Collections.unmodifiableList(valuesList);
  }

  public PositionsGroupingModeEnum change() {
    return (PositionsGroupingModeEnum)super.change();
  }

  /**
   * Protocol versions below 59 are rejected before anything is read, so such streams fail with
   * InvalidObjectException.
   */
  public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if (version < 59) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.readSelf(in);
    }
  }

  public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if (version < 59) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
    } else {
      super.writeSelf(out);
    }
  }

  static {
    valuesByName.put("ACCOUNT", ACCOUNT);
    valuesList.add(ACCOUNT);
    valuesByName.put("CAPITALIZATION", CAPITALIZATION);
    valuesList.add(CAPITALIZATION);
    valuesByName.put("INDUSTRY", INDUSTRY);
    valuesList.add(INDUSTRY);
    valuesByName.put("INSTRUMENT_TYPE", INSTRUMENT_TYPE);
    valuesList.add(INSTRUMENT_TYPE);
    valuesByName.put("NONE", NONE);
    valuesList.add(NONE);
  }
}
