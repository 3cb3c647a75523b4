/*
 * Holds the one required navigation argument, the "question" string, in a raw HashMap. It converts
 * that argument between a Bundle, a SavedStateHandle and a Builder. fromBundle and
 * fromSavedStateHandle are the read paths, and each throws IllegalArgumentException when the key
 * is absent or its value is null, so every instance made through them or through the Builder has a
 * non-null question. toBundle and toSavedStateHandle write the key back only when the map has it.
 * equals, hashCode and toString all read the value through getQuestion.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * It's used for passing arguments from one destination to another.
 */
public class SecurityQuestionFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The literal "question" must be spelled the same in every read and
   * write below, or lookups return null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SecurityQuestionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SecurityQuestionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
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
    SecurityQuestionFragmentArgs that = (SecurityQuestionFragmentArgs) object;
    // Two instances are unequal if only one holds the key, even before the values are compared.
    if (arguments.containsKey("question") != that.arguments.containsKey("question")) {
      return false;
    }
    // Null-safe comparison: two null questions count as equal.
    if (getQuestion() != null ? !getQuestion().equals(that.getQuestion()) : that.getQuestion() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, question "A" (hashCode 65) gives 31 * 1 + 65 = 96, and a null question gives
    // 31.
    result = 31 * result + (getQuestion() != null ? getQuestion().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SecurityQuestionFragmentArgs{"
        + "question=" + getQuestion()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Skips the key when it is absent, so the Bundle mirrors the map instead of storing a null
    // entry.
    if (arguments.containsKey("question")) {
      String question = (String) arguments.get("question");
      __result.putString("question", question);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("question")) {
      String question = (String) arguments.get("question");
      __result.set("question", question);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuestion() {
    return (String) arguments.get("question");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SecurityQuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SecurityQuestionFragmentArgs __result = new SecurityQuestionFragmentArgs();
    // Set before any read so the Bundle unparcels its values with this class's loader.
    bundle.setClassLoader(SecurityQuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("question")) {
      String question;
      question = bundle.getString("question");
      // A key that is present but holds null is rejected just like a missing key, which keeps
      // getQuestion's @NonNull promise.
      if (question == null) {
        throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("question", question);
    } else {
      throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SecurityQuestionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SecurityQuestionFragmentArgs __result = new SecurityQuestionFragmentArgs();
    if (savedStateHandle.contains("question")) {
      String question;
      question = (String) savedStateHandle.get("question");
      if (question == null) {
        throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("question", question);
    } else {
      throw new IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SecurityQuestionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String question) {
      // Checked at runtime because the @NonNull annotation alone does not stop a null argument.
      if (question == null) {
        throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question", question);
    }

    @NonNull
    public SecurityQuestionFragmentArgs build() {
      // Each build returns a new instance, and the map is copied in the constructor, so one
      // Builder can produce several independent args.
      SecurityQuestionFragmentArgs result = new SecurityQuestionFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setQuestion(@NonNull String question) {
      if (question == null) {
        throw new IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("question", question);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuestion() {
      return (String) arguments.get("question");
    }
  }
}
