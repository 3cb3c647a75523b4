/*
 * Drawing-parameters request that adds one empty flag to ChangeRequestExtended and serializes it
 * after the superclass state when the protocol version is at least 46. The shared frozen EMPTY has
 * the flag set to true, while a new instance starts with false. equals, hashCode, copySelf and
 * toString all include the flag.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingParamsRequestTO extends ChangeRequestExtended {

  public boolean empty;

  public static final DrawingParamsRequestTO EMPTY;

  static {
    // The flag is set before setReadOnly so the shared instance is frozen already marked empty;
    // writeSelf sends it, so the marker survives serialization.
    EMPTY = new DrawingParamsRequestTO();
    EMPTY.empty = true;
    EMPTY.setReadOnly();
  }

  @Override
  public DrawingParamsRequestTO cloneInternal() {
    DrawingParamsRequestTO ret = new DrawingParamsRequestTO();
    this.copySelf(ret);
    return ret;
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

    // Read after the superclass fields, matching the order in writeSelf.
    empty = in.readBoolean();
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

    out.writeBoolean(empty);
  }

  @Override
  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public boolean canEqual(Object other) {
    return other instanceof DrawingParamsRequestTO;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DrawingParamsRequestTO)) return false;
    DrawingParamsRequestTO other = (DrawingParamsRequestTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    if (empty != other.empty) return false;
    return true;
  }

  /**
   * Combines the superclass hash with the flag, as 1 or 0, keeping it consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = result * 31 + (empty ? 1 : 0);
    return result;
  }

  @Override
  public DrawingParamsRequestTO change() {
    return (DrawingParamsRequestTO)super.change();
  }

  @Override
  public String toString() {
    return "DrawingParamsRequestTO(super=" + super.toString() + ", empty=" + empty + ")";
  }

  /**
   * Copies the flag on top of the superclass state; cloneInternal relies on this for a full copy.
   */
  public void copySelf(DrawingParamsRequestTO copy) {
    super.copySelf(copy);
    copy.empty = empty;
  }

}
