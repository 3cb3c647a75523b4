package com.fenratia.mobile.ui.pdfviewer.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commoninterface.DispatcherProviderImpl
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.ui.R
import com.fenratia.mobile.ui.pdfviewer.presentation.PdfRendererWrapper
import com.fenratia.mobile.ui.presentation.ZoomableScrollableState
import com.fenratia.mobile.ui.presentation.zoomableScrollable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlin.math.sqrt

/**
 * Composable that renders a PDF document by lazily rasterizing pages through PdfRendererWrapper,
 * with zoom support from the shared zoomableScrollable modifier.
 *
 * @param pdfRenderer the wrapper around the underlying PDF renderer
 * @param pageRatio width-to-height ratio of a page
 * @param contentPadding PaddingValues to be applied around the rendered content
 * @param onPdfError called for any error thrown while rendering a page;
 *   [kotlinx.coroutines.CancellationException] is not forwarded.
 * @param modifier optional modifier for the root layout
 * @param provider provider to be used for obtaining different types of dispatchers
 * @param contentDescription lambda that generates a localized content description for a page,
 *   given its zero-indexed position and the total page count.
 */
@Composable
fun PDFViewer(
    pdfRenderer: PdfRendererWrapper,
    pageRatio: Float,
    contentPadding: PaddingValues,
    onPdfError: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
    provider: DispatcherProvider = DispatcherProviderImpl(),
    contentDescription: @Composable (index: Int, totalPages: Int) -> String =
        { index, totalPages ->
            stringResource(
                R.string.ui_pdfviewer_pdf_content_description,
                index + 1,
                totalPages
            )
        }
) {
    // Clipping keeps zoomed content from drawing outside the viewer's bounds.
    BoxWithConstraints(modifier = modifier.clipToBounds()) {
        val screenPdfWidth = with(LocalDensity.current) { maxWidth.toPx() }

        // Keyed on the available width, so a layout width change resets the render width to the
        // unzoomed value.
        val zoomScale = remember(screenPdfWidth) {
            mutableFloatStateOf(
                computeZoomScale(screenWidthPx = screenPdfWidth, pageRatio)
            )
        }

        val lazyListState = rememberLazyListState()
        val zoomableState = remember {
            ZoomableScrollableState(scrollableState = lazyListState)
        }

        // While zoomed, list scrolling is turned off through userScrollEnabled.
        val isNotZoomed = !zoomableState.isZoomed()

        LazyColumn(
            modifier = modifier
                .zoomableScrollable(state = zoomableState) {
                    // Runs on each zoom change and recomputes the render width from the zoomed
                    // screen width, still limited by the pixel cap.
                    zoomScale.floatValue = computeZoomScale(
                        screenWidthPx = zoomableState.scaleMultiplier.value * screenPdfWidth,
                        pageRatio
                    )
                }
                .fillMaxWidth()
                .background(Everest.colors.tokens.backgroundSecondary)
                .testTag(QaTag),
            state = lazyListState,
            contentPadding = contentPadding,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(Everest.padding.medium),
            userScrollEnabled = isNotZoomed,
        ) {
            // Each page receives the same current width, so a zoom change re-renders every
            // composed page.
            items(pdfRenderer.pageCount) { index ->
                PdfPage(
                    width = zoomScale.floatValue,
                    pageRatio = pageRatio,
                    pageIndex = index,
                    pdfRenderer = pdfRenderer,
                    provider = provider,
                    contentDescription = contentDescription(
                        index,
                        pdfRenderer.pageCount
                    ),
                    onPdfError = onPdfError
                )
            }
        }
    }
}

/**
 * Composable that renders a single PDF page.
 * Pages are rendered lazily within a [androidx.compose.foundation.lazy.LazyColumn].
 *
 * The last successfully rendered bitmap stays in [bitmapState] and is only replaced
 * when a new render succeeds.
 */
@Composable
private fun PdfPage(
    width: Float,
    pageRatio: Float,
    pageIndex: Int,
    pdfRenderer: PdfRendererWrapper,
    provider: DispatcherProvider,
    contentDescription: String,
    onPdfError: (Throwable) -> Unit
) {
    //Init to actual render target size
    val bitmapState = remember { mutableStateOf(ImageBitmap(width.toInt(), (width / pageRatio).toInt())) }

    // Keyed on width, so each zoom change cancels any in-flight render and starts a new one at the
    // new size.
    LaunchedEffect(width) {
        // Rendering runs on the default dispatcher, off the composition thread.
        val bitmap = async(provider.default) {
            try {
                pdfRenderer.renderPage(pageIndex, width = width.toInt())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // On failure the error is reported and null is returned, so the previous bitmap
                // stays on screen.
                onPdfError(e)
                null
            }
        }.await()
        // Only a successful render replaces the displayed bitmap.
        bitmap?.let {
            bitmapState.value = it.asImageBitmap()
        }
    }

    Image(
        bitmap = bitmapState.value,
        contentDescription = contentDescription,
        modifier = Modifier
            .background(Everest.colors.tokens.onTintWhite)
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Computes the rendered page width for the given screen width, limited so that the
 * page bitmap does not exceed [pdfRendermaxSizeSquaredPx] pixels.
 */
private fun computeZoomScale(
    screenWidthPx: Float,
    pageRatio: Float
): Float {
    // A page that is w px wide is w / pageRatio px tall, so it has w² / pageRatio pixels. The
    // square root of the cap divided by that area is the largest allowed width factor. For
    // example, at 3240 px wide with pageRatio 0.75 the page has about 14.0M px, which gives a
    // factor of about 0.547 and a width of about 1773 px.
    val maxZoom = pdfRendermaxSizeSquaredPx.let { sqrt(it / (screenWidthPx * screenWidthPx / pageRatio)) }
    // The factor is capped at 1, so the width never exceeds screenWidthPx. At 1080 px wide with
    // ratio 0.75 (about 1.56M px) the result stays 1080.
    return maxZoom.coerceAtMost(1f) * screenWidthPx
}

/**
 * Maximum pixel count of a rendered page bitmap.
 */
private const val pdfRendermaxSizeSquaredPx = 2048f * 2048
private const val QaTag = "SCHWAB_UI_PDF"
