/*
 * Converts face-capture output for the camera input base view. localizeHints turns each numeric
 * hint into display text by asking FaceCapture for a string resource and resolving it through the
 * view's context. setCameraInputResponse packs a captured sample as Base64 text in JSON, tagged
 * with the challenge handler's type.
 */
package com.ts.mobile.sdk.control;

import android.content.Context;
import android.util.AttributeSet;

import com.ts.common.internal.core.encryption.pre18.Base64;
import com.ts.mobile.sdk.impl.CameraInputResponseImpl;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.face.FaceCapture;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FaceCameraInputView extends BaseCameraInputView {

    public FaceCameraInputView(Context context) {
        super(context);
    }

    public FaceCameraInputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceCameraInputView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public List<String> localizeHints(List<Integer> hintList) {
        // Sized to the hint count, this holds one string per hint, in the input order.
        ArrayList<String> localizedHints = new ArrayList<>(hintList.size());
        for (Integer hint : hintList) {
            int localizedId = FaceCapture.hintToLocalizedStringResource(hint);
            localizedHints.add(getContext().getString(localizedId));
        }
        return localizedHints;
    }

    @Override
    public CameraInputResponseImpl setCameraInputResponse(byte[] sampleBytes) throws Exception {
        JSONObject jsonSample = new JSONObject();
        // The type comes from the current challenge handler and is sent next to the encoded bytes.
        jsonSample.put("sample_type", getChallengeHandler().getType());
        jsonSample.put("sample", Base64.encodeToString(sampleBytes, 2));
        return new CameraInputResponseImpl(jsonSample);
    }
}
