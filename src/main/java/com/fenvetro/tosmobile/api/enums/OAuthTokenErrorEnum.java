/*
 * Defines four fixed OAuth token error values on top of BaseEnum, from NO_ERROR at ordinal 0 to
 * OTHER_ERROR at ordinal 3. The static block registers them in an ordinal-indexed list and a name
 * map, and the static lookups read only these collections. readSelf and writeSelf pass through to
 * BaseEnum only when the protocol version is at least 75.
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

public final class OAuthTokenErrorEnum
    extends BaseEnum<OAuthTokenErrorEnum>
{
  /**
   * Index in this list equals ordinal, so index 2 is INVALID_SESSION. The list and map exist
   * before the static block adds to them.
   */
  public static final List values = new ArrayList();
  public static final Map valuesByName = new HashMap();

  public static final OAuthTokenErrorEnum NO_ERROR = new OAuthTokenErrorEnum("NO_ERROR", 0); // 0
  public static final OAuthTokenErrorEnum REQUIRES_AUTH_CODE = new OAuthTokenErrorEnum("REQUIRES_AUTH_CODE", 1); // 1
  public static final OAuthTokenErrorEnum INVALID_SESSION = new OAuthTokenErrorEnum("INVALID_SESSION", 2); // 2
  public static final OAuthTokenErrorEnum OTHER_ERROR = new OAuthTokenErrorEnum("OTHER_ERROR", 3); // 3

  static {
    // Follows the constant declarations so no null is registered. The add order must stay 0 to 3
    // to keep indexes aligned with ordinals.
    valuesByName.put("NO_ERROR", NO_ERROR);
    values.add(NO_ERROR);
    valuesByName.put("REQUIRES_AUTH_CODE", REQUIRES_AUTH_CODE);
    values.add(REQUIRES_AUTH_CODE);
    valuesByName.put("INVALID_SESSION", INVALID_SESSION);
    values.add(INVALID_SESSION);
    valuesByName.put("OTHER_ERROR", OTHER_ERROR);
    values.add(OTHER_ERROR);
  }

  public OAuthTokenErrorEnum(String s, int i) {
    super(s, i);
  }

  /**
   * Does not go through the two-argument constructor, and such an instance is registered in
   * neither collection.
   */
  public OAuthTokenErrorEnum() {
  }

  @Override
  public OAuthTokenErrorEnum findByOrdinal(int ordinal) {
    return (OAuthTokenErrorEnum)values.get(ordinal);
  }

  @Override
  public OAuthTokenErrorEnum change() {
    return (OAuthTokenErrorEnum)super.change();
  }

  public static OAuthTokenErrorEnum getByOrdinal(int ordinal) {
    // An ordinal outside 0 to 3 makes ArrayList.get throw IndexOutOfBoundsException.
    OAuthTokenErrorEnum result = (OAuthTokenErrorEnum)values.get(ordinal);
    if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    return result;
  }

  public static OAuthTokenErrorEnum valueOf(String name) {
    // A null or mismatched name returns null from HashMap.get, which is then turned into
    // IllegalArgumentException.
    OAuthTokenErrorEnum result = (OAuthTokenErrorEnum)valuesByName.get(name);
    if (result == null) throw new IllegalArgumentException("No element with name: " + name);
    return result;
  }

  public static List<OAuthTokenErrorEnum> values() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int wVer = in.getProtocolVersion();

    // Version 74 throws before reading, while 75 and above reach BaseEnum.readSelf.
    if (wVer < 75) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.readSelf(in);
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int wVer = out.getProtocolVersion();

    if (wVer < 75) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + wVer);
    }
  
    super.writeSelf(out);
  }
}
