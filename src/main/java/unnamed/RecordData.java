/*
 * Mutable holder of a code, a label and an untyped attribute map.
 */
package unnamed;

import java.util.Map;

public final class RecordData {
    public int code;
    public String label;
    public Map attributes;
}
