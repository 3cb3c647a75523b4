/*
 * Response that carries a list of DrawingTO parameters, the request it answers and a sync index,
 * on top of UpdateResponseExtended. Fields start at shared empty defaults, and setters check
 * read-only and null. changeParams and changeRequest replace a field with the result of its change
 * call and return it for editing. Serialization writes params, request and syncIndex after the
 * superclass state and needs protocol version 46 or above. setReadOnly also freezes the list and
 * the request.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingParamsResponseTO extends UpdateResponseExtended {

  /**
   * Starts at the shared read-only DrawingParamsRequestTO.EMPTY, and params at ListTO.emptyList(),
   * so neither is null on a new instance. Because EMPTY is read-only, edit the request through
   * changeRequest, not through its own setters.
   */
  public DrawingParamsRequestTO request = DrawingParamsRequestTO.EMPTY;
  public ListTO<DrawingTO> params = ListTO.emptyList();
  public long syncIndex;

  public static final DrawingParamsResponseTO EMPTY = new DrawingParamsResponseTO();

  static {
    EMPTY.setReadOnly();
  }

  @Override
  public DrawingParamsResponseTO cloneInternal() {
    DrawingParamsResponseTO ret = new DrawingParamsResponseTO();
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

    // The unchecked casts rely on the stream contents: an object of another type here throws
    // ClassCastException. The read order, params then request then syncIndex, must match
    // writeSelf.
    params = (ListTO<DrawingTO>)in.readCustomSerializable();
    request = (DrawingParamsRequestTO)in.readCustomSerializable();
    syncIndex = in.readCompactLong();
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

    out.writeCustomSerializable(params);
    out.writeCustomSerializable(request);
    out.writeCompactLong(syncIndex);
  }

  public ListTO<DrawingTO> getParams() {
    return params;
  }

  public void setParams(ListTO<DrawingTO> params) {
    checkReadOnly();
    this.checkIfNull(params);
    this.params = params;
  }

  public int size() {
    return params.size();
  }

  /**
   * Delegates to params with the same index bounds; size() gives the upper limit.
   */
  public DrawingTO get(int index) {
    return (DrawingTO)params.get(index);
  }

  /**
   * Returns request typed as ChangeRequest to satisfy the override.
   */
  @Override
  public ChangeRequest getChangeRequest() {
    return request;
  }

  public void setRequest(DrawingParamsRequestTO request) {
    checkReadOnly();
    this.checkIfNull(request);
    this.request = request;
  }

  public long getSyncIndex() {
    return syncIndex;
  }

  public void setSyncIndex(long syncIndex) {
    checkReadOnly();
    this.syncIndex = syncIndex;
  }

  @Override
  public DrawingParamsResponseTO getEmptyInstance() {
    return EMPTY;
  }

  public boolean canEqual(Object other) {
    return other instanceof DrawingParamsResponseTO;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DrawingParamsResponseTO)) return false;
    DrawingParamsResponseTO other = (DrawingParamsResponseTO)o;
    if (!other.canEqual(this)) return false;
    if (!super.equals(o)) return false;
    if (params == null ? other.params != null : !params.equals(other.params)) return false;
    if (request == null ? other.request != null : !request.equals(other.request)) return false;
    if (syncIndex != other.syncIndex) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = result * 31 + (params == null ? 0 : params.hashCode());
    result = result * 31 + (request == null ? 0 : request.hashCode());
    result = result * 31 + (int)syncIndex;
    return result;
  }

  @Override
  public DrawingParamsResponseTO change() {
    return (DrawingParamsResponseTO)super.change();
  }

  /**
   * Checks read-only, then stores what params.change() returns back in the field. The returned
   * list is therefore the one this response holds, and edits to it show up here.
   */
  public ListTO<DrawingTO> changeParams() {
    checkReadOnly();
    return params = params.change();
  }

  /**
   * Follows the same pattern for request: the field is replaced by request.change(), and the
   * result is returned as the wider ChangeRequest type.
   */
  @Override
  public ChangeRequest changeRequest() {
    checkReadOnly();
    return request = request.change();
  }

  @Override
  public String toString() {
    return "DrawingParamsResponseTO(super=" + super.toString() + ", request=" + request + ", params=" + params + ", syncIndex=" + syncIndex + ")";
  }

  /**
   * Copies references only, so a clone holds the same params list and request objects as the
   * original.
   */
  public void copySelf(DrawingParamsResponseTO copy) {
    super.copySelf(copy);
    copy.params = params;
    copy.request = request;
    copy.syncIndex = syncIndex;
  }

  @Override
  public void diffImpl(DiffableObject patchFor) {
    super.diffImpl(patchFor);
    DrawingParamsResponseTO other = (DrawingParamsResponseTO)patchFor;
    this.params = (ListTO<DrawingTO>)Util.diff(params, other.params);
    this.request = (DrawingParamsRequestTO)Util.diff(request, other.request);
    this.syncIndex = Util.diff(syncIndex, other.syncIndex);
  }

  @Override
  public void patchImpl(DiffableObject baseVersion) {
    super.patchImpl(baseVersion);
    DrawingParamsResponseTO base = (DrawingParamsResponseTO)baseVersion;
    this.params = (ListTO<DrawingTO>)Util.patch(params, base.params);
    this.request = (DrawingParamsRequestTO)Util.patch(request, base.request);
    this.syncIndex = Util.patch(syncIndex, base.syncIndex);
  }

  /**
   * Freezes params and request only when the superclass call returns true, and passes that result
   * back unchanged. When it returns false, the list and request are left as they are.
   */
  @Override
  public boolean setReadOnly() {
    boolean result = super.setReadOnly();
    if (result) {
      ReadOnlyUtil.setReadOnly(params);
      ReadOnlyUtil.setReadOnly(request);
    }
    return result;
  }
}
