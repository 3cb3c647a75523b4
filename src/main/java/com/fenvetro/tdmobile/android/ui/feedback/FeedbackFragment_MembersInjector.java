/*
 * Dagger-generated injector for FeedbackFragment that holds three providers and fills three
 * fields. injectMembers first sets the tap-jacking defender through the injector of the class that
 * declares that field, then the brand data provider, then the side-menu selection holder. Each
 * call pulls a value from every provider and assigns it directly, so FeedbackFragment's public
 * injected fields must stay non-private.
 */
package com.fenvetro.tdmobile.android.ui.feedback;

import androidx.appcompat.widget.ScreenshotableDialogFragment_MembersInjector;

import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.utils.TapJackingDefender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  // Provides the defender field that FeedbackFragment inherits rather than declares.
  public final Provider<TapJackingDefender> tapJackingDefenderProvider;

  public final Provider<BrandDataProvider> brandDataProviderProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  // The constructor only stores the providers; nothing is fetched until injectMembers runs.
  public FeedbackFragment_MembersInjector(Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.tapJackingDefenderProvider = tapJackingDefenderProvider;
    this.brandDataProviderProvider = brandDataProviderProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  // Factory with the same parameter order as the constructor.
  public static MembersInjector<FeedbackFragment> create(
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new FeedbackFragment_MembersInjector(tapJackingDefenderProvider,
        brandDataProviderProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Inherited fields are filled first, through the declaring class's static injector method.
    ScreenshotableDialogFragment_MembersInjector.injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
    injectBrandDataProvider(instance, brandDataProviderProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  // Static setters like this one let injectors of subclasses inject the field individually.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.feedback.FeedbackFragment.brandDataProvider")
  public static void injectBrandDataProvider(FeedbackFragment instance,
      BrandDataProvider brandDataProvider) {
    instance.brandDataProvider = brandDataProvider;
  }

  // FeedbackFragment uses this holder in onResume to mark the help side-menu entry.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.feedback.FeedbackFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(FeedbackFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
