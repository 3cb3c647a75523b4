package com.lanlazo.misnap.params;

/**
 * Result keys of barcode capture. The decoded PDF417 text is returned in the result extras under
 * {@link #RESULT_PDF417_DATA}, beside the picture under "com.lanlazo.misnap.PICTURE".
 */
public final class BarcodeApi {

    public static final String RESULT_PDF417_DATA = "com.lanlazo.misnap.PDF417_DATA";

    private BarcodeApi() {
    }
}
