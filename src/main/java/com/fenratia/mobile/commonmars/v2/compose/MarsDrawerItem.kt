package com.fenratia.mobile.commonmars.v2.compose

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import com.fenratia.mobile.commonmars.v2.dsl.MarsExperiment

/**
 * this is an attempt to control the surrounding contents of a mars screen content and should not be used in prod yet
 */
@MarsExperiment("this is an attempt to control the surrounding contents of a mars screen content and should not be used in prod yet")
@MarsV2Dsl
data class MarsDrawerItem(
    /**
     * The route of this drawer item.
     */
    var marsRoute: MarsV2.Route,

    /**
     * Editable internal icon resource id
     */
    var icon: Int,

    /**
     * Label for the Drawer item
     */
    var title: String
)
