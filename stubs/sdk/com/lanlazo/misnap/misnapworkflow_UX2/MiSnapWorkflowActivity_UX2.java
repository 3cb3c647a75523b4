/* Stand-in for the MiSnap UX2 capture activity (MiSnap check-capture SDK with native parts), which is not rebuilt here: only what this app refers to. */
package com.lanlazo.misnap.misnapworkflow_UX2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

/**
 * The SDK's capture screen. There is no camera here: it hands the capture flow back, as the SDK's
 * result, a plain placeholder picture of a check's shape (light for the front, darker for the back).
 */
public class MiSnapWorkflowActivity_UX2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String settings = String.valueOf(getIntent().getStringExtra("misnap.lanlazo.com.JobSettings"));
        Bitmap check = Bitmap.createBitmap(600, 270, Bitmap.Config.ARGB_8888);
        check.eraseColor(settings.contains("CheckBack") ? Color.rgb(0x90, 0xA4, 0xAE) : Color.rgb(0xE3, 0xF2, 0xFD));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        check.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        setResult(RESULT_OK, new Intent()
                .putExtra("com.lanlazo.misnap.PICTURE", jpeg.toByteArray())
                .putExtra("com.lanlazo.misnap.ResultCode", "SuccessStillCamera"));
        finish();
    }
}
