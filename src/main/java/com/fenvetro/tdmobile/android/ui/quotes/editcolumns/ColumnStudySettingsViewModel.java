/*
 * Holds one StudyColumn for the fragment across configuration changes. The first call builds it
 * with fragment.createStudyColumn, and later calls return the stored instance. A null result is
 * not kept, so the lookup repeats on the next call.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.fenvetro.tdmobile.android.ui.quotes.list.columns.StudyColumn;

public class ColumnStudySettingsViewModel extends AndroidViewModel{
    public ColumnStudySettingsViewModel(@NonNull Application application) {
        super(application);
    }

    public StudyColumn studyColumn;

    @Nullable
    public StudyColumn getStudyColumn(@NonNull ColumnStudySettingsFragment fragment) {
        if (studyColumn==null){
            studyColumn = fragment.createStudyColumn();
        }
        return studyColumn;
    }
}
