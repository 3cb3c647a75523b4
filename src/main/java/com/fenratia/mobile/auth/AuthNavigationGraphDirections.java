/*
 * Builds the navigation requests for the authentication flow. Each static factory returns a
 * NavDirections object that pairs a fixed action id with the values the target screen needs.
 * Actions without values come back as ActionOnlyNavDirections. Each action with values has its own
 * nested class, which keeps them in a private HashMap under the same keys later written to the
 * Bundle. Callers take an instance from a factory, may chain setters that overwrite map entries,
 * and hand it to the navigation library, which reads getActionId and getArguments.
 */
package com.fenratia.mobile.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor keeps it from being instantiated. Every
 * factory call creates a new object, so changing one returned instance through its setters never
 * affects another instance or a later call.
 */
public class AuthNavigationGraphDirections {
  /**
   * Returns directions that carry only an action id, so no values reach the destination. Factories
   * further down return argument-carrying classes instead; use this form only where nothing needs
   * to be passed.
   */
  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return new ActionOnlyNavDirections(R.id.action_verify_navigate_verify);
  }

  /**
   * All four values must be non-null. The constructor checks them in parameter order and throws
   * IllegalArgumentException at the first null. ActionNavigateOTP further down takes the same four
   * values but targets a different action id.
   */
  @NonNull
  public static ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys deliveryMethods, @NonNull String loginID,
      @NonNull OTPSessionType otpSessionType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
    return new ActionNavigateOTPDeliveries(deliveryMethods, loginID, otpSessionType,
        otpSecurityCodeBodyText);
  }

  /**
   * The four booleans are stored as given with no defaults, so every key is present in the
   * returned object from the start. Only user and tokenMethod are checked for null, because the
   * primitive flags cannot be null.
   */
  @NonNull
  public static ActionNavigateToken actionNavigateToken(@NonNull String user,
      @NonNull TokenDelivery tokenMethod, boolean totpInput, boolean isCorrectCode,
      boolean isTrustedDeviceFlag, boolean hideChooseAnotherMethodButton) {
    return new ActionNavigateToken(user, tokenMethod, totpInput, isCorrectCode, isTrustedDeviceFlag, hideChooseAnotherMethodButton);
  }

  /**
   * The question string is passed through unchanged with no length or content check; only a null
   * value is rejected.
   */
  @NonNull
  public static ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String question) {
    return new ActionNavigateSecurityQuestion(question);
  }

  /**
   * Takes a user and seven booleans by position. Swapping two flags at a call site still compiles
   * but sends the wrong values. The Bundle keys for these flags are snake_case, such as
   * is_biometrics_enrolled, and do not match these parameter names.
   */
  @NonNull
  public static ActionNavigatePassword actionNavigatePassword(@NonNull String user,
      boolean isBiometricsEnrolled, boolean isPasscodeEnrolled, boolean isPasscodeLocked,
      boolean forceRegisterPasscode, boolean forceRegisterBiometric, boolean passwordChangeSuccessful, boolean isGuestPass) {
    return new ActionNavigatePassword(user, isBiometricsEnrolled, isPasscodeEnrolled, isPasscodeLocked, forceRegisterPasscode, forceRegisterBiometric,
        passwordChangeSuccessful, isGuestPass);
  }

  /**
   * passcodeLength is stored as given with no range check, so zero or a negative value reaches the
   * destination unchanged under the passcode_length key.
   */
  @NonNull
  public static ActionNavigatePasscode actionNavigatePasscode(@NonNull String user, int passcodeLength) {
    return new ActionNavigatePasscode(user, passcodeLength);
  }

  /**
   * Uses the same user and passcode_length keys as actionNavigatePasscode and adds
   * is_authenticating. The returned class and action id are different, so the two requests never
   * compare equal.
   */
  @NonNull
  public static ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(@NonNull String user,
                                                                  int passcodeLength, boolean isAuthenticating) {
    return new ActionNavigatePasscodeRegistration(user, passcodeLength, isAuthenticating);
  }

  /**
   * isRecovery is required here and written to the Bundle under the key isRecovery; the class has
   * no other arguments.
   */
  @NonNull
  public static ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean isRecovery) {
    return new ActionNavigateForceChangePassword(isRecovery);
  }

  /**
   * Like actionVerifyNavigateVerify, returns an action id only. This factory and the four after it
   * differ only in the resource id they pass to ActionOnlyNavDirections.
   */
  @NonNull
  public static NavDirections actionNavigateForceChangeLogin() {
    return new ActionOnlyNavDirections(R.id.action_navigateForceChangeLogin);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return new ActionOnlyNavDirections(R.id.action_navigateForceChangeLoginSuccess);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return new ActionOnlyNavDirections(R.id.action_navigateForceChangeSecurityQuestion);
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return new ActionOnlyNavDirections(R.id.action_navigateSelectUser);
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return new ActionOnlyNavDirections(R.id.action_navigateSymantecEnroll);
  }

  /**
   * Writes user and totpInput under the same keys that ActionNavigateToken uses, but against a
   * separate action id and with none of that class's other flags.
   */
  @NonNull
  public static ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String user,
      boolean totpInput) {
    return new ActionNavigateTotpAuth(user, totpInput);
  }

  /**
   * Same null rules, Bundle keys and type handling as actionNavigateOTPDeliveries; only the action
   * id and the returned class differ.
   */
  @NonNull
  public static ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys deliveryMethods,
      @NonNull String loginID, @NonNull OTPSessionType otpSessionType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
    return new ActionNavigateOTP(deliveryMethods, loginID, otpSessionType, otpSecurityCodeBodyText);
  }

  /**
   * Takes no parameters. isEnhancedFYPEnabled can be set afterward with the setter; if it never
   * is, getArguments writes true for it.
   */
  @NonNull
  public static ActionPasswordForgot actionPasswordForgot() {
    return new ActionPasswordForgot();
  }

  /**
   * Same optional flag and true default as actionPasswordForgot, but tied to a different action
   * id.
   */
  @NonNull
  public static ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return new ActionAccessRecoveryConfirmIdentityForm();
  }

  /**
   * authenticators must be non-null. This factory and the four after it each wrap one
   * Authenticators value under the key authenticators; they differ only in the class returned and
   * its action id.
   */
  @NonNull
  public static ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return new ActionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * Both strings may be null. They are stored anyway, so the Bundle gets their keys with null
   * values rather than leaving the keys out.
   */
  @NonNull
  public static ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
          boolean biometricsEnabled, boolean isPasscodeEnrolled, @Nullable String errorMessage, @Nullable String authVerifyCancelText) {
    return new ActionAuthVerifyNavigatePassword(biometricsEnabled, isPasscodeEnrolled, errorMessage, authVerifyCancelText);
  }

  @NonNull
  public static ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return new ActionNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return new ActionNavigateOtpMethod(authenticators);
  }

  @NonNull
  public static ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return new ActionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return new ActionNavigateCapMethod(authenticators);
  }

  /**
   * Takes no parameters. When never set, provision_totp falls back to false and user to the
   * literal string "empty", but only in the Bundle that getArguments builds.
   */
  @NonNull
  public static ActionNavigateTotp actionNavigateTotp() {
    return new ActionNavigateTotp();
  }

  /**
   * hideUseDifferentMethodButton is required and stored as given, so it is always present in the
   * returned object.
   */
  @NonNull
  public static ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean hideUseDifferentMethodButton) {
    return new ActionNavigateAuthenticationApproval(hideUseDifferentMethodButton);
  }

  /**
   * Takes no parameters. All seven values are optional, and getArguments fills any unset one with
   * a default.
   */
  @NonNull
  public static ActionApproveConfirmation actionApproveConfirmation() {
    return new ActionApproveConfirmation();
  }

  /**
   * Takes no parameters. isSessionStarted is optional and written as false when
   * setIsSessionStarted was never called.
   */
  @NonNull
  public static ActionApproveTransaction actionApproveTransaction() {
    return new ActionApproveTransaction();
  }

  /**
   * Private so callers go through the static factories above.
   */
  private AuthNavigationGraphDirections() {
  }

  /**
   * Carries the four OTP values for the delivery-selection action. The map is the only store
   * behind the Bundle, the getters, equals, hashCode and toString, so a setter call changes all of
   * them at once.
   */
  public static class ActionNavigateOTPDeliveries implements NavDirections {
    /**
     * Raw HashMap from argument key to boxed value. Its keys must match what the destination
     * reads. The getters cast values back to their declared types, which is why unchecked warnings
     * are suppressed around them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each value in turn. If a later value is null, the exception aborts
     * construction, so no partly filled object ever reaches the factory's caller.
     */
    private ActionNavigateOTPDeliveries(@NonNull OTPDeliverys deliveryMethods,
        @NonNull String loginID, @NonNull OTPSessionType otpSessionType,
        @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      if (deliveryMethods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("delivery_methods", deliveryMethods);
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginID", loginID);
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSessionType", otpSessionType);
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
    }

    /**
     * Replaces the stored value and returns this so setters can be chained. null is rejected here
     * just as in the constructor, which keeps the non-null contract of the getter.
     */
    @NonNull
    public ActionNavigateOTPDeliveries setDeliveryMethods(@NonNull OTPDeliverys deliveryMethods) {
      if (deliveryMethods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("delivery_methods", deliveryMethods);
      return this;
    }

    /**
     * Overwrites the loginID entry. Because the constructor already put this key, the Bundle and
     * equals behave the same before and after the call; only the value changes.
     */
    @NonNull
    public ActionNavigateOTPDeliveries setLoginID(@NonNull String loginID) {
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginID", loginID);
      return this;
    }

    /**
     * Overwrites the session-type entry with the same null check as the constructor and returns
     * this for chaining.
     */
    @NonNull
    public ActionNavigateOTPDeliveries setOtpSessionType(
        @NonNull OTPSessionType otpSessionType) {
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSessionType", otpSessionType);
      return this;
    }

    /**
     * Overwrites the security-code-body entry. A null argument throws before the map is touched,
     * so the old value stays in place.
     */
    @NonNull
    public ActionNavigateOTPDeliveries setOtpSecurityCodeBodyText(
        @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so setter calls made later do not alter a Bundle already
     * handed out. Every key tested here is present, because the constructor stored all four.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Local result Bundle; every branch below adds to it, and nothing outside this method keeps
      // a reference to it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("delivery_methods")) {
        OTPDeliverys deliveryMethods = (OTPDeliverys) arguments.get("delivery_methods");
        // The choice depends on the declared class, not the runtime object. If OTPDeliverys
        // implements Parcelable, the value is stored as a parcelable; otherwise as Serializable,
        // which covers enums since every Java enum is Serializable. Otherwise the call throws. The
        // null test sends a null value through putParcelable, because Class.cast accepts null for
        // any type.
        if (Parcelable.class.isAssignableFrom(OTPDeliverys.class) || deliveryMethods == null) {
          __result.putParcelable("delivery_methods", Parcelable.class.cast(deliveryMethods));
        } else if (Serializable.class.isAssignableFrom(OTPDeliverys.class)) {
          __result.putSerializable("delivery_methods", Serializable.class.cast(deliveryMethods));
        } else {
          // Thrown when the Bundle is built, not at construction, so a type that is neither
          // Parcelable nor Serializable only fails when navigation asks for the arguments.
          throw new UnsupportedOperationException(OTPDeliverys.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // loginID is a String, so it needs no type choice and goes straight into the Bundle with
      // putString.
      if (arguments.containsKey("loginID")) {
        String loginID = (String) arguments.get("loginID");
        __result.putString("loginID", loginID);
      }
      // Same three-way choice as for delivery_methods, decided by whether OTPSessionType
      // implements Parcelable or Serializable.
      if (arguments.containsKey("otpSessionType")) {
        OTPSessionType otpSessionType = (OTPSessionType) arguments.get("otpSessionType");
        if (Parcelable.class.isAssignableFrom(OTPSessionType.class) || otpSessionType == null) {
          __result.putParcelable("otpSessionType", Parcelable.class.cast(otpSessionType));
        } else if (Serializable.class.isAssignableFrom(OTPSessionType.class)) {
          __result.putSerializable("otpSessionType", Serializable.class.cast(otpSessionType));
        } else {
          throw new UnsupportedOperationException(OTPSessionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same three-way choice again, decided by the interfaces of OTPSecurityCodeBodies; the
      // decision is the same on every call for a given build.
      if (arguments.containsKey("otpSecurityCodeBodyText")) {
        OTPSecurityCodeBodies otpSecurityCodeBodyText = (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
        if (Parcelable.class.isAssignableFrom(OTPSecurityCodeBodies.class) || otpSecurityCodeBodyText == null) {
          __result.putParcelable("otpSecurityCodeBodyText", Parcelable.class.cast(otpSecurityCodeBodyText));
        } else if (Serializable.class.isAssignableFrom(OTPSecurityCodeBodies.class)) {
          __result.putSerializable("otpSecurityCodeBodyText", Serializable.class.cast(otpSecurityCodeBodyText));
        } else {
          throw new UnsupportedOperationException(OTPSecurityCodeBodies.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Fixed id of this navigation action. equals and hashCode both include it, so instances of
     * different actions never match even when their stored values agree.
     */
    @Override
    public int getActionId() {
      return R.id.action_navigateOTPDeliveries;
    }

    /**
     * Returns the stored reference itself, since the map holds the object as passed. The cast
     * holds because only the constructor and setDeliveryMethods write this key, both with an
     * OTPDeliverys.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public OTPDeliverys getDeliveryMethods() {
      return (OTPDeliverys) arguments.get("delivery_methods");
    }

    /**
     * Plain String read from the map; never null, since both writers of this key reject null.
     */
    @NonNull
    public String getLoginID() {
      return (String) arguments.get("loginID");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OTPSessionType getOtpSessionType() {
      return (OTPSessionType) arguments.get("otpSessionType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OTPSecurityCodeBodies getOtpSecurityCodeBodyText() {
      return (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
    }

    /**
     * Two instances are equal only if they are the same class, each key is present in both or in
     * neither, every value matches by equals, and the action ids agree. The getClass test keeps an
     * ActionNavigateOTP holding identical values from ever comparing equal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Identity shortcut: the same instance is equal to itself without walking the map.
      if (this == object) {
          return true;
      }
      // getClass rather than instanceof, so subclasses and the sibling classes in this file never
      // compare equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateOTPDeliveries that = (ActionNavigateOTPDeliveries) object;
      // Presence is compared before value, so a key that is absent on one side and holds null on
      // the other still counts as a difference.
      if (arguments.containsKey("delivery_methods") != that.arguments.containsKey("delivery_methods")) {
        return false;
      }
      // Null-safe value comparison: two nulls match, one null and one non-null do not, and
      // otherwise OTPDeliverys.equals decides.
      if (getDeliveryMethods() != null ? !getDeliveryMethods().equals(that.getDeliveryMethods()) : that.getDeliveryMethods() != null) {
        return false;
      }
      if (arguments.containsKey("loginID") != that.arguments.containsKey("loginID")) {
        return false;
      }
      if (getLoginID() != null ? !getLoginID().equals(that.getLoginID()) : that.getLoginID() != null) {
        return false;
      }
      if (arguments.containsKey("otpSessionType") != that.arguments.containsKey("otpSessionType")) {
        return false;
      }
      if (getOtpSessionType() != null ? !getOtpSessionType().equals(that.getOtpSessionType()) : that.getOtpSessionType() != null) {
        return false;
      }
      if (arguments.containsKey("otpSecurityCodeBodyText") != that.arguments.containsKey("otpSecurityCodeBodyText")) {
        return false;
      }
      if (getOtpSecurityCodeBodyText() != null ? !getOtpSecurityCodeBodyText().equals(that.getOtpSecurityCodeBodyText()) : that.getOtpSecurityCodeBodyText() != null) {
        return false;
      }
      // Reached only after every value matched; the action id is the last test.
      return getActionId() == that.getActionId();
    }

    /**
     * Folds each value into a running total multiplied by 31, with null counting as 0, then adds
     * the action id. Inputs that equals treats as equal give equal results. Overflow wraps
     * silently, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
      // Starting at 1 rather than 0 gives each position a distinct power of 31 in the final sum.
      int result = 1;
      result = 31 * result + (getDeliveryMethods() != null ? getDeliveryMethods().hashCode() : 0);
      result = 31 * result + (getLoginID() != null ? getLoginID().hashCode() : 0);
      result = 31 * result + (getOtpSessionType() != null ? getOtpSessionType().hashCode() : 0);
      result = 31 * result + (getOtpSecurityCodeBodyText() != null ? getOtpSecurityCodeBodyText().hashCode() : 0);
      // The action id is added last, so it enters with a weight of 1, while the first value's hash
      // is multiplied by 31 four more times.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists values by Java field name, for example deliveryMethods rather than the Bundle key
     * delivery_methods. Each object is printed through its own toString.
     */
    @Override
    public String toString() {
      return "ActionNavigateOTPDeliveries(actionId=" + getActionId() + "){"
          + "deliveryMethods=" + getDeliveryMethods()
          + ", loginID=" + getLoginID()
          + ", otpSessionType=" + getOtpSessionType()
          + ", otpSecurityCodeBodyText=" + getOtpSecurityCodeBodyText()
          + "}";
    }
  }

  /**
   * Carries a user, a TokenDelivery and four flags for the token action. The flags are autoboxed
   * into the map and unboxed again by the getters.
   */
  public static class ActionNavigateToken implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * user and tokenMethod are checked for null; the four booleans are primitives, so all six keys
     * are stored unconditionally.
     */
    private ActionNavigateToken(@NonNull String user, @NonNull TokenDelivery tokenMethod,
        boolean totpInput, boolean isCorrectCode, boolean isTrustedDeviceFlag, boolean hideChooseAnotherMethodButton) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      if (tokenMethod == null) {
        throw new IllegalArgumentException("Argument \"tokenMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tokenMethod", tokenMethod);
      this.arguments.put("totpInput", totpInput);
      this.arguments.put("isCorrectCode", isCorrectCode);
      this.arguments.put("isTrustedDeviceFlag", isTrustedDeviceFlag);
      this.arguments.put("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
    }

    /**
     * Same null rule as the constructor; returns this so calls can be chained with the flag
     * setters below.
     */
    @NonNull
    public ActionNavigateToken setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    /**
     * Replaces the token delivery value after the same null check the constructor applies.
     */
    @NonNull
    public ActionNavigateToken setTokenMethod(@NonNull TokenDelivery tokenMethod) {
      if (tokenMethod == null) {
        throw new IllegalArgumentException("Argument \"tokenMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tokenMethod", tokenMethod);
      return this;
    }

    /**
     * Boolean setters need no null check, because a primitive cannot be null; the value is boxed
     * on the way into the map.
     */
    @NonNull
    public ActionNavigateToken setTotpInput(boolean totpInput) {
      this.arguments.put("totpInput", totpInput);
      return this;
    }

    @NonNull
    public ActionNavigateToken setIsCorrectCode(boolean isCorrectCode) {
      this.arguments.put("isCorrectCode", isCorrectCode);
      return this;
    }

    @NonNull
    public ActionNavigateToken setIsTrustedDeviceFlag(boolean isTrustedDeviceFlag) {
      this.arguments.put("isTrustedDeviceFlag", isTrustedDeviceFlag);
      return this;
    }

    @NonNull
    public ActionNavigateToken setHideChooseAnotherMethodButton(boolean hideChooseAnotherMethodButton) {
      this.arguments.put("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
      return this;
    }

    /**
     * Writes the same six keys the constructor stores. tokenMethod goes through the
     * Parcelable-or-Serializable choice, while the flags use putBoolean.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __result.putString("user", user);
      }
      if (arguments.containsKey("tokenMethod")) {
        TokenDelivery tokenMethod = (TokenDelivery) arguments.get("tokenMethod");
        // As in ActionNavigateOTPDeliveries, the branch depends on the interfaces TokenDelivery
        // declares, so every call takes the same path.
        if (Parcelable.class.isAssignableFrom(TokenDelivery.class) || tokenMethod == null) {
          __result.putParcelable("tokenMethod", Parcelable.class.cast(tokenMethod));
        } else if (Serializable.class.isAssignableFrom(TokenDelivery.class)) {
          __result.putSerializable("tokenMethod", Serializable.class.cast(tokenMethod));
        } else {
          throw new UnsupportedOperationException(TokenDelivery.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // All four flag branches run on every call, since the constructor always stores these keys.
      if (arguments.containsKey("totpInput")) {
        boolean totpInput = (boolean) arguments.get("totpInput");
        __result.putBoolean("totpInput", totpInput);
      }
      if (arguments.containsKey("isCorrectCode")) {
        boolean isCorrectCode = (boolean) arguments.get("isCorrectCode");
        __result.putBoolean("isCorrectCode", isCorrectCode);
      }
      if (arguments.containsKey("isTrustedDeviceFlag")) {
        boolean isTrustedDeviceFlag = (boolean) arguments.get("isTrustedDeviceFlag");
        __result.putBoolean("isTrustedDeviceFlag", isTrustedDeviceFlag);
      }
      if (arguments.containsKey("hideChooseAnotherMethodButton")) {
        boolean hideChooseAnotherMethodButton = (boolean) arguments.get("hideChooseAnotherMethodButton");
        __result.putBoolean("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_token;
    }

    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    @NonNull
    public TokenDelivery getTokenMethod() {
      return (TokenDelivery) arguments.get("tokenMethod");
    }

    /**
     * The cast unboxes the stored Boolean. The key is always set here, because the constructor
     * writes all four flags.
     */
    @SuppressWarnings("unchecked")
    public boolean getTotpInput() {
      return (boolean) arguments.get("totpInput");
    }

    public boolean getIsCorrectCode() {
      return (boolean) arguments.get("isCorrectCode");
    }

    public boolean getIsTrustedDeviceFlag() {
      return (boolean) arguments.get("isTrustedDeviceFlag");
    }

    public boolean getHideChooseAnotherMethodButton() {
      return (boolean) arguments.get("hideChooseAnotherMethodButton");
    }

    /**
     * user and tokenMethod are compared with null-safe equals, and the unboxed flags with !=.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateToken that = (ActionNavigateToken) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("tokenMethod") != that.arguments.containsKey("tokenMethod")) {
        return false;
      }
      if (getTokenMethod() != null ? !getTokenMethod().equals(that.getTokenMethod()) : that.getTokenMethod() != null) {
        return false;
      }
      if (arguments.containsKey("totpInput") != that.arguments.containsKey("totpInput")) {
        return false;
      }
      if (getTotpInput() != that.getTotpInput()) {
        return false;
      }
      if (arguments.containsKey("isCorrectCode") != that.arguments.containsKey("isCorrectCode")) {
        return false;
      }
      if (getIsCorrectCode() != that.getIsCorrectCode()) {
        return false;
      }
      if (arguments.containsKey("isTrustedDeviceFlag") != that.arguments.containsKey("isTrustedDeviceFlag")) {
        return false;
      }
      if (getIsTrustedDeviceFlag() != that.getIsTrustedDeviceFlag()) {
        return false;
      }
      if (arguments.containsKey("hideChooseAnotherMethodButton") != that.arguments.containsKey("hideChooseAnotherMethodButton")) {
        return false;
      }
      if (getHideChooseAnotherMethodButton() != that.getHideChooseAnotherMethodButton()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Each flag adds 1 when true and 0 when false at its step. For example, flipping only
     * totpInput changes the result by 31 to the fourth power, 923521, because four more steps each
     * multiply the total by 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getTokenMethod() != null ? getTokenMethod().hashCode() : 0);
      result = 31 * result + (getTotpInput() ? 1 : 0);
      result = 31 * result + (getIsCorrectCode() ? 1 : 0);
      result = 31 * result + (getIsTrustedDeviceFlag() ? 1 : 0);
      result = 31 * result + (getHideChooseAnotherMethodButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateToken(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", tokenMethod=" + getTokenMethod()
          + ", totpInput=" + getTotpInput()
          + ", isCorrectCode=" + getIsCorrectCode()
          + ", isTrustedDeviceFlag=" + getIsTrustedDeviceFlag()
          + ", hideChooseAnotherMethodButton=" + getHideChooseAnotherMethodButton()
          + "}";
    }
  }

  /**
   * A single required question string, the smallest argument-carrying class here and the plainest
   * example of the pattern the others repeat.
   */
  public static class ActionNavigateSecurityQuestion implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the question key is present from construction onward.
     */
    private ActionNavigateSecurityQuestion(@NonNull String question) {
      if (question == null) {
        throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question", question);
    }

    /**
     * Overwrites the question after the same null check and returns this for chaining.
     */
    @NonNull
    public ActionNavigateSecurityQuestion setQuestion(@NonNull String question) {
      if (question == null) {
        throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question", question);
      return this;
    }

    /**
     * The question key is always present, since the constructor requires it, so the returned
     * Bundle always holds it.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("question")) {
        String question = (String) arguments.get("question");
        __result.putString("question", question);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigateSecurityQuestion;
    }

    @NonNull
    public String getQuestion() {
      return (String) arguments.get("question");
    }

    /**
     * Compares key presence, then the question text with a null-safe equals, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateSecurityQuestion that = (ActionNavigateSecurityQuestion) object;
      if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
        return false;
      }
      if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * With result starting at 1, this works out to 31 * (31 + question.hashCode()) + actionId,
     * with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateSecurityQuestion(actionId=" + getActionId() + "){"
          + "question=" + getQuestion()
          + "}";
    }
  }

  /**
   * Carries the user and seven flags for the password action. Map and Bundle keys are snake_case,
   * so a destination reading isBiometricsEnrolled instead of is_biometrics_enrolled would not find
   * the value.
   */
  public static class ActionNavigatePassword implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only user is checked. All eight keys are written here, so no getter of this class ever finds
     * its key missing.
     */
    private ActionNavigatePassword(@NonNull String user, boolean isBiometricsEnrolled, boolean isPasscodeEnrolled,
                                   boolean isPasscodeLocked, boolean forceRegisterPasscode, boolean forceRegisterBiometric,
                                   boolean passwordChangeSuccessful, boolean isGuestPass) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("is_biometrics_enrolled", isBiometricsEnrolled);
      this.arguments.put("is_passcode_enrolled", isPasscodeEnrolled);
      this.arguments.put("is_passcode_locked", isPasscodeLocked);
      this.arguments.put("force_register_passcode", forceRegisterPasscode);
      this.arguments.put("force_register_biometric", forceRegisterBiometric);
      this.arguments.put("password_change_successful", passwordChangeSuccessful);
      this.arguments.put("is_guest_pass", isGuestPass);
    }

    @NonNull
    public ActionNavigatePassword setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    /**
     * Flag setters overwrite one snake_case key each and return this, so several can be chained
     * after the factory call.
     */
    @NonNull
    public ActionNavigatePassword setIsBiometricsEnrolled(boolean isBiometricsEnrolled) {
      this.arguments.put("is_biometrics_enrolled", isBiometricsEnrolled);
      return this;
    }

    @NonNull
    public ActionNavigatePassword setIsPasscodeEnrolled(boolean isPasscodeEnrolled) {
      this.arguments.put("is_passcode_enrolled", isPasscodeEnrolled);
      return this;
    }

    @NonNull
    public ActionNavigatePassword setIsPasscodeLocked(boolean isPasscodeLocked) {
      this.arguments.put("is_passcode_locked", isPasscodeLocked);
      return this;
    }

    @NonNull
    public ActionNavigatePassword setForceRegisterPasscode(boolean forceRegisterPasscode) {
      this.arguments.put("force_register_passcode", forceRegisterPasscode);
      return this;
    }

    @NonNull
    public ActionNavigatePassword setForceRegisterBiometric(boolean forceRegisterBiometric) {
      this.arguments.put("force_register_biometric", forceRegisterBiometric);
      return this;
    }

    @NonNull
    public ActionNavigatePassword setPasswordChangeSuccessful(boolean passwordChangeSuccessful) {
      this.arguments.put("password_change_successful", passwordChangeSuccessful);
      return this;
    }

    @NonNull
    public ActionNavigatePassword setIsGuestPass(boolean isGuestPass) {
      this.arguments.put("is_guest_pass", isGuestPass);
      return this;
    }

    /**
     * Writes user with putString and each flag with putBoolean, under the same snake_case key the
     * map uses. The key names here must stay in step with the constructor and setters.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __result.putString("user", user);
      }
      if (arguments.containsKey("is_biometrics_enrolled")) {
        boolean isBiometricsEnrolled = (boolean) arguments.get("is_biometrics_enrolled");
        __result.putBoolean("is_biometrics_enrolled", isBiometricsEnrolled);
      }
      if (arguments.containsKey("is_passcode_enrolled")) {
        boolean isPasscodeEnrolled = (boolean) arguments.get("is_passcode_enrolled");
        __result.putBoolean("is_passcode_enrolled", isPasscodeEnrolled);
      }
      if (arguments.containsKey("is_passcode_locked")) {
        boolean isPasscodeLocked = (boolean) arguments.get("is_passcode_locked");
        __result.putBoolean("is_passcode_locked", isPasscodeLocked);
      }
      if (arguments.containsKey("force_register_passcode")) {
        boolean forceRegisterPasscode = (boolean) arguments.get("force_register_passcode");
        __result.putBoolean("force_register_passcode", forceRegisterPasscode);
      }
      if (arguments.containsKey("force_register_biometric")) {
        boolean forceRegisterBiometric = (boolean) arguments.get("force_register_biometric");
        __result.putBoolean("force_register_biometric", forceRegisterBiometric);
      }
      if (arguments.containsKey("password_change_successful")) {
        boolean passwordChangeSuccessful = (boolean) arguments.get("password_change_successful");
        __result.putBoolean("password_change_successful", passwordChangeSuccessful);
      }
      if (arguments.containsKey("is_guest_pass")) {
        boolean isGuestPass = (boolean) arguments.get("is_guest_pass");
        __result.putBoolean("is_guest_pass", isGuestPass);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigatePassword;
    }

    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    /**
     * Safe to unbox, because the constructor always stores this flag; the same holds for the six
     * getters that follow.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsBiometricsEnrolled() {
      return (boolean) arguments.get("is_biometrics_enrolled");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPasscodeEnrolled() {
      return (boolean) arguments.get("is_passcode_enrolled");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPasscodeLocked() {
      return (boolean) arguments.get("is_passcode_locked");
    }

    @SuppressWarnings("unchecked")
    public boolean getForceRegisterPasscode() {
      return (boolean) arguments.get("force_register_passcode");
    }

    @SuppressWarnings("unchecked")
    public boolean getForceRegisterBiometric() {
      return (boolean) arguments.get("force_register_biometric");
    }

    @SuppressWarnings("unchecked")
    public boolean getPasswordChangeSuccessful() {
      return (boolean) arguments.get("password_change_successful");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGuestPass() {
      return (boolean) arguments.get("is_guest_pass");
    }

    /**
     * Walks the eight keys in constructor order, checking presence and then value for each. The
     * first mismatch returns false without checking the rest.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigatePassword that = (ActionNavigatePassword) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("is_biometrics_enrolled") != that.arguments.containsKey("is_biometrics_enrolled")) {
        return false;
      }
      if (getIsBiometricsEnrolled() != that.getIsBiometricsEnrolled()) {
        return false;
      }
      if (arguments.containsKey("is_passcode_enrolled") != that.arguments.containsKey("is_passcode_enrolled")) {
        return false;
      }
      if (getIsPasscodeEnrolled() != that.getIsPasscodeEnrolled()) {
        return false;
      }
      if (arguments.containsKey("is_passcode_locked") != that.arguments.containsKey("is_passcode_locked")) {
        return false;
      }
      if (getIsPasscodeLocked() != that.getIsPasscodeLocked()) {
        return false;
      }
      if (arguments.containsKey("force_register_passcode") != that.arguments.containsKey("force_register_passcode")) {
        return false;
      }
      if (getForceRegisterPasscode() != that.getForceRegisterPasscode()) {
        return false;
      }
      if (arguments.containsKey("force_register_biometric") != that.arguments.containsKey("force_register_biometric")) {
        return false;
      }
      if (getForceRegisterBiometric() != that.getForceRegisterBiometric()) {
        return false;
      }
      if (arguments.containsKey("password_change_successful") != that.arguments.containsKey("password_change_successful")) {
        return false;
      }
      if (getPasswordChangeSuccessful() != that.getPasswordChangeSuccessful()) {
        return false;
      }
      if (arguments.containsKey("is_guest_pass") != that.arguments.containsKey("is_guest_pass")) {
        return false;
      }
      if (getIsGuestPass() != that.getIsGuestPass()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Folds the eight values, then the action id. Flipping only is_guest_pass changes the hash by
     * exactly 31, because the action-id step is the only one after it.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getIsBiometricsEnrolled() ? 1 : 0);
      result = 31 * result + (getIsPasscodeEnrolled() ? 1 : 0);
      result = 31 * result + (getIsPasscodeLocked() ? 1 : 0);
      result = 31 * result + (getForceRegisterPasscode() ? 1 : 0);
      result = 31 * result + (getForceRegisterBiometric() ? 1 : 0);
      result = 31 * result + (getPasswordChangeSuccessful() ? 1 : 0);
      result = 31 * result + (getIsGuestPass() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every flag by field name, which makes it easy to compare two password requests in a
      // log.
      return "ActionNavigatePassword(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", isBiometricsEnrolled=" + getIsBiometricsEnrolled()
          + ", isPasscodeEnrolled=" + getIsPasscodeEnrolled()
          + ", isPasscodeLocked=" + getIsPasscodeLocked()
          + ", forceRegisterPasscode=" + getForceRegisterPasscode()
          + ", forceRegisterBiometric=" + getForceRegisterBiometric()
          + ", passwordChangeSuccessful=" + getPasswordChangeSuccessful()
          + ", isGuestPass=" + getIsGuestPass()
          + "}";
    }
  }

  /**
   * Carries the user and an int passcode length for the passcode action.
   */
  public static class ActionNavigatePasscode implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * user is checked for null; the int is stored as given under passcode_length.
     */
    private ActionNavigatePasscode(@NonNull String user, int passcodeLength) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("passcode_length", passcodeLength);
    }

    @NonNull
    public ActionNavigatePasscode setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    /**
     * Any int is accepted; nothing limits the length to a positive value.
     */
    @NonNull
    public ActionNavigatePasscode setPasscodeLength(int passcodeLength) {
      this.arguments.put("passcode_length", passcodeLength);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __result.putString("user", user);
      }
      if (arguments.containsKey("passcode_length")) {
        // The stored Integer is unboxed and written with putInt. Any int value passes through
        // unchanged.
        int passcodeLength = (int) arguments.get("passcode_length");
        __result.putInt("passcode_length", passcodeLength);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigatePasscode;
    }

    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    /**
     * Unboxes the stored Integer; always present because the constructor stores it.
     */
    @SuppressWarnings("unchecked")
    public int getPasscodeLength() {
      return (int) arguments.get("passcode_length");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigatePasscode that = (ActionNavigatePasscode) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("passcode_length") != that.arguments.containsKey("passcode_length")) {
        return false;
      }
      if (getPasscodeLength() != that.getPasscodeLength()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * The length enters the hash as its own value. Lengths 4 and 6 with the same user and action
     * give hashes that differ by 2 * 31 = 62, because only the action-id step follows the length.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getPasscodeLength();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigatePasscode(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", passcodeLength=" + getPasscodeLength()
          + "}";
    }
  }

  /**
   * Uses the same user and passcode_length keys as ActionNavigatePasscode plus is_authenticating.
   * The getClass test in equals keeps the two classes apart even with identical values.
   */
  public static class ActionNavigatePasscodeRegistration implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only user is checked; the length and the flag are primitives and always stored.
     */
    private ActionNavigatePasscodeRegistration(@NonNull String user, int passcodeLength,
        boolean isAuthenticating) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("passcode_length", passcodeLength);
      this.arguments.put("is_authenticating", isAuthenticating);
    }

    @NonNull
    public ActionNavigatePasscodeRegistration setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public ActionNavigatePasscodeRegistration setPasscodeLength(int passcodeLength) {
      this.arguments.put("passcode_length", passcodeLength);
      return this;
    }

    @NonNull
    public ActionNavigatePasscodeRegistration setIsAuthenticating(boolean isAuthenticating) {
      this.arguments.put("is_authenticating", isAuthenticating);
      return this;
    }

    /**
     * All three keys are set by the constructor, so each branch runs every time and the Bundle
     * always holds three entries.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __result.putString("user", user);
      }
      if (arguments.containsKey("passcode_length")) {
        int passcodeLength = (int) arguments.get("passcode_length");
        __result.putInt("passcode_length", passcodeLength);
      }
      if (arguments.containsKey("is_authenticating")) {
        boolean isAuthenticating = (boolean) arguments.get("is_authenticating");
        __result.putBoolean("is_authenticating", isAuthenticating);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigatePasscodeRegistration;
    }

    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    public int getPasscodeLength() {
      return (int) arguments.get("passcode_length");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuthenticating() {
      return (boolean) arguments.get("is_authenticating");
    }

    /**
     * Compares user, then passcode_length, then is_authenticating, each by presence and then by
     * value, and finally the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigatePasscodeRegistration that = (ActionNavigatePasscodeRegistration) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("passcode_length") != that.arguments.containsKey("passcode_length")) {
        return false;
      }
      if (getPasscodeLength() != that.getPasscodeLength()) {
        return false;
      }
      if (arguments.containsKey("is_authenticating") != that.arguments.containsKey("is_authenticating")) {
        return false;
      }
      if (getIsAuthenticating() != that.getIsAuthenticating()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * The order is user, length, flag, then action id. Reordering these steps would change hash
     * values but not which instances are equal.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getPasscodeLength();
      result = 31 * result + (getIsAuthenticating() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigatePasscodeRegistration(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", passcodeLength=" + getPasscodeLength()
          + ", isAuthenticating=" + getIsAuthenticating()
          + "}";
    }
  }

  /**
   * Wraps the single isRecovery flag for the forced password change action.
   */
  public static class ActionNavigateForceChangePassword implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateForceChangePassword(boolean isRecovery) {
      this.arguments.put("isRecovery", isRecovery);
    }

    @NonNull
    public ActionNavigateForceChangePassword setIsRecovery(boolean isRecovery) {
      this.arguments.put("isRecovery", isRecovery);
      return this;
    }

    /**
     * The key is always present, since the constructor stores it, so the Bundle always carries
     * isRecovery.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isRecovery")) {
        boolean isRecovery = (boolean) arguments.get("isRecovery");
        __result.putBoolean("isRecovery", isRecovery);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigateForceChangePassword;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRecovery() {
      return (boolean) arguments.get("isRecovery");
    }

    /**
     * Compares key presence, then the unboxed flag, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateForceChangePassword that = (ActionNavigateForceChangePassword) object;
      if (arguments.containsKey("isRecovery") != that.arguments.containsKey("isRecovery")) {
        return false;
      }
      if (getIsRecovery() != that.getIsRecovery()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * With isRecovery true, the result goes from 1 to 31 * 1 + 1 = 32 and ends as 32 * 31 +
     * actionId = 992 + actionId. With false it ends as 961 + actionId, 31 lower.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsRecovery() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateForceChangePassword(actionId=" + getActionId() + "){"
          + "isRecovery=" + getIsRecovery()
          + "}";
    }
  }

  /**
   * Carries user and totpInput under the same key names that ActionNavigateToken writes, but with
   * only those two values.
   */
  public static class ActionNavigateTotpAuth implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * user is checked for null; totpInput is always stored, so both keys exist from construction.
     */
    private ActionNavigateTotpAuth(@NonNull String user, boolean totpInput) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("totpInput", totpInput);
    }

    @NonNull
    public ActionNavigateTotpAuth setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public ActionNavigateTotpAuth setTotpInput(boolean totpInput) {
      this.arguments.put("totpInput", totpInput);
      return this;
    }

    /**
     * Both keys are present, since the constructor wrote them, so the Bundle always holds user and
     * totpInput.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __result.putString("user", user);
      }
      if (arguments.containsKey("totpInput")) {
        boolean totpInput = (boolean) arguments.get("totpInput");
        __result.putBoolean("totpInput", totpInput);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigateTotp_auth;
    }

    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    public boolean getTotpInput() {
      return (boolean) arguments.get("totpInput");
    }

    /**
     * Same presence-then-value walk as the other classes, ending with the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateTotpAuth that = (ActionNavigateTotpAuth) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("totpInput") != that.arguments.containsKey("totpInput")) {
        return false;
      }
      if (getTotpInput() != that.getTotpInput()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getTotpInput() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateTotpAuth(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", totpInput=" + getTotpInput()
          + "}";
    }
  }

  /**
   * Holds the same four OTP values as ActionNavigateOTPDeliveries, with the same checks and Bundle
   * keys. Only getActionId differs, and equals never matches across the two classes.
   */
  public static class ActionNavigateOTP implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in parameter order, throwing at the first null, just like the
     * delivery-selection constructor.
     */
    private ActionNavigateOTP(@NonNull OTPDeliverys deliveryMethods,
        @NonNull String loginID, @NonNull OTPSessionType otpSessionType,
        @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      if (deliveryMethods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("delivery_methods", deliveryMethods);
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginID", loginID);
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSessionType", otpSessionType);
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
    }

    @NonNull
    public ActionNavigateOTP setDeliveryMethods(@NonNull OTPDeliverys deliveryMethods) {
      if (deliveryMethods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("delivery_methods", deliveryMethods);
      return this;
    }

    @NonNull
    public ActionNavigateOTP setLoginID(@NonNull String loginID) {
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginID", loginID);
      return this;
    }

    @NonNull
    public ActionNavigateOTP setOtpSessionType(@NonNull OTPSessionType otpSessionType) {
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSessionType", otpSessionType);
      return this;
    }

    @NonNull
    public ActionNavigateOTP setOtpSecurityCodeBodyText(
        @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
      return this;
    }

    /**
     * Each object value takes the Parcelable path if its declared type implements Parcelable,
     * otherwise the Serializable path, otherwise an UnsupportedOperationException. loginID is
     * written as a plain string.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("delivery_methods")) {
        OTPDeliverys deliveryMethods = (OTPDeliverys) arguments.get("delivery_methods");
        if (Parcelable.class.isAssignableFrom(OTPDeliverys.class) || deliveryMethods == null) {
          __result.putParcelable("delivery_methods", Parcelable.class.cast(deliveryMethods));
        } else if (Serializable.class.isAssignableFrom(OTPDeliverys.class)) {
          __result.putSerializable("delivery_methods", Serializable.class.cast(deliveryMethods));
        } else {
          throw new UnsupportedOperationException(OTPDeliverys.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("loginID")) {
        String loginID = (String) arguments.get("loginID");
        __result.putString("loginID", loginID);
      }
      if (arguments.containsKey("otpSessionType")) {
        OTPSessionType otpSessionType = (OTPSessionType) arguments.get("otpSessionType");
        if (Parcelable.class.isAssignableFrom(OTPSessionType.class) || otpSessionType == null) {
          __result.putParcelable("otpSessionType", Parcelable.class.cast(otpSessionType));
        } else if (Serializable.class.isAssignableFrom(OTPSessionType.class)) {
          __result.putSerializable("otpSessionType", Serializable.class.cast(otpSessionType));
        } else {
          throw new UnsupportedOperationException(OTPSessionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("otpSecurityCodeBodyText")) {
        OTPSecurityCodeBodies otpSecurityCodeBodyText = (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
        if (Parcelable.class.isAssignableFrom(OTPSecurityCodeBodies.class) || otpSecurityCodeBodyText == null) {
          __result.putParcelable("otpSecurityCodeBodyText", Parcelable.class.cast(otpSecurityCodeBodyText));
        } else if (Serializable.class.isAssignableFrom(OTPSecurityCodeBodies.class)) {
          __result.putSerializable("otpSecurityCodeBodyText", Serializable.class.cast(otpSecurityCodeBodyText));
        } else {
          throw new UnsupportedOperationException(OTPSecurityCodeBodies.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigateOTP;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OTPDeliverys getDeliveryMethods() {
      return (OTPDeliverys) arguments.get("delivery_methods");
    }

    @NonNull
    public String getLoginID() {
      return (String) arguments.get("loginID");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OTPSessionType getOtpSessionType() {
      return (OTPSessionType) arguments.get("otpSessionType");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OTPSecurityCodeBodies getOtpSecurityCodeBodyText() {
      return (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
    }

    /**
     * Compares the four values by presence and null-safe equals, then the action id; an
     * ActionNavigateOTPDeliveries is never equal because of the getClass test.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateOTP that = (ActionNavigateOTP) object;
      if (arguments.containsKey("delivery_methods") != that.arguments.containsKey("delivery_methods")) {
        return false;
      }
      if (getDeliveryMethods() != null ? !getDeliveryMethods().equals(that.getDeliveryMethods()) : that.getDeliveryMethods() != null) {
        return false;
      }
      if (arguments.containsKey("loginID") != that.arguments.containsKey("loginID")) {
        return false;
      }
      if (getLoginID() != null ? !getLoginID().equals(that.getLoginID()) : that.getLoginID() != null) {
        return false;
      }
      if (arguments.containsKey("otpSessionType") != that.arguments.containsKey("otpSessionType")) {
        return false;
      }
      if (getOtpSessionType() != null ? !getOtpSessionType().equals(that.getOtpSessionType()) : that.getOtpSessionType() != null) {
        return false;
      }
      if (arguments.containsKey("otpSecurityCodeBodyText") != that.arguments.containsKey("otpSecurityCodeBodyText")) {
        return false;
      }
      if (getOtpSecurityCodeBodyText() != null ? !getOtpSecurityCodeBodyText().equals(that.getOtpSecurityCodeBodyText()) : that.getOtpSecurityCodeBodyText() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Same folding order as ActionNavigateOTPDeliveries. Equal values under the two classes still
     * hash differently, because their action ids differ.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDeliveryMethods() != null ? getDeliveryMethods().hashCode() : 0);
      result = 31 * result + (getLoginID() != null ? getLoginID().hashCode() : 0);
      result = 31 * result + (getOtpSessionType() != null ? getOtpSessionType().hashCode() : 0);
      result = 31 * result + (getOtpSecurityCodeBodyText() != null ? getOtpSecurityCodeBodyText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateOTP(actionId=" + getActionId() + "){"
          + "deliveryMethods=" + getDeliveryMethods()
          + ", loginID=" + getLoginID()
          + ", otpSessionType=" + getOtpSessionType()
          + ", otpSecurityCodeBodyText=" + getOtpSecurityCodeBodyText()
          + "}";
    }
  }

  /**
   * Two flags and two nullable strings for the auth-verify password action. Its strings are the
   * only ones in this file allowed to be null.
   */
  public static class ActionAuthVerifyNavigatePassword implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nothing is checked. A null string is stored as a null map value, so containsKey still
     * reports the key as present.
     */
    private ActionAuthVerifyNavigatePassword(boolean biometricsEnabled,
        boolean isPasscodeEnrolled, @Nullable String errorMessage, @Nullable String authVerifyCancelText) {
      this.arguments.put("biometricsEnabled", biometricsEnabled);
      this.arguments.put("isPasscodeEnrolled", isPasscodeEnrolled);
      this.arguments.put("errorMessage", errorMessage);
      this.arguments.put("authVerifyCancelText", authVerifyCancelText);
    }

    @NonNull
    public ActionAuthVerifyNavigatePassword setBiometricsEnabled(boolean biometricsEnabled) {
      this.arguments.put("biometricsEnabled", biometricsEnabled);
      return this;
    }

    @NonNull
    public ActionAuthVerifyNavigatePassword setIsPasscodeEnrolled(boolean isPasscodeEnrolled) {
      this.arguments.put("isPasscodeEnrolled", isPasscodeEnrolled);
      return this;
    }

    /**
     * Accepts null, which clears the message while keeping the key present in the map and in the
     * Bundle.
     */
    @NonNull
    public ActionAuthVerifyNavigatePassword setErrorMessage(@Nullable String errorMessage) {
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    /**
     * Same nullable rule as setErrorMessage, for the cancel text.
     */
    @NonNull
    public ActionAuthVerifyNavigatePassword setAuthVerifyCancelText(@Nullable String authVerifyCancelText) {
      this.arguments.put("authVerifyCancelText", authVerifyCancelText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("biometricsEnabled")) {
        boolean biometricsEnabled = (boolean) arguments.get("biometricsEnabled");
        __result.putBoolean("biometricsEnabled", biometricsEnabled);
      }
      if (arguments.containsKey("isPasscodeEnrolled")) {
        boolean isPasscodeEnrolled = (boolean) arguments.get("isPasscodeEnrolled");
        __result.putBoolean("isPasscodeEnrolled", isPasscodeEnrolled);
      }
      // The key is present even when its value is null, so putString writes an explicit null entry
      // instead of skipping the key.
      if (arguments.containsKey("errorMessage")) {
        String errorMessage = (String) arguments.get("errorMessage");
        __result.putString("errorMessage", errorMessage);
      }
      if (arguments.containsKey("authVerifyCancelText")) {
        String authVerifyCancelText = (String) arguments.get("authVerifyCancelText");
        __result.putString("authVerifyCancelText", authVerifyCancelText);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_auth_verify_navigate_password;
    }

    @SuppressWarnings("unchecked")
    public boolean getBiometricsEnabled() {
      return (boolean) arguments.get("biometricsEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPasscodeEnrolled() {
      return (boolean) arguments.get("isPasscodeEnrolled");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAuthVerifyCancelText() {
      return (String) arguments.get("authVerifyCancelText");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthVerifyNavigatePassword that = (ActionAuthVerifyNavigatePassword) object;
      if (arguments.containsKey("biometricsEnabled") != that.arguments.containsKey("biometricsEnabled")) {
        return false;
      }
      if (getBiometricsEnabled() != that.getBiometricsEnabled()) {
        return false;
      }
      if (arguments.containsKey("isPasscodeEnrolled") != that.arguments.containsKey("isPasscodeEnrolled")) {
        return false;
      }
      if (getIsPasscodeEnrolled() != that.getIsPasscodeEnrolled()) {
        return false;
      }
      if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
        return false;
      }
      // Null-safe comparison: two null messages match, while a null and a non-null message do not.
      if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
        return false;
      }
      if (arguments.containsKey("authVerifyCancelText") != that.arguments.containsKey("authVerifyCancelText")) {
        return false;
      }
      if (getAuthVerifyCancelText() != null ? !getAuthVerifyCancelText().equals(that.getAuthVerifyCancelText()) : that.getAuthVerifyCancelText() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * A null string contributes 0 at its position; the flags contribute 1 or 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBiometricsEnabled() ? 1 : 0);
      result = 31 * result + (getIsPasscodeEnrolled() ? 1 : 0);
      result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
      result = 31 * result + (getAuthVerifyCancelText() != null ? getAuthVerifyCancelText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthVerifyNavigatePassword(actionId=" + getActionId() + "){"
          + "biometricsEnabled=" + getBiometricsEnabled()
          + ", isPasscodeEnrolled=" + getIsPasscodeEnrolled()
          + ", errorMessage=" + getErrorMessage()
          + ", authVerifyCancelText=" + getAuthVerifyCancelText()
          + "}";
    }
  }

  /**
   * Wraps one required Authenticators value. This class and the four after it share the key, the
   * checks and the Bundle logic. They differ only in class and action id, and equals compares
   * both.
   */
  public static class ActionAuthVerifyNavigateSelectAuthenticator implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null, so the authenticators key always holds a real object from construction onward.
     */
    private ActionAuthVerifyNavigateSelectAuthenticator(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    /**
     * Replaces the stored Authenticators reference. The object is kept as passed, so later changes
     * to it through other references show up here too.
     */
    @NonNull
    public ActionAuthVerifyNavigateSelectAuthenticator setAuthenticators(
        @NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authenticators")) {
        Authenticators authenticators = (Authenticators) arguments.get("authenticators");
        // The Parcelable test is on Authenticators.class, so the storage path is fixed for the
        // type. The null branch is not taken here, because the constructor and setter reject null.
        if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
          __result.putParcelable("authenticators", Parcelable.class.cast(authenticators));
        } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
          __result.putSerializable("authenticators", Serializable.class.cast(authenticators));
        } else {
          throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_auth_verify_navigate_select_authenticator;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Authenticators getAuthenticators() {
      return (Authenticators) arguments.get("authenticators");
    }

    /**
     * Compares the one value by presence and equals, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthVerifyNavigateSelectAuthenticator that = (ActionAuthVerifyNavigateSelectAuthenticator) object;
      if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
        return false;
      }
      if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Worked form: 31 * (31 + authenticators.hashCode()) + actionId, the same formula in all five
     * Authenticators classes, told apart only by action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthVerifyNavigateSelectAuthenticator(actionId=" + getActionId() + "){"
          + "authenticators=" + getAuthenticators()
          + "}";
    }
  }

  /**
   * Same single authenticators argument as the auth-verify variant, tied to a different action id.
   */
  public static class ActionNavigateSelectAuthenticator implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateSelectAuthenticator(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    @NonNull
    public ActionNavigateSelectAuthenticator setAuthenticators(
        @NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
      return this;
    }

    /**
     * Builds the Bundle with the same Parcelable-or-Serializable choice on Authenticators used by
     * the sibling classes.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authenticators")) {
        Authenticators authenticators = (Authenticators) arguments.get("authenticators");
        if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
          __result.putParcelable("authenticators", Parcelable.class.cast(authenticators));
        } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
          __result.putSerializable("authenticators", Serializable.class.cast(authenticators));
        } else {
          throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_select_authenticator;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Authenticators getAuthenticators() {
      return (Authenticators) arguments.get("authenticators");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateSelectAuthenticator that = (ActionNavigateSelectAuthenticator) object;
      if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
        return false;
      }
      if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateSelectAuthenticator(actionId=" + getActionId() + "){"
          + "authenticators=" + getAuthenticators()
          + "}";
    }
  }

  /**
   * Same authenticators-only shape as the select-authenticator classes, under its own action id.
   */
  public static class ActionNavigateOtpMethod implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateOtpMethod(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    @NonNull
    public ActionNavigateOtpMethod setAuthenticators(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
      return this;
    }

    /**
     * Puts authenticators into the Bundle along the path chosen by its declared interfaces; it
     * throws only if Authenticators implements neither.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authenticators")) {
        Authenticators authenticators = (Authenticators) arguments.get("authenticators");
        if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
          __result.putParcelable("authenticators", Parcelable.class.cast(authenticators));
        } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
          __result.putSerializable("authenticators", Serializable.class.cast(authenticators));
        } else {
          throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_otp_method;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Authenticators getAuthenticators() {
      return (Authenticators) arguments.get("authenticators");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateOtpMethod that = (ActionNavigateOtpMethod) object;
      if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
        return false;
      }
      if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateOtpMethod(actionId=" + getActionId() + "){"
          + "authenticators=" + getAuthenticators()
          + "}";
    }
  }

  /**
   * Same authenticators-only shape again, under its own action id, so equality never crosses into
   * the other four classes.
   */
  public static class ActionNavigateRbaMethod implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateRbaMethod(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    @NonNull
    public ActionNavigateRbaMethod setAuthenticators(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
      return this;
    }

    /**
     * Same Bundle logic as the other Authenticators classes; only the action id read by navigation
     * differs.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authenticators")) {
        Authenticators authenticators = (Authenticators) arguments.get("authenticators");
        if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
          __result.putParcelable("authenticators", Parcelable.class.cast(authenticators));
        } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
          __result.putSerializable("authenticators", Serializable.class.cast(authenticators));
        } else {
          throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_rba_method;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Authenticators getAuthenticators() {
      return (Authenticators) arguments.get("authenticators");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateRbaMethod that = (ActionNavigateRbaMethod) object;
      if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
        return false;
      }
      if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateRbaMethod(actionId=" + getActionId() + "){"
          + "authenticators=" + getAuthenticators()
          + "}";
    }
  }

  /**
   * The last of the five Authenticators classes, identical in storage and checks, with its own
   * action id.
   */
  public static class ActionNavigateCapMethod implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateCapMethod(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    @NonNull
    public ActionNavigateCapMethod setAuthenticators(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
      return this;
    }

    /**
     * Same Bundle logic as its four siblings; the value is never null here, because construction
     * rejects null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("authenticators")) {
        Authenticators authenticators = (Authenticators) arguments.get("authenticators");
        if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
          __result.putParcelable("authenticators", Parcelable.class.cast(authenticators));
        } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
          __result.putSerializable("authenticators", Serializable.class.cast(authenticators));
        } else {
          throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_cap_method;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Authenticators getAuthenticators() {
      return (Authenticators) arguments.get("authenticators");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateCapMethod that = (ActionNavigateCapMethod) object;
      if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
        return false;
      }
      if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateCapMethod(actionId=" + getActionId() + "){"
          + "authenticators=" + getAuthenticators()
          + "}";
    }
  }

  /**
   * Both values are optional. The constructor stores nothing, so the map holds only what
   * setProvisionTotp and setUser have put into it.
   */
  public static class ActionNavigateTotp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateTotp() {
    }

    /**
     * Calling this adds the provision_totp key; until then getArguments writes false for it.
     */
    @NonNull
    public ActionNavigateTotp setProvisionTotp(boolean provisionTotp) {
      this.arguments.put("provision_totp", provisionTotp);
      return this;
    }

    /**
     * Rejects null even though the value is optional, so once set, user is always a real string.
     */
    @NonNull
    public ActionNavigateTotp setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    /**
     * Supplies defaults only in the Bundle: false for provision_totp and the literal string
     * "empty" for user when they were never set. The map itself is left unchanged.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("provision_totp")) {
        boolean provisionTotp = (boolean) arguments.get("provision_totp");
        __result.putBoolean("provision_totp", provisionTotp);
      } else {
        __result.putBoolean("provision_totp", false);
      }
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __result.putString("user", user);
      } else {
        __result.putString("user", "empty");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigateTotp;
    }

    /**
     * Reads the map directly, not the Bundle defaults, so it reflects only a value given to
     * setProvisionTotp.
     */
    @SuppressWarnings("unchecked")
    public boolean getProvisionTotp() {
      return (boolean) arguments.get("provision_totp");
    }

    /**
     * Likewise reads the map, so it returns what setUser stored, not the "empty" Bundle default.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getUser() {
      return (String) arguments.get("user");
    }

    /**
     * An instance where setUser was called differs from one where it was not, even if the value
     * passed equals the Bundle default, because key presence is compared first.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateTotp that = (ActionNavigateTotp) object;
      if (arguments.containsKey("provision_totp") != that.arguments.containsKey("provision_totp")) {
        return false;
      }
      if (getProvisionTotp() != that.getProvisionTotp()) {
        return false;
      }
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProvisionTotp() ? 1 : 0);
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateTotp(actionId=" + getActionId() + "){"
          + "provisionTotp=" + getProvisionTotp()
          + ", user=" + getUser()
          + "}";
    }
  }

  /**
   * Wraps the hideUseDifferentMethodButton flag, which the factory requires, so it is always
   * present.
   */
  public static class ActionNavigateAuthenticationApproval implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateAuthenticationApproval(boolean hideUseDifferentMethodButton) {
      this.arguments.put("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
    }

    @NonNull
    public ActionNavigateAuthenticationApproval setHideUseDifferentMethodButton(
        boolean hideUseDifferentMethodButton) {
      this.arguments.put("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
      return this;
    }

    /**
     * Writes the flag under its own name; the branch always runs, because the constructor stored
     * the key.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("hideUseDifferentMethodButton")) {
        boolean hideUseDifferentMethodButton = (boolean) arguments.get("hideUseDifferentMethodButton");
        __result.putBoolean("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigateAuthenticationApproval;
    }

    @SuppressWarnings("unchecked")
    public boolean getHideUseDifferentMethodButton() {
      return (boolean) arguments.get("hideUseDifferentMethodButton");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateAuthenticationApproval that = (ActionNavigateAuthenticationApproval) object;
      if (arguments.containsKey("hideUseDifferentMethodButton") != that.arguments.containsKey("hideUseDifferentMethodButton")) {
        return false;
      }
      if (getHideUseDifferentMethodButton() != that.getHideUseDifferentMethodButton()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * true gives 32 * 31 + actionId and false gives 31 * 31 + actionId, as in
     * ActionNavigateForceChangePassword.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHideUseDifferentMethodButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateAuthenticationApproval(actionId=" + getActionId() + "){"
          + "hideUseDifferentMethodButton=" + getHideUseDifferentMethodButton()
          + "}";
    }
  }

  /**
   * Seven optional values: five flags and two strings. The constructor stores none, so each
   * appears in the map only after its setter runs.
   */
  public static class ActionApproveConfirmation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionApproveConfirmation() {
    }

    /**
     * Adds isDeny to the map. Without this call, the Bundle still gets false for it.
     */
    @NonNull
    public ActionApproveConfirmation setIsDeny(boolean isDeny) {
      this.arguments.put("isDeny", isDeny);
      return this;
    }

    @NonNull
    public ActionApproveConfirmation setIsTimeOut(boolean isTimeOut) {
      this.arguments.put("isTimeOut", isTimeOut);
      return this;
    }

    @NonNull
    public ActionApproveConfirmation setAllApprovalsExpired(boolean allApprovalsExpired) {
      this.arguments.put("allApprovalsExpired", allApprovalsExpired);
      return this;
    }

    @NonNull
    public ActionApproveConfirmation setIsEnrollApprove(boolean isEnrollApprove) {
      this.arguments.put("isEnrollApprove", isEnrollApprove);
      return this;
    }

    /**
     * authCode may be left unset, but a value that is set must be non-null. The Bundle then
     * carries it instead of the empty-string default.
     */
    @NonNull
    public ActionApproveConfirmation setAuthCode(@NonNull String authCode) {
      if (authCode == null) {
        throw new IllegalArgumentException("Argument \"authCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authCode", authCode);
      return this;
    }

    /**
     * Same rule for userId: optional, but never stored as null.
     */
    @NonNull
    public ActionApproveConfirmation setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public ActionApproveConfirmation setIsRMA(boolean isRMA) {
      this.arguments.put("isRMA", isRMA);
      return this;
    }

    /**
     * Every key is written whether set or not. Flags default to false, and authCode and userId to
     * an empty string, so the destination always finds all seven entries.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isDeny")) {
        boolean isDeny = (boolean) arguments.get("isDeny");
        __result.putBoolean("isDeny", isDeny);
      } else {
        __result.putBoolean("isDeny", false);
      }
      if (arguments.containsKey("isTimeOut")) {
        boolean isTimeOut = (boolean) arguments.get("isTimeOut");
        __result.putBoolean("isTimeOut", isTimeOut);
      } else {
        __result.putBoolean("isTimeOut", false);
      }
      if (arguments.containsKey("allApprovalsExpired")) {
        boolean allApprovalsExpired = (boolean) arguments.get("allApprovalsExpired");
        __result.putBoolean("allApprovalsExpired", allApprovalsExpired);
      } else {
        __result.putBoolean("allApprovalsExpired", false);
      }
      if (arguments.containsKey("isEnrollApprove")) {
        boolean isEnrollApprove = (boolean) arguments.get("isEnrollApprove");
        __result.putBoolean("isEnrollApprove", isEnrollApprove);
      } else {
        __result.putBoolean("isEnrollApprove", false);
      }
      // The two string branches use the stored value when present and fall back to an empty string
      // otherwise.
      if (arguments.containsKey("authCode")) {
        String authCode = (String) arguments.get("authCode");
        __result.putString("authCode", authCode);
      } else {
        __result.putString("authCode", "");
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      } else {
        __result.putString("userId", "");
      }
      if (arguments.containsKey("isRMA")) {
        boolean isRMA = (boolean) arguments.get("isRMA");
        __result.putBoolean("isRMA", isRMA);
      } else {
        __result.putBoolean("isRMA", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_approve_confirmation;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeny() {
      return (boolean) arguments.get("isDeny");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTimeOut() {
      return (boolean) arguments.get("isTimeOut");
    }

    @SuppressWarnings("unchecked")
    public boolean getAllApprovalsExpired() {
      return (boolean) arguments.get("allApprovalsExpired");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEnrollApprove() {
      return (boolean) arguments.get("isEnrollApprove");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getAuthCode() {
      return (String) arguments.get("authCode");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRMA() {
      return (boolean) arguments.get("isRMA");
    }

    /**
     * Key presence is compared before values. An instance after setIsDeny(false) is therefore not
     * equal to one where isDeny was never set, even though both build the same Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionApproveConfirmation that = (ActionApproveConfirmation) object;
      if (arguments.containsKey("isDeny") != that.arguments.containsKey("isDeny")) {
        return false;
      }
      if (getIsDeny() != that.getIsDeny()) {
        return false;
      }
      if (arguments.containsKey("isTimeOut") != that.arguments.containsKey("isTimeOut")) {
        return false;
      }
      if (getIsTimeOut() != that.getIsTimeOut()) {
        return false;
      }
      if (arguments.containsKey("allApprovalsExpired") != that.arguments.containsKey("allApprovalsExpired")) {
        return false;
      }
      if (getAllApprovalsExpired() != that.getAllApprovalsExpired()) {
        return false;
      }
      if (arguments.containsKey("isEnrollApprove") != that.arguments.containsKey("isEnrollApprove")) {
        return false;
      }
      if (getIsEnrollApprove() != that.getIsEnrollApprove()) {
        return false;
      }
      if (arguments.containsKey("authCode") != that.arguments.containsKey("authCode")) {
        return false;
      }
      if (getAuthCode() != null ? !getAuthCode().equals(that.getAuthCode()) : that.getAuthCode() != null) {
        return false;
      }
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("isRMA") != that.arguments.containsKey("isRMA")) {
        return false;
      }
      if (getIsRMA() != that.getIsRMA()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Uses the getters for all seven values plus the action id, in declaration order, with 31 as
     * the multiplier at each step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsDeny() ? 1 : 0);
      result = 31 * result + (getIsTimeOut() ? 1 : 0);
      result = 31 * result + (getAllApprovalsExpired() ? 1 : 0);
      result = 31 * result + (getIsEnrollApprove() ? 1 : 0);
      result = 31 * result + (getAuthCode() != null ? getAuthCode().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getIsRMA() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApproveConfirmation(actionId=" + getActionId() + "){"
          + "isDeny=" + getIsDeny()
          + ", isTimeOut=" + getIsTimeOut()
          + ", allApprovalsExpired=" + getAllApprovalsExpired()
          + ", isEnrollApprove=" + getIsEnrollApprove()
          + ", authCode=" + getAuthCode()
          + ", userId=" + getUserId()
          + ", isRMA=" + getIsRMA()
          + "}";
    }
  }

  /**
   * One optional flag, isEnhancedFYPEnabled. Its Bundle default is true, as in
   * ActionAccessRecoveryConfirmIdentityForm, while the other optional flags here default to false.
   */
  public static class ActionPasswordForgot implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPasswordForgot() {
    }

    @NonNull
    public ActionPasswordForgot setIsEnhancedFYPEnabled(boolean isEnhancedFYPEnabled) {
      this.arguments.put("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
      return this;
    }

    /**
     * When the setter was never called, the Bundle still receives true, so the destination cannot
     * tell an explicit true from an unset value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isEnhancedFYPEnabled")) {
        boolean isEnhancedFYPEnabled = (boolean) arguments.get("isEnhancedFYPEnabled");
        __result.putBoolean("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
      } else {
        __result.putBoolean("isEnhancedFYPEnabled", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_PasswordForgot;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEnhancedFYPEnabled() {
      return (boolean) arguments.get("isEnhancedFYPEnabled");
    }

    /**
     * Compares key presence, then the flag, then the action id; a set true and an unset flag are
     * therefore unequal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPasswordForgot that = (ActionPasswordForgot) object;
      if (arguments.containsKey("isEnhancedFYPEnabled") != that.arguments.containsKey("isEnhancedFYPEnabled")) {
        return false;
      }
      if (getIsEnhancedFYPEnabled() != that.getIsEnhancedFYPEnabled()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsEnhancedFYPEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPasswordForgot(actionId=" + getActionId() + "){"
          + "isEnhancedFYPEnabled=" + getIsEnhancedFYPEnabled()
          + "}";
    }
  }

  /**
   * Same optional isEnhancedFYPEnabled flag and true default as ActionPasswordForgot, under a
   * different action id.
   */
  public static class ActionAccessRecoveryConfirmIdentityForm implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccessRecoveryConfirmIdentityForm() {
    }

    @NonNull
    public ActionAccessRecoveryConfirmIdentityForm setIsEnhancedFYPEnabled(
        boolean isEnhancedFYPEnabled) {
      this.arguments.put("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
      return this;
    }

    /**
     * Writes the stored flag if present and true otherwise, matching ActionPasswordForgot.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isEnhancedFYPEnabled")) {
        boolean isEnhancedFYPEnabled = (boolean) arguments.get("isEnhancedFYPEnabled");
        __result.putBoolean("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
      } else {
        __result.putBoolean("isEnhancedFYPEnabled", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_AccessRecoveryConfirmIdentityForm;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEnhancedFYPEnabled() {
      return (boolean) arguments.get("isEnhancedFYPEnabled");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccessRecoveryConfirmIdentityForm that = (ActionAccessRecoveryConfirmIdentityForm) object;
      if (arguments.containsKey("isEnhancedFYPEnabled") != that.arguments.containsKey("isEnhancedFYPEnabled")) {
        return false;
      }
      if (getIsEnhancedFYPEnabled() != that.getIsEnhancedFYPEnabled()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsEnhancedFYPEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccessRecoveryConfirmIdentityForm(actionId=" + getActionId() + "){"
          + "isEnhancedFYPEnabled=" + getIsEnhancedFYPEnabled()
          + "}";
    }
  }

  /**
   * One optional isSessionStarted flag for the approve-transaction action.
   */
  public static class ActionApproveTransaction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionApproveTransaction() {
    }

    @NonNull
    public ActionApproveTransaction setIsSessionStarted(boolean isSessionStarted) {
      this.arguments.put("isSessionStarted", isSessionStarted);
      return this;
    }

    /**
     * Writes false when setIsSessionStarted was never called; the map itself stays empty until
     * then.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSessionStarted")) {
        boolean isSessionStarted = (boolean) arguments.get("isSessionStarted");
        __result.putBoolean("isSessionStarted", isSessionStarted);
      } else {
        __result.putBoolean("isSessionStarted", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_approve_transaction;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSessionStarted() {
      return (boolean) arguments.get("isSessionStarted");
    }

    /**
     * Compares key presence, then the flag, then the action id, so an unset flag and an explicit
     * false are unequal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionApproveTransaction that = (ActionApproveTransaction) object;
      if (arguments.containsKey("isSessionStarted") != that.arguments.containsKey("isSessionStarted")) {
        return false;
      }
      if (getIsSessionStarted() != that.getIsSessionStarted()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsSessionStarted() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApproveTransaction(actionId=" + getActionId() + "){"
          + "isSessionStarted=" + getIsSessionStarted()
          + "}";
    }
  }
}
