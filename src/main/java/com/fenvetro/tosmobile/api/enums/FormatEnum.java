/*
 * Defines five fixed format values (UNDEFINED, DOLLAR, PERCENT, QUANTITY, TIMESTAMP) on top of
 * BaseEnum. The static block stores each constant in a list at its ordinal and in a map by name,
 * and getByOrdinal, findByOrdinal, valueOf and values all read those collections. Stream reading
 * and writing go to BaseEnum only when the protocol version is 19 or higher.
 */
package com.fenvetro.tosmobile.api.enums;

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

public final class FormatEnum
    extends BaseEnum<FormatEnum>
{
  public static final List values = new ArrayList();
  public static final Map valuesByName = new HashMap();

  public static final FormatEnum UNDEFINED = new FormatEnum("UNDEFINED", 0); // 0
  public static final FormatEnum DOLLAR = new FormatEnum("DOLLAR", 1); // 1
  public static final FormatEnum PERCENT = new FormatEnum("PERCENT", 2); // 2
  public static final FormatEnum QUANTITY = new FormatEnum("QUANTITY", 3); // 3
  public static final FormatEnum TIMESTAMP = new FormatEnum("TIMESTAMP", 4); // 4

  static {
    // Must stay after the constant declarations so the stored references are not null. It also
    // adds in ordinal order, which makes index 3 QUANTITY.
    valuesByName.put("UNDEFINED", UNDEFINED);
    values.add(UNDEFINED);
    valuesByName.put("DOLLAR", DOLLAR);
    values.add(DOLLAR);
    valuesByName.put("PERCENT", PERCENT);
    values.add(PERCENT);
    valuesByName.put("QUANTITY", QUANTITY);
    values.add(QUANTITY);
    valuesByName.put("TIMESTAMP", TIMESTAMP);
    values.add(TIMESTAMP);
  }

  public FormatEnum(String s, int i) {
    super(s, i);
  }

  public FormatEnum() {
  }

  @Override
  public FormatEnum findByOrdinal(int ordinal) {
    // Same list read as getByOrdinal, but without the null check. An ordinal outside 0 to 4 throws
    // IndexOutOfBoundsException.
    return (FormatEnum)values.get(ordinal);
  }

  @Override
  public FormatEnum change() {
    return (FormatEnum)super.change();
  }

  public static FormatEnum getByOrdinal(int ordinal) {
    FormatEnum result = (FormatEnum)values.get(ordinal);
    if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    return result;
  }

  public static FormatEnum valueOf(String name) {
    // The name must match a key exactly, so "dollar" throws IllegalArgumentException.
    FormatEnum result = (FormatEnum)valuesByName.get(name);
    if (result == null) throw new IllegalArgumentException("No element with name: " + name);
    return result;
  }

  public static List<FormatEnum> values() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int wVer = in.getProtocolVersion();

    // Version 18 throws InvalidObjectException without reading, while 19 goes on to
    // BaseEnum.readSelf.
    if (wVer < 19) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.readSelf(in);
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int wVer = out.getProtocolVersion();

    // writeSelf keeps the same version 19 floor as readSelf.
    if (wVer < 19) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.writeSelf(out);
  }
}
