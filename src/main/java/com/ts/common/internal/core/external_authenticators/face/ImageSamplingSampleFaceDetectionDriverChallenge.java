/*
 * Challenge that captures a face image, sizes the sampler view from the challenge's size spec, and
 * passes each sample to the driver from getFaceDetectionDriver to get an enrollment token. When a
 * logger class has been registered, the challenge JSON is kept at construction. Once the token
 * future completes, a pretty-printed JSON record of the sample, token, challenge and driver is
 * written to the app's files directory and handed to a new instance of that class. Registration is
 * static and checked at construction, so challenges built before it log a null challenge.
 */
package com.ts.common.internal.core.external_authenticators.face;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.core.encryption.pre18.Base64;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.ObservableFuture;
import com.ts.common.internal.ui.utils.image.challenge.ImageSamplingSimpleSampleChallenge;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class ImageSamplingSampleFaceDetectionDriverChallenge extends ImageSamplingSimpleSampleChallenge {
    private static final String logTag = Log.getLogTag(ImageSamplingSampleFaceDetectionDriverChallenge.class);
    /**
     * Shared by all instances; null turns sample logging off. It is set only through
     * registerExternalLoggerClass.
     */
    private static Class externalLoggerClass;
    private int width;
    private int height;
    private float objectWidth;
    private JsonObject json;

    /**
     * constructor, sets width and height - they are used in {@link #prepareViewForAcquisition(ImageSamplerView)}
     * @param challenge - challenge description
     */
    public ImageSamplingSampleFaceDetectionDriverChallenge(JsonObject challenge) throws JsonSyntaxException {
        super(challenge);
        // The JSON is kept only if a logger is already registered now; otherwise the log's
        // challenge entry is null.
        if(isExternalLoggerSet()){
            json = challenge;
        }


        JsonObject size = challenge.getAsJsonObject("size");

        if(size == null){
            throw new JsonSyntaxException("Expecting size specification in challenge");
        }

        // With object_width present, width and height are never read and stay 0. Without it, a
        // missing width or height key makes get return null and getAsInt throw a
        // NullPointerException.
        if(size.get("object_width") != null){
            objectWidth = size.get("object_width").getAsFloat();
        } else {
            width = size.get("width").getAsInt();
            height = size.get("height").getAsInt();
        }
    }

    public abstract FaceDetectionDriver getFaceDetectionDriver();

    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public static void registerExternalLoggerClass(@Nullable Class<? extends ObservableFuture.Listener<File>> theClass){
        externalLoggerClass = theClass;
    }

    @Override
    public ObservableFuture<byte[]> getResponseFromSampleWithFeatures(ImageSamplerView.Sample sample, Map<String, Object> features) {
        // The driver's future is returned as is; logging only attaches a listener to it.
        ObservableFuture<byte[]> result = getFaceDetectionDriver().enrollTokenForSample(sample);

        if (isExternalLoggerSet()){
            writeSampleLog(result, sample, features);
        }

        return result;
    }

    @Override
    public void prepareViewForAcquisition(ImageSamplerView view) {
        // An object_width of 0 in the challenge lands in the else branch with width and height
        // both 0, so the view is asked for a 0 by 0 sample.
        if(objectWidth != 0){
            view.setRequestedObjectWidthInCm(objectWidth);
        }  else {
            view.setRequestedSampleSize(getWidth(), getHeight());
        }

        super.prepareViewForAcquisition(view);
    }

    private boolean isExternalLoggerSet(){
        return externalLoggerClass != null;
    }

    private static Class getExternalLoggerClass() {
        return externalLoggerClass;
    }

    private void writeSampleLog(ObservableFuture<byte[]> result, ImageSamplerView.Sample sample, Map<String, Object> features) {

        // Runs on whichever thread completes the driver's future. onReject is empty, so a failed
        // enrollment writes no file.
        result.addListener(new ObservableFuture.Listener<byte[]>() {
            @Override
            public void onComplete(byte[] object) {
                ObservableFuture.Listener<File> listener = null;
                File res = null;

                try {
                    if(getExternalLoggerClass() != null){
                        // A fresh logger is built through the no-arg constructor on each
                        // completion. If that fails, the warning is logged and the file is still
                        // written, just not handed on.
                        listener = (ObservableFuture.Listener<File>) getExternalLoggerClass().newInstance();
                    }
                }catch (Throwable e) {
                    Log.w(getLogTag(), "failed to log remotely", e);
                }

                try {
                    Date now = new Date();
                    Map map = new HashMap();
                    // Sample bytes are Base64-encoded into text. Gson writes the token bytes in
                    // result as an array of numbers.
                    map.put("sampleBuffer", Base64.encodeToString(sample.getBuffer(), 0));
                    map.put("sampleWidth", sample.getWidth());
                    map.put("sampleHeight", sample.getHeight());
                    map.put("result", object);
                    map.put("challenge", getChallengeJson(ImageSamplingSampleFaceDetectionDriverChallenge.this));
                    map.put("driver", getFaceDetectionDriver().toString());
                    map.put("completionTime", now);

                    // The suffix is an underscore, year, month and day, an underscore, then
                    // 24-hour time to the second, so 9 seconds past 14:05 ends in 140509. Two
                    // completions in the same second share one name, and the later overwrites the
                    // earlier.
                    String name = "xmacq"
                            + String.format(Locale.US, "_%1$tY%1$tm%1$td_%1$tH%1$tM%1$tS", now)
                            + ".json";

                    res = new File(getFaceDetectionDriver().getContext().getFilesDir(), name);
                    OutputStreamWriter writer = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(res)));
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    // Closing in finally releases the file even if serialization throws. The
                    // listener is told only after a clean write and close.
                    try {
                        gson.toJson(map, writer);
                    } finally {
                        writer.close();
                    }

                    if(listener != null){
                        listener.onComplete(res);
                    }

                } catch (Throwable e) {
                    Log.w(getLogTag(), "failed to create log file", e);
                }
            }

            @Override
            public void onReject(Throwable exception) {

            }
        });
    }

    private static String getLogTag() {
        return logTag;
    }

    private static JsonObject getChallengeJson(ImageSamplingSampleFaceDetectionDriverChallenge challenge){
        return challenge.json;
    }
}
