/* Stand-in for the MiSnap UX2 capture activity (MiSnap check-capture SDK with native parts), which is not rebuilt here: only what this app refers to. */
package com.lanlazo.misnap.misnapworkflow_UX2;

import android.app.Activity;

/**
 * The SDK's capture screen. The app only names this class as the target of the Intent that starts
 * a capture; the camera work and the result extras belong to the SDK.
 */
public class MiSnapWorkflowActivity_UX2 extends Activity {
}
