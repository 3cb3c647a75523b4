/*
 * Holds the pinned and unpinned account code lists plus an optional platform type in final fields,
 * as loaded and saved by the settings sync model; equals and hashCode cover all three fields, so
 * two snapshots with the same contents count as equal.
 */
package com.fenvetro.tdmobile.model.pinnedaccounts;

import com.fenvetro.tosmobile.api.PlatformTypeEnum;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PinnedAccountsData {

    public final List pinned;

    public final List unpinned;

    public final PlatformTypeEnum platformType;

    /**
     * The lists are stored as passed, with no copy, so later changes to the caller's lists show
     * through here; platformType may be null.
     */
    public PinnedAccountsData(@Nonnull List<String> pinned, @Nonnull List<String> unpinned, @Nullable PlatformTypeEnum platformType) {
        this.pinned = pinned;
        this.unpinned = unpinned;
        this.platformType = platformType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PinnedAccountsData that = (PinnedAccountsData) o;
        return Objects.equals(pinned, that.pinned)
                && Objects.equals(unpinned, that.unpinned)
                && Objects.equals(platformType, that.platformType);
    }

    @Nonnull
    public List<String> getPinned() {
        return pinned;
    }

    @Nullable
    public PlatformTypeEnum getPlatformType() {
        return platformType;
    }

    @Nonnull
    public List<String> getUnpinned() {
        return unpinned;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pinned, unpinned, platformType);
    }
}
