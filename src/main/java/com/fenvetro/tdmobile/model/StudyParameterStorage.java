/*
 * Saves, loads and removes one StudyParameterTO in a DataStorage opened for a key prefix given by
 * the caller. It stores the name, type, value and label, an enum count, and one enumItem key per
 * enum value (enumItem0, enumItem1, and so on). load treats a record as all or nothing, and save
 * trims enum items left over from a longer earlier list.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.study.StudyParameterEnumValueTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;

public class StudyParameterStorage {
    public static final String NAME = "name";
    public static final String LABEL = "label";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String ENUMCOUNT = "enumCount";
    public static final String ENUMITEM = "enumItem";

    public static boolean isNonEmpty(String value) {
        return value != null && value.length() != 0;
    }

    /**
     * Returns null when the name, value or label is missing or empty, or when any of the counted
     * enum items is; the type is read without such a check.
     */
    public static StudyParameterTO load(String uniqueKeyPrefix) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix);
        StudyParameterTO param = new StudyParameterTO();
        param.setName(storage.getString(NAME));
        param.setType(storage.getInt(TYPE));
        param.setValue(storage.getString(VALUE));
        param.setLabel(storage.getString(LABEL));

        if (!isNonEmpty(param.getName()) || !isNonEmpty(param.getValue()) || !isNonEmpty(param.getLabel()))
            return null;
        // A stored count of 0 yields an empty enum list, not null.
        int count = storage.getInt(ENUMCOUNT);
        ListTO<StudyParameterEnumValueTO> list = new ListTO<StudyParameterEnumValueTO>();
        for (int i = 0; i < count; i++) {
            StudyParameterEnumValueTO item = new StudyParameterEnumValueTO();
            item.setValue(storage.getString(ENUMITEM + i));
            if (!isNonEmpty(item.getValue()))
                return null;
            list.add(item);
        }
        param.setEnumValues(list);
        return param;
    }

    public static void remove(String uniqueKeyPrefix) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix);
        storage.remove(NAME);
        storage.remove(TYPE);
        storage.remove(VALUE);
        storage.remove(LABEL);
        // Removes items from the highest index down; e.g. a count of 3 removes enumItem2, then
        // enumItem1, then enumItem0.
        int count = storage.getInt(ENUMCOUNT);
        while (count-- != 0)
            storage.remove(ENUMITEM + count);
        storage.remove(ENUMCOUNT);
        storage.flush();
    }

    public static void save(StudyParameterTO param, String uniqueKeyPrefix) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory()
                .getStorage(uniqueKeyPrefix);
        storage.setString(NAME, param.getName());
        storage.setInt(TYPE, param.getType());
        storage.setString(VALUE, param.getValue());
        storage.setString(LABEL, param.getLabel());
        ListTO<StudyParameterEnumValueTO> values = param.getEnumValues();
        int count = values.size();
        int existingCount = storage.getInt(ENUMCOUNT);
        // Deletes items beyond the new length, so no stale entries remain past enumCount; e.g. 5
        // stored items and 3 new ones remove enumItem3 and enumItem4.
        for (int deleteIndex = param.getEnumValues().size(); deleteIndex < existingCount; deleteIndex++)
            storage.remove(ENUMITEM + deleteIndex);
        storage.setInt(ENUMCOUNT, count);
        // Writes the items from last to first, each under its own index.
        while (count-- != 0) {
            StudyParameterEnumValueTO value = values.get(count);
            storage.setString(ENUMITEM + count, value.getValue());
        }
        storage.flush();
    }
}
