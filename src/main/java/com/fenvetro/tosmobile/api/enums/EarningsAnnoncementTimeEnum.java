/*
 * Defines four fixed earnings announcement time values on top of BaseEnum, with lookups by ordinal
 * and by name, and stream reading and writing that depends on the protocol version. Each constant
 * is built as a static field, and the static block then registers it in a shared list and a name
 * map in ordinal order. Every lookup reads from those two collections. readSelf and writeSelf
 * reject any protocol version below 21 before handing off to BaseEnum.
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

public final class EarningsAnnoncementTimeEnum
    extends BaseEnum<EarningsAnnoncementTimeEnum>
{
  /**
   * Both collections are set up at declaration, above the static block, so they already exist when
   * that block fills them.
   */
  public static final List values = new ArrayList();
  public static final Map valuesByName = new HashMap();

  public static final EarningsAnnoncementTimeEnum UNSPECIFIED = new EarningsAnnoncementTimeEnum("UNSPECIFIED", 0); // 0
  public static final EarningsAnnoncementTimeEnum BEFORE_MARKET = new EarningsAnnoncementTimeEnum("BEFORE_MARKET", 1); // 1
  public static final EarningsAnnoncementTimeEnum DURING_MARKET = new EarningsAnnoncementTimeEnum("DURING_MARKET", 2); // 2
  public static final EarningsAnnoncementTimeEnum AFTER_MARKET = new EarningsAnnoncementTimeEnum("AFTER_MARKET", 3); // 3

  static {
    // Runs after the four constants are assigned, so no null is stored. Adding them in ordinal
    // order keeps each list index equal to the ordinal, so index 2 holds DURING_MARKET.
    valuesByName.put("UNSPECIFIED", UNSPECIFIED);
    values.add(UNSPECIFIED);
    valuesByName.put("BEFORE_MARKET", BEFORE_MARKET);
    values.add(BEFORE_MARKET);
    valuesByName.put("DURING_MARKET", DURING_MARKET);
    values.add(DURING_MARKET);
    valuesByName.put("AFTER_MARKET", AFTER_MARKET);
    values.add(AFTER_MARKET);
  }

  public EarningsAnnoncementTimeEnum(String s, int i) {
    super(s, i);
  }

  public EarningsAnnoncementTimeEnum() {
  }

  @Override
  public EarningsAnnoncementTimeEnum findByOrdinal(int ordinal) {
    // An ordinal outside 0 to 3 makes ArrayList.get throw IndexOutOfBoundsException.
    return (EarningsAnnoncementTimeEnum)values.get(ordinal);
  }

  @Override
  public EarningsAnnoncementTimeEnum change() {
    // Narrows the return type by casting what BaseEnum.change returns.
    return (EarningsAnnoncementTimeEnum)super.change();
  }

  public static EarningsAnnoncementTimeEnum getByOrdinal(int ordinal) {
    EarningsAnnoncementTimeEnum result = (EarningsAnnoncementTimeEnum)values.get(ordinal);
    if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    return result;
  }

  public static EarningsAnnoncementTimeEnum valueOf(String name) {
    EarningsAnnoncementTimeEnum result = (EarningsAnnoncementTimeEnum)valuesByName.get(name);
    if (result == null) throw new IllegalArgumentException("No element with name: " + name);
    return result;
  }

  public static List<EarningsAnnoncementTimeEnum> values() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int wVer = in.getProtocolVersion();

    // Version 20 throws here before anything is read, while 21 and above go on to BaseEnum.
    if (wVer < 21) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.readSelf(in);
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int wVer = out.getProtocolVersion();

    // The same version 21 floor as readSelf is checked before anything is written.
    if (wVer < 21) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.writeSelf(out);
  }
}
