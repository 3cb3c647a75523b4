/*
 * Parcelable UI event asking for a Fragment to be shown. It carries the fragment class, an
 * optional back-stack name, an arguments Bundle, and display flags that the event's handler reads
 * through the getters. fragment and fragmentWithArgs build the fragment by reflection. Only type,
 * class, back-stack name, arguments, addToBackStack and openAsDialog survive parcelling; the other
 * flags come back at their field defaults. A request code rides inside the arguments Bundle under
 * a private key: setRequestCode creates the Bundle on demand and getRequestCode reads the code
 * back.
 */
package com.fenvetro.tdmobile.android.ui.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.UnrecoverableException;
import com.fenvetro.tdmobile.android.ui.generic.events.ParcelableUiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowFragmentEvent implements ParcelableUiEvent {

  private static final String FRAGMENT_REQUEST_CODE_EXTRA = "FRAGMENT_REQUEST_CODE_EXTRA";

  private static final long serialVersionUID = -7366886865053038261L;

  private final UiEventType type;
  private final Class<? extends Fragment> fragmentClass;
  private @Nullable String backStackName;
  private Bundle arguments;
  /**
   * addToBackStack, enableAnimation and checkAlreadyOpened default to true, while clearBackStack,
   * showInsideDialog, showOnTop and openAsDialog default to false.
   */
  private boolean addToBackStack = true;
  private boolean enableAnimation = true;
  private boolean clearBackStack;
  private boolean showInsideDialog;
  private boolean checkAlreadyOpened = true;
  private boolean showOnTop;
  private boolean openAsDialog;

  /**
   * All shorter constructors delegate here. Both backStackName and arguments may be null, and
   * setRequestCode later creates a Bundle if none was given.
   */
  public ShowFragmentEvent(UiEventType eventType, Class<? extends Fragment> fragmentClass, @Nullable String backStackName,
                           Bundle arguments) {
    this.type = eventType;
    this.fragmentClass = fragmentClass;
    this.backStackName = backStackName;
    this.arguments = arguments;
  }

  public ShowFragmentEvent(UiEventType eventType, Class<? extends Fragment> fragmentClass) {
    this(eventType, fragmentClass, null, null);
  }

  public ShowFragmentEvent(Class<? extends Fragment> fragmentType, String backStackName) {
    this(UiEventType.SHOW_FRAGMENT, fragmentType, backStackName, null);
  }

  public ShowFragmentEvent(Class<? extends Fragment> fragmentType) {
    this(UiEventType.SHOW_FRAGMENT, fragmentType, null, null);
  }

  public ShowFragmentEvent(Class<? extends Fragment> fragmentClass, Bundle arguments) {
    this(UiEventType.SHOW_FRAGMENT, fragmentClass, null, arguments);
  }

  public ShowFragmentEvent(Class<? extends Fragment> fragmentClass, String backStackName, Bundle arguments) {
    this(UiEventType.SHOW_FRAGMENT, fragmentClass, backStackName, arguments);
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. Fields that are not written keep
   * their initializer values: enableAnimation and checkAlreadyOpened become true, and
   * clearBackStack, showInsideDialog and showOnTop become false.
   */
  public ShowFragmentEvent(Parcel in) {
    this.type = (UiEventType) in.readSerializable();
    // Unchecked cast of the Class object that writeToParcel stored with writeSerializable.
    this.fragmentClass = (Class<? extends Fragment>) in.readSerializable();
    this.backStackName = in.readString();
    // The Bundle's contents are unparcelled with this class's own class loader.
    this.arguments = in.readBundle(getClass().getClassLoader());
    this.addToBackStack = in.readByte() == 1;
    this.openAsDialog = in.readByte() == 1;
  }

  /**
   * Returns 0 both for a null bundle and for a bundle without the key, so a stored code of 0
   * cannot be told apart from no code. For example, after setRequestCode(7),
   * getRequestCode(getArguments()) returns 7.
   */
  public static int getRequestCode(Bundle arguments) {
    if (arguments != null) {
      return arguments.getInt(FRAGMENT_REQUEST_CODE_EXTRA, 0);
    }
    return 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * @return new instance of fragment.
   * @throws UnrecoverableException if instance can not be instantiated
   */
  public Fragment fragment() {
    try {
      // getConstructor finds only a public no-argument constructor. A missing one, an abstract
      // class or a constructor that throws all end up as UnrecoverableException wrapping the
      // cause.
      return fragmentClass.getConstructor().newInstance();
    } catch (Exception e) {
      throw new UnrecoverableException("Cannot instantiate fragment", e);
    }
  }

  /**
   * @return new fragment with attached arguments bundle
   */
  public Fragment fragmentWithArgs() {
    Fragment fragment = fragment();
    // Each call builds a new fragment, and a null arguments field is passed through as null.
    fragment.setArguments(arguments);
    return fragment;
  }

  public Bundle getArguments() {
    return arguments;
  }

  public @Nullable String getBackStackName() {
    return backStackName;
  }

  public Class<? extends Fragment> getFragmentClass() {
    return fragmentClass;
  }

  @Override
  public UiEventType getType() {
    return type;
  }

  /**
   * @return true - fragment will be added to back stack (default behaviour)
   */
  public boolean isAddToBackStack() {
    return addToBackStack;
  }

  public boolean isAnimationEnabled() {
    return enableAnimation;
  }

  public boolean isCheckAlreadyOpened() {
    return checkAlreadyOpened;
  }

  /**
   * @return true - back stack will be cleared before adding this fragment
   */
  public boolean isClearBackStack() {
    return clearBackStack;
  }

  public boolean isShowInsideDialog() {
    return showInsideDialog;
  }

  /**
   * @return true - fragment will be simply added on top of any stack
   */
  public boolean isShowOnTop() {
    return showOnTop;
  }

  public void setAddToBackStack(boolean addToBackStack) {
    this.addToBackStack = addToBackStack;
  }

  public void setAnimationEnabled(boolean enable) {
    this.enableAnimation = enable;
  }

  public void setBackStackName(@Nullable String backStackName) {
    this.backStackName = backStackName;
  }

  public void setCheckAlreadyOpened(boolean checkAlreadyOpened) {
    this.checkAlreadyOpened = checkAlreadyOpened;
  }

  public void setClearBackStack(boolean clearBackStack) {
    this.clearBackStack = clearBackStack;
  }

  /**
   * Creates the Bundle lazily so that an event built without arguments can still carry a request
   * code. Calling it again overwrites the earlier code.
   */
  public void setRequestCode(int requestCode) {
    if (arguments == null) {
      arguments = new Bundle();
    }
    arguments.putInt(FRAGMENT_REQUEST_CODE_EXTRA, requestCode);
  }

  /**
   * Of all the setters, only this one returns this, so it is the only one that can be chained.
   */
  public ShowFragmentEvent setShowAsDialog(boolean showAsDialog) {
    this.openAsDialog = showAsDialog;
    return this;
  }

  public void setShowInsideDialog(boolean showInsideDialog) {
    this.showInsideDialog = showInsideDialog;
  }

  public void setShowOnTop(boolean showOnTop) {
    this.showOnTop = showOnTop;
  }

  /**
   * Reads openAsDialog, the flag that setShowAsDialog writes, which is separate from
   * showInsideDialog.
   */
  public boolean showAsDialog() {
    return openAsDialog;
  }

  /**
   * The write order must match the Parcel constructor's read order. OpenSectionEvent sets
   * clearBackStack again after reading, because that flag is not written here.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(type);
    dest.writeSerializable(fragmentClass);
    // writeString accepts null, so a missing back-stack name comes back as null.
    dest.writeString(backStackName);
    dest.writeBundle(arguments);
    // Each boolean takes one byte, 1 for true and 0 for false, matching the == 1 checks on read.
    dest.writeByte((byte) (addToBackStack ? 1 : 0));
    dest.writeByte((byte) (openAsDialog ? 1 : 0));
  }

  /**
   * Rebuilds the event through the Parcel constructor. A subclass needs its own CREATOR to get its
   * own type back.
   */
  public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {

    @Override
    public ShowFragmentEvent createFromParcel(Parcel source) {
      return new ShowFragmentEvent(source);
    }

    @Override
    public ShowFragmentEvent[] newArray(int size) {
      return new ShowFragmentEvent[size];
    }

  };
}
