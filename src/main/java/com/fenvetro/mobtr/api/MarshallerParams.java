package com.fenvetro.mobtr.api;

/**
 * Parameters a marshaller is made from: the serialization string, and the encryption name and key
 * of the old transports.
 * <p>
 * The serialization string is sent to the server as is (the {@code serialization} query value
 * of the HTTP transport, the handshake of the socket transport) and has the form
 * {@code FRAMEWORK[:VERSION[:COMPRESSION[:MODE]]]}, e.g. {@code CUSTOM:88} or
 * {@code CUSTOM:88:JZLIB:9}. Empty parts are left out, and a missing part reads as {@code null}.
 */
public class MarshallerParams {

    /** Separator of the parts of the serialization string. */
    public static final char SEPARATOR = ':';

    private String serialization;
    private String encryption;
    private String key;

    public MarshallerParams() {
    }

    public String getSerialization() {
        return serialization;
    }

    public void setSerialization(String serialization) {
        this.serialization = serialization;
    }

    public void setSerialization(String framework, String version, String compression) {
        setSerialization(framework, version, compression, null);
    }

    /**
     * Builds the serialization string from its parts; {@code null} or empty parts are left out
     * (a part after a missing one is dropped too).
     */
    public void setSerialization(String framework, String version, String compression, String compressionMode) {
        if (isEmpty(framework))
            throw new IllegalArgumentException("Serialization framework is required");
        StringBuilder sb = new StringBuilder(framework);
        String[] rest = {version, compression, compressionMode};
        for (String part : rest) {
            if (isEmpty(part))
                break;
            if (part.indexOf(SEPARATOR) >= 0)
                throw new IllegalArgumentException("Invalid serialization part: " + part);
            sb.append(SEPARATOR).append(part);
        }
        serialization = sb.toString();
    }

    public String getSerializationFramework() {
        return part(0);
    }

    public String getSerializationVersion() {
        return part(1);
    }

    /** Compression name ({@code JZLIB}, {@code LZ4}) or {@code null} for none. */
    public String getSerializationCompression() {
        return part(2);
    }

    /** Compression mode, e.g. the JZLIB level or the LZ4 checksum flag; may be {@code null}. */
    public String getSerializationCompressionMode() {
        return part(3);
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private String part(int index) {
        if (serialization == null)
            return null;
        int start = 0;
        for (int i = 0; i < index; i++) {
            int sep = serialization.indexOf(SEPARATOR, start);
            if (sep < 0)
                return null;
            start = sep + 1;
        }
        int end = serialization.indexOf(SEPARATOR, start);
        String part = end < 0 ? serialization.substring(start) : serialization.substring(start, end);
        return part.isEmpty() ? null : part;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public String toString() {
        return "MarshallerParams{serialization=" + serialization + ", encryption=" + encryption + "}";
    }
}
