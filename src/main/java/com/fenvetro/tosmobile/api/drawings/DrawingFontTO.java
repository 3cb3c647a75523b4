/*
 * Holds a drawing font as a style code, a size and a name, and serializes them after the
 * superclass state when the protocol version is at least 46. Setters refuse changes once the
 * object is read-only, and getEmptyInstance returns the shared frozen EMPTY. Each of copySelf,
 * equals, hashCode, diffImpl and patchImpl covers the same three fields.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingFontTO extends DiffableObject {

  /**
   * {@link DrawingFontTO#getStyle()}
   */
  public static final int PLAIN = 0;

  /**
   * {@link DrawingFontTO#getStyle()}
   */
  public static final int BOLD = 1;

  /**
   * {@link DrawingFontTO#getStyle()}
   */
  public static final int ITALIC = 2;

  /**
   * {@link DrawingFontTO#getStyle()}
   */
  public static final int BOLD_ITALIC = 3;

  /**
   * Holds one of PLAIN, BOLD, ITALIC or BOLD_ITALIC when set through setStyle; BOLD_ITALIC is 3,
   * the sum of BOLD and ITALIC.
   */
  public int style;
  public int size;
  public String name = "";

  /**
   * Shared default instance, frozen in the static block below, so the setters reject any attempt
   * to change it.
   */
  public static final DrawingFontTO EMPTY = new DrawingFontTO();

  static {
    EMPTY.setReadOnly();
  }

  public DrawingFontTO() {
  }

  /**
   * The name goes through checkIfNull before it is stored, as in setName.
   */
  public DrawingFontTO(int style, int size, String name) {
    this.style = style;
    this.size = size;
    this.checkIfNull(name);
    this.name = name;
  }

  @Override
  public void readSelf(CustomInputStream in) throws IOException {
    int protocolVersion = in.getProtocolVersion();
    if (protocolVersion < 46) {
      throw new InvalidObjectException(
          "Unable to serialize/deserialize this class for protocol version "
              + protocolVersion);
    }

    super.readSelf(in);

    // Fields are read in the order name, size, style. This must match writeSelf exactly, or every
    // later value in the stream is misread.
    name = in.readString();
    size = in.readCompactInt();
    style = in.readCompactInt();
  }

  @Override
  public void writeSelf(CustomOutputStream out) throws IOException {
    int protocolVersion = out.getProtocolVersion();
    if (protocolVersion < 46) {
      throw new InvalidObjectException(
          "Unable to serialize/deserialize this class for protocol version "
              + protocolVersion);
    }

    super.writeSelf(out);

    out.writeString(name);
    out.writeCompactInt(size);
    out.writeCompactInt(style);
  }

  public int getStyle() {
    return style;
  }

  /**
   * checkReadOnly runs first, so a frozen instance fails before validation. Only 0 to 3 are
   * accepted: setStyle(4) throws IllegalArgumentException and keeps the old style.
   */
  public void setStyle(int style) {
    checkReadOnly();
    if (style == PLAIN || style == BOLD || style == ITALIC
        || style == BOLD_ITALIC) {
      this.style = style;
    } else {
      throw new IllegalArgumentException(
          "Unexpected font style. Use constants.");
    }
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    checkReadOnly();
    this.size = size;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    checkReadOnly();
    this.checkIfNull(name);
    this.name = name;
  }

  @Override
  public DrawingFontTO cloneInternal() {
    DrawingFontTO ret = new DrawingFontTO();
    this.copySelf(ret);
    return ret;
  }

  @Override
  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  /**
   * equals calls the other object's canEqual, so a subclass that narrows canEqual is never equal
   * to a plain DrawingFontTO, which keeps equals symmetric.
   */
  public boolean canEqual(Object other) {
    return other instanceof DrawingFontTO;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DrawingFontTO)) return false;
    DrawingFontTO other = (DrawingFontTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    if (name == null ? other.name != null : !name.equals(other.name)) return false;
    if (size != other.size) return false;
    if (style != other.style) return false;
    return true;
  }

  /**
   * Combines the superclass hash with name (0 when null), size and style, using 31 as the
   * multiplier, over the same fields that equals compares.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = result * 31 + (name == null ? 0 : name.hashCode());
    result = result * 31 + size;
    result = result * 31 + style;
    return result;
  }

  @Override
  public DrawingFontTO change() {
    return (DrawingFontTO)super.change();
  }

  @Override
  public String toString() {
    return "DrawingFontTO(super=" + super.toString() + ", style=" + style + ", size=" + size + ", name=" + name + ")";
  }

  public void copySelf(DrawingFontTO copy) {
    super.copySelf(copy);
    copy.name = name;
    copy.size = size;
    copy.style = style;
  }

  /**
   * Replaces each field with Util.diff of this value against the one in patchFor. patchImpl
   * applies Util.patch to the same three fields against the base, so both methods must list the
   * same fields.
   */
  @Override
  public void diffImpl(DiffableObject patchFor) {
    super.diffImpl(patchFor);
    DrawingFontTO other = (DrawingFontTO)patchFor;
    this.name = (String)Util.diff(name, other.name);
    this.size = Util.diff(size, other.size);
    this.style = Util.diff(style, other.style);
  }

  @Override
  public void patchImpl(DiffableObject baseVersion) {
    super.patchImpl(baseVersion);
    DrawingFontTO base = (DrawingFontTO)baseVersion;
    this.name = (String)Util.patch(name, base.name);
    this.size = Util.patch(size, base.size);
    this.style = Util.patch(style, base.style);
  }
}
