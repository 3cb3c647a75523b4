package com.ts.common.api.core.storage;

import androidx.annotation.NonNull;

/**
 * Device-wide key/value storage of the SDK host (not tied to a user); readString returns null for
 * a key that was never written.
 */
public interface GlobalStorageService {

    String readString(@NonNull String alias);

    void writeString(@NonNull String alias, @NonNull String value);

    void removeString(@NonNull String alias);

    /**
     * Removes every stored value.
     */
    void clearAll();

}
