/*
 * Builds a JSON verification request around an evidence array whose entry 0 is an IdDocument
 * holding up to two Base64 images and whose optional entry 1 is a Biometric selfie.
 * addMiSnapResults appends document pictures with any PDF417 text, addFacialCaptureResults adds or
 * replaces the selfie and records the two face flags, and getRequest writes or removes a
 * configuration block from those flags before serializing.
 */
package com.lanlazo.misnap.serverconnection;

import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.lanlazo.misnap.params.BarcodeApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

public class ServerTransaction {

    /**
     * Built in the constructor and changed in place by the add methods and getRequest.
     */
    public JSONObject request;

    /**
     * Set only by addFacialCaptureResults; read by getRequest.
     */
    public boolean faceComparison;
    public boolean faceLiveness;

    public ServerTransaction() {
        this(null);
    }

    public ServerTransaction(@Nullable String customerReferenceId) {
        request = new JSONObject();

        try {
            JSONArray evidence = new JSONArray();
            JSONObject idDocumentEvidence = new JSONObject();
            idDocumentEvidence.put("type", "IdDocument");
            JSONArray images = new JSONArray();
            idDocumentEvidence.put("images", images);
            // The IdDocument entry is placed at index 0 so the other methods can find it there.
            evidence.put(0, idDocumentEvidence);
            request.put("evidence", evidence);

            // dossierMetadata is added only when an id is given; the no-argument constructor omits
            // it.
            if (customerReferenceId != null) {
                JSONObject dossierMetadata = new JSONObject();
                dossierMetadata.put("customerReferenceId", customerReferenceId);
                request.put("dossierMetadata", dossierMetadata);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addMiSnapResults(Bundle results) {
        addMiSnapResults(results, null);
    }

    public void addMiSnapResults(Bundle results, @Nullable String customerReferenceId) {

        try {
            JSONArray evidence = request.getJSONArray("evidence");
            JSONArray images = evidence.getJSONObject(0).getJSONArray("images");

            // A third or later picture is ignored without any error.
            if (images.length() >= 2) {
                // At most two document images are kept.
                return;
            }

            // Bundles without a picture add nothing, not even PDF417 data.
            if (results.containsKey("com.lanlazo.misnap.PICTURE")) {
                JSONObject doc = new JSONObject();
                doc.put("data", Base64.encodeToString(results.getByteArray("com.lanlazo.misnap.PICTURE"),
                        Base64.DEFAULT));
                if (customerReferenceId != null) {
                    doc.put("customerReferenceId", customerReferenceId);
                }

                // Adds encodedData only when a PDF417 string is found.
                String pdf417Data = getPdf417Data(results);
                if (pdf417Data != null) {
                    JSONObject encodedData = new JSONObject();
                    encodedData.put("PDF417", pdf417Data);
                    doc.put("encodedData", encodedData);
                }

                images.put(doc);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addFacialCaptureResults(Bundle facialResults) {
        addFacialCaptureResults(facialResults,true,true);
    }

    public void addFacialCaptureResults(Bundle facialResults, boolean comparison, boolean liveness) {
        if (!facialResults.containsKey("com.lanlazo.misnap.PICTURE")) {
            return;
        }

        faceComparison = comparison;
        faceLiveness = liveness;

        try {
            JSONArray evidence = request.getJSONArray("evidence");

            // With only the IdDocument entry present, the new Biometric entry becomes index 1.
            if (evidence.length() == 1) {
                // Transaction has no biometric yet. Make one.
                JSONObject biometricEvidence = new JSONObject();
                biometricEvidence.put("type", "Biometric");
                biometricEvidence.put("biometricType", "Selfie");
                evidence.put(biometricEvidence);
            }

            // Later calls overwrite the selfie data at index 1 instead of adding more.
            evidence.getJSONObject(1)
                    .put("data", Base64.encodeToString(facialResults.getByteArray("com.lanlazo.misnap.PICTURE"),
                            Base64.DEFAULT));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final String getPdf417Data(Bundle results) {
        try {
            // The key is looked up by reflection; null if the field is missing.
            final Field field = BarcodeApi.class.getField("RESULT_PDF417_DATA");
            // Reads the static String field by name; any failure, such as a missing field, yields
            // null.
            return results.getString((String) field.get(null));
        } catch (Exception ignored) {
            return null;
        }
    }

    public String getRequest() {
        try {
            JSONArray evidence = request.getJSONArray("evidence");
            JSONArray images = evidence.getJSONObject(0).getJSONArray("images");

            // Facial config info isnt included in request if there are no images
            if (images.length() > 0) {
                // With at least one image, an existing configuration is removed only when both
                // flags are false; otherwise one is created or reused and both flags are written.
                if (request.has("configuration") && !faceComparison && !faceLiveness) {
                    request.remove("configuration");
                } else {
                    JSONObject configuration;
                    if (request.has("configuration")) {
                        configuration = request.getJSONObject("configuration");
                    } else {
                        configuration = new JSONObject();
                        JSONObject verifications = new JSONObject();
                        configuration.put("verifications", verifications);
                    }
                    // Record which face verifications are requested.
                    JSONObject verifications = configuration.getJSONObject("verifications");
                    verifications.put("faceComparison", faceComparison);
                    verifications.put("faceLiveness", faceLiveness);
                    configuration.put("verifications", verifications);

                    request.put("configuration", configuration);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serializes the request whether or not the configuration step succeeded.
        return request.toString();
    }
}
