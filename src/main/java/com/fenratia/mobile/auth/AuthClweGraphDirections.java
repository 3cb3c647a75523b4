/*
 * Builds the navigation actions for the auth graph, pairing each action id with the arguments its
 * destination reads. Each factory returns a new NavDirections object. Actions with no arguments
 * use the library's ActionOnlyNavDirections. The others are nested classes that keep their
 * arguments in a private HashMap, keyed by the same strings that getArguments later writes into
 * the Bundle. The caller picks a factory, may chain setters, then passes the object to a
 * NavController, which reads getActionId and getArguments.
 */
package com.fenratia.mobile.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One static method per action. Each call builds a new object, so two callers never share argument
 * state, and changing one action with a setter never affects another.
 */
public class AuthClweGraphDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private AuthClweGraphDirections() {
  }

  @NonNull
  public static ActionClweNavigateWelcome actionClweNavigateWelcome() {
    // The welcome action has no required arguments. Its map starts empty and is filled only by
    // setIsMulti and setLoginId.
    return new ActionClweNavigateWelcome();
  }

  @NonNull
  public static NavDirections actionClweNavigatePreference() {
    // No argument travels with this action, so ActionOnlyNavDirections is enough and the
    // destination receives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_clwe_navigate_preference);
  }

  @NonNull
  public static NavDirections actionClweNavigateInitial() {
    return new ActionOnlyNavDirections(R.id.action_clwe_navigate_initial);
  }

  @NonNull
  public static ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
      @NonNull String loginId) {
    // The null check runs in the constructor, so a null loginId throws IllegalArgumentException
    // here, before any object reaches the caller.
    return new ActionNavigateClweLoginInfoCreated(loginId);
  }

  @NonNull
  public static ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(
      @NonNull String loginId) {
    // Same argument shape as actionNavigateClweLoginInfoCreated. The returned class, and so the
    // action id, is the only difference.
    return new ActionNavigateClweCreateCredential(loginId);
  }

  @NonNull
  public static NavDirections actionClweNavigatePersonalInformation() {
    return new ActionOnlyNavDirections(R.id.action_clwe_navigate_personal_information);
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    // A fixed action with no arguments, like the other ActionOnlyNavDirections factories in this
    // class.
    return new ActionOnlyNavDirections(R.id.action_navigate_clwe_otp_max_attempts);
  }

  @NonNull
  public static ActionNavigateClweDualExperience actionNavigateClweDualExperience(
      boolean isPostConversion) {
    // A primitive boolean cannot be null, so unlike the String and model factories this path needs
    // no check.
    return new ActionNavigateClweDualExperience(isPostConversion);
  }

  @NonNull
  public static ActionClweNavigatePrefill actionClweNavigatePrefill(@NonNull String loginId) {
    // Third single-loginId action. The loginId is checked and stored by the constructor.
    return new ActionClweNavigatePrefill(loginId);
  }

  @NonNull
  public static ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(
      @NonNull IncomingClweSelectOTPModel selectOtpPayload) {
    // Takes the same payload type as actionClweNavigateSelectOtpNumber. The two differ only in the
    // action id, so the caller picks the destination by picking the factory.
    return new ActionClweNavigateSelectOtp(selectOtpPayload);
  }

  @NonNull
  public static ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(
      @NonNull IncomingClweSelectOTPModel selectOtpPayload) {
    return new ActionClweNavigateSelectOtpNumber(selectOtpPayload);
  }

  @NonNull
  public static NavDirections actionClweNavigateTrust() {
    return new ActionOnlyNavDirections(R.id.action_clwe_navigate_trust);
  }

  @NonNull
  public static ActionNavigateClweOtp actionNavigateClweOtp(@NonNull OTPDeliverys delivery_methods,
      @NonNull String loginID, @NonNull OTPSessionType otpSessionType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
    // All four arguments are required. The constructor checks them in parameter order and throws
    // on the first null, so with two nulls only the earlier one is named in the message.
    return new ActionNavigateClweOtp(delivery_methods, loginID, otpSessionType, otpSecurityCodeBodyText);
  }

  /**
   * Directions to the welcome destination. Both arguments are optional and get their defaults only
   * when the Bundle is built.
   */
  public static class ActionClweNavigateWelcome implements NavDirections {
    /**
     * Raw-typed map from argument name to boxed value. The keys must match the Bundle keys in
     * getArguments, because the getters, equals and the Bundle all look them up by these literal
     * strings.
     */
    private final HashMap arguments = new HashMap();

    private ActionClweNavigateWelcome() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClweNavigateWelcome setIsMulti(boolean isMulti) {
      // The boolean is autoboxed to Boolean on the way in, and getIsMulti unboxes it on the way
      // out.
      arguments.put("isMulti", isMulti);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClweNavigateWelcome setLoginId(@NonNull String loginId) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what keeps a
      // null out of the map for Java callers.
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginId", loginId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Absent keys are not skipped: each optional argument gets its default, so the receiver
      // always finds both keys. For example, an action with only setIsMulti(true) yields
      // isMulti=true and loginId set to an empty string.
      if (arguments.containsKey("isMulti")) {
        boolean isMulti = (boolean) arguments.get("isMulti");
        __result.putBoolean("isMulti", isMulti);
      } else {
        __result.putBoolean("isMulti", false);
      }
      if (arguments.containsKey("loginId")) {
        String loginId = (String) arguments.get("loginId");
        __result.putString("loginId", loginId);
      } else {
        __result.putString("loginId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed id per class. It is what the NavController resolves to a destination in the graph.
      return R.id.action_clwe_navigate_welcome;
    }

    /**
     * Reads the stored value directly. The false default exists only inside getArguments, not in
     * the map.
     */
    public boolean getIsMulti() {
      return (boolean) arguments.get("isMulti");
    }

    @NonNull
    public String getLoginId() {
      // Returns whatever the map holds, which is null when setLoginId was never called, not the
      // empty-string default used in the Bundle.
      return (String) arguments.get("loginId");
    }

    /**
     * Two welcome actions are equal when they set the same keys to equal values and share the
     * action id. For example, one built with setLoginId applied to an empty string differs from
     * one that never set loginId, even though their Bundles match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares classes with getClass rather than instanceof, so only the exact same nested class
      // can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClweNavigateWelcome that = (ActionClweNavigateWelcome) object;
      // Key presence is checked before the value, so "set" and "unset" stay distinct, as in the
      // example above.
      if (arguments.containsKey("isMulti") != that.arguments.containsKey("isMulti")) {
        return false;
      }
      if (getIsMulti() != that.getIsMulti()) {
        return false;
      }
      if (arguments.containsKey("loginId") != that.arguments.containsKey("loginId")) {
        return false;
      }
      // Null-safe String comparison by equals, not by reference.
      if (getLoginId() != null ? !getLoginId().equals(that.getLoginId()) : that.getLoginId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the same fields that equals compares into a chain that starts at 1 and multiplies by
     * 31, so equal actions hash alike. For example, isMulti true and loginId unset gives
     * 31*(31*(31+1)+0)+id = 30752+id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsMulti() ? 1 : 0);
      result = 31 * result + (getLoginId() != null ? getLoginId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values come from the map, not from the Bundle defaults, so the text shows what was
      // actually set.
      return "ActionClweNavigateWelcome(actionId=" + getActionId() + "){"
          + "isMulti=" + getIsMulti()
          + ", loginId=" + getLoginId()
          + "}";
    }
  }

  /**
   * Directions carrying one required loginId, stored by the constructor, so the key is present for
   * the object's whole life.
   */
  public static class ActionNavigateClweLoginInfoCreated implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory.
     */
    private ActionNavigateClweLoginInfoCreated(@NonNull String loginId) {
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginId", loginId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigateClweLoginInfoCreated setLoginId(@NonNull String loginId) {
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginId", loginId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here, because the constructor puts it and no method removes it.
      // So no default branch is needed, unlike the welcome action.
      if (arguments.containsKey("loginId")) {
        String loginId = (String) arguments.get("loginId");
        __result.putString("loginId", loginId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_clwe_login_info_created;
    }

    @NonNull
    public String getLoginId() {
      return (String) arguments.get("loginId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateClweLoginInfoCreated that = (ActionNavigateClweLoginInfoCreated) object;
      // Always true in practice for this class, since both objects got the key in their
      // constructors. Only the value and the action id can differ.
      if (arguments.containsKey("loginId") != that.arguments.containsKey("loginId")) {
        return false;
      }
      if (getLoginId() != null ? !getLoginId().equals(that.getLoginId()) : that.getLoginId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: a loginId of "a" hashes to 97, so the result is 31*(31*1+97)+id = 3968+id.
      int result = 1;
      result = 31 * result + (getLoginId() != null ? getLoginId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id first, then the single argument, for logs and debugging.
      return "ActionNavigateClweLoginInfoCreated(actionId=" + getActionId() + "){"
          + "loginId=" + getLoginId()
          + "}";
    }
  }

  /**
   * Same structure as the login-info action, bound to a different action id and class. The
   * getClass check keeps the two from ever being equal, even with the same loginId.
   */
  public static class ActionNavigateClweCreateCredential implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor both checks and stores loginId, so an object of this class can never exist
     * without it.
     */
    private ActionNavigateClweCreateCredential(@NonNull String loginId) {
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginId", loginId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigateClweCreateCredential setLoginId(@NonNull String loginId) {
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginId", loginId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction. The id goes into the Bundle as a plain string under the
      // same key.
      if (arguments.containsKey("loginId")) {
        String loginId = (String) arguments.get("loginId");
        __result.putString("loginId", loginId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_clwe_create_credential;
    }

    @NonNull
    public String getLoginId() {
      return (String) arguments.get("loginId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateClweCreateCredential that = (ActionNavigateClweCreateCredential) object;
      if (arguments.containsKey("loginId") != that.arguments.containsKey("loginId")) {
        return false;
      }
      // Compares the two ids by value, treating two nulls as equal.
      if (getLoginId() != null ? !getLoginId().equals(that.getLoginId()) : that.getLoginId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoginId() != null ? getLoginId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateClweCreateCredential(actionId=" + getActionId() + "){"
          + "loginId=" + getLoginId()
          + "}";
    }
  }

  /**
   * Carries one required boolean, boxed into the map by the constructor, so getIsPostConversion
   * can always unbox it.
   */
  public static class ActionNavigateClweDualExperience implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigateClweDualExperience(boolean isPostConversion) {
      arguments.put("isPostConversion", isPostConversion);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigateClweDualExperience setIsPostConversion(boolean isPostConversion) {
      // Overwrites the boxed value in place, and returns this so calls can be chained.
      arguments.put("isPostConversion", isPostConversion);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction. The value goes into the Bundle with putBoolean under the
      // same key.
      if (arguments.containsKey("isPostConversion")) {
        boolean isPostConversion = (boolean) arguments.get("isPostConversion");
        __result.putBoolean("isPostConversion", isPostConversion);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_clwe_dual_experience;
    }

    public boolean getIsPostConversion() {
      return (boolean) arguments.get("isPostConversion");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateClweDualExperience that = (ActionNavigateClweDualExperience) object;
      if (arguments.containsKey("isPostConversion") != that.arguments.containsKey("isPostConversion")) {
        return false;
      }
      // Compares unboxed primitives, so two Boolean objects with the same value match even if they
      // are different instances.
      if (getIsPostConversion() != that.getIsPostConversion()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // true contributes 1 and false 0. For example, false gives 31*(31*1+0)+id = 961+id.
      result = 31 * result + (getIsPostConversion() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigateClweDualExperience(actionId=" + getActionId() + "){"
          + "isPostConversion=" + getIsPostConversion()
          + "}";
    }
  }

  /**
   * Another single-loginId action, handled exactly like the other two. Only its class and action
   * id differ.
   */
  public static class ActionClweNavigatePrefill implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClweNavigatePrefill(@NonNull String loginId) {
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      // Required at construction, so getLoginId on this class never returns null.
      arguments.put("loginId", loginId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClweNavigatePrefill setLoginId(@NonNull String loginId) {
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginId", loginId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor stores the key. The string is copied into the Bundle
      // under the same name.
      if (arguments.containsKey("loginId")) {
        String loginId = (String) arguments.get("loginId");
        __result.putString("loginId", loginId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clwe_navigate_prefill;
    }

    @NonNull
    public String getLoginId() {
      return (String) arguments.get("loginId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClweNavigatePrefill that = (ActionClweNavigatePrefill) object;
      if (arguments.containsKey("loginId") != that.arguments.containsKey("loginId")) {
        return false;
      }
      // Null-safe comparison by String equals.
      if (getLoginId() != null ? !getLoginId().equals(that.getLoginId()) : that.getLoginId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLoginId() != null ? getLoginId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClweNavigatePrefill(actionId=" + getActionId() + "){"
          + "loginId=" + getLoginId()
          + "}";
    }
  }

  /**
   * Carries one required model object, which must go into the Bundle as Parcelable or
   * Serializable.
   */
  public static class ActionClweNavigateSelectOtp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClweNavigateSelectOtp(@NonNull IncomingClweSelectOTPModel selectOtpPayload) {
      if (selectOtpPayload == null) {
        throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
      }
      // The stored reference is the caller's object, so later changes to that object show through
      // this action until the Bundle is built.
      arguments.put("selectOtpPayload", selectOtpPayload);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClweNavigateSelectOtp setSelectOtpPayload(
        @NonNull IncomingClweSelectOTPModel selectOtpPayload) {
      if (selectOtpPayload == null) {
        throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectOtpPayload", selectOtpPayload);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectOtpPayload")) {
        IncomingClweSelectOTPModel selectOtpPayload = (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
        // The type check runs against the declared class, not the instance. A Parcelable class, or
        // a null value, goes through putParcelable. Otherwise Serializable is tried, and a class
        // that is neither makes getArguments throw UnsupportedOperationException when navigation
        // asks for the arguments.
        if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || selectOtpPayload == null) {
          __result.putParcelable("selectOtpPayload", (Parcelable) Parcelable.class.cast(selectOtpPayload));
        } else if (Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
          __result.putSerializable("selectOtpPayload", (Serializable) Serializable.class.cast(selectOtpPayload));
        } else {
          throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clwe_navigate_select_otp;
    }

    @NonNull
    public IncomingClweSelectOTPModel getSelectOtpPayload() {
      // Returns the same reference that was stored. Nothing is copied on read.
      return (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClweNavigateSelectOtp that = (ActionClweNavigateSelectOtp) object;
      if (arguments.containsKey("selectOtpPayload") != that.arguments.containsKey("selectOtpPayload")) {
        return false;
      }
      // Delegates to the model's own equals, so two actions compare only as finely as that method
      // does.
      if (getSelectOtpPayload() != null ? !getSelectOtpPayload().equals(that.getSelectOtpPayload()) : that.getSelectOtpPayload() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the model's hashCode, which keeps it consistent with the equals above as long as the
      // model's own pair is consistent.
      result = 31 * result + (getSelectOtpPayload() != null ? getSelectOtpPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClweNavigateSelectOtp(actionId=" + getActionId() + "){"
          + "selectOtpPayload=" + getSelectOtpPayload()
          + "}";
    }
  }

  /**
   * Same argument handling as the select-OTP action. Only its class and action id differ.
   */
  public static class ActionClweNavigateSelectOtpNumber implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionClweNavigateSelectOtpNumber(
        @NonNull IncomingClweSelectOTPModel selectOtpPayload) {
      if (selectOtpPayload == null) {
        throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
      }
      // The constructor stores the payload after the null check, so the key is present from the
      // start.
      arguments.put("selectOtpPayload", selectOtpPayload);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionClweNavigateSelectOtpNumber setSelectOtpPayload(
        @NonNull IncomingClweSelectOTPModel selectOtpPayload) {
      if (selectOtpPayload == null) {
        throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectOtpPayload", selectOtpPayload);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectOtpPayload")) {
        IncomingClweSelectOTPModel selectOtpPayload = (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
        // Same Parcelable-then-Serializable choice. Because Parcelable is tested first, a class
        // implementing both is written as Parcelable.
        if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || selectOtpPayload == null) {
          __result.putParcelable("selectOtpPayload", (Parcelable) Parcelable.class.cast(selectOtpPayload));
        } else if (Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
          __result.putSerializable("selectOtpPayload", (Serializable) Serializable.class.cast(selectOtpPayload));
        } else {
          throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_clwe_navigate_select_otp_number;
    }

    @NonNull
    public IncomingClweSelectOTPModel getSelectOtpPayload() {
      return (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClweNavigateSelectOtpNumber that = (ActionClweNavigateSelectOtpNumber) object;
      if (arguments.containsKey("selectOtpPayload") != that.arguments.containsKey("selectOtpPayload")) {
        return false;
      }
      // Delegates to the payload's equals, with a null-safe guard on both sides.
      if (getSelectOtpPayload() != null ? !getSelectOtpPayload().equals(that.getSelectOtpPayload()) : that.getSelectOtpPayload() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same fold as the other single-argument actions: the payload hash, then the action id.
      result = 31 * result + (getSelectOtpPayload() != null ? getSelectOtpPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionClweNavigateSelectOtpNumber(actionId=" + getActionId() + "){"
          + "selectOtpPayload=" + getSelectOtpPayload()
          + "}";
    }
  }

  /**
   * Carries four required arguments. Three are model types that go through the
   * Parcelable/Serializable choice, and loginID is a plain string.
   */
  public static class ActionNavigateClweOtp implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each check comes before its put. When a later argument is null, the earlier ones are already
     * in the map, but the half-filled object is never returned because the constructor throws.
     */
    private ActionNavigateClweOtp(@NonNull OTPDeliverys delivery_methods, @NonNull String loginID,
        @NonNull OTPSessionType otpSessionType,
        @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      if (delivery_methods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      arguments.put("delivery_methods", delivery_methods);
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginID", loginID);
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("otpSessionType", otpSessionType);
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigateClweOtp setDeliveryMethods(@NonNull OTPDeliverys delivery_methods) {
      if (delivery_methods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      arguments.put("delivery_methods", delivery_methods);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigateClweOtp setLoginID(@NonNull String loginID) {
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginID", loginID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigateClweOtp setOtpSessionType(@NonNull OTPSessionType otpSessionType) {
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      arguments.put("otpSessionType", otpSessionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNavigateClweOtp setOtpSecurityCodeBodyText(
        @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Arguments are written in declaration order. If one type fails the check, the exception is
      // thrown before later keys are added, and the partly filled local Bundle is never returned.
      if (arguments.containsKey("delivery_methods")) {
        OTPDeliverys delivery_methods = (OTPDeliverys) arguments.get("delivery_methods");
        if (Parcelable.class.isAssignableFrom(OTPDeliverys.class) || delivery_methods == null) {
          __result.putParcelable("delivery_methods", (Parcelable) Parcelable.class.cast(delivery_methods));
        } else if (Serializable.class.isAssignableFrom(OTPDeliverys.class)) {
          __result.putSerializable("delivery_methods", (Serializable) Serializable.class.cast(delivery_methods));
        } else {
          throw new UnsupportedOperationException(OTPDeliverys.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // loginID needs no type choice and is written with putString.
      if (arguments.containsKey("loginID")) {
        String loginID = (String) arguments.get("loginID");
        __result.putString("loginID", loginID);
      }
      // Same check as above, applied to the session type's declared class.
      if (arguments.containsKey("otpSessionType")) {
        OTPSessionType otpSessionType = (OTPSessionType) arguments.get("otpSessionType");
        if (Parcelable.class.isAssignableFrom(OTPSessionType.class) || otpSessionType == null) {
          __result.putParcelable("otpSessionType", (Parcelable) Parcelable.class.cast(otpSessionType));
        } else if (Serializable.class.isAssignableFrom(OTPSessionType.class)) {
          __result.putSerializable("otpSessionType", (Serializable) Serializable.class.cast(otpSessionType));
        } else {
          throw new UnsupportedOperationException(OTPSessionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The last argument follows the same path. Its key keeps the BodyText suffix even though the
      // type is OTPSecurityCodeBodies.
      if (arguments.containsKey("otpSecurityCodeBodyText")) {
        OTPSecurityCodeBodies otpSecurityCodeBodyText = (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
        if (Parcelable.class.isAssignableFrom(OTPSecurityCodeBodies.class) || otpSecurityCodeBodyText == null) {
          __result.putParcelable("otpSecurityCodeBodyText", (Parcelable) Parcelable.class.cast(otpSecurityCodeBodyText));
        } else if (Serializable.class.isAssignableFrom(OTPSecurityCodeBodies.class)) {
          __result.putSerializable("otpSecurityCodeBodyText", (Serializable) Serializable.class.cast(otpSecurityCodeBodyText));
        } else {
          throw new UnsupportedOperationException(OTPSecurityCodeBodies.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigate_clwe_otp;
    }

    @NonNull
    public OTPDeliverys getDeliveryMethods() {
      // Reads the map under the underscore key, matching the constructor and the setter.
      return (OTPDeliverys) arguments.get("delivery_methods");
    }

    @NonNull
    public String getLoginID() {
      return (String) arguments.get("loginID");
    }

    @NonNull
    public OTPSessionType getOtpSessionType() {
      return (OTPSessionType) arguments.get("otpSessionType");
    }

    @NonNull
    public OTPSecurityCodeBodies getOtpSecurityCodeBodyText() {
      return (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigateClweOtp that = (ActionNavigateClweOtp) object;
      // Compares all four arguments, checking key presence before value for each, then the action
      // id. The first mismatch returns false.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the fields in the same order that equals compares them. Reordering these lines would
      // change every hash value but not correctness, as long as equals and hashCode still cover
      // the same fields.
      result = 31 * result + (getDeliveryMethods() != null ? getDeliveryMethods().hashCode() : 0);
      result = 31 * result + (getLoginID() != null ? getLoginID().hashCode() : 0);
      result = 31 * result + (getOtpSessionType() != null ? getOtpSessionType().hashCode() : 0);
      result = 31 * result + (getOtpSecurityCodeBodyText() != null ? getOtpSecurityCodeBodyText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Labels the first argument deliveryMethods, not its map key delivery_methods, so log text
      // does not match the Bundle key.
      return "ActionNavigateClweOtp(actionId=" + getActionId() + "){"
          + "deliveryMethods=" + getDeliveryMethods()
          + ", loginID=" + getLoginID()
          + ", otpSessionType=" + getOtpSessionType()
          + ", otpSecurityCodeBodyText=" + getOtpSecurityCodeBodyText()
          + "}";
    }
  }
}
