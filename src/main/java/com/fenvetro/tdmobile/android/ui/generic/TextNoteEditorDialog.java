/*
 * Edits a text note in a dialog and hands the result back to the caller. show() publishes an event
 * on the app's UI event bus, and whatever handles that event opens the dialog. The event puts the
 * initial text in the fragment's arguments Bundle. onCreateView loads that text into a
 * length-limited editor. On apply, the edited text is packed into an Intent under the same key and
 * set as the dialog result. A caller checks the result with isResultAccepted and reads the text
 * with unpackTextFromIntent.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

/**
 * The Dialog where you can edit the text.
 *
 */
public class TextNoteEditorDialog extends GenericAlertDialog {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the dialog's
     * view exists, which is when onApplyButtonClick reads it.
     */
    public TextView textEditor;

    /**
     * Opens nothing directly: the dialog appears only once a UI bus listener handles the event;
     * initialText may be null for an empty note.
     */
    public static void show(Context context, String initialText) {
        ShowTextNoteEditorDialogEvent event = new ShowTextNoteEditorDialogEvent(initialText);
        TDApplication.get(context).getUiEventBus().publishEvent(event);
    }

    @Override
    public String getScreenName() {
        return "Text Note Editor Dialog";
    }

    @Override
    public int getAlertDialogLayoutId() {
        return R.layout.text_note_editor;
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.drawing_text_note_title);
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        textEditor = view.findViewById(R.id.text_content);
        final InputFilter.LengthFilter maxLengthFilter =
                new InputFilter.LengthFilter(getResources().getInteger(R.integer.drawing_text_note_max_length));
        // setFilters replaces any filters set by the layout. The filter is set before setText, so
        // an initial text longer than the resource limit is also cut to that length.
        textEditor.setFilters(new InputFilter[]{maxLengthFilter});
        textEditor.setText(getInitialText());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the reference so the fragment does not keep the destroyed view alive.
        textEditor = null;
        super.onDestroyView();
    }

    @Override
    public void onApplyButtonClick() {
        // Stores the result before the parent's apply handling runs, so it is in place whatever
        // that handling does next.
        setDialogResult(ShowTextNoteEditorDialogEvent.packTextToIntent(textEditor.getText().toString()));
        super.onApplyButtonClick();
    }

    @Nullable
    public final String getInitialText() {
        // Reads the Bundle built by packText in the event constructor, so the result is null when
        // the dialog was shown with null text.
        return ShowTextNoteEditorDialogEvent.unpackText(getArguments());
    }

    /**
     * Event is used to launch the {@link TextNoteEditorDialog}
     */
    public static class ShowTextNoteEditorDialogEvent extends ShowFragmentEvent {

        /**
         * Tags this dialog's result so isResultAccepted can tell it apart from results of other
         * screens.
         */
        public static final int EDIT_TEXT_NOTE_REQUEST_CODE = 588;
        /**
         * The same key is used for both the Bundle and the Intent, so every pack and unpack pair
         * must use this constant.
         */
        private static final String DRAWING_TEXT_NOTE_KEY = "DRAWING_TEXT_NOTE_KEY";

        public ShowTextNoteEditorDialogEvent(@Nullable String existingText) {
            super(TextNoteEditorDialog.class, packText(existingText));
            this.setShowAsDialog(true);
            this.setRequestCode(EDIT_TEXT_NOTE_REQUEST_CODE);
        }

        /**
         * Both checks must pass: a cancelled edit, or an OK result for some other request code,
         * returns false.
         */
        public static boolean isResultAccepted(ScreenResultEvent resultEvent) {
            return resultEvent.getResultCode() == Activity.RESULT_OK
                    && resultEvent.getRequestCode() == EDIT_TEXT_NOTE_REQUEST_CODE;
        }

        public static Bundle packText(@Nullable String existingText) {
            Bundle result = new Bundle();
            result.putString(DRAWING_TEXT_NOTE_KEY, existingText);
            return result;
        }

        public static Intent packTextToIntent(@Nullable String text) {
            Intent result = new Intent();
            result.putExtra(DRAWING_TEXT_NOTE_KEY, text);
            return result;
        }

        public static String unpackText(Bundle incomingBundle) {
            return incomingBundle.getString(DRAWING_TEXT_NOTE_KEY);
        }

        @Nullable
        public static String unpackTextFromIntent(Intent incomingData) {
            return incomingData.getStringExtra(DRAWING_TEXT_NOTE_KEY);
        }

    }
}
