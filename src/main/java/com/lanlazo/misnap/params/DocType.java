package com.lanlazo.misnap.params;

/**
 * The document type of a capture job, as given under "MiSnapDocumentType" in the job settings
 * (e.g. "CheckFront", "CheckBack", "PDF417", "TD1"). {@link #toString()} gives the type name back,
 * so it can be written into job settings again.
 */
public class DocType {

    public static final String PDF417 = "PDF417";

    private final String type;

    public DocType(String type) {
        this.type = type == null ? "" : type;
    }

    /**
     * @return true for a PDF417 barcode job
     */
    public boolean isPDF417() {
        return PDF417.equalsIgnoreCase(type);
    }

    @Override
    public String toString() {
        return type;
    }
}
