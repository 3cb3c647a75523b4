package unnamed;

/**
 * Each subclass decides what getValue returns for a key that hasKey reports absent.
 */
public abstract class StringKeyedStore {

    /**
     * Get value for key.
     *
     * @param key    Mapping key
     */
    public abstract Object getValue(String key);


    /**
     * Check if key exists in store
     *
     * @param key Mapping key
     */
    public abstract boolean hasKey(String key);
}
