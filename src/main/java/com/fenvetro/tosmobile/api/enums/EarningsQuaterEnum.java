/*
 * Defines nine fixed earnings quarter values on top of BaseEnum: UNDEFINED, Q1 to Q4, and Q1T to
 * Q4T. The static block registers each constant in a list indexed by ordinal and in a map keyed by
 * name, and the static lookups read from these. readSelf and writeSelf need protocol version 21 or
 * higher and throw InvalidObjectException for anything lower, before BaseEnum touches the stream.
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

public final class EarningsQuaterEnum
    extends BaseEnum<EarningsQuaterEnum>
{
  /**
   * Position in this list equals ordinal, so index 7 is Q3T. Both collections must be created
   * before the static block adds to them.
   */
  public static final List values = new ArrayList();
  public static final Map valuesByName = new HashMap();

  public static final EarningsQuaterEnum UNDEFINED = new EarningsQuaterEnum("UNDEFINED", 0); // 0
  public static final EarningsQuaterEnum Q1 = new EarningsQuaterEnum("Q1", 1); // 1
  public static final EarningsQuaterEnum Q2 = new EarningsQuaterEnum("Q2", 2); // 2
  public static final EarningsQuaterEnum Q3 = new EarningsQuaterEnum("Q3", 3); // 3
  public static final EarningsQuaterEnum Q4 = new EarningsQuaterEnum("Q4", 4); // 4
  public static final EarningsQuaterEnum Q1T = new EarningsQuaterEnum("Q1T", 5); // 5
  public static final EarningsQuaterEnum Q2T = new EarningsQuaterEnum("Q2T", 6); // 6
  public static final EarningsQuaterEnum Q3T = new EarningsQuaterEnum("Q3T", 7); // 7
  public static final EarningsQuaterEnum Q4T = new EarningsQuaterEnum("Q4T", 8); // 8

  static {
    // Placed after the constant fields so each reference is already assigned. The add order must
    // follow the ordinals 0 to 8, or getByOrdinal would return the wrong constant.
    valuesByName.put("UNDEFINED", UNDEFINED);
    values.add(UNDEFINED);
    valuesByName.put("Q1", Q1);
    values.add(Q1);
    valuesByName.put("Q2", Q2);
    values.add(Q2);
    valuesByName.put("Q3", Q3);
    values.add(Q3);
    valuesByName.put("Q4", Q4);
    values.add(Q4);
    valuesByName.put("Q1T", Q1T);
    values.add(Q1T);
    valuesByName.put("Q2T", Q2T);
    values.add(Q2T);
    valuesByName.put("Q3T", Q3T);
    values.add(Q3T);
    valuesByName.put("Q4T", Q4T);
    values.add(Q4T);
  }

  public EarningsQuaterEnum(String s, int i) {
    super(s, i);
  }

  /**
   * Does not call the two-argument constructor, and such an instance is not entered in values or
   * valuesByName.
   */
  public EarningsQuaterEnum() {
  }

  @Override
  public EarningsQuaterEnum findByOrdinal(int ordinal) {
    return (EarningsQuaterEnum)values.get(ordinal);
  }

  @Override
  public EarningsQuaterEnum change() {
    return (EarningsQuaterEnum)super.change();
  }

  public static EarningsQuaterEnum getByOrdinal(int ordinal) {
    // An ordinal outside 0 to 8 makes ArrayList.get throw IndexOutOfBoundsException.
    EarningsQuaterEnum result = (EarningsQuaterEnum)values.get(ordinal);
    if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    return result;
  }

  public static EarningsQuaterEnum valueOf(String name) {
    // Matching is by exact string key, so "q1" is not found and throws IllegalArgumentException. A
    // null name also yields null from HashMap.get and throws the same way.
    EarningsQuaterEnum result = (EarningsQuaterEnum)valuesByName.get(name);
    if (result == null) throw new IllegalArgumentException("No element with name: " + name);
    return result;
  }

  public static List<EarningsQuaterEnum> values() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int wVer = in.getProtocolVersion();

    if (wVer < 21) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.readSelf(in);
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int wVer = out.getProtocolVersion();

    // Version 20 fails here, while 21 passes through to BaseEnum.writeSelf.
    if (wVer < 21) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.writeSelf(out);
  }
}
