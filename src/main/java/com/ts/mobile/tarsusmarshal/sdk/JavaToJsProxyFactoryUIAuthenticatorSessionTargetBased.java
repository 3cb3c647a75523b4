/*
 * Builds a JavaScript prototype whose functions forward calls from a V8 runtime to a Java
 * UIAuthenticatorSessionTargetBased session. createPrototype fills a map from JS method name to
 * V8Function and converts that map into one V8Object. Each callback reads its V8Array arguments by
 * position. It converts JS objects to Java interfaces with MarshallingUtils, turns integers into
 * enum constants with valueOf, calls the Java session and then closes the V8 handles it read.
 * Methods without a result return 0, while promiseRecoveryForError and promiseInput return a
 * JsPromise that is settled when the Java ObservableFuture completes.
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
import com.ts.mobile.sdk.AuthenticatorTarget;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.UIAuthenticatorSessionTargetBased;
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
 * Type UIAuthenticatorSessionTargetBased<MResponseType,TargetType>
 */
public class JavaToJsProxyFactoryUIAuthenticatorSessionTargetBased<MResponseType extends InputResponseType, TargetType extends AuthenticatorTarget>
    extends JavaToJsProxyFactory<UIAuthenticatorSessionTargetBased<MResponseType, TargetType>> {

  /**
   * The constructor
   */
  public JavaToJsProxyFactoryUIAuthenticatorSessionTargetBased() {
    super();
  }

  /**
   * Every V8Function is created in the runtime passed here, so the prototype and its functions
   * live in that runtime.
   */
  @Override
  public V8Object createPrototype(final V8 runtime) {
    // Keys are the JS-visible method names; V8ObjectUtils.toV8Object at the end turns each entry
    // into a property of the prototype.
    final Map<String, Object> members = new HashMap<String, Object>();
    // Method setAvailableTargets
    members.put("setAvailableTargets",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTargetBased<MResponseType, TargetType>>() {

              // The list is raw so that elements marshalled as AuthenticatorTarget can be handed
              // to the generic session without a typed cast; "rawtypes" silences that warning.
              @SuppressWarnings({"cast", "unchecked", "rawtypes"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTargetBased<MResponseType, TargetType> javaObj,
                  final V8Array args) {
                // A JS null first argument becomes a null Java list, while an empty JS array
                // becomes an empty list, so callers can tell "no targets given" from "zero
                // targets".
                final Object availableTargetsJS = args.get(0);
                final LinkedList availableTargets;
                if (MarshallingUtils.isJsNull(availableTargetsJS)) {
                  availableTargets = null;
                } else {
                  availableTargets = new LinkedList<AuthenticatorTarget>();
                  // A non-null argument is assumed to be a JS array; any other value makes this
                  // cast throw ClassCastException.
                  final V8Array availableTargetsArray = (V8Array) availableTargetsJS;
                  final int length = availableTargetsArray.length();
                  // Each element is marshalled into an AuthenticatorTarget and its handle is
                  // released right after, so an array of three targets yields a three-element list
                  // and three closes.
                  for (int i = 0; i < length; i++) {
                    final Object targetJS = availableTargetsArray.get(i);
                    availableTargets.add(
                        MarshallingUtils.marshalJsValueToInterface(
                            (V8Object) targetJS,
                            AuthenticatorTarget.class));
                    // Only non-null elements are Releasable handles, so null entries are skipped
                    // when releasing.
                    if (targetJS != null) {
                      ((Releasable) targetJS).close();
                    }
                  }
                  // The array handle is closed only after the loop, because every element was
                  // fetched through it.
                  availableTargetsArray.close();
                }
                // The list built above is handed to the session; the 0 gives the JS caller a plain
                // value for a method that has no result.
                javaObj.setAvailableTargets(availableTargets);
                return 0;
              }
            }));

    // Method startSession
    members.put("startSession",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTargetBased<MResponseType, TargetType>>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTargetBased<MResponseType, TargetType> javaObj,
                  final V8Array args) {
                // Positional arguments are the authenticator description, the session mode as an
                // integer, the initial policy action and the transaction info.
                final Object descriptorJS = args.get(0);
                final Object sessionModeJS = args.get(1);
                final Object initialPolicyActionJS = args.get(2);
                final Object initialTransactionInfoJS = args.get(3);
                // The mode integer goes through AuthenticatorSessionMode.valueOf unless it is JS
                // null, in which case the session receives null; the transaction info is converted
                // by canonicalMapJsValueToObject.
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
                // The object handles are released only after startSession returns, once
                // marshalling has read from them; the mode argument is a primitive and needs no
                // close.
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
            new JavaToJsProxyCallback<UIAuthenticatorSessionTargetBased<MResponseType, TargetType>>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTargetBased<MResponseType, TargetType> javaObj,
                  final V8Array args) {
                // No JS arguments are read; the call is forwarded as is.
                javaObj.changeSessionModeToRegistrationAfterExpiration();
                return 0;
              }
            }));

    // Method promiseRecoveryForError
    members.put("promiseRecoveryForError",
        new V8Function(
            runtime,
            new JavaToJsProxyCallback<UIAuthenticatorSessionTargetBased<MResponseType, TargetType>>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTargetBased<MResponseType, TargetType> javaObj,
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
                  // Each integer becomes an AuthenticationErrorRecovery through valueOf and a JS
                  // null entry stays null, so a two-entry array with a null second entry gives a
                  // list whose second element is null.
                  possibleRecoveries = new LinkedList<AuthenticationErrorRecovery>();
                  final V8Array possibleRecoveriesArray = (V8Array) possibleRecoveriesJS;
                  final int length = possibleRecoveriesArray.length();
                  for (int i = 0; i < length; i++) {
                    final Object recoveryJS = possibleRecoveriesArray.get(i);
                    possibleRecoveries.add(MarshallingUtils.isJsNull(recoveryJS)
                        ? null
                        : AuthenticationErrorRecovery.valueOf((Integer) recoveryJS));
                  }
                  // The entries are integers, not handles, so only the array itself needs closing.
                  possibleRecoveriesArray.close();
                }

                // The promise is created before the Java call so the listener below can capture
                // it.
                final JsPromise promise = new JsPromise(runtime);
                final ObservableFuture<com.ts.mobile.sdk.AuthenticationErrorRecovery, Void> resultObservableFuture =
                    javaObj.promiseRecoveryForError(
                        MarshallingUtils.marshalJsValueToInterface(
                            (V8Object) errorJS,
                            AuthenticationError.class),
                        possibleRecoveries,
                        MarshallingUtils.isJsNull(defaultRecoveryJS)
                            ? null
                            : AuthenticationErrorRecovery.valueOf((Integer) defaultRecoveryJS));
                // On completion the JS promise is resolved with the chosen recovery's ordinal, so
                // JS receives an integer rather than an object.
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
                // Registering the listener is what links the Java future's outcome to the JS
                // promise returned below.
                resultObservableFuture.addListener(promiseListener);
                // Only the error object is still open here: the recoveries array was already
                // closed and the default recovery is an integer.
                if (errorJS != null) {
                  ((Releasable) errorJS).close();
                }
                // The promise is returned at once, so JS gets a pending promise while the session
                // decides on a recovery.
                return promise.getV8Object();
              }
            }));

    // Method promiseInput
    members
        .put(
            "promiseInput",
            new V8Function(
                runtime,
                new JavaToJsProxyCallback<UIAuthenticatorSessionTargetBased<MResponseType, TargetType>>() {

                  @SuppressWarnings({"cast", "unchecked"})
                  @Override
                  public Object invokeOnJavaObject(
                      final UIAuthenticatorSessionTargetBased<MResponseType, TargetType> javaObj,
                      final V8Array args) {

                    // No JS arguments are read; the promise is resolved from the future that
                    // promiseInput returns.
                    final JsPromise promise = new JsPromise(runtime);
                    final ObservableFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>>, Void> resultObservableFuture =
                        javaObj
                            .promiseInput();
                    final ObservableFuture.Listener<InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>>, Void> promiseListener =
                        new ObservableFuture.Listener<InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>>, Void>() {
                          @Override
                          public void onComplete(
                              final InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>> value) {
                            // The input or control response is marshalled into a new V8 value,
                            // which the promise receives before the local handle is closed.
                            final V8Value v8Value =
                                MarshallingUtils.<InputOrControlResponse<TargetBasedAuthenticatorInput<MResponseType, TargetType>>>marshalInterfaceToJsValue(
                                    value, runtime);
                            promise.accept(v8Value);
                            // The null check covers a marshalling result of null, which has no
                            // handle to release.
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
            new JavaToJsProxyCallback<UIAuthenticatorSessionTargetBased<MResponseType, TargetType>>() {

              @SuppressWarnings({"cast", "unchecked"})
              @Override
              public Object invokeOnJavaObject(
                  final UIAuthenticatorSessionTargetBased<MResponseType, TargetType> javaObj,
                  final V8Array args) {
                // Arguments are ignored and the session is told to end.
                javaObj.endSession();
                return 0;
              }
            }));

    // The map of name to function becomes the prototype object used for proxies of this session
    // type.
    return V8ObjectUtils.toV8Object(runtime, members);
  }
}
