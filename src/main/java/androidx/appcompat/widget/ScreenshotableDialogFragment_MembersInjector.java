/*
 * Fills ScreenshotableDialogFragment's tapJackingDefender field from a Provider. injectMembers
 * asks the provider for a defender on each call and passes it to the static
 * injectTapJackingDefender, which assigns the public field directly; create only wraps the
 * provider in a new injector.
 */
package androidx.appcompat.widget;

import com.fenvetro.tdmobile.utils.TapJackingDefender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for the dialog fragment's tap-jacking field.
 */
@QualifierMetadata
@DaggerGenerated
public final class ScreenshotableDialogFragment_MembersInjector implements MembersInjector<ScreenshotableDialogFragment> {
  public final Provider<TapJackingDefender> tapJackingDefenderProvider;

  public ScreenshotableDialogFragment_MembersInjector(
      Provider<TapJackingDefender> tapJackingDefenderProvider) {
    this.tapJackingDefenderProvider = tapJackingDefenderProvider;
  }

  public static MembersInjector<ScreenshotableDialogFragment> create(
      Provider<TapJackingDefender> tapJackingDefenderProvider) {
    return new ScreenshotableDialogFragment_MembersInjector(tapJackingDefenderProvider);
  }

  @Override
  public void injectMembers(ScreenshotableDialogFragment instance) {
    // get() runs once per injection, so whether fragments share one defender depends on how the
    // provider is scoped.
    injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
  }

  @InjectedFieldSignature("androidx.appcompat.widget.ScreenshotableDialogFragment.tapJackingDefender")
  public static void injectTapJackingDefender(
      ScreenshotableDialogFragment instance, TapJackingDefender tapJackingDefender) {
    // If this runs before onCreate, the fragment skips its own app-component injection, which
    // happens only while the field is still null.
    instance.tapJackingDefender = tapJackingDefender;
  }
}
