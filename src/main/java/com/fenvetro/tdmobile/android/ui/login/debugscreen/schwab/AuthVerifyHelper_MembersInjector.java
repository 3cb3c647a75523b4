/*
 * Fills seven fields of an AuthVerifyHelper from Dagger providers, among them the authentication
 * manager, request processor, diagnostic manager and application object. The constructor and
 * create only keep the providers. Each injectMembers call resolves all seven once, in a fixed
 * order, and routes every value through a static setter that assigns the field named in its
 * InjectedFieldSignature annotation. The setters are public and static, so code holding a value
 * can set one field without the others. They need the target fields to be reachable from this
 * package.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthVerifyHelper_MembersInjector implements MembersInjector<AuthVerifyHelper> {
  /**
   * Seven providers, one per injected field; they are final, so the set of sources is fixed once
   * the injector exists.
   */
  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<Firebase> firebaseProvider;

  public final Provider<TDApplication> tdAppProvider;

  public final Provider<RequestProcessor> requestProcessorProvider;

  public final Provider<DiagnosticManager> diagnosticManagerProvider;

  public final Provider<FeatureFlagging> featureFlaggingProvider;

  public AuthVerifyHelper_MembersInjector(
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Firebase> firebaseProvider, Provider<TDApplication> tdAppProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<DiagnosticManager> diagnosticManagerProvider,
      Provider<FeatureFlagging> featureFlaggingProvider) {
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.firebaseProvider = firebaseProvider;
    this.tdAppProvider = tdAppProvider;
    this.requestProcessorProvider = requestProcessorProvider;
    this.diagnosticManagerProvider = diagnosticManagerProvider;
    this.featureFlaggingProvider = featureFlaggingProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor; each has a distinct type,
   * so a misordered argument fails to compile.
   */
  public static MembersInjector<AuthVerifyHelper> create(
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Firebase> firebaseProvider, Provider<TDApplication> tdAppProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<DiagnosticManager> diagnosticManagerProvider,
      Provider<FeatureFlagging> featureFlaggingProvider) {
    return new AuthVerifyHelper_MembersInjector(securityActionManagerProvider, authenticationManagerProvider, firebaseProvider, tdAppProvider, requestProcessorProvider, diagnosticManagerProvider, featureFlaggingProvider);
  }

  /**
   * The order is security action manager, authentication manager, Firebase, application, request
   * processor, diagnostic manager, feature flagging, which differs from the alphabetical order of
   * the setters below. Each get runs before its setter. An exception from the request processor
   * provider, for example, leaves the first four fields set and the last three untouched.
   */
  @Override
  public void injectMembers(AuthVerifyHelper instance) {
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectFirebase(instance, firebaseProvider.get());
    injectTdApp(instance, tdAppProvider.get());
    injectRequestProcessor(instance, requestProcessorProvider.get());
    injectDiagnosticManager(instance, diagnosticManagerProvider.get());
    injectFeatureFlagging(instance, featureFlaggingProvider.get());
  }

  /**
   * Stores the argument with no null check; calling it again replaces the earlier manager.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper.authenticationManager")
  public static void injectAuthenticationManager(AuthVerifyHelper instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper.diagnosticManager")
  public static void injectDiagnosticManager(AuthVerifyHelper instance,
      DiagnosticManager diagnosticManager) {
    instance.diagnosticManager = diagnosticManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper.featureFlagging")
  public static void injectFeatureFlagging(AuthVerifyHelper instance,
      FeatureFlagging featureFlagging) {
    instance.featureFlagging = featureFlagging;
  }

  /**
   * Stores the Firebase value as given; nothing here reads or calls it.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper.firebase")
  public static void injectFirebase(AuthVerifyHelper instance, Firebase firebase) {
    instance.firebase = firebase;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper.requestProcessor")
  public static void injectRequestProcessor(AuthVerifyHelper instance,
      RequestProcessor requestProcessor) {
    instance.requestProcessor = requestProcessor;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper.securityActionManager")
  public static void injectSecurityActionManager(AuthVerifyHelper instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }

  /**
   * Assigns the TDApplication value from the caller directly, with no check.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.AuthVerifyHelper.tdApp")
  public static void injectTdApp(AuthVerifyHelper instance, TDApplication tdApp) {
    instance.tdApp = tdApp;
  }
}
