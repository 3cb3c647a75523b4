/*
 * Builds the requested view model by reflection, calling its public constructor that takes the
 * application, the order event and two boolean flags, with the values this factory holds.
 */
package com.fenvetro.tdmobile.orders.details.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tosmobile.api.OrderEventTO

class OrderDetailsViewModelFactory(
    val app: TDApplication,
    val orderEventTO: OrderEventTO,
    val alert: Boolean,
    val filtered: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Boolean::class.java is the primitive boolean, which matches Kotlin Boolean parameters.
        // getConstructor throws if modelClass has no constructor with this signature.
        val result = modelClass.getConstructor(
            TDApplication::class.java,
            OrderEventTO::class.java,
            Boolean::class.java,
            Boolean::class.java
        )
            .newInstance(app, orderEventTO, alert, filtered)

        return result
    }
}
