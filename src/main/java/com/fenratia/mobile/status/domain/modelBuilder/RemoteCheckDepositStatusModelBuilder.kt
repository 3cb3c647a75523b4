/*
 * Declares how deposit-status replies become models: a date-grouped deposit list, one item's
 * detail or its errors, a decoded enlarged check image, and a service error returned as a
 * Throwable.
 */
package com.fenratia.mobile.status.domain.modelBuilder

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.status.data.DepositStatusData
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckData
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusReply
import com.fenratia.mobile.status.domain.model.DepositStatusGroupModel
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositEnlargedCheckModel
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositItemStatusModel

/**
 * Callers depend on this contract rather than the concrete builder, which needs Resources, Cache2
 * and configuration.
 */
interface RemoteCheckDepositStatusModelBuilder {

    fun buildNetworkError(error: ServiceError): Throwable

    fun buildDepositStatusListModel(
        statusDataModels: List<DepositStatusData>
    ): List<DepositStatusGroupModel>

    fun buildRemoteCheckDepositItemStatusModel(
        response: RemoteCheckDepositItemStatusReply
    ): RemoteCheckDepositItemStatusModel

    fun buildRemoteCheckDepositEnlargedCheckModel(
        checkImageData: RemoteCheckDepositEnlargedCheckData
    ): RemoteCheckDepositEnlargedCheckModel
}
