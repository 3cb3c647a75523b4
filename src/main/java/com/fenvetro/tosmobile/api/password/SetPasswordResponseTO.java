/*
 * Answers a password change with the originating request and a status telling whether the new
 * password was accepted or which password was rejected. Like the request, it delegates clone,
 * diff/patch, stream I/O, equality and hashing to the superclass first and then handles its own
 * two fields. setReadOnly also freezes the request and status it holds. changeRequest swaps the
 * held request for the result of its change call.
 */
package com.fenvetro.tosmobile.api.password;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class SetPasswordResponseTO extends UpdateResponseExtended {
  public static final SetPasswordResponseTO EMPTY = new SetPasswordResponseTO();

  /**
   * Defaults to the read-only shared empty request, so a new response is never left with a null
   * request.
   */
  public SetPasswordRequestTO request = SetPasswordRequestTO.EMPTY;
  /**
   * The default status is acceptance, so a response that is never given a status reports success.
   */
  public SetPasswordStatusEnum status = SetPasswordStatusEnum.NEW_PASSWORD_ACCEPTED;

  static { EMPTY.setReadOnly(); }

  public SetPasswordResponseTO() {}

  /**
   * Sets the request only after the request passes checkIfNull.
   */
  public SetPasswordResponseTO(SetPasswordRequestTO request) {
    checkIfNull(request);
    this.request = request;
  }

  @Override
  public SetPasswordResponseTO change() { return (SetPasswordResponseTO) super.change(); }

  @Override
  public SetPasswordResponseTO cloneInternal() {
    SetPasswordResponseTO clazz = new SetPasswordResponseTO();
    copySelf(clazz);
    return clazz;
  }

  /**
   * Copies the request reference rather than cloning it, so the original and the copy hold the
   * same request object.
   */
  public void copySelf(SetPasswordResponseTO clazz) {
    super.copySelf(clazz);
    clazz.request = request;
    clazz.status = status;
  }

  @Override
  public void diffImpl(DiffableObject object) {
    super.diffImpl(object);
    SetPasswordResponseTO other = (SetPasswordResponseTO) object;
    // The request is diffed as a nested object, and the status as a value.
    request = (SetPasswordRequestTO) Util.diff(request, other.request);
    status = (SetPasswordStatusEnum) Util.diff(status, other.status);
  }

  @Override
  public void patchImpl(DiffableObject object) {
    super.patchImpl(object);
    SetPasswordResponseTO other = (SetPasswordResponseTO) object;
    request = (SetPasswordRequestTO) Util.patch(request, other.request);
    status = (SetPasswordStatusEnum) Util.patch(status, other.status);
  }

  @Override
  public void readSelf(CustomInputStream stream) throws IOException {
    int protocolVersion = stream.getProtocolVersion();
    if (protocolVersion < 23) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
          + protocolVersion);
    }
    // As in the request class, versions 23 to 41 read only the superclass fields and leave the
    // defaults in place. From 42 onward the request is read before the status, matching writeSelf.
    super.readSelf(stream);
    if (protocolVersion >= 42) {
      request = (SetPasswordRequestTO) stream.readCustomSerializable();
    }
    if (protocolVersion >= 42) {
      status = (SetPasswordStatusEnum) stream.readCustomSerializable();
    }
  }

  @Override
  public void writeSelf(CustomOutputStream stream) throws IOException {
    int protocolVersion = stream.getProtocolVersion();
    if (protocolVersion < 23) {
      throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
          + protocolVersion);
    }
    // Nested objects go out through writeCustomSerializable, so the request's own writeSelf and
    // version checks apply. The status enum refuses versions below 42.
    super.writeSelf(stream);
    if (protocolVersion >= 42) {
      stream.writeCustomSerializable(request);
    }
    if (protocolVersion >= 42) {
      stream.writeCustomSerializable(status);
    }
  }

  /**
   * The request and status are frozen only when the superclass call returns true, and that result
   * is passed back to the caller.
   */
  @Override
  public boolean setReadOnly() {
    if (super.setReadOnly()) {
      ReadOnlyUtil.setReadOnly(request);
      ReadOnlyUtil.setReadOnly(status);
      return true;
    }
    return false;
  }

  /**
   * Refuses to run on a read-only response. It stores the object returned by request.change() back
   * into the field, so later edits to that object are the ones this response carries.
   */
  @Override
  public SetPasswordRequestTO changeRequest() {
    checkReadOnly();
    request = request.change();
    return request;
  }

  @Override
  public SetPasswordRequestTO getChangeRequest() {
    return request;
  }

  @Override
  public SetPasswordResponseTO getEmptyInstance() {
    return EMPTY;
  }

  public SetPasswordStatusEnum getStatus() {
    return status;
  }

  public void setStatus(SetPasswordStatusEnum status) {
    checkReadOnly();
    checkIfNull(status);
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SetPasswordResponseTO)) {
      return false;
    }
    SetPasswordResponseTO other = (SetPasswordResponseTO) o;
    if (!other.canEqual(this)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Equality covers the full request, including the password strings, even though toString masks
    // them.
    if (request == null ? other.request != null : !request.equals(other.request)) {
      return false;
    }
    if (status == null ? other.status != null : !status.equals(other.status)) {
      return false;
    }
    return true;
  }

  public boolean canEqual(Object o) {
    return o instanceof SetPasswordResponseTO;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = result * 31 + (request == null ? 0 : request.hashCode());
    return result * 31 + (status == null ? 0 : status.hashCode());
  }

  @Override
  public String toString() {
    // The request is printed through its own toString, so the passwords stay masked here too.
    return "SetPasswordResponseTO(super=" + super.toString() + ", request=" + request + ", status=" + status + ")";
  }
}
