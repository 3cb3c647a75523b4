/*
 * Reads a challenge's optional acquisition constraints from JSON and later hands them to an
 * ImageSamplerView. The constructor fills the shared static constraintClasses map with four type
 * keys, then builds one constraint per element of acquisition_constraints through
 * createConstraint. createConstraint looks up the class by the element's type and calls its
 * JsonObject constructor reflectively. prepareViewForAcquisition adds the constraints to the view
 * in array order. Subclasses still supply getResponseFromSampleWithFeatures.
 */
package com.ts.common.internal.ui.utils.image.challenge;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.core.external_authenticators.face.constraint.ImageSamplerViewFaceBlinkDetectedConstraint;
import com.ts.common.internal.core.external_authenticators.face.constraint.ImageSamplerViewFaceBoundsConstraint;
import com.ts.common.internal.core.external_authenticators.face.constraint.ImageSamplerViewFaceExistsConstraint;
import com.ts.common.internal.core.utils.ObservableFuture;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAcquisitionConstraint;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;
import com.ts.common.internal.ui.utils.qr.ImageSamplerViewQrCodeExistsConstraint;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ImageSamplingSimpleSampleChallenge extends ImageSamplingSampleChallenge {

    /* Constant Variables **********************************************************/
    /**
     * The dictionary of registered constraint types and their corresponding constraint class.
     */
    public static final HashMap constraintClasses = new HashMap();

    /* Member Variables **********************************************************/
    protected ArrayList<ImageSamplerViewAcquisitionConstraint> constraints;

    /* Constructors **********************************************************/
    public ImageSamplingSimpleSampleChallenge(JsonObject challenge) throws JsonSyntaxException {
        // The base constructor ignores the JSON, so all parsing here starts after it returns.
        super(challenge);

        // register the constraints
        ImageSamplingSimpleSampleChallenge.constraintClasses.put("face.exists", ImageSamplerViewFaceExistsConstraint.class);
        // This registration runs on every construction. put stores the same classes under the same
        // keys, so repeated challenges leave the map unchanged. A createConstraint call made
        // before any challenge is built finds an empty map.
        ImageSamplingSimpleSampleChallenge.constraintClasses.put("face.bounds", ImageSamplerViewFaceBoundsConstraint.class);
        ImageSamplingSimpleSampleChallenge.constraintClasses.put("face.blinks", ImageSamplerViewFaceBlinkDetectedConstraint.class);
        ImageSamplingSimpleSampleChallenge.constraintClasses.put("qrcode.exists", ImageSamplerViewQrCodeExistsConstraint.class);

        // create all the contraints
        this.constraints = new ArrayList<>();
        // A missing acquisition_constraints key gives null and leaves the list empty. For example,
        // a challenge with only a type and size adds no constraints to the view.
        JsonArray jsonConstraints = challenge.getAsJsonArray("acquisition_constraints");
        if (jsonConstraints != null) {
            for (int i = 0; i < jsonConstraints.size(); i++) {
                // The cast throws ClassCastException if an element is not a JSON object, such as a
                // bare string. That exception is not turned into JsonSyntaxException.
                JsonObject jsonConstraint = (JsonObject) jsonConstraints.get(i);
                this.constraints.add(ImageSamplingSimpleSampleChallenge.createConstraint(jsonConstraint));
            }
        }

    }

    /* Static Methods ******************************************************/
    /**
     * Creates a {@link ImageSamplerViewAcquisitionConstraint} for the given JSON Object.
     *
     * @param jsonRepresentation
     *          A JSON object representing the constraint.
     *
     */
    public static ImageSamplerViewAcquisitionConstraint createConstraint(JsonObject jsonRepresentation) {
        String type = jsonRepresentation.getAsJsonPrimitive("type").getAsString();
        Class clazz = (Class<ImageSamplerViewAcquisitionConstraint>) ImageSamplingSimpleSampleChallenge.constraintClasses.get(type);

        // An unregistered type such as "face.smile" fails here, before any reflection is
        // attempted.
        if (null == clazz) {
            throw new JsonSyntaxException("Invalid acqcon type " + type);
        }

        // Any failure in this block is rethrown as JsonSyntaxException keeping only its message,
        // not its cause. This includes a missing JsonObject constructor or an exception thrown
        // inside that constructor.
        try {
            // instantiate the constraint class
            Constructor<?> constructor = clazz.getConstructor(JsonObject.class);
            ImageSamplerViewAcquisitionConstraint faceConstraint = (ImageSamplerViewAcquisitionConstraint) constructor.newInstance(jsonRepresentation);

            return faceConstraint;

        } catch (Exception e) {
            // an exception was encountered while instantiating the constraint class
            throw new JsonSyntaxException("Invalid acqcon type " + type + ": " + e.getMessage());
        }
    }

    /* Public Instance Methods ******************************************************/
    @Override
    public abstract ObservableFuture<byte[]> getResponseFromSampleWithFeatures(ImageSamplerView.Sample sample, Map<String,Object> features);

    @Override
    public void prepareViewForAcquisition(ImageSamplerView view) {
        for (ImageSamplerViewAcquisitionConstraint constraint : constraints) {
            view.addAcquisitionConstraint(constraint);
        }
    }
}
