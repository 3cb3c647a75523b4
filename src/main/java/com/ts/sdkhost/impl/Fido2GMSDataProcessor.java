/*
 * Converts between the server's WebAuthn-style JSON and Google Play Services FIDO2 types in both
 * directions. createPendingIntent reads the "publicKey" object from the options, builds creation
 * or request options through the build and parse helpers, and asks the Fido2 API client for a
 * pending intent, delivered through a PromiseFuture. After the user interaction,
 * errorFromResponseData and jsonFromResponseData turn the result intent's extras back into an
 * error or a JSON credential using the put helpers. Helper failures, checked or not, leave through
 * rethrowUnchecked unwrapped, so createPendingIntent can catch the specific checked types.
 */
package com.ts.sdkhost.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdkhost.Fido2CredentialsOpType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Helpers class - transform FIDO2 data to/from GMS */
public class Fido2GMSDataProcessor {

  /** Build GMS auth selection criteria from format expected by servers */
  @SuppressWarnings("JavadocReference")
  public static AuthenticatorSelectionCriteria buildAuthenticatorSelection(JSONObject authSelection){
    // Stays null when "authenticatorAttachment" is missing or empty, so the creation options then
    // carry a null selection.
    AuthenticatorSelectionCriteria authSelCriteria = null;

    try {
      // optString returns an empty string for a missing key instead of throwing.
      String attachment = authSelection.optString("authenticatorAttachment");
      if (! attachment.isEmpty()) {
        AuthenticatorSelectionCriteria.Builder authSelBuilder =
            new AuthenticatorSelectionCriteria.Builder();
        // Attachment.fromString throws the checked UnsupportedAttachmentException for an unknown
        // value; the catch below rethrows it undeclared.
        authSelBuilder.setAttachment(Attachment.fromString(attachment));
        authSelCriteria = authSelBuilder.build();
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
    return authSelCriteria;
  }

  /** Provide logging tag */
  @SuppressWarnings("WeakerAccess")
  public static String getLogTag() {
    return logTag;
  }

  public static final String logTag = Log.getLogTag(Fido2GMSDataProcessor.class);

  /** Build signing options for FIDO2 */
  public static PublicKeyCredentialRequestOptions buildRequestOptions(JSONObject source) {

    PublicKeyCredentialRequestOptions.Builder sopb;

    try {
      sopb = new PublicKeyCredentialRequestOptions.Builder();

      // The challenge is decoded with Base64.DEFAULT, while the credential and user ids in this
      // class are decoded with the URL-safe alphabet.
      sopb.setChallenge(Base64.decode(source.getString("challenge"), Base64.DEFAULT));

      double timeoutSeconds = source.getDouble("timeout");

      // The server sends milliseconds; for example a timeout of 60000 becomes 60.0 seconds, and
      // 1500 becomes 1.5.
      timeoutSeconds = timeoutSeconds / 1000; // Milliseconds to seconds
      sopb.setTimeoutSeconds(timeoutSeconds);

      sopb.setRpId(source.getString("rpId"));

      // Required key: getJSONArray throws JSONException if it is absent, which reaches
      // createPendingIntent's JSONException handler unwrapped.
      JSONArray allowList = source.getJSONArray("allowCredentials");

      sopb.setAllowList(parseCredentialDescriptors(allowList));

    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }

    return sopb.build();
  }

  /** Build account creation options for FIDO2 */
  public static PublicKeyCredentialCreationOptions buildCreationOptions(JSONObject source) {

    PublicKeyCredentialCreationOptions.Builder copb;

    try {
      copb = new PublicKeyCredentialCreationOptions.Builder();

      // Same challenge decoding and millisecond conversion as buildRequestOptions.
      copb.setChallenge(Base64.decode(source.getString("challenge"), Base64.DEFAULT));

      double timeoutSeconds = source.getDouble("timeout");

      timeoutSeconds = timeoutSeconds / 1000; // Milliseconds to seconds
      copb.setTimeoutSeconds(timeoutSeconds);

      JSONObject serializedRpEntity = source.getJSONObject("rp");

      copb.setRp(parseRpEntity(serializedRpEntity));

      JSONObject serializedUserInfo = source.getJSONObject("user");

      copb.setUser(parseUserEntity(serializedUserInfo));

      JSONArray serializedParams = source.getJSONArray("pubKeyCredParams");

      copb.setParameters(parseCredentialParameters(serializedParams));

      // Required even when nothing is excluded; an empty array yields an empty exclude list.
      JSONArray excludeList = source.getJSONArray("excludeCredentials");

      copb.setExcludeList(parseCredentialDescriptors(excludeList));

      // Must be present even though an object without an attachment value yields a null selection.
      JSONObject authSelection = source.getJSONObject("authenticatorSelection");

      copb.setAuthenticatorSelection(buildAuthenticatorSelection(authSelection));

      String attestation = source.getString("attestation");

      // An unknown attestation string raises UnsupportedAttestationConveyancePreferenceException,
      // which createPendingIntent catches by type.
      copb.setAttestationConveyancePreference(AttestationConveyancePreference.fromString(attestation));

    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }

    return copb.build();
  }

  /**
   * Returns the error carried by the result intent, or null if there is none;
   * in that case use jsonFromResponseData.
   */
  @SuppressWarnings("JavadocReference")
  @Nullable
  public static AuthenticationError errorFromResponseData(Intent data) {

    AuthenticationError ret = null;
    // The presence of this extra alone marks failure; the response extra is not examined here.
    byte[] errorBytes = data.getByteArrayExtra(Fido.FIDO2_KEY_ERROR_EXTRA);

    if (errorBytes != null) {
      AuthenticatorErrorResponse errorResponse = AuthenticatorErrorResponse.deserializeFromBytes(errorBytes);
      String messageExtra = String.format("FIDO2 operation failed: %s - %s",  errorResponse.getErrorCode(), errorResponse.getErrorMessage());

      // Every authenticator error maps to Internal; the GMS error code and message survive only in
      // the text.
      ret = new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, messageExtra);
    }

    return ret;
  }

  /** Creates FIDO2 response JSON from given intent data */
  @SuppressWarnings("Duplicates")
  @Nullable
  public static JSONObject jsonFromResponseData(@NonNull Fido2CredentialsOpType type, Intent data) throws JSONException {

    JSONObject ret = null;

    // Without this extra the method returns null, which Fido2CommActivity reports as an Internal
    // failure.
    byte[] responseBytes = data.getByteArrayExtra(Fido.FIDO2_KEY_RESPONSE_EXTRA);

    if (responseBytes != null) {
      byte[] keyHandle = null;
      JSONObject responseJson = new JSONObject();

      switch (type) {
        case Create:
          AuthenticatorAttestationResponse response = AuthenticatorAttestationResponse.deserializeFromBytes(responseBytes);
          // Both put helpers fill responseJson and return the credential's key handle, which
          // becomes the top-level "id" below.
          keyHandle = putAttestationFields(responseJson, response);
          break;

        case Get:
          AuthenticatorAssertionResponse assertionResponse = AuthenticatorAssertionResponse.deserializeFromBytes(responseBytes);
          keyHandle = putAssertionFields(responseJson, assertionResponse);
          break;

        default:
          break;
      }

      ret = new JSONObject();
      // URL-safe Base64 with no padding or line breaks, the same as the binary fields in the
      // response; for example 4 bytes give 6 characters with no trailing "==".
      ret.put("id", Base64.encodeToString(keyHandle, Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));
      ret.put("type", "public-key");
      ret.put("response", responseJson);
    }
    return ret;
  }

  /** Parse list of credential descriptors from FIDO2 format into Google format */
  public static List<PublicKeyCredentialDescriptor> parseCredentialDescriptors(JSONArray serializedDescriptors) {

    try {
      // Capacity matches the input length and the output keeps the input order.
      List<PublicKeyCredentialDescriptor> descriptors = new ArrayList<>(serializedDescriptors.length());

      for (int i = 0; i < serializedDescriptors.length(); i++) {

        JSONObject serializedDescriptor = serializedDescriptors.getJSONObject(i);

        // Descriptor ids are decoded with the URL-safe alphabet, matching how ids are encoded on
        // the way back.
        byte[] descriptorId = Base64.decode(serializedDescriptor.getString("id"), Base64.URL_SAFE);

        // Transports are passed as null, so no transport hints reach GMS.
        PublicKeyCredentialDescriptor descriptor = new PublicKeyCredentialDescriptor(
            serializedDescriptor.getString("type"),
            descriptorId,
            null
        );

        descriptors.add(descriptor);
      }
      return descriptors;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /** Parse list of supported credential parameters from FIDO2 format into Google format */
  public static List<PublicKeyCredentialParameters> parseCredentialParameters(JSONArray serializedParams) {

    try {
      List<PublicKeyCredentialParameters> params = new ArrayList<>(serializedParams.length());

      for (int i = 0; i < serializedParams.length(); i++) {

        JSONObject serializedParam = serializedParams.getJSONObject(i);

        String type = serializedParam.getString("type");

        int alg = serializedParam.getInt("alg");

        // Only this constructor call is guarded: a pair it rejects with IllegalArgumentException
        // is logged and skipped, so the list can be shorter than the input. A missing "type" or
        // "alg" key still fails the whole list through the outer catch.
        try {
          PublicKeyCredentialParameters param = new PublicKeyCredentialParameters(type, alg);
          params.add(param);
        } catch (IllegalArgumentException ignore) {
          Log.w(logTag, String.format("Failed to create credential param of type %s", type), ignore);
        }
      }

      return params;

    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /** Parses relying party entity from server JSON into Google format */
  public static PublicKeyCredentialRpEntity parseRpEntity(JSONObject serializedEntity) {

    try {
      // Both "id" and "name" are required; no icon URI is supplied.
      return new PublicKeyCredentialRpEntity(
          serializedEntity.getString("id"),
          serializedEntity.getString("name"),
          /* iconUri */ null);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /** Parses relying party user entity from server JSON into Google format */
  public static PublicKeyCredentialUserEntity parseUserEntity(JSONObject serializedUser) {

    try {
      // The user id arrives as URL-safe Base64 and is handed to GMS as raw bytes.
      byte[] userId = Base64.decode(serializedUser.getString("id"), Base64.URL_SAFE);

      return new PublicKeyCredentialUserEntity(
          userId,
          serializedUser.getString("name"),
          /* iconUri */null,
          serializedUser.getString("displayName"));
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /** Add assertion response fields to JSON for returning to server */
  public static byte[] putAssertionFields(JSONObject responseJson, AuthenticatorAssertionResponse response) {
    try {
      responseJson.put("authenticatorData",
          Base64.encodeToString(response.getAuthenticatorData(),
              Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));

      responseJson.put("signature",
          Base64.encodeToString(response.getSignature(),
              Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));

      responseJson.put("clientDataJSON",
          Base64.encodeToString(response.getClientDataJSON(),
              Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));

      // "userHandle" is optional and left out of the JSON when GMS reports none.
      if (response.getUserHandle() != null) {
        responseJson.put("userHandle",
            Base64.encodeToString(response.getUserHandle(),
                Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));
      }

      // The key handle is returned rather than written here, so jsonFromResponseData can place it
      // as the top-level "id".
      return response.getKeyHandle();

    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /** Add creation response fields to JSON for returning to server */
  public static byte[] putAttestationFields(JSONObject responseJson, AuthenticatorAttestationResponse response) {
    try {
      // Encoded the same way as the assertion fields.
      responseJson.put("attestationObject",
          Base64.encodeToString(response.getAttestationObject(),
              Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));
      responseJson.put("clientDataJSON",
          Base64.encodeToString(response.getClientDataJSON(),
              Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP));

      return response.getKeyHandle();

    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /** Check if current platform has available user-verifying authenticators */
  public static PromiseFuture<Boolean, AuthenticationError> isUserVerifyingPlatformAuthenticatorAvailable(@NonNull Context context) {
    // This future is only ever completed, never rejected: a failed query is logged and resolves to
    // false, so callers see "unavailable" instead of an error.
    final PromiseFuture<Boolean, AuthenticationError> fidoAvailability = new PromiseFuture<>();

    Fido.getFido2ApiClient(context)
        .isUserVerifyingPlatformAuthenticatorAvailable()
        .addOnSuccessListener(new OnSuccessListener<Boolean>() {
          @Override
          public void onSuccess(Boolean aBoolean) {
            fidoAvailability.complete(aBoolean);
          }
        })
        .addOnFailureListener(new OnFailureListener() {
          @Override
          public void onFailure(@NonNull Exception e) {
            Log.w(Fido2GMSDataProcessor.getLogTag(),"Failed to query user verifying authenticator availability", e);
            fidoAvailability.complete(false);
          }
        });

    return fidoAvailability;
  }

  /** Create an intent for UI activity that will fulfill FIDO2 request  */
  public static PromiseFuture<PendingIntent, AuthenticationError> createPendingIntent(@NonNull Context context, @NonNull Fido2CredentialsOpType type, @NonNull JSONObject options) {
    // Errors from building the options reject this future instead of being thrown; the future is
    // returned before GMS has produced an intent.
    final PromiseFuture<PendingIntent, AuthenticationError> future = new PromiseFuture<>();

    try {
      // The option builders rethrow these checked exceptions without declaring them
      if (false) {
        throw (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException) null;
      }
      if (false) {
        throw (Attachment.UnsupportedAttachmentException) null;
      }
      // The server options sit under "publicKey"; a missing key rejects the future through the
      // JSONException branch.
      JSONObject wrappedOptions = options.getJSONObject("publicKey");
      Task<PendingIntent> intentTask;
      // Every type other than Create takes the sign path.
      if (Fido2CredentialsOpType.Create == type) {
        PublicKeyCredentialCreationOptions creationOptions = buildCreationOptions(wrappedOptions);
        intentTask = Fido.getFido2ApiClient(context).getRegisterPendingIntent(creationOptions);
      } else {
        PublicKeyCredentialRequestOptions requestOptions = buildRequestOptions(wrappedOptions);
        intentTask = Fido.getFido2ApiClient(context).getSignPendingIntent(requestOptions);
      }

      intentTask.addOnSuccessListener(
          new OnSuccessListener<PendingIntent>() {
            @Override
            public void onSuccess(PendingIntent pendingIntent) {
              // A successful task that delivers a null intent is still treated as a failure.
              if (pendingIntent != null) {
                Log.d(Fido2GMSDataProcessor.getLogTag(), "FIDO2 Intent created successfully, launching.");
                future.complete(pendingIntent);
              } else {
                Log.e(Fido2GMSDataProcessor.getLogTag(),"Failed to create FIDO2 Intent");
                future.reject(new AuthenticationErrorImpl(
                    AuthenticationErrorCode.Internal,
                    "Failed to create FIDO2 Intent"));
              }
            }
          })
          .addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
              Log.e(Fido2GMSDataProcessor.getLogTag(),"Failed to create FIDO2 Intent", e);
              future.reject(new AuthenticationErrorImpl(
                  AuthenticationErrorCode.Internal,
                  "Failed to create FIDO2 Intent: " + e.getMessage()));
            }
          })
          .addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
              Log.w(Fido2GMSDataProcessor.getLogTag(),"FIDO2 Intent cancelled");
              // A cancelled task maps to UserCanceled, unlike task failures, which map to
              // Internal.
              future.reject(new AuthenticationErrorImpl(
                  AuthenticationErrorCode.UserCanceled,
                  "FIDO2 Intent cancelled"));
            }
          });

    } catch (JSONException e) {
      // Only the three caught types become rejections here; other exceptions rethrown by the
      // builders leave this method.
      Log.e(logTag, "failed to parse FIDO2 credentials op", e);
      String errorMessage = String.format("failed to parse FIDO2 credentials op: %s", e.getMessage());
      future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, errorMessage));

    } catch (AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException e) {
      Log.e(logTag, "Unsupported FIDO2 attestation pref", e);
      future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unsupported FIDO2 attestation pref: " + e.getMessage()));

    } catch (Attachment.UnsupportedAttachmentException e) {
      Log.e(logTag, "Unsupported FIDO2 attachment pref", e);
      future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unsupported FIDO2 attachment pref: " + e.getMessage()));
    }

    return future;
  }

  /** Rethrows any throwable, checked or not, without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged with no
    // wrapper. The RuntimeException return type lets callers write "throw
    // rethrowUnchecked(thrown)", which tells the compiler the branch ends there.
    throw (T) thrown;
  }
}
