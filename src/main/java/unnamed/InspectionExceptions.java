/*
 * Static factory that returns a new InspectionCompanion.UninitializedPropertyMapException on each
 * call; it returns the exception without throwing it.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

import androidx.annotation.NonNull;

public abstract class InspectionExceptions {
  @NonNull
  public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
	return new InspectionCompanion.UninitializedPropertyMapException();
  }
}
