/*
 * Wires the PDF viewer's object graph on top of a parent PdfViewerComponent. The builder takes
 * that parent, and the root component links Dagger factories from the repository through the load
 * processor and the service up to PdfViewerViewModel. The repository and the dispatcher provider
 * are fetched from the parent lazily, each time a provider's get runs, and null results are
 * rejected at that point. The only ViewModel source exposed is a one-entry map handed to
 * PdfViewerViewModelFactory.
 */
package com.fenratia.mobile.ui.pdfviewer.dependency;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.ui.pdfviewer.data.PdfViewerRepository;
import com.fenratia.mobile.ui.pdfviewer.domain.DismissDialogActionProcessor_Factory;
import com.fenratia.mobile.ui.pdfviewer.domain.LoadPdfActionProcessor_Factory;
import com.fenratia.mobile.ui.pdfviewer.domain.NotifyPdfFailureActionProcessor_Factory;
import com.fenratia.mobile.ui.pdfviewer.domain.PdfViewerServiceImpl_Factory;
import com.fenratia.mobile.ui.pdfviewer.domain.SharePdfActionProcessor_Factory;
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerStateReducer_Factory;
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerViewActionMapper_Factory;
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerViewModel;
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerPdfViewerRootComponent {
  public static PdfViewerRootComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Builder for the Dagger component using a fluent API.
   */
  public static final class ComponentBuilder implements PdfViewerRootComponent.Builder {
    public PdfViewerComponent component;

    @Override
    public PdfViewerRootComponent build() {
      // Fails fast if plus was never called, since every provider built below reads from this
      // parent component.
      Preconditions.checkBuilderRequirement(component, PdfViewerComponent.class);
      return new RootComponentImpl(component);
    }

    @Override
    public ComponentBuilder plus(PdfViewerComponent component) {
      // Rejects a null parent at once; calling plus again replaces the stored parent.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  public static final class RootComponentImpl implements PdfViewerRootComponent {
    public Provider repositoryProvider;

    public Provider loadPdfActionProcessorProvider;

    public Provider pdfViewerServiceProvider;

    public Provider dispatcherProviderProvider;

    public Provider viewModelProvider;

    public final RootComponentImpl self = this;

    public final PdfViewerComponent component;

    public RootComponentImpl(PdfViewerComponent component) {
      this.component = component;

      // Must run in the constructor before either provide method is used, because both read the
      // provider fields it fills.
      initialize(component);
    }

    public final Map mapOfClassOfAndProviderOfViewModel() {
      // The map holds only PdfViewerViewModel's class, so a lookup for any other ViewModel class
      // finds no entry.
      return ImmutableMap.of(PdfViewerViewModel.class, viewModelProvider);
    }

    /**
     * Order matters: each provider is built from the ones assigned before it, so the repository
     * comes before the load processor, the load processor before the service, and the service and
     * dispatcher before the view model provider.
     */
    public final void initialize(final PdfViewerComponent component) {
      this.repositoryProvider = new RepositoryProvider(component);
      this.loadPdfActionProcessorProvider = LoadPdfActionProcessor_Factory.create(repositoryProvider);
      this.pdfViewerServiceProvider = PdfViewerServiceImpl_Factory.create(loadPdfActionProcessorProvider, NotifyPdfFailureActionProcessor_Factory.create(), SharePdfActionProcessor_Factory.create(), DismissDialogActionProcessor_Factory.create());
      this.dispatcherProviderProvider = new DispatcherProviderProvider(component);
      this.viewModelProvider = PdfViewerViewModel_Factory.create(pdfViewerServiceProvider, PdfViewerViewActionMapper_Factory.create(), PdfViewerStateReducer_Factory.create(), dispatcherProviderProvider);
    }

    @Override
    public PdfViewerComponent provideComponent() {
      return component;
    }

    @Override
    public PdfViewerViewModelFactory provideViewModelFactory() {
      // Returns a new factory on every call, each wrapping a fresh one-entry map over the same
      // view model provider.
      return new PdfViewerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class RepositoryProvider implements Provider<PdfViewerRepository> {
      public final PdfViewerComponent component;

      public RepositoryProvider(PdfViewerComponent component) {
        this.component = component;
      }

      @Override
      public PdfViewerRepository get() {
        // Delegates to the parent on every get and throws if the parent returns null.
        return Preconditions.checkNotNullFromComponent(component.provideRepository());
      }
    }

    public static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      public final PdfViewerComponent component;

      public DispatcherProviderProvider(PdfViewerComponent component) {
        this.component = component;
      }

      @Override
      public DispatcherProvider get() {
        // Same lazy, null-checked delegation as RepositoryProvider, here for the dispatcher
        // provider.
        return Preconditions.checkNotNullFromComponent(component.dispatcherProvider());
      }
    }
  }
}
