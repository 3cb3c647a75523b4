/*
 * Slot table mapper that runs an inner mapper and pairs its result with a fixed index in an
 * IndexedSlotValue. Because it keeps no other state, the same table and index always wrap the
 * inner mapper's result for that table.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;

import org.jetbrains.annotations.NotNull;

public final class IndexedSlotTableMapper extends SlotTableMapper {
    public final SlotTableMapper inner;
    public final int index;

    public IndexedSlotTableMapper(@NotNull SlotTableMapper inner, int index) {
        // The superclass receives null, and all of the mapping work is done by the inner mapper.
        super(null);
        this.inner = inner;
        this.index = index;
    }

    @Override
    public Object map(SlotTable slotTable) {
        return new IndexedSlotValue(this.inner.map(slotTable), this.index);
    }
}
