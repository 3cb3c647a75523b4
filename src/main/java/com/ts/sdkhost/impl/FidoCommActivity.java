/*
 * Relays a FIDO UAF request to an external FIDO client app and turns its reply into the inherited
 * result or a rejected promise. onCreate checks the FIDO client permission, copies the caller's
 * bundle into a FIDO operation intent and launches it, waiting for a reply unless the request is a
 * completion status. onActivityResult validates the reply type and error code, extracts the
 * payload with getResultPayload, and for operation results unwraps the single message via
 * parseMessages. Any failure there is reported as an Internal error, and onActivityResult finishes
 * the activity on every path.
 */
package com.ts.sdkhost.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationErrorCode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FidoCommActivity extends CommActivity
{
  /**
   * Extra on the launching intent whose bundle onCreate copies into the FIDO intent.
   */
  public static final String FIDO_BUNDLE_KEY = "fidoBundle";

  public static final String logTag = com.ts.common.internal.core.logger.Log.getLogTag(FidoCommActivity.class);

  public static Intent createFidoIntent()
  {
    Intent intent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
    intent.setType("application/fido.uaf_client+json");
    intent.addCategory("android.intent.category.DEFAULT");
    return intent;
  }

  public static boolean isFidoClientPresent(@NonNull Context context)
  {
    Intent intent = createFidoIntent();
    // MATCH_DEFAULT_ONLY limits the lookup to activities accepting the DEFAULT category, matching
    // how the intent is later launched.
    ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent,
        PackageManager.MATCH_DEFAULT_ONLY);
    return (resolveInfo != null);
  }

  /**
   * Unknown intent types yield an empty string without touching the bundle; a missing key yields
   * null.
   */
  public final String getResultPayload(@NonNull String intentTypeUAF, @NonNull Bundle bundle)
  {
    String operationName;
    switch (intentTypeUAF)
    {
      case "DISCOVER_RESULT":
        operationName = "discoveryData";
        break;
      case "UAF_OPERATION_RESULT":
        operationName = "message";
        break;
      default:
        return "";
    }
    return bundle.getString(operationName);
  }

  public final JSONArray parseMessages(@NonNull String intentTypeUAF, @NonNull String resultStr) throws JSONException
  {
    String messageKey;
    switch (intentTypeUAF)
    {
      case "DISCOVER_RESULT":
        messageKey = "availableAuthenticators";
        break;
      case "UAF_OPERATION_RESULT":
        messageKey = "uafProtocolMessage";
        break;
      default:
        messageKey = "";
    }

    try
    {
      JSONObject obj = new JSONObject(resultStr);
      // The field holds a JSON array serialized as a string, so it is parsed a second time.
      return new JSONArray(obj.getString(messageKey));
    }
    catch (Exception ex)
    {
      // Precise rethrow lets this catch-all still declare only JSONException.
      Log.e(logTag, "Error creating JSON data array ", ex);
      // Rethrow
      throw ex;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    try
    {
      // A null data intent throws here and ends up as an Internal rejection through the catch
      // below.
      String intentTypeUAF = data.getExtras().getString("UAFIntentType");
      int errorCode = 0;

      Log.d(logTag, "_fido intentType: " + intentTypeUAF);

      if ((intentTypeUAF != null) && !(intentTypeUAF.equals("UAF_OPERATION_RESULT") || intentTypeUAF.equals("DISCOVER_RESULT")))
      {
        throw new Exception("Unexpected UAFIntentType " + intentTypeUAF);
      }
      // getShort returns 0 when the key is missing, so an absent code counts as success.
      errorCode = data.getExtras().getShort("errorCode");

      switch (errorCode)
      {
        case 0:
          {
            String resultStr = getResultPayload(intentTypeUAF, data.getExtras());
            Log.d(logTag, "_fido result: " + resultStr);

            if(intentTypeUAF.equals("DISCOVER_RESULT"))
            {
              result = new JSONObject(resultStr);
            }
            else
            {
              // We need to remove the extra layer of JSON array
              JSONArray messages = parseMessages(intentTypeUAF, resultStr);

              // For example, an empty array or two messages both count as a malformed reply.
              if (messages.length() != 1)
              {
                throw new Exception("Unexpected number of messages in response: " + messages.length());
              }

              JSONObject resultObj = messages.getJSONObject(0);
              Log.d(logTag, "uafProtocolMessage: " + resultObj.toString());
              result = resultObj;
            }

            break;
          }

        case 3:
          {
            rejectPromiseAndFinish(AuthenticationErrorCode.UserCanceled, "FIDO returned user cancel indication");
            break;
          }

        default:
          {
            // Thrown so the catch turns every other nonzero code into an Internal rejection.
            throw new Exception("FIDO error code: " + errorCode);
          }
      }
    }
    catch (Exception e)
    {
      rejectPromiseAndFinish(AuthenticationErrorCode.Internal, e.getMessage());
    }
    finally
    {
      finish();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    int fidoPermission = ContextCompat.checkSelfPermission(this, "org.fidoalliance.uaf.permissions.FIDO_CLIENT");
    if (fidoPermission == PackageManager.PERMISSION_GRANTED)
    {
      Intent intent = FidoCommActivity.createFidoIntent();

      result = null;
      Bundle bundle = this.getIntent().getBundleExtra(FIDO_BUNDLE_KEY);
      intent.putExtras(bundle);
      String intentTypeUAF = intent.getStringExtra("UAFIntentType");
      // onActivityResult does not check the request code 9131.
      if (!intentTypeUAF.equals("UAF_OPERATION_COMPLETION_STATUS"))
      {
        startActivityForResult(intent, 9131);
      }
      else
      {
        // We don't need to wait for any results from startActivityForResult.
        startActivity(intent);
        // Completion status expects no reply, so an empty object is the result and the activity
        // closes at once.
        result = new JSONObject();
        finish();
      }
    }
    else
    {
      Log.e(logTag, "No org.fidoalliance.uaf.permissions.FIDO_CLIENT permission!");
      rejectPromiseAndFinish(AuthenticationErrorCode.Internal,
          "No org.fidoalliance.uaf.permissions.FIDO_CLIENT permission");
    }
  }

}
