/*
 * Base activity that links an Android activity to a PromiseFuture waiting elsewhere in the
 * process. A caller registers its promise with registerPromiseForResultCompletion, puts the
 * returned key into the launch intent under COMPLETION_PROMISE_KEY, and onCreate looks the promise
 * up by that key. Subclasses then either reject it through rejectPromiseAndFinish or set result,
 * which onDestroy uses to complete it.
 */
package com.ts.sdkhost.impl;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

public abstract class CommActivity extends Activity {
  protected static final int COMM_RESULT_COOKIE = 9131;

  public static final String COMPLETION_PROMISE_KEY = "completionPromise";

  /**
   * Static, so one map is shared by every CommActivity instance and only a plain string key has to
   * travel in the intent.
   */
  public final static HashMap<String, PromiseFuture<JSONObject, AuthenticationError>> pendingPromises = new HashMap<>();

  protected PromiseFuture<JSONObject, AuthenticationError> completionPromise;

  public JSONObject result;

  public static String registerPromiseForResultCompletion(PromiseFuture<JSONObject, AuthenticationError> promise) {
    // A random UUID key keeps concurrent registrations from overwriting each other's entries.
    String key = UUID.randomUUID().toString();
    pendingPromises.put(key, promise);
    return key;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    if (getActionBar() != null) {
      getActionBar().hide();
    }
    // HashMap.get yields null when the intent carries no key or an unregistered one.
    completionPromise = pendingPromises.get(getIntent().getStringExtra(COMPLETION_PROMISE_KEY));
  }

  public void rejectPromiseAndFinish(@NonNull AuthenticationError e) {
    completionPromise.reject(e);
    finish();
  }

  public void rejectPromiseAndFinish(@NonNull  AuthenticationErrorCode code, @NonNull String message) {
    rejectPromiseAndFinish(new AuthenticationErrorImpl(code, message));
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The promise is completed here only when a subclass stored a result; otherwise destruction
    // leaves it as it was.
    if (result != null) {
      completionPromise.complete(result);
    }
  }
}
