/*
 * Carries a drawing's creation time and an intraday flag. They are serialized after the superclass
 * state, as a compact long and a boolean, when the protocol version is at least 46. Setters check
 * read-only first, EMPTY is the frozen shared instance, and diffImpl and patchImpl work on
 * creationTime.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingMetaTO extends DiffableObject {

  public long creationTime;
  public boolean intraday;

  /**
   * Shared default instance, made read-only in the static block and returned by getEmptyInstance.
   */
  public static final DrawingMetaTO EMPTY = new DrawingMetaTO();

  static {
    EMPTY.setReadOnly();
  }

  @Override
  public DrawingMetaTO cloneInternal() {
    DrawingMetaTO ret = new DrawingMetaTO();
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

    // The read order, creationTime then intraday, mirrors writeSelf; changing one method without
    // the other misaligns the stream.
    creationTime = in.readCompactLong();
    intraday = in.readBoolean();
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

    out.writeCompactLong(creationTime);
    out.writeBoolean(intraday);
  }

  public long getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(long creationTime) {
    checkReadOnly();
    this.creationTime = creationTime;
  }

  public boolean isIntraday() {
    return intraday;
  }

  public void setIntraday(boolean intraday) {
    checkReadOnly();
    this.intraday = intraday;
  }

  @Override
  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public boolean canEqual(Object other) {
    return other instanceof DrawingMetaTO;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DrawingMetaTO)) return false;
    DrawingMetaTO other = (DrawingMetaTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    if (creationTime != other.creationTime) return false;
    if (intraday != other.intraday) return false;
    return true;
  }

  /**
   * The cast keeps only the low 32 bits of creationTime, so times that differ only in higher bits
   * hash alike. Equal objects still hash equal, because equals compares the full long.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = result * 31 + (int)creationTime;
    result = result * 31 + (intraday ? 1 : 0);
    return result;
  }

  @Override
  public DrawingMetaTO change() {
    return (DrawingMetaTO)super.change();
  }

  @Override
  public String toString() {
    return "DrawingMetaTO(super=" + super.toString() + ", creationTime=" + creationTime + ", intraday=" + intraday + ")";
  }

  public void copySelf(DrawingMetaTO copy) {
    super.copySelf(copy);
    copy.creationTime = creationTime;
    copy.intraday = intraday;
  }

  /**
   * Replaces creationTime with Util.diff against patchFor; patchImpl reverses this with Util.patch
   * against the base version.
   */
  @Override
  public void diffImpl(DiffableObject patchFor) {
    super.diffImpl(patchFor);
    DrawingMetaTO other = (DrawingMetaTO)patchFor;
    this.creationTime = Util.diff(creationTime, other.creationTime);
  }

  @Override
  public void patchImpl(DiffableObject baseVersion) {
    super.patchImpl(baseVersion);
    DrawingMetaTO base = (DrawingMetaTO)baseVersion;
    this.creationTime = Util.patch(creationTime, base.creationTime);
  }
}
