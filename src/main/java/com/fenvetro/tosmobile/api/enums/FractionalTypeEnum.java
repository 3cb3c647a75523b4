/*
 * Defines five fixed values (X10, X32, X64, X128, X256) on top of BaseEnum, held in an
 * ordinal-indexed list and a name map filled by the static block. Names can be resolved two ways:
 * valueOf reads the map, while byName compares against each constant's name() directly. readSelf
 * and writeSelf require protocol version 28 or higher before delegating to BaseEnum.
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

public final class FractionalTypeEnum
    extends BaseEnum<FractionalTypeEnum>
{
  public static final List values = new ArrayList();
  public static final Map valuesByName = new HashMap();

  /**
   * The second constructor argument is the ordinal, and it must equal the position at which the
   * static block adds the constant to values.
   */
  public static final FractionalTypeEnum X10 = new FractionalTypeEnum("X10", 0); // 0
  public static final FractionalTypeEnum X32 = new FractionalTypeEnum("X32", 1); // 1
  public static final FractionalTypeEnum X64 = new FractionalTypeEnum("X64", 2); // 2
  public static final FractionalTypeEnum X128 = new FractionalTypeEnum("X128", 3); // 3
  public static final FractionalTypeEnum X256 = new FractionalTypeEnum("X256", 4); // 4

  static {
    // Runs after the constants above are assigned. The adds follow ordinal order 0 to 4, so index
    // 3 holds X128.
    valuesByName.put("X10", X10);
    values.add(X10);
    valuesByName.put("X32", X32);
    values.add(X32);
    valuesByName.put("X64", X64);
    values.add(X64);
    valuesByName.put("X128", X128);
    values.add(X128);
    valuesByName.put("X256", X256);
    values.add(X256);
  }

  public FractionalTypeEnum(String s, int i) {
    super(s, i);
  }

  public FractionalTypeEnum() {
  }

  @Override
  public FractionalTypeEnum findByOrdinal(int ordinal) {
    // An ordinal outside 0 to 4 makes ArrayList.get throw IndexOutOfBoundsException.
    return (FractionalTypeEnum)values.get(ordinal);
  }

  @Override
  public FractionalTypeEnum change() {
    return (FractionalTypeEnum)super.change();
  }

  public static FractionalTypeEnum byName(String name) {
    // Checks the constants one by one in ordinal order and returns the first whose name() equals
    // the argument. A null or unknown name falls through all five checks and throws with the
    // message "Unexpected enum".
    if (X10.name().equals(name)) return X10;
    if (X32.name().equals(name)) return X32;
    if (X64.name().equals(name)) return X64;
    if (X128.name().equals(name)) return X128;
    if (X256.name().equals(name)) return X256;
    throw new IllegalArgumentException("Unexpected enum: " + name);
  }

  public static FractionalTypeEnum getByOrdinal(int ordinal) {
    FractionalTypeEnum result = (FractionalTypeEnum)values.get(ordinal);
    if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    return result;
  }

  public static FractionalTypeEnum valueOf(String name) {
    // Unlike byName, this goes through the map filled by the static block, so it only finds names
    // registered there.
    FractionalTypeEnum result = (FractionalTypeEnum)valuesByName.get(name);
    if (result == null) throw new IllegalArgumentException("No element with name: " + name);
    return result;
  }

  public static List<FractionalTypeEnum> values() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int wVer = in.getProtocolVersion();

    // Version 27 throws before anything is read, while 28 and above reach BaseEnum.
    if (wVer < 28) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.readSelf(in);
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int wVer = out.getProtocolVersion();

    // writeSelf uses the same version 28 floor as readSelf.
    if (wVer < 28) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.writeSelf(out);
  }
}
