/*
 * Defines three fixed news sorting values (DIGEST, TIME, RELEVANCE) on top of BaseEnum. The static
 * block records them in a list by ordinal and a map by name for the static lookups. readSelf and
 * writeSelf accept only protocol version 69 or higher and throw InvalidObjectException otherwise.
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

public final class NewsSortingEnum
    extends BaseEnum<NewsSortingEnum>
{
  public static final List values = new ArrayList();
  public static final Map valuesByName = new HashMap();

  public static final NewsSortingEnum DIGEST = new NewsSortingEnum("DIGEST", 0); // 0
  public static final NewsSortingEnum TIME = new NewsSortingEnum("TIME", 1); // 1
  public static final NewsSortingEnum RELEVANCE = new NewsSortingEnum("RELEVANCE", 2); // 2

  static {
    // Must come after the constants are assigned. Adding in ordinal order keeps index 1 equal to
    // TIME.
    valuesByName.put("DIGEST", DIGEST);
    values.add(DIGEST);
    valuesByName.put("TIME", TIME);
    values.add(TIME);
    valuesByName.put("RELEVANCE", RELEVANCE);
    values.add(RELEVANCE);
  }

  public NewsSortingEnum(String s, int i) {
    super(s, i);
  }

  public NewsSortingEnum() {
  }

  @Override
  public NewsSortingEnum findByOrdinal(int ordinal) {
    // An ordinal outside 0 to 2 makes ArrayList.get throw IndexOutOfBoundsException.
    return (NewsSortingEnum)values.get(ordinal);
  }

  @Override
  public NewsSortingEnum change() {
    return (NewsSortingEnum)super.change();
  }

  public static NewsSortingEnum getByOrdinal(int ordinal) {
    NewsSortingEnum result = (NewsSortingEnum)values.get(ordinal);
    if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    return result;
  }

  public static NewsSortingEnum valueOf(String name) {
    // The lookup is exact and case-sensitive, so "time" throws IllegalArgumentException.
    NewsSortingEnum result = (NewsSortingEnum)valuesByName.get(name);
    if (result == null) throw new IllegalArgumentException("No element with name: " + name);
    return result;
  }

  public static List<NewsSortingEnum> values() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int wVer = in.getProtocolVersion();

    // Version 68 throws here without reading from the stream, while 69 goes on to BaseEnum.
    if (wVer < 69) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.readSelf(in);
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int wVer = out.getProtocolVersion();

    // The same version 69 check guards writing, so nothing is written for lower versions.
    if (wVer < 69) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.writeSelf(out);
  }
}
