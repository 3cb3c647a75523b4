/*
 * Shows a PDF from a PdfSource. PdfScreen builds a PdfViewerViewModel from the component set up by
 * PdfViewer.init, collects its state and passes it to PdfScreenState, which picks the loading,
 * failure or loaded screen and sends user actions back to the view model. PdfScreenSideEffects
 * requests a load when the wanted source differs from the one in state, and turns SharePdf side
 * effects into a system share chooser. Both the first load and the retry build the same LoadPdf
 * action, with a file name from SharePdfConfig, a cache subfolder and a content-resolver lambda
 * for reading URIs.
 */
package com.fenratia.mobile.ui.pdfviewer.presentation.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commonmars.v2.extension.launchEmitViewAction
import com.fenratia.mobile.ui.R
import com.fenratia.mobile.ui.pdfviewer.dependency.PdfViewer
import com.fenratia.mobile.ui.pdfviewer.domain.model.PdfSource
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerView
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfViewerViewModel
import com.fenratia.mobile.ui.pdfviewer.presentation.model.PdfFailureScreenModel
import com.fenratia.mobile.ui.pdfviewer.presentation.model.SharePdfConfig
import com.fenratia.mobile.ui.pdfviewer.presentation.model.getFileName
import java.io.File

/**
 * A composable that loads and displays a [PdfSource].
 *
 * Requires [PdfViewer] to be initialized via `PdfViewer.init()` before use.
 *
 * @param pdfSource The PDF source to load.
 * @param sharePdfConfig Controls file naming and share-button visibility in the toolbar.
 * @param modifier Applied to the root container [Box][androidx.compose.foundation.layout.Box].
 * @param pdfFailureScreenModel Copy used on the failure state. Defaults to a generic title and body.
 * @param pageContentDescription Returns the `contentDescription` for a given `(pageIndex, pageCount)`
 *   pair.
 */
@Composable
public fun PdfScreen(
    pdfSource: PdfSource,
    sharePdfConfig: SharePdfConfig,
    modifier: Modifier = Modifier,
    pdfFailureScreenModel: PdfFailureScreenModel =
        PdfFailureScreenModel(
            failureTitle = stringResource(R.string.ui_pdfviewer_default_failure_title),
            failureBody = stringResource(R.string.ui_pdfviewer_default_failure_body),
        ),
    pageContentDescription: @Composable (
        pageIndex: Int,
        pageCount: Int,
    ) -> String = { pageIndex, pageCount ->
        stringResource(
            id = R.string.ui_pdfviewer_pdf_content_description,
            pageIndex + 1,
            pageCount,
        )
    },
) {
    // error throws IllegalStateException, so a missing init fails on the first composition instead
    // of drawing anything.
    val component =
        PdfViewer.component
            ?: error("You must call PdfViewer.init() before using PdfScreen")
    val viewModelFactory = component.provideViewModelFactory()
    // Resolve the ViewModel against the enclosing ViewModelStoreOwner.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that supply a default factory also supply default creation extras, which are handed
    // to the component's factory; any other owner gets CreationExtras.Empty.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // With a null key the instance is keyed by class, so every PdfScreen under the same owner
    // shares one view model and its state.
    val viewModel: PdfViewerViewModel = viewModel(
        modelClass = PdfViewerViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        key = null,
        factory = viewModelFactory,
        extras = extras,
    )
    // Reading this State's value during composition subscribes to it, so both uses below see the
    // latest view state.
    val state = viewModel.state.collectAsState()
    val dispatcherProvider = component
        .provideComponent()
        .dispatcherProvider()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Actions from the loaded and failure screens return to the view model through
        // launchEmitViewAction in the trailing lambda.
        PdfScreenState(
            unwrapViewState(state),
            sharePdfConfig,
            dispatcherProvider,
            pdfFailureScreenModel,
            pageContentDescription,
        ) { viewModel.launchEmitViewAction(it) }
    }

    // Runs after the Box in the same composition and receives the same unwrapped state, which
    // decides whether a new load is needed.
    PdfScreenSideEffects(viewModel, unwrapViewState(state), pdfSource, sharePdfConfig)
}

