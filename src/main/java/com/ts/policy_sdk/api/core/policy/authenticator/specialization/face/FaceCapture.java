package com.ts.policy_sdk.api.core.policy.authenticator.specialization.face;

import com.ts.sdk.R;

/**
 * Face capture helpers shared by the face camera views.
 */
public final class FaceCapture {

    /** The face is not wholly inside the capture frame (ImageSamplerViewFaceBoundsConstraint). */
    public static final int HINT_FACE_OUT_OF_FRAME = 0;
    /** The face is inside the frame but smaller than required (ImageSamplerViewFaceBoundsConstraint). */
    public static final int HINT_FACE_TOO_SMALL = 1;
    /** No face was found in the sample (ImageSamplerViewFaceExistsConstraint). */
    public static final int HINT_NO_FACE = 2;
    /** A blink has not been seen yet (ImageSamplerViewFaceBlinkDetectedConstraint). */
    public static final int HINT_BLINK_REQUIRED = 3;

    private FaceCapture() {
    }

    /**
     * Maps a hint code that the face constraints report to the string resource telling the user
     * what to do. An unknown code gets the "no face detected" text.
     */
    public static int hintToLocalizedStringResource(Integer hint) {
        switch (hint == null ? HINT_NO_FACE : hint) {
            case HINT_FACE_OUT_OF_FRAME:
                return R.string._TS_faceauth_view_hint_out_of_frame;
            case HINT_FACE_TOO_SMALL:
                return R.string._TS_faceauth_view_hint_move_closer;
            case HINT_BLINK_REQUIRED:
                return R.string._TS_faceauth_view_hint_blink;
            case HINT_NO_FACE:
            default:
                return R.string._TS_faceauth_view_hint_not_detected;
        }
    }
}
