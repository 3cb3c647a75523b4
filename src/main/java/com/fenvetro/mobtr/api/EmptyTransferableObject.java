/*
 * Implements TransferableObject with no state: reading consumes nothing, writing produces nothing,
 * and setReadOnly always reports true.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public class EmptyTransferableObject implements TransferableObject {

    public void readSelf(CustomInputStream in) throws IOException {
    }

    public boolean setReadOnly() {
        return true;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
    }

}
