/*
 * Shows a shimmering placeholder layout for the deposit status detail screen while its data loads,
 * and starts that load. The main composable emits an Initial action built from the item id through
 * a one-time effect, then draws a banner skeleton above a row of two image skeletons from the
 * private helper.
 */
package com.fenratia.mobile.status.presentation.statusDetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenratia.mobile.compose.ui.components.SchwabUI
import com.fenratia.mobile.compose.ui.components.animation.ShimmerAnimation
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.util.FractionalScreen
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailView

@Composable
internal fun DepositStatusDetailScreenLoading(
    state: RemoteCheckDepositStatusDetailView.State.Loading,
    itemId: String?,
    emitAction: (event: RemoteCheckDepositStatusDetailView.Action) -> Unit
) {
    // The effect only exists while isLoading is false; if the flag turns true the effect leaves
    // composition and is cancelled, and if it returns to false the request is launched again.
    if (!state.isLoading) {
        // Starts the initial status request once when nothing is loading yet
        LaunchedEffect(Unit){
            // The nullable itemId is handed to buildItemStatusRequest unchanged, and the resulting
            // request goes to the caller through emitAction.
            emitAction(RemoteCheckDepositStatusDetailView.Action.Initial(buildItemStatusRequest(itemId)))
        }
    }
    // The vertical scroll keeps the placeholders reachable on short screens instead of cutting
    // them off.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(Everest.padding.medium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Banner placeholder with a fixed 130 dp height and a width taken from
        // FractionalScreen.fraction(1).
        SchwabUI.shimmerSkeleton.ShimmerSkeleton(FractionalScreen.fraction(1), 130.dp)
        Spacer(modifier = Modifier.height(Everest.padding.xLarge))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both weighted skeletons split the row width left after the spacer equally, so a 320
            // dp share gives each a 180 dp height from the 16:9 ratio.
            CheckImageSkeleton()
            Spacer(modifier = Modifier.width(Everest.padding.medium))
            CheckImageSkeleton()
        }
    }
}

/**
 * The RowScope receiver is what allows the weight modifier below.
 */
@Composable
private fun RowScope.CheckImageSkeleton(){
    // ShimmerAnimation supplies the brush that paints the box; clipping comes before the
    // background so the shimmer stays inside the rounded corners.
    ShimmerAnimation { brush ->
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(CornerSize(Everest.radius.medium))
                )
                .background(brush = brush)
                .weight(1f)
                .aspectRatio(16f / 9f)
        )
    }
}
