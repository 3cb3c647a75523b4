/*
 * Converts one view action into a service action; lambdas can implement it.
 */
package com.fenratia.mobile.commonmars

public fun interface ViewActionMapper<ViewAction, ServiceAction> {
    public fun map(viewAction: ViewAction): ServiceAction
}
