/*
 * Runs one FIDO2 credential operation from a PendingIntent supplied in the launch intent and
 * settles the promise inherited from CommActivity with its outcome. onCreate reads the operation
 * type and PendingIntent and starts the intent sender with request code 1 for Create or 2 for any
 * other type. onActivityResult maps that request code back to a type. Results go through
 * Fido2GMSDataProcessor: an error extra rejects the promise, otherwise the response extra is
 * turned into JSON that completes it.
 */
package com.ts.sdkhost.impl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdkhost.Fido2CredentialsOpType;

import org.json.JSONException;
import org.json.JSONObject;

public class Fido2CommActivity extends CommActivity {

  public static final String logTag = Log.getLogTag(Fido2CommActivity.class);
  public static final String CREDS_OPTIONS_INTENT_EXTRA = "CREDS_REQUEST_OPTIONS_EXTRA";
  public static final String CREDS_OPTIONS_TYPE_EXTRA = "CREDS_CREATION_OPTIONS_EXTRA";

  public static final int FIDO2_CREDS_CREATE_INTENT_CODE = 1;
  public static final int FIDO2_CREDS_REQUEST_INTENT_CODE = 2;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Fido2CredentialsOpType type = (Fido2CredentialsOpType) intent.getSerializableExtra(
        CREDS_OPTIONS_TYPE_EXTRA);
    PendingIntent pendingIntent = intent.getParcelableExtra(CREDS_OPTIONS_INTENT_EXTRA);
    // A non-null savedInstanceState means the activity is being recreated, so the operation is not
    // launched a second time. A missing type or PendingIntent also skips the launch, and the
    // activity then waits without settling the promise.
    if (savedInstanceState == null && type != null && pendingIntent != null) {
      // For example, type Get maps to code 2; every type other than Create shares that code.
      int code = Fido2CredentialsOpType.Create == type ?
          FIDO2_CREDS_CREATE_INTENT_CODE : FIDO2_CREDS_REQUEST_INTENT_CODE;
      try {
        startIntentSenderForResult(pendingIntent.getIntentSender(), code, null, 0, 0, 0);
      } catch (IntentSender.SendIntentException e) {
        Log.e(logTag, "Failed send", e);
        rejectPromiseAndFinish(AuthenticationErrorCode.Internal, "Failed to send");
      }
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only the two codes issued in onCreate are accepted; any other code rejects the promise with
    // Internal.
    if (requestCode != FIDO2_CREDS_CREATE_INTENT_CODE && requestCode != FIDO2_CREDS_REQUEST_INTENT_CODE) {
      Log.e(logTag, "Unknown FIDO2 request code on result");
      rejectPromiseAndFinish(AuthenticationErrorCode.Internal, "Unknown FIDO2 request code on result: " + requestCode);
      return;
    }

    // Any result code other than RESULT_OK, including a cancelled activity, is reported as
    // UserCanceled.
    if (resultCode != Activity.RESULT_OK) {
      Log.e(logTag, "FIDO2 operation failed: " + requestCode);
      rejectPromiseAndFinish(AuthenticationErrorCode.UserCanceled, "FIDO2 operation failed: " + resultCode);
      return;
    }

    // The error extra is checked before the response extra, so an error response wins even if both
    // are present.
    AuthenticationError credError = Fido2GMSDataProcessor.errorFromResponseData(data);
    if (credError != null) {
      Log.e(logTag, "FIDO2 operation error: " + credError);
      rejectPromiseAndFinish(credError);
      return;
    }

    try {
      // Code 1 restores Create, which selects attestation parsing; code 2 restores Get, which
      // selects assertion parsing.
      JSONObject credsJson =
          Fido2GMSDataProcessor.jsonFromResponseData(
              FIDO2_CREDS_CREATE_INTENT_CODE == requestCode ? Fido2CredentialsOpType.Create : Fido2CredentialsOpType.Get,
              data);

      if (credsJson != null) {
        Log.d(logTag, "FIDO2 operation success");
        // Completed directly and the activity is finished here, rather than through result and
        // onDestroy.
        completionPromise.complete(credsJson);
        finish();
      } else {
        Log.e(logTag, "FIDO2 failed to get operation response");
        rejectPromiseAndFinish(AuthenticationErrorCode.Internal, "FIDO2 failed to get operation response");
      }
    } catch (JSONException e) {
      String errorMessage = "FIDO2 failed to parse operation response: " + e;
      Log.e(logTag, errorMessage);
      rejectPromiseAndFinish(AuthenticationErrorCode.Internal, errorMessage);
    }

  }
}
