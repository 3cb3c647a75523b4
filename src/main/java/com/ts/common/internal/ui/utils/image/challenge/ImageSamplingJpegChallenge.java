package com.ts.common.internal.ui.utils.image.challenge;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.ObservableFuture;
import com.ts.common.internal.core.utils.PromiseFuture;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Challenge whose response is the sampled image, optionally rescaled, encoded as a JPEG byte
 * array.
 */
public class ImageSamplingJpegChallenge extends ImageSamplingSimpleSampleChallenge {

    /* Constant Variables **********************************************************/
    public static final String logTag = Log.getLogTag(ImageSamplingJpegChallenge.class);

    public static final String sType = "jpeg";

    /**
     * Must be called before fromJson meets a "jpeg" challenge; until then that type is rejected as
     * invalid.
     */
    public static void registerChallenge() {
        ImageSamplingSampleChallenge.registerChallengeClass(sType, ImageSamplingJpegChallenge.class);
    }

    /* Member Variables **********************************************************/
    public int width;
    /**
     * Width and height stay 0 when object_width is given, because only one sizing mode is read.
     */
    public int height;
    /**
     * Target length of the shorter image edge in pixels; 0 skips rescaling.
     */
    public int scaleTo;
    public float objectWidth;

    /* Constructors **********************************************************/
    public ImageSamplingJpegChallenge(JsonObject challenge) throws JsonSyntaxException {
        super(challenge);

        JsonObject size = challenge.getAsJsonObject("size");
        if (size == null) {
            throw new JsonSyntaxException("Expecting size specification in challenge");
        }

        // object_width takes priority; width and height are then never read. Without it, both
        // width and height are required.
        if (size.get("object_width") != null) {
            this.objectWidth = size.get("object_width").getAsFloat();
        } else {
            this.width = size.get("width").getAsInt();
            this.height = size.get("height").getAsInt();
        }
        if ((size.get("scale_to") != null)) {
            this.scaleTo = size.get("scale_to").getAsInt();
        } else {
            // Default when scale_to is absent, so the shorter edge becomes 250 pixels.
            this.scaleTo = 250;
        }
    }

    /* Public Instance Methods ******************************************************/
    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public void prepareViewForAcquisition(ImageSamplerView view) {

        // An object_width of 0 counts as absent and falls back to the explicit sample size.
        if (this.objectWidth != 0) {
            view.setRequestedObjectWidthInCm(this.objectWidth);
        } else {
            view.setRequestedSampleSize(this.getWidth(), this.getHeight());
        }
        // Runs after the sizing calls so the acquisition constraints are added to a view that is
        // already sized.
        super.prepareViewForAcquisition(view);
    }

    /**
     * Retrieves the JPEG response from the sample.
     *
     * @return
     *          The JPEG response, wrapped in a future to support asynchronous responses.
     */
    @Override
    public ObservableFuture<byte[]> getResponseFromSampleWithFeatures(ImageSamplerView.Sample sample, Map<String, Object> features) {
        // get the image rbga from sample (as a byte array). Convert to Bitmap as Bitmap can be rotated / scaled. While
        // the rotation / scaling could be done purely on the byte array it is harder to do than using a higher level
        // fwk.
        byte[] rgba = sample.createRgbaBufferWith270DegreesRotation();
        // Width and height are swapped because the buffer was rotated by 270 degrees. The buffer
        // must hold at least height*width*4 bytes for ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(sample.getHeight(), sample.getWidth(), Bitmap.Config.ARGB_8888);
        ByteBuffer bbuffer = ByteBuffer.wrap(rgba);
        bitmap.copyPixelsFromBuffer(bbuffer);

        // Matrix to use for the rescaling operation
        Matrix matrix = new Matrix();

        // scale image to requested dim
        if (this.scaleTo != 0) {
            // find the smaller of the 2 dimension
            int smallerEdge = (sample.getWidth() < sample.getHeight()) ? sample.getWidth() : sample.getHeight();

            // calculate and apply the ratio to the matrix
            float ratio = ((float) this.scaleTo) / ((float) smallerEdge);
            // Example: scaleTo 250 with a 1000x500 sample gives a ratio of 0.5, so the 500-pixel
            // edge becomes 250. A ratio above 1 enlarges the image.
            matrix.postScale(ratio, ratio);

            // scale / rotate. (Note that this essentially creates a copy)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the cost of larger output.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100 , baos);

        // Wrap the JPEG bytes in an already completed future
        PromiseFuture<byte[]> future = new PromiseFuture<byte[]>();
        try {
            // The future is completed before it is returned, so observers get the bytes at once.
            // If interrupted, it is returned uncompleted and only a warning is logged.
            future.complete(baos.toByteArray());
        } catch (InterruptedException e) {
            Log.w(logTag, "image sampling completion interrupted", e);
        }
        return future;
    }

    @Override
    public String getType() {
        return ImageSamplingJpegChallenge.sType;
    }
}