@Composable
public fun PdfScreenState(
    state: PdfViewerView.State,
    sharePdfConfig: SharePdfConfig,
    dispatcherProvider: DispatcherProvider,
    failureScreenModel: PdfFailureScreenModel,
    pageContentDescriptions: @Composable (
        pageIndex: Int,
        pageCount: Int,
    ) -> String,
    emitAction: (PdfViewerView.ViewAction) -> Unit,
) {
    when (state) {
        is PdfViewerView.State.Loading -> {
            PdfLoadingScreen()
        }
        is PdfViewerView.State.Failure -> {
            // The retry reloads state.pdfSource, the source stored in the failed state, rather
            // than the pdfSource passed to PdfScreen.
            val context = LocalContext.current
            PdfFailureScreen(
                failureScreenModel = failureScreenModel,
            ) { emitAction(PdfViewerView.ViewAction.LoadPdf(
                pdfSource = state.pdfSource,
                fileName = sharePdfConfig.getFileName(),
                fileCacheDir = context.getPdfCacheDir(),
                getInputStreamFromUri = { context.contentResolver.openInputStream(it) },
            )) }
        }
        is PdfViewerView.State.Loaded -> {
            PdfLoadedScreen(
                state = state,
                sharePdfConfig = sharePdfConfig,
                dispatcherProvider = dispatcherProvider,
                pageContentDescriptions = pageContentDescriptions,
                emitAction = emitAction,
            )
        }
    }
    // Show the toolbar share button only once the PDF is loaded.
    sharePdfConfig.updateDisplayButton(state)
}

/**
 * Only unwraps the value; the read still subscribes the calling composition to changes.
 */
private fun unwrapViewState(state: State<PdfViewerView.State>) = state.value

@Composable
private fun PdfScreenSideEffects(
    viewModel: PdfViewerViewModel,
    state: PdfViewerView.State,
    pdfSource: PdfSource,
    config: SharePdfConfig,
) {
    val context = LocalContext.current
    // Keyed on the view model, so the collector starts once per instance and is cancelled when
    // this composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffectSharedFlow.collect { sideEffect ->
            when (sideEffect) {
                is PdfViewerView.SideEffect.SharePdf -> context.sharePdf(sideEffect)
            }
        }
    }

    // Lets the pdfSource-keyed effect read the newest state without restarting every time the
    // state changes.
    val rememberViewState = rememberUpdatedState(state)

    // Restarts only when pdfSource changes. If the view model already holds state for an equal
    // source, for example when the screen comes back under the same owner, no second load is
    // requested.
    LaunchedEffect(pdfSource) {
        // Only request a load when the requested source differs from the one in the current state.
        if (pdfSource != unwrapViewState(rememberViewState).pdfSource) {
            viewModel.launchEmitViewAction(
                PdfViewerView.ViewAction.LoadPdf(
                    pdfSource = pdfSource,
                    fileName = config.getFileName(),
                    fileCacheDir = context.getPdfCacheDir(),
                    getInputStreamFromUri = { pdfDataUri -> context.contentResolver.openInputStream(pdfDataUri) },
                ),
            )
        }
    }
}

/**
 * Returns the `schwab/pdfviewer/` subfolder of the cache directory, creating it if needed.
 */
private fun Context.getPdfCacheDir(): File {
    // mkdirs returns false when the folder already exists. The result is ignored, so repeated
    // calls for each LoadPdf are harmless.
    val pdfCacheDir = File(cacheDir, "schwab/pdfviewer/")
    pdfCacheDir.mkdirs()
    return pdfCacheDir
}

/**
 * The authority must match a FileProvider declared for this package. getUriForFile throws
 * IllegalArgumentException for files outside that provider's configured paths.
 */
private fun Context.sharePdf(sideEffect: PdfViewerView.SideEffect.SharePdf) {
    // Grant URI read access to the target app via a FileProvider so the sharesheet can
    // read the cache-dir file without exposing the raw filesystem path.
    val uri = FileProvider.getUriForFile(
        this,
        "${packageName}.ui.pdfviewer.fileprovider",
        sideEffect.pdfFile,
    )

    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        // Assigning flags replaces any earlier ones. The receiving app gets read access only to
        // this URI.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, uri)
    }
    // A null title leaves the chooser's heading to the system.
    startActivity(Intent.createChooser(shareIntent, null))
}

private fun SharePdfConfig.updateDisplayButton(state: PdfViewerView.State) {
    // Other SharePdfConfig variants are left untouched here.
    if (this is SharePdfConfig.ComposeToolbarHosted) {
        // Runs on every recomposition of PdfScreenState, so the button hides again when a retry
        // moves the state back to Loading.
        displayButton.value = state is PdfViewerView.State.Loaded
    }
}
