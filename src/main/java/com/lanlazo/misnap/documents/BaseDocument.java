package com.lanlazo.misnap.documents;

import java.io.Serializable;

/**
 * Base type of the data read (OCR) from a captured document, e.g. a machine-readable zone. It is
 * returned with the captured frame and travels in the result intent under
 * "com.lanlazo.misnap.OCR_DATA", so it is serializable.
 */
public abstract class BaseDocument implements Serializable {
    private static final long serialVersionUID = 1L;
}
