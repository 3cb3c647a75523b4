/*
 * Carries the confirmationNumber navigation argument for the deposit confirmation screen, kept in
 * a raw HashMap under that key. fromBundle and fromSavedStateHandle reject a source that lacks the
 * key. toBundle and toSavedStateHandle write the key back out only when the map holds it. The
 * Builder seeds or copies the same map and lets the number be changed before build copies it into
 * a new args object.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RemoteCheckDepositConfirmationFragmentArgs implements NavArgs {
  /**
   * Whether the key is present matters separately from its value: a key mapped to null counts as
   * set.
   */
  public final HashMap arguments = new HashMap();

  public RemoteCheckDepositConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public RemoteCheckDepositConfirmationFragmentArgs() {
  }

  @NonNull
  public static RemoteCheckDepositConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoteCheckDepositConfirmationFragmentArgs __result = new RemoteCheckDepositConfirmationFragmentArgs();
    bundle.setClassLoader(RemoteCheckDepositConfirmationFragmentArgs.class.getClassLoader());
    // Only the key is checked, not its value. A bundle whose confirmationNumber maps to null
    // passes and yields a null number, and only an absent key throws.
    if (bundle.containsKey("confirmationNumber")) {
      String confirmationNumber;
      confirmationNumber = bundle.getString("confirmationNumber");
      __result.arguments.put("confirmationNumber", confirmationNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static RemoteCheckDepositConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteCheckDepositConfirmationFragmentArgs __result = new RemoteCheckDepositConfirmationFragmentArgs();
    // Same rule as fromBundle: only a missing key throws. A stored value that is not a String
    // would fail with a ClassCastException at the assignment below.
    if (savedStateHandle.contains("confirmationNumber")) {
      String confirmationNumber;
      confirmationNumber = savedStateHandle.get("confirmationNumber");
      __result.arguments.put("confirmationNumber", confirmationNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public String getConfirmationNumber() {
    return (String) arguments.get("confirmationNumber");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Args made with the no-argument constructor have no key, so the bundle is left empty and
    // fromBundle on it would throw.
    if (arguments.containsKey("confirmationNumber")) {
      String confirmationNumber = (String) arguments.get("confirmationNumber");
      __result.putString("confirmationNumber", confirmationNumber);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("confirmationNumber")) {
      String confirmationNumber = (String) arguments.get("confirmationNumber");
      __result.set("confirmationNumber", confirmationNumber);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed, so a missing key and a null value both give 31 * 1 + 0 = 31. That
    // is allowed even though equals tells them apart.
    result = 31 * result + (getConfirmationNumber() != null ? getConfirmationNumber().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemoteCheckDepositConfirmationFragmentArgs that = (RemoteCheckDepositConfirmationFragmentArgs) object;
    // Key presence is compared first, so args with confirmationNumber set explicitly to null do
    // not equal args without the key.
    if (arguments.containsKey("confirmationNumber") != that.arguments.containsKey("confirmationNumber")) {
      return false;
    }
    if (getConfirmationNumber() != null ? !getConfirmationNumber().equals(that.getConfirmationNumber()) : that.getConfirmationNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "RemoteCheckDepositConfirmationFragmentArgs{"
        + "confirmationNumber=" + getConfirmationNumber()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull RemoteCheckDepositConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@Nullable String confirmationNumber) {
        // This constructor always puts the key, so built args pass back through toBundle and
        // fromBundle even when the number is null.
        this.arguments.put("confirmationNumber", confirmationNumber);
    }

    @NonNull
    public RemoteCheckDepositConfirmationFragmentArgs build() {
      // The args constructor copies this map with putAll, so setter calls made on this Builder
      // after build do not alter args already built.
      RemoteCheckDepositConfirmationFragmentArgs result = new RemoteCheckDepositConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConfirmationNumber(@Nullable String confirmationNumber) {
      this.arguments.put("confirmationNumber", confirmationNumber);
      return this;
    }

    @Nullable
    public String getConfirmationNumber() {
      return (String) arguments.get("confirmationNumber");
    }
  }
}
