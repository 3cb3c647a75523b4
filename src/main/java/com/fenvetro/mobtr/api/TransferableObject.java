/*
 * Contract for transferable objects: custom serialization, a read-only switch and a shared empty
 * instance.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

public interface TransferableObject extends CustomSerializable {
    TransferableObject EMPTY = new EmptyTransferableObject();
    boolean setReadOnly();
}
