package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Public access to appcompat's package-private ActivityChooserModel, which keeps the activities
 * that handle an intent ordered by the share history stored in the given history file.
 */
public class ActivityChooserModelWrapper {

    private final ActivityChooserModel model;

    private ActivityChooserModelWrapper(ActivityChooserModel model) {
        this.model = model;
    }

    /**
     * Returns a wrapper over the shared model for the history file; models are cached per file
     * name by appcompat, so two wrappers of the same file see the same history.
     */
    public static ActivityChooserModelWrapper get(Context context, String historyFileName) {
        return new ActivityChooserModelWrapper(ActivityChooserModel.get(context, historyFileName));
    }

    public void setIntent(Intent intent) {
        model.setIntent(intent);
    }

    public int getActivityCount() {
        return model.getActivityCount();
    }

    public ResolveInfo getActivity(int index) {
        return model.getActivity(index);
    }

    /**
     * Records the choice in the history and returns the intent that starts the chosen activity,
     * or null when no intent was set.
     */
    public Intent chooseActivity(int index) {
        return model.chooseActivity(index);
    }
}
