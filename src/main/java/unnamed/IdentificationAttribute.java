package unnamed;

import com.obridex.accountprotection.collection.impl.CollectorBase;

/**
 * Attributes of an identification event: the identification type and its value. Null values are
 * left out, as with every Collectable.
 */
public class IdentificationAttribute extends CollectorBase.Collectable {

    public IdentificationAttribute(String type, String value) {
        put("type", type);
        put("value", value);
    }
}
