/*
 * Renders the glance screen from the view model's state stream, starting from its default state so
 * there is a value before the first emission. The screen wraps its content in the unified Everest
 * theme. The content shows a centred full-size column whose single child depends on the state: a
 * spinner, the customer ID, an error's text or a news headline. Null text renders nothing.
 */
package com.fenratia.mobile.module.cobrowse.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.cobrowse.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@Composable
fun GlanceScreen(glanceViewModel: GlanceViewModel, customerId: Int) {
    // observeAsState needs an initial value; the default state is Loading with isLoading false, so
    // the first frame shows the customer ID.
    val state by glanceViewModel.state().observeAsState(glanceViewModel.defaultViewState)
    val actions = Observable.merge(listOf<Observable<GlanceView.Action>>(PublishSubject.create<GlanceView.Action>()))
    glanceViewModel.registerActions(actions)
    Everest(theme = Theme.UNIFIED) {
        GlanceContent(
            state = state,
            customerId = customerId
        )
    }
}


@Composable
fun GlanceContent(
    state: GlanceView.State,
    customerId: Int
) {

    Column(
        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {


        when (state) {
            is GlanceView.State.Loading -> {
                // For example, Loading(true) shows the spinner and Loading(false) shows "Customer
                // ID: 42" when customerId is 42.
                if (state.isLoading)
                    CircularProgressIndicator()
                else StandardView(name = "Customer ID: $customerId")
            }
            is GlanceView.State.Failure -> StandardView(name = state.error.toString())
            is GlanceView.State.GetNewsDataSuccess -> {
                // newsData is nullable, so a success without news data passes null and leaves the
                // column empty.
                StandardView(name = state.response.newsData?.headline)
            }
            else -> {
                // Other states render nothing
            }
        }
    }

}

@Composable
fun StandardView(name: String?) {
    // A null name skips the headline entirely rather than showing empty text.
    name?.let { HeadlineTextView(name) }
}

@Composable
fun HeadlineTextView(name: String) {
    SchwabUI.text.Title3(
        text = name, // Text to be displayed..
        modifier = Modifier
            .padding(Everest.padding.small)
            .testTag(stringResource(R.string.glance_module_activity_title)),
        color = Everest.colors.tokens.textPrimary,
    )
}

@Preview
@Composable
fun PreviewHeadlineTextView() {
    HeadlineTextView("headline")
}
