package unnamed;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldSetTO;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the fields of a {@link DecimalFieldSetTO} in ordinal order.
 */
public class DecimalFieldIterator implements Iterator<DecimalFieldEnum> {

    private final DecimalFieldSetTO set;
    /** Ordinal to look at next. */
    private int ordinal = 1;
    /** Ordinal returned last, or -1. */
    private int last = -1;

    public DecimalFieldIterator(DecimalFieldSetTO set) {
        this.set = set;
    }

    private int limit() {
        // Only ordinals below 64 fit the bit mask of the set.
        return Math.min(DecimalFieldEnum.count(), 63);
    }

    public boolean hasNext() {
        while (ordinal <= limit() && !set.contains(ordinal))
            ordinal++;
        return ordinal <= limit();
    }

    public DecimalFieldEnum next() {
        if (!hasNext())
            throw new NoSuchElementException();
        last = ordinal++;
        return DecimalFieldEnum.valueOf(last);
    }

    public void remove() {
        if (last < 0)
            throw new IllegalStateException();
        set.remove(DecimalFieldEnum.valueOf(last));
        last = -1;
    }
}
