/*
 * Defines eleven curve-type constants, MAIN through GANNFANS, each with a name and an ordinal from
 * 0 to 10. Each constant is registered in a list indexed by ordinal and in a map keyed by name,
 * and the lookup methods use those two tables. Reading and writing an instance are handed to
 * BaseEnum once the stream's protocol version is at least 46.
 */
package com.fenvetro.tosmobile.api.drawings;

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
 * An enum for curve types.
 */

public final class DrawingCurveTypeEnum extends BaseEnum<DrawingCurveTypeEnum> {

  /**
   * The main curve type.
   */
  public static final DrawingCurveTypeEnum MAIN = new DrawingCurveTypeEnum("MAIN", 0);

  /**
   * The deviation curve type.
   */
  public static final DrawingCurveTypeEnum DEVIATION = new DrawingCurveTypeEnum("DEVIATION", 1);

  /**
   * The trend line curve type.
   */
  public static final DrawingCurveTypeEnum TRENDLINE = new DrawingCurveTypeEnum("TRENDLINE", 2);

  /**
   * The fibonacci curve type.
   */
  public static final DrawingCurveTypeEnum FIBONACCI = new DrawingCurveTypeEnum("FIBONACCI", 3);

  /**
   * The extension curve type.
   */
  public static final DrawingCurveTypeEnum EXTENSION = new DrawingCurveTypeEnum("EXTENSION", 4);

  /**
   * The spiral curve type.
   */
  public static final DrawingCurveTypeEnum SPIRAL = new DrawingCurveTypeEnum("SPIRAL", 5);

  /**
   * The retracement curve type.
   */
  public static final DrawingCurveTypeEnum RETRACEMENT = new DrawingCurveTypeEnum("RETRACEMENT", 6);

  /**
   * The handle curve type.
   */
  public static final DrawingCurveTypeEnum HANDLE = new DrawingCurveTypeEnum("HANDLE", 7);

  /**
   * The channel curve type.
   */
  public static final DrawingCurveTypeEnum CHANNEL = new DrawingCurveTypeEnum("CHANNEL", 8);

  /**
   * The pitchfork curve type.
   */
  public static final DrawingCurveTypeEnum PITCHFORK = new DrawingCurveTypeEnum("PITCHFORK", 9);

  /**
   * The gannfans curve type.
   */
  public static final DrawingCurveTypeEnum GANNFANS = new DrawingCurveTypeEnum("GANNFANS", 10);
 
  /**
   * Each constant's position in this list must equal its ordinal, because findByOrdinal and
   * getByOrdinal index the list directly; for example, index 3 must hold FIBONACCI, which is built
   * with ordinal 3.
   */
  public static final List<DrawingCurveTypeEnum> valuesByOrdinal = new ArrayList<DrawingCurveTypeEnum>();
  public static final Map<String, DrawingCurveTypeEnum> valuesByName = new HashMap<String, DrawingCurveTypeEnum>();

  static {
    // Static initializers run in source order, so the constants declared above already exist here.
    // The adds must follow ordinal order, and a new constant needs both a map entry and a list
    // entry at the matching position.
    valuesByName.put("MAIN", MAIN);
    valuesByOrdinal.add(MAIN);

    valuesByName.put("DEVIATION", DEVIATION);
    valuesByOrdinal.add(DEVIATION);

    valuesByName.put("TRENDLINE", TRENDLINE);
    valuesByOrdinal.add(TRENDLINE);

    valuesByName.put("FIBONACCI", FIBONACCI);
    valuesByOrdinal.add(FIBONACCI);

    valuesByName.put("EXTENSION", EXTENSION);
    valuesByOrdinal.add(EXTENSION);

    valuesByName.put("SPIRAL", SPIRAL);
    valuesByOrdinal.add(SPIRAL);

    valuesByName.put("RETRACEMENT", RETRACEMENT);
    valuesByOrdinal.add(RETRACEMENT);

    valuesByName.put("HANDLE", HANDLE);
    valuesByOrdinal.add(HANDLE);

    valuesByName.put("CHANNEL", CHANNEL);
    valuesByOrdinal.add(CHANNEL);

    valuesByName.put("PITCHFORK", PITCHFORK);
    valuesByOrdinal.add(PITCHFORK);

    valuesByName.put("GANNFANS", GANNFANS);
    valuesByOrdinal.add(GANNFANS);

  }

  public DrawingCurveTypeEnum(String name, int ordinal) {
    super(name, ordinal);
  }

  public DrawingCurveTypeEnum() {
    super();
  }

  /**
   * Resolves an ordinal through the list; an index outside 0 to 10 makes ArrayList.get throw
   * IndexOutOfBoundsException.
   */
  @Override
  public DrawingCurveTypeEnum findByOrdinal(int ordinal) {
    return valuesByOrdinal.get(ordinal);
  }

  /**
   * Narrows BaseEnum.change to this type so callers need no cast.
   */
  @Override
  public DrawingCurveTypeEnum change() {
    return (DrawingCurveTypeEnum) super.change();
  }

  /**
   * For ordinals 0 to 10 this returns the constant built with that ordinal; any other value makes
   * ArrayList.get throw IndexOutOfBoundsException.
   */
  public static DrawingCurveTypeEnum getByOrdinal(int ordinal) {
    DrawingCurveTypeEnum dcte = valuesByOrdinal.get(ordinal);
    if (dcte == null) {
      throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    }
    return dcte;
  }

  /**
   * Names are exact, case-sensitive keys: "SPIRAL" returns SPIRAL, while "spiral" or null finds no
   * entry and throws IllegalArgumentException.
   */
  public static DrawingCurveTypeEnum valueOf(String name) {
    DrawingCurveTypeEnum dcte = valuesByName.get(name);
    if (dcte == null) {
      throw new IllegalArgumentException("No element with name: " + name);
    }
    return dcte;
  }

  /**
   * Returns a read-only view in ordinal order; calling add or remove on it throws
   * UnsupportedOperationException.
   */
  public static List<DrawingCurveTypeEnum> values() {
    return Collections.unmodifiableList(valuesByOrdinal);
  }

  /**
   * Protocol versions below 46 are rejected with InvalidObjectException before the superclass
   * reads anything, so nothing is taken from the stream when the check fails.
   */
  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    if (protocolVersion < 46) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    super.readSelf(in);
  }

  /**
   * Applies the same version gate as readSelf, checked before any bytes are written.
   */
  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 46) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    super.writeSelf(out);
  }

}
