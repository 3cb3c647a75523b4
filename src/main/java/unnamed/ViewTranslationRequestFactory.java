/*
 * Creates a ViewTranslationRequest.Builder for the view with the given AutofillId and virtual
 * child id, passing both straight to the builder's constructor.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewTranslationRequestFactory {
    public static ViewTranslationRequest.Builder createBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
