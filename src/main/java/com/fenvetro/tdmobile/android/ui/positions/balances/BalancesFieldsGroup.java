/*
 * Holds a named group of balance fields. Callers add and sort fields through its methods and read
 * them through a read-only view.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BalancesFieldsGroup {
    public final String groupName;
    public final List<BalancesField> fields = new ArrayList<>();
    /**
     * The read-only view is backed by fields, so it reflects later adds and sorts without copying,
     * and callers cannot change the group through it.
     */
    public final List<BalancesField> unmodifiableFields = Collections.unmodifiableList(fields);

    public BalancesFieldsGroup(String name) {
        groupName = name;
    }

    public void addField(BalancesField field) {
        fields.add(field);
    }

    public List<BalancesField> getFields() {
        return unmodifiableFields;
    }

    public String getName() {
        return groupName;
    }

    public void sortFields(Comparator<BalancesField> comparator) {
        Collections.sort(fields, comparator);
    }
}
