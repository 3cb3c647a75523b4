/*
 * Builds ASN.1 sequences and sets from an ASN1EncodableVector. An empty vector yields the shared
 * EMPTY_SEQUENCE or EMPTY_SET instead of a new object, so callers may get the same instance many
 * times.
 */
package unnamed;

import com.ts.org.bouncycastle.asn1.ASN1EncodableVector;
import com.ts.org.bouncycastle.asn1.DLSequence;
import com.ts.org.bouncycastle.asn1.DLSet;

/**
 * Utility functions to convert collection into ASN.1 objects.
 */
public abstract class Asn1Collections {

    public static final DLSequence EMPTY_SEQUENCE = new DLSequence();
    public static final DLSet EMPTY_SET = new DLSet();

    public static DLSequence sequenceOf(ASN1EncodableVector vector) {
        return vector.size() < 1 ? EMPTY_SEQUENCE : new DLSequence(vector);
    }

    public static DLSet setOf(ASN1EncodableVector vector) {
        return vector.size() < 1 ? EMPTY_SET : new DLSet(vector);
    }
}
