/*
 * Base for actions started from a schema URI. execute stores the URI and reads parameters; each
 * later step, validation, model update and firing UI events, is reached only when the step before
 * calls onParametersRead, onParametersValidated or onModelUpdated. Parse and validation failures
 * become error dialogs instead of propagating.
 */
package com.fenvetro.tdmobile.android.schema.actions;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.schema.SchemaHandler;
import com.fenvetro.tdmobile.android.schema.parameters.SchemaParameterParseException;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.ui.StartupAction;

import java.util.List;

public abstract class SchemaAction extends StartupAction<Uri> {

    public SchemaAction(String shortName) {
        super(shortName);
    }

    /**
     * Kept so validation failures, reported after execute has returned its call, can still show
     * the offending URI.
     */
    protected Uri schemaUri;

    public void onModelUpdated(Context context) {
        List<UiEvent> eventChain = buildUiEventChain(context);
        for (UiEvent uiEvent : eventChain) {
            StartupAction.fireUiEvent(context, uiEvent);
        }

        // Runs after all events fire so the next URI starts from default parameters.
        cleanupParameters();
    }

    public abstract List<UiEvent> buildUiEventChain(Context context);

    public abstract void cleanupParameters();

    public abstract void readParameters(Context context, Uri uri) throws SchemaParameterParseException;

    public abstract void validateParameters(Context context) throws SchemaActionException;

    public abstract void updateModel(Context context);

    @Override
    public final void execute(Context context, Uri parameters) {
        try {
            schemaUri = parameters;

            // Only starts the chain; a subclass must call onParametersRead from readParameters for
            // validation and the model update to happen.
            readParameters(context, parameters);
        } catch (SchemaParameterParseException e) {
            SchemaHandler.showSchemaErrorDialog(context, parameters, e);
        }
    }

    public void onParametersValidated(Context context) {
        updateModel(context);
    }

    public void onParametersRead(Context context) {
        try {
            validateParameters(context);
        } catch (SchemaActionException e) {
            SchemaHandler.showSchemaErrorDialog(context, schemaUri, e);
        }
    }
}
