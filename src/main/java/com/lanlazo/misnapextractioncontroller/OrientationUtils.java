/*
 * Maps camera rotation degrees and device orientation codes to native orientation indices 0 to 3.
 * The document orientation advances one quarter turn when a requested orientation of 2 or 3 meets
 * a device basic orientation of 1.
 */
package com.lanlazo.misnapextractioncontroller;

import android.content.Context;

import com.lanlazo.misnap.utils.Utils;

public class OrientationUtils {

    public static int getDocumentOrientation(Context context, int misnapRequestedOrientation) {
        int nativeOrientation = cameraRotationToNativeOrientation(Utils.getCameraRotationDegrees(context));

        if (needsDocumentFlip(context, misnapRequestedOrientation)) {
            // For example, native 3 becomes (3+1)%4 = 0, and native 1 becomes 2.
            return Math.abs((nativeOrientation + 1) % 4);
        } else {
            return nativeOrientation;
        }
    }

    public static int cameraRotationToNativeOrientation(int cameraRotationDegrees) {
        // Rotations other than 90, 180 and 270 map to 0.
        switch (cameraRotationDegrees) {
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            case 0:
            default:
                return 0;
        }
    }

    public static boolean needsDocumentFlip(Context context, int misnapRequestedOrientation) {
        return (2 == misnapRequestedOrientation ||
                3 == misnapRequestedOrientation) &&
                Utils.getDeviceBasicOrientation(context) == 1;
    }

    public static int getDeviceOrientation(Context context) {
        return cameraRotationToNativeOrientation(Utils.getCameraRotationDegrees(context));
    }

    public static int deviceOrientationToNativeOrientation(int deviceOrientation) {

        // Device codes 1, 8 and 9 map to 1, 2 and 3, and anything else maps to 0; these are the
        // same codes that the controller logs as PU, DR and PD.
        switch (deviceOrientation) {
            case 1:
                return 1;

            case 8:
                return 2;

            case 9:
                return 3;

            default:
                return 0;
        }
    }
}
