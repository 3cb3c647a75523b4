/*
 * Dialog that either creates a new drawing set or renames an existing one; the two static
 * factories choose the mode and the set guid through the arguments. apply calls the drawing sets
 * model. On ERROR_NO it registers a model listener and shows a progress dialog; on any other
 * result it shows an error message in the dialog. The listener acts on the next model change: it
 * unregisters itself, and in create mode it selects the new set and returns its guid to the target
 * fragment before closing both dialogs. onDestroy unregisters the listener.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.EditNameDialogFragment;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingSetsModel;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModel;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModelListener;
import com.fenvetro.tdmobile.model.chart.drawings.SymbolDrawingsModel;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;

public class EditDrawingSetNameDialog extends EditNameDialogFragment {

    /**
     * The same code is used when setting the target fragment and when delivering the result.
     */
    public static final int NEW_DRAWING_SET_REQUEST_CODE = 3;

    public final DrawingsModelListener modelListener = new DrawingSetModelListenerTemplate() {

        @Override
        public void onDrawingModelChanged(DrawingsModel model, Object data) {
            final DrawingSetsModel drawingSetsModel = getDrawingSetsModel();
            // The listener removes itself first, so it handles only one model change per apply.
            drawingSetsModel.removeListener(this);
            if (isCreatingNew()) {
                // In create mode the new set is found by name, because the create call in apply
                // returns only an error code.
                final DrawingSetTO drawingSet = drawingSetsModel.getByName(getName());
                // The set is selected and reported only once the model has given it a non-empty
                // guid; otherwise the dialogs still close with no result.
                if (drawingSet != null && !TextUtils.isEmpty(drawingSet.getGuid())) {
                    getConfiguration().setSelectedDrawingSet(drawingSetsModel.getSymbol(), drawingSet.getGuid());
                    final Fragment targetFragment = getTargetFragment();
                    if (targetFragment != null) {
                        final Intent intent = new Intent();
                        intent.putExtras(ChartPropertiesMarshaller.packDrawingSet(drawingSet.getGuid(), false));
                        targetFragment.onActivityResult(NEW_DRAWING_SET_REQUEST_CODE, Activity.RESULT_OK, intent);
                    }
                }
            }
            // Every path through the listener ends by dismissing the progress dialog and this
            // dialog.
            getGenericActivity().ensureProgressDialogDismissed();
            dismiss();
        }
    };

    public EditDrawingSetNameDialog() {
        // The maximum name length is passed to the base class as a resource id.
        super(R.integer.drawing_set_name_max_length);
    }

    @Override
    public boolean allowsEmptyValue() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Removing the listener here stops a dialog destroyed during the wait from getting model
        // callbacks.
        getDrawingSetsModel().removeListener(modelListener);
        super.onDestroy();
    }

    @Override
    public void apply(String name) {
        DrawingsErrorTypeEnum operationResultType;
        if (isCreatingNew()) {
            operationResultType = createDrawingSet(name);
        } else if (getCurrentName().equals(name)) {
            close();
            return;
        } else {
            operationResultType = renameDrawingSet(name);
        }
        // On success the dialog stays open behind a progress dialog until modelListener gets the
        // next model change.
        if (operationResultType.equals(DrawingsErrorTypeEnum.ERROR_NO)) {
            getDrawingSetsModel().addListener(modelListener);
            getGenericActivity().showProgressDialog(R.string.please_wait);
        } else {
            final String errorMessage = getString(getErrorMessageId(operationResultType));
            setErrorMessage(errorMessage);
        }
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.drawings_enter_new_name_dialog_title);
    }

    @Override
    public String getCurrentName() {
        // With no guid in the arguments the field starts empty. In create mode it is prefilled
        // with a free variant of the existing set's name, such as "Set(1)".
        if (TextUtils.isEmpty(getDrawingSetGuid())) {
            return "";
        }
        return isCreatingNew() ? makeUniqueName(getExistingSetName()) : getExistingSetName();
    }

    @Override
    public int getNameHint() {
        return R.string.drawings_enter_new_name_dialog_hint;
    }

    @Override
    public String getScreenName() {
        return "Drawing Set Name Dialog";
    }

    @Override
    public boolean hasCurrentName() {
        return !TextUtils.isEmpty(getExistingSetName());
    }

    @Override
    public void setCurrentName(String name) {
        // Nothing to do here
    }

    private String getDrawingSetGuid() {
        return ChartPropertiesMarshaller.unpackDrawingSetGuid(getArguments());
    }

    public final DrawingsErrorTypeEnum createDrawingSet(String name) {
        // When the source set has a name, the new set is created with the symbol's drawings from
        // getSymbolDrawingsToCreate; otherwise it is created with ListTO.EMPTY.
        final ListTO drawings = hasCurrentName() ?
            getSymbolDrawingsModel().getSymbolDrawingsToCreate() :
            ListTO.EMPTY;
        return getDrawingSetsModel().createDrawingSet(name, drawings);
    }

    public final DrawingsErrorTypeEnum renameDrawingSet(String name) {
        return getDrawingSetsModel().renameDrawingSet(getDrawingSetGuid(), name);
    }

    public final DrawingSetsModel getDrawingSetsModel() {
        return getApplication().getChartContext().getDrawingSetsModel();
    }

    /**
     * apply calls this only for failures. Any failure other than an occupied name maps to the
     * generic creation-error string.
     */
    public final int getErrorMessageId(DrawingsErrorTypeEnum errorType) {
        if (errorType.equals(DrawingsErrorTypeEnum.ERROR_NO)) {
            return 0;
        } else if (errorType.equals(DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED)) {
            return R.string.name_in_use;
        } else {
            return R.string.drawing_set_creation_error;
        }
    }

    public final String getExistingSetName() {
        if (TextUtils.isEmpty(getDrawingSetGuid())) {
            return "";
        }
        return getDrawingSetsModel().getByGuid(getDrawingSetGuid()).getName();
    }

    public final SymbolDrawingsModel getSymbolDrawingsModel() {
        return getApplication().getChartContext().getSymbolDrawingsModel();
    }

    public final boolean isCreatingNew() {
        return ChartPropertiesMarshaller.isCreateNewDrawingSet(getArguments());
    }

    public final boolean isNameOccupied(String name) {
        final ListTO<DrawingSetTO> drawingSets = getDrawingSetsModel().getDrawingSets();
        for (DrawingSetTO drawingSet : drawingSets) {
            // The match is exact and case-sensitive, so "Set(1)" and "set(1)" count as different
            // names.
            if (drawingSet.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends the first free "(n)" suffix, starting at 1, to the given name.
     * @param name - name of drawingSet
     * @return unique name
     */
    public final String makeUniqueName(String name) {
        // For example, with "Trend(1)" already taken, "Trend(1)" is checked and rejected, then
        // "Trend(2)" is returned. The loop ends at the first name isNameOccupied rejects.
        int id = 1;
        while (true) {
            final String uniqueName = String.format("%s(%d)", name, id++);
            if (!isNameOccupied(uniqueName)) {
                return uniqueName;
            }
        }
    }

    /**
     * currentName is packed in the same slot that editDrawingSetName uses for the guid, and the
     * true flag selects create mode. Without a target no result is delivered.
     */
    public static void createNewDrawingSet(
        @NonNull FragmentManager fm,
        @Nullable String currentName,
        @Nullable Fragment target) {
        final EditDrawingSetNameDialog dialog = new EditDrawingSetNameDialog();
        if (target != null) {
            dialog.setTargetFragment(target, NEW_DRAWING_SET_REQUEST_CODE);
        }
        dialog.setArguments(ChartPropertiesMarshaller.packDrawingSet(currentName, true));
        dialog.show(fm, EditDrawingSetNameDialog.class.getSimpleName());
    }

    /**
     * Rename mode sets no target fragment, so renaming completes without sending a result.
     */
    public static void editDrawingSetName(@NonNull FragmentManager fm, @NonNull String currentDrawingGuid) {
        final EditDrawingSetNameDialog dialog = new EditDrawingSetNameDialog();
        dialog.setArguments(ChartPropertiesMarshaller.packDrawingSet(currentDrawingGuid, false));
        dialog.show(fm, EditDrawingSetNameDialog.class.getSimpleName());
    }

}
