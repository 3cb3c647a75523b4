/*
 * Defines three fixed constants, ITM, OTM and TOUCHING, as instances of a BaseEnum subclass,
 * registered in a list indexed by ordinal and a map keyed by name, so lookups by either go through
 * those two collections; serialization defers to BaseEnum but is refused below protocol version
 * 49.
 */
package com.fenvetro.tosmobile.api.analyze;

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

/**
 * Probability mode enum.
 */
public final class ProbabilityModeEnum extends BaseEnum<ProbabilityModeEnum> {
  /**
   * Declared before the constants so both collections exist when the static block at the end fills
   * them, following textual initialization order.
   */
  public static final List allValues = new ArrayList();
  public static final Map valuesByName = new HashMap();

  /**
   * Ordinals 0 to 2 match the order of the allValues.add calls, so getByOrdinal(2) returns
   * TOUCHING.
   */
  public static final ProbabilityModeEnum ITM = new ProbabilityModeEnum("ITM", 0);
  public static final ProbabilityModeEnum OTM = new ProbabilityModeEnum("OTM", 1);
  public static final ProbabilityModeEnum TOUCHING = new ProbabilityModeEnum("TOUCHING", 2);

  public ProbabilityModeEnum() {}

  public ProbabilityModeEnum(String name, int ordinal) {
    super(name, ordinal);
  }

  @Override
  public ProbabilityModeEnum findByOrdinal(int ordinal) {
    return (ProbabilityModeEnum) allValues.get(ordinal);
  }

  @Override
  public ProbabilityModeEnum change() {
    return (ProbabilityModeEnum) super.change();
  }

  /**
   * Returns enum constant by ordinal
   */
  public static ProbabilityModeEnum getByOrdinal(int ordinal) {
    ProbabilityModeEnum e = (ProbabilityModeEnum) allValues.get(ordinal);
    if (e == null)
      throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    return e;
  }

  /**
   * Returns enum constant by name
   */
  public static ProbabilityModeEnum valueOf(String name) {
    // Lookup is by exact name, so "otm" finds nothing and throws IllegalArgumentException.
    Object e = valuesByName.get(name);
    if (e == null)
      throw new IllegalArgumentException("No element with name: " + name);
    return (ProbabilityModeEnum) e;
  }

  /**
   * Returns list of all enum constants
   */
  public static List<ProbabilityModeEnum> values() {
    // Callers get a read-only view; the backing list stays the same shared object.
    return Collections.unmodifiableList(allValues);
  }

  /** Deserializes object from custom stream. */
  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    // A stream below version 49, such as 48, fails here before BaseEnum reads anything; writeSelf
    // applies the same gate.
    if (protocolVersion < 49) {
      throw new InvalidObjectException("Unable to serialize/deserialize " +
          "this class for protocol version " + protocolVersion);
    }
    super.readSelf(in);
  }

  /** Serializes object to custom stream. */
  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 49) {
      throw new InvalidObjectException("Unable to serialize/deserialize " +
          "this class for protocol version " + protocolVersion);
    }
    super.writeSelf(out);
  }

  static {
    valuesByName.put("ITM", ITM);
    allValues.add(ITM);
    valuesByName.put("OTM", OTM);
    allValues.add(OTM);
    valuesByName.put("TOUCHING", TOUCHING);
    allValues.add(TOUCHING);
  }
}
