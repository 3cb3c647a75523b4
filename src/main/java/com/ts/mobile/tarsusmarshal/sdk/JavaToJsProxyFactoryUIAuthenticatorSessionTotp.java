/*
 * Builds a JavaScript prototype whose functions forward calls from a V8 runtime to a Java
 * UIAuthenticatorSessionTotp session. createPrototype collects one V8Function per session method
 * in a map keyed by JS method name and turns it into a V8Object. Each callback reads its V8Array
 * arguments by position. It marshals JS objects into interfaces such as TotpTarget or
 * TotpChallenge, maps integers to enum constants and then calls the Java session. Calls with no
 * result return 0; promiseRecoveryForError and promiseInput return a JsPromise resolved later from
 * the session's ObservableFuture.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.TotpChallenge;
import com.ts.mobile.sdk.TotpInput;
import com.ts.mobile.sdk.TotpTarget;
import com.ts.mobile.sdk.UIAuthenticatorSessionTotp;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.JsPromise;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Class containing code to generate a JavaScript Proxy for a Java object of
 * Type UIAuthenticatorSessionTotp
 */
public class JavaToJsProxyFactoryUIAuthenticatorSessionTotp
    extends JavaToJsProxyFactory<UIAuthenticatorSessionTotp> {

  /**
   * The constructor
   */
  public JavaToJsProxyFactoryUIAuthenticatorSessionTotp() {
    super();
  }

  /**
   * Each function is bound to the runtime given here, so the prototype must be used in that same
   * runtime.
   */
  @Override
  public V8Object createPrototype(final V8 runtime) {
    // Keys are the method names JS code calls; each value is the V8Function that serves that name.
    final Map<String, Object> members = new HashMap<String, Object>();
    // Method setTargetDevices
    members.put("setTargetDevices",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTotp javaObj,
                  final V8Array args) {
                // The first argument is the array of target devices; JS null becomes a null list
                // and an empty array becomes an empty list.
                final Object availableTargetsJS = args.get(0);
                final LinkedList<TotpTarget> targetDevices;
                if (MarshallingUtils.isJsNull(availableTargetsJS)) {
                  targetDevices = null;
                } else {
                  targetDevices = new LinkedList<TotpTarget>();
                  // A non-null argument must be a JS array, otherwise this cast throws
                  // ClassCastException.
                  final V8Array availableTargetsArray = (V8Array) availableTargetsJS;
                  final int length = availableTargetsArray.length();
                  // Each element is marshalled into a TotpTarget and its handle then released, so
                  // two devices give a two-element list and two closes.
                  for (int i = 0; i < length; i++) {
                    final Object targetJS = availableTargetsArray.get(i);
                    targetDevices.add(
                        MarshallingUtils.marshalJsValueToInterface(
                            (V8Object) targetJS,
                            TotpTarget.class));
                    // Null elements are not handles and are skipped when releasing.
                    if (targetJS != null) {
                      ((Releasable) targetJS).close();
                    }
                  }
                }
                // The converted devices go to the session and 0 is returned because the method has
                // no result.
                javaObj.setTargetDevices(targetDevices);
                return 0;
              }
            }));

    // Method setChallenge
    members.put("setChallenge",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTotp javaObj,
                  final V8Array args) {
                // The single argument is the challenge object, marshalled into a TotpChallenge
                // interface.
                final Object challengeJS = args.get(0);
                javaObj.setChallenge(
                    MarshallingUtils.marshalJsValueToInterface(
                        (V8Object) challengeJS,
                        TotpChallenge.class));
                // The handle is released after setChallenge returns, once marshalling has read it;
                // a null argument has nothing to close.
                if (challengeJS != null) {
                  ((Releasable) challengeJS).close();
                }
                return 0;
              }
            }));

    // Method setAvailableTargets
    members
        .put(
            "setAvailableTargets",
            new V8Function(
                runtime,
                new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

                  @SuppressWarnings({"cast", "unchecked"})
                  @Override
                  public Object invokeOnJavaObject(
                      final UIAuthenticatorSessionTotp javaObj,
                      final V8Array args) {
                    // Conversion matches setTargetDevices: JS null gives a null list and each
                    // element becomes a TotpTarget. The result is passed to setAvailableTargets
                    // instead.
                    final Object availableTargetsJS = args.get(0);
                    final LinkedList<TotpTarget> availableTargets;
                    if (MarshallingUtils.isJsNull(availableTargetsJS)) {
                      availableTargets = null;
                    } else {
                      availableTargets = new LinkedList<TotpTarget>();
                      final V8Array availableTargetsArray = (V8Array) availableTargetsJS;
                      final int length = availableTargetsArray.length();
                      for (int i = 0; i < length; i++) {
                        final Object targetJS = availableTargetsArray.get(i);
                        availableTargets.add(
                            MarshallingUtils.marshalJsValueToInterface(
                                (V8Object) targetJS,
                                TotpTarget.class));
                        // Each non-null element handle is released as soon as it has been
                        // marshalled.
                        if (targetJS != null) {
                          ((Releasable) targetJS).close();
                        }
                      }
                    }
                    javaObj.setAvailableTargets(availableTargets);
                    return 0;
                  }
                }));

    // Method startSession
    members.put("startSession",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTotp javaObj,
                  final V8Array args) {
                // Positional arguments are the description object, the session mode integer, the
                // initial policy action and the transaction info.
                final Object descriptorJS = args.get(0);
                final Object sessionModeJS = args.get(1);
                final Object initialPolicyActionJS = args.get(2);
                final Object initialTransactionInfoJS = args.get(3);
                // The mode integer is mapped through AuthenticatorSessionMode.valueOf unless it is
                // JS null, which becomes a null mode; the transaction info goes through
                // canonicalMapJsValueToObject.
                javaObj.startSession(
                    MarshallingUtils.marshalJsValueToInterface(
                        (V8Object) descriptorJS,
                        AuthenticatorDescription.class),
                    MarshallingUtils.isJsNull(sessionModeJS)
                        ? null
                        : AuthenticatorSessionMode.valueOf((Integer) sessionModeJS),
                    MarshallingUtils.marshalJsValueToInterface(
                        (V8Object) initialPolicyActionJS,
                        PolicyAction.class),
                    MarshallingUtils.canonicalMapJsValueToObject((V8Object) initialTransactionInfoJS));
                // The three object handles are closed only after startSession returns; the mode is
                // a primitive and has no handle.
                if (descriptorJS != null) {
                  ((Releasable) descriptorJS).close();
                }
                if (initialPolicyActionJS != null) {
                  ((Releasable) initialPolicyActionJS).close();
                }
                if (initialTransactionInfoJS != null) {
                  ((Releasable) initialTransactionInfoJS).close();
                }
                return 0;
              }
            }));

    // Method changeSessionModeToRegistrationAfterExpiration
    members.put(
        "changeSessionModeToRegistrationAfterExpiration",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTotp javaObj,
                  final V8Array args) {
                // Takes no JS arguments and forwards straight to the session.
                javaObj.changeSessionModeToRegistrationAfterExpiration();
                return 0;
              }
            }));

    // Method promiseRecoveryForError
    members.put("promiseRecoveryForError",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTotp javaObj,
                  final V8Array args) {
                // Positional arguments are the error object, an array of recovery integers and a
                // default recovery integer.
                final Object errorJS = args.get(0);
                final Object possibleRecoveriesJS = args.get(1);
                final Object defaultRecoveryJS = args.get(2);

                final LinkedList<AuthenticationErrorRecovery> possibleRecoveries;
                if (MarshallingUtils.isJsNull(possibleRecoveriesJS)) {
                  possibleRecoveries = null;
                } else {
                  // Each entry becomes an AuthenticationErrorRecovery via valueOf and a null entry
                  // stays null, so the list keeps the same length and order as the JS array.
                  possibleRecoveries = new LinkedList<AuthenticationErrorRecovery>();
                  final V8Array possibleRecoveriesArray = (V8Array) possibleRecoveriesJS;
                  final int length = possibleRecoveriesArray.length();
                  for (int i = 0; i < length; i++) {
                    final Object recoveryJS = possibleRecoveriesArray.get(i);
                    possibleRecoveries.add(MarshallingUtils.isJsNull(recoveryJS)
                        ? null
                        : AuthenticationErrorRecovery.valueOf((Integer) recoveryJS));
                  }
                }

                // Created before the Java call so the listener can resolve it when the future
                // completes.
                final JsPromise promise = new JsPromise(runtime);
                // The default recovery is converted the same way as the list entries, and JS null
                // becomes null.
                final ObservableFuture<com.ts.mobile.sdk.AuthenticationErrorRecovery, Void> resultObservableFuture =
                    javaObj.promiseRecoveryForError(
                        MarshallingUtils.marshalJsValueToInterface(
                            (V8Object) errorJS,
                            AuthenticationError.class),
                        possibleRecoveries,
                        MarshallingUtils.isJsNull(defaultRecoveryJS)
                            ? null
                            : AuthenticationErrorRecovery.valueOf((Integer) defaultRecoveryJS));
                // Completion resolves the JS promise with the recovery's ordinal, an integer, not
                // an object.
                final ObservableFuture.Listener<AuthenticationErrorRecovery, Void> promiseListener =
                    new ObservableFuture.Listener<AuthenticationErrorRecovery, Void>() {
                      @Override
                      public void onComplete(final AuthenticationErrorRecovery value) {
                        promise.accept(value.ordinal());
                      }

                      @Override
                      public void onReject(final Void error) {
                        // Rejections are not passed on to the JS promise.
                      }
                    };
                resultObservableFuture.addListener(promiseListener);
                // The error object and the recoveries array are V8 handles to release; the
                // recoveries themselves were converted to enums.
                if (errorJS != null) {
                  ((Releasable) errorJS).close();
                }
                if (possibleRecoveriesJS != null) {
                  ((Releasable) possibleRecoveriesJS).close();
                }
                // The pending promise is returned at once; JS code awaits it until the session
                // picks a recovery.
                return promise.getV8Object();
              }
            }));

    // Method promiseInput
    members
        .put(
            "promiseInput",
            new V8Function(
                runtime,
                new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

                  @SuppressWarnings({"cast", "unchecked"})
                  @Override
                  public Object invokeOnJavaObject(
                      final UIAuthenticatorSessionTotp javaObj,
                      final V8Array args) {

                    // No JS arguments are read; the promise is settled from the future returned by
                    // promiseInput.
                    final JsPromise promise = new JsPromise(runtime);
                    final ObservableFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void> resultObservableFuture =
                        javaObj
                            .promiseInput();
                    final ObservableFuture.Listener<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void> promiseListener =
                        new ObservableFuture.Listener<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void>() {
                          @Override
                          public void onComplete(
                              final InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>> value) {
                            // The Java response, typed with TotpInput and TotpTarget, is
                            // marshalled into a new V8 value that is handed to the promise.
                            final V8Value v8Value =
                                MarshallingUtils.<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>>marshalInterfaceToJsValue(
                                    value, runtime);
                            promise.accept(v8Value);
                            // The local handle is released after accept, and only when marshalling
                            // produced a value.
                            if (v8Value != null) {
                              v8Value.close();
                            }
                          }

                          @Override
                          public void onReject(final Void error) {
                            // Rejections are not passed on to the JS promise.
                          }
                        };
                    resultObservableFuture.addListener(promiseListener);
                    return promise.getV8Object();
                  }
                }));

    // Method endSession
    members.put("endSession",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTotp>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTotp javaObj,
                  final V8Array args) {
                // Arguments are ignored; this only ends the session.
                javaObj.endSession();
                return 0;
              }
            }));

    // Converts the name-to-function map into the prototype object shared by proxies of this type.
    return V8ObjectUtils.toV8Object(runtime, members);
  }
}
