/*
 * Compares two DecimalFieldMapTO snapshots field by field, records the direction of each change as
 * 1, -1 or 0 in a DecimalFieldIntMap, and returns whether anything was written.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;

public class Util {

    /**
     * The changes map is not cleared here, so any field whose values compare equal keeps whatever
     * entry it already had.
     */
    public static boolean processChange(DecimalFieldMapTO old_values, DecimalFieldMapTO new_values, DecimalFieldIntMap changes) {
	boolean changes_found = false;
	for (int i = 1; i <= DecimalFieldEnum.count(); i++) {
            DecimalFieldEnum field = DecimalFieldEnum.valueOf(i);
            double old_v = old_values.get(field);
            double new_v = new_values.get(field);
                
            // NET looks only at the sign of the new value: 2.5 records 1, -1 records -1, and 0
            // leaves the entry unchanged.
            if (field.equals(DecimalFieldEnum.NET)) {
                if (new_v > 0) {
                    changes.put(field, 1);
                    changes_found = true;
                } else if (new_v < 0) {
                    changes.put(field, -1);
                    changes_found = true;
                }
            } else {
                if (!Double.isNaN(new_v)) {
                    if (new_v > old_v) {
                        changes.put(field, 1);
                        changes_found = true;
                    } else if (new_v < old_v) {
                        changes.put(field, -1);
                        changes_found = true;
                    }
                } else {
                    // A NaN new value clears the entry but still counts as a change; a NaN old
                    // value makes both comparisons false and leaves the entry unchanged.
                    changes.put(field, 0);
                    changes_found = true;
                }
	    }
        }
	return changes_found;
    }
}
