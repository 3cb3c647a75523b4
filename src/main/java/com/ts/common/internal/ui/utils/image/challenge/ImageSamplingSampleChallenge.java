package com.ts.common.internal.ui.utils.image.challenge;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.core.utils.ObservableFuture;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for image sampling challenges.
 */
public abstract class ImageSamplingSampleChallenge {

    /* Static Variables **********************************************************/
    /**
     * Indicates if debug UI should be displayed.
     */
    public static boolean DISPLAY_DEBUG_UI = true;

    /**
     * The dictionary of registered challenge types and their corresponding challenge class.
     */
    public static HashMap challengeClasses = new HashMap();

    /* Constructors **********************************************************/
    public ImageSamplingSampleChallenge(JsonObject challenge) {
    }

    /**
     * Builds the challenge class registered for the JSON "type". A missing "type" key fails before
     * the lookup.
     */
    public static ImageSamplingSampleChallenge fromJson(JsonObject jsonRepresentation) throws JsonSyntaxException {

        // get the type – which is used to determine what challenge class to instantiate
        String type = jsonRepresentation.getAsJsonPrimitive("type").getAsString();
        // The registry is static and shared; the lookup succeeds only if registerChallenge or
        // registerChallengeClass ran earlier.
        Class clazz = (Class) ImageSamplingSampleChallenge.challengeClasses.get(type);
        if (null == clazz) {
            throw new JsonSyntaxException("Invalid challenge type " + type);
        }

        // instantiate the challenge class
        try {
            // Each registered class needs a public constructor taking a JsonObject.
            Constructor<ImageSamplingSampleChallenge> constructor = clazz.getConstructor(JsonObject.class);
            return constructor.newInstance(jsonRepresentation);
        } catch (Exception e) {
            // Any reflection or constructor failure is rethrown as JsonSyntaxException with the
            // original as its cause.
            throw new JsonSyntaxException("Invalid challenge type " + type + ": " + e.toString(), e);
        }
    }

    /**
     * Retrieves the challenge type.
     *
     * @return
     *          The challenge type as a string.
     */
    public abstract String getType();

    /* Public Abstract Instance Methods ******************************************************/
    /**
     * Builds the service response from the sample and gathered features.
     *
     * @return
     *          The service response based on the sample and gathered features, wrapped in a future.
     */
    public abstract ObservableFuture<byte[]> getResponseFromSampleWithFeatures(ImageSamplerView.Sample sample, Map<String, Object> features);

    /* Public Instance Methods ******************************************************/
    public static boolean isChallengeRegistered(String type) {
        // Registration is global to the process, not to one instance.
        return ImageSamplingSampleChallenge.challengeClasses.containsKey(type);
    }

    /**
     * Registers a challenge class  with a respective challenge type.
     *
     * @param challengeType
                The challenge type.
     * @param challengeClass
                The challenge class.
     */
    public static void registerChallengeClass(String challengeType, Class<?> challengeClass) {
        // A second registration under the same type replaces the earlier class.
        ImageSamplingSampleChallenge.challengeClasses.put(challengeType, challengeClass);
    }

    /**
     * Prepare the sample view for acquisition using this challenge.
     *
     * @param view
     *          The sample view.
     */
    public abstract void prepareViewForAcquisition(ImageSamplerView view);
}
