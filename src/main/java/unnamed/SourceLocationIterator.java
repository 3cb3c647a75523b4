/*
 * Produces SourceLocation values from a list of offset entries. nextSourceLocation reads them in
 * sequence and advances the position field on each call. sourceLocationAt reads by index and
 * leaves position unchanged. When startIndex is non-negative, the entries from startIndex to the
 * end repeat indefinitely. A missing line number, offset or length becomes -1.
 */
package unnamed;

import androidx.compose.ui.tooling.data.SourceLocation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceLocationIterator {
    public final boolean cyclic;
    public final List<SourceOffsetEntry> entries;
    @Nullable
    public final String packageName;
    /**
     * Index of the next entry for nextSourceLocation; starts at 0.
     */
    public int position;
    public final int startIndex;
    @Nullable
    public final List<SourceGroupInfo> groups;
    @Nullable
    public final String sourceFile;
    public final int packageHash;
    public final boolean inlined;

    public SourceLocationIterator(@Nullable String packageName, @Nullable String sourceFile, int packageHash, @NotNull List<SourceOffsetEntry> entries, int startIndex, @Nullable List<SourceGroupInfo> groups, boolean cyclic, boolean inlined) {
        this.packageName = packageName;
        this.sourceFile = sourceFile;
        this.packageHash = packageHash;
        this.entries = entries;
        this.startIndex = startIndex;
        this.groups = groups;
        this.cyclic = cyclic;
        this.inlined = inlined;
    }

    @Nullable
    public final String getPackageName() {
        return this.packageName;
    }

    public final int getPackageHash() {
        return this.packageHash;
    }

    @Nullable
    public final List<SourceGroupInfo> getGroups() {
        return this.groups;
    }

    @Nullable
    public final String getSourceFile() {
        return this.sourceFile;
    }

    public final boolean isCyclic() {
        return this.cyclic;
    }

    public final boolean isInlined() {
        return this.inlined;
    }

    @Nullable
    public final SourceLocation nextSourceLocation() {
        // Rewinds only after the end is reached: with 5 entries and startIndex 2, the indices run
        // 0,1,2,3,4,2,3,4,... With a negative startIndex, or one not below the size, every call
        // after the end returns null.
        if (this.position >= this.entries.size() && this.startIndex >= 0) {
            this.position = this.startIndex;
        }
        if (this.position < this.entries.size()) {
            SourceOffsetEntry sourceOffsetEntry = this.entries.get(this.position++);
            Integer num = sourceOffsetEntry.getLineNumber();
            int i = num != null ? num.intValue() : -1;
            Integer num2 = sourceOffsetEntry.getOffset();
            int i2 = num2 != null ? num2.intValue() : -1;
            Integer num3 = sourceOffsetEntry.getLength();
            return new SourceLocation(i, i2, num3 != null ? num3.intValue() : -1, this.sourceFile, this.packageHash);
        }
        return null;
    }

    @Nullable
    public final SourceLocation sourceLocationAt(int position, @Nullable SourceLocationIterator sourceLocationIterator) {
        // Past the end, wrap around into the repeating part that starts at startIndex
        if (!(position < this.entries.size() || this.startIndex < 0 || this.startIndex >= this.entries.size())) {
            // Example: with 5 entries, startIndex 2 and position 7, the result is 2 + (7 - 2) % 3
            // = 4. Without a valid startIndex nothing wraps, and positions past the end return
            // null. The position must be non-negative.
            position = this.startIndex + ((position - this.startIndex) % (this.entries.size() - this.startIndex));
        }
        if (position < this.entries.size()) {
            SourceOffsetEntry sourceOffsetEntry = this.entries.get(position);
            Integer num = sourceOffsetEntry.getLineNumber();
            int i = num != null ? num.intValue() : -1;
            Integer num2 = sourceOffsetEntry.getOffset();
            int i2 = num2 != null ? num2.intValue() : -1;
            Integer num3 = sourceOffsetEntry.getLength();
            int i3 = num3 != null ? num3.intValue() : -1;
            // The file and the hash both come from this iterator when it has a source file,
            // otherwise from the given iterator; with neither, the file is null and the hash is
            // -1.
            String str = this.sourceFile != null ? this.sourceFile : sourceLocationIterator != null ? sourceLocationIterator.sourceFile : null;
            Integer objValueOf = this.sourceFile != null ? Integer.valueOf(this.packageHash) : sourceLocationIterator != null ? Integer.valueOf(sourceLocationIterator.packageHash) : null;
            return new SourceLocation(i, i2, i3, str, objValueOf != null ? objValueOf.intValue() : -1);
        }
        return null;
    }
}
