/*
 * Defines two palette constants, SIMPLE with ordinal 0 and RAINBOW with ordinal 1, and registers
 * them in an ordinal-indexed list and a name-keyed map that the lookup methods use. Reading and
 * writing are handed to BaseEnum but refused with InvalidObjectException below protocol version
 * 75, a higher minimum than the 46 the other drawing types here accept.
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
 * An enum for drawing palette.
 */

public final class DrawingPaletteEnum extends BaseEnum<DrawingPaletteEnum> {

  /**
   * Simple type palette.
   */
  public static final DrawingPaletteEnum SIMPLE = new DrawingPaletteEnum("SIMPLE", 0);

  /**
   * Rainbow type palette.
   */
  public static final DrawingPaletteEnum RAINBOW = new DrawingPaletteEnum("RAINBOW", 1);
 
  /**
   * Each constant's index must equal its ordinal, because ordinal lookups use the list directly;
   * index 1 must be RAINBOW.
   */
  public static final List<DrawingPaletteEnum> valuesByOrdinal = new ArrayList<DrawingPaletteEnum>();
  public static final Map<String, DrawingPaletteEnum> valuesByName = new HashMap<String, DrawingPaletteEnum>();

  static {
    valuesByName.put("SIMPLE", SIMPLE);
    valuesByOrdinal.add(SIMPLE);

    valuesByName.put("RAINBOW", RAINBOW);
    valuesByOrdinal.add(RAINBOW);

  }

  public DrawingPaletteEnum(String name, int ordinal) {
    super(name, ordinal);
  }

  public DrawingPaletteEnum() {
    super();
  }

  @Override
  public DrawingPaletteEnum findByOrdinal(int ordinal) {
    return valuesByOrdinal.get(ordinal);
  }

  @Override
  public DrawingPaletteEnum change() {
    return (DrawingPaletteEnum) super.change();
  }

  /**
   * An ordinal other than 0 or 1 makes ArrayList.get throw IndexOutOfBoundsException.
   */
  public static DrawingPaletteEnum getByOrdinal(int ordinal) {
    DrawingPaletteEnum dpe = valuesByOrdinal.get(ordinal);
    if (dpe == null) {
      throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    }
    return dpe;
  }

  /**
   * Exact-match lookup: "SIMPLE" succeeds, while "Simple" or null throws IllegalArgumentException.
   */
  public static DrawingPaletteEnum valueOf(String name) {
    DrawingPaletteEnum dpe = valuesByName.get(name);
    if (dpe == null) {
      throw new IllegalArgumentException("No element with name: " + name);
    }
    return dpe;
  }

  public static List<DrawingPaletteEnum> values() {
    return Collections.unmodifiableList(valuesByOrdinal);
  }

  /**
   * A stream at version 74 or lower fails here before any palette data is read.
   */
  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    if (protocolVersion < 75) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    super.readSelf(in);
  }

  /**
   * Applies the same gate of version 75 before anything is written.
   */
  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 75) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
    }

    super.writeSelf(out);
  }

}
