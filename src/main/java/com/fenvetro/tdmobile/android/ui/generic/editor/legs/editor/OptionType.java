/*
 * Spinner choices for an option's type: an unmodifiable list built once in a static initializer,
 * pairing a display string resource with CALL and then PUT. values() returns that same shared
 * list, typed for spinner use, so callers cannot add or reorder entries.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.legs.editor;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.OptionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionType extends NamedValue<OptionTypeEnum> {
    public OptionType(int descriptionResId, OptionTypeEnum value) {
        super(descriptionResId, value);
    }

    public static final List VALUES;

    static {
        List<NamedValue<OptionTypeEnum>> lst =
                new ArrayList<>();
        lst.add(new OptionType(R.string.option_type_call, OptionTypeEnum.CALL));
        lst.add(new OptionType(R.string.option_type_put, OptionTypeEnum.PUT));
        VALUES = Collections.unmodifiableList(lst);
    }

    public static List<NamedValue<OptionTypeEnum>> values() {
        return VALUES;
    }
}
