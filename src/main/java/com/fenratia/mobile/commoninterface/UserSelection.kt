/*
 * Analytic event for a selected item, by id and name, with parameters.
 */
package com.fenratia.mobile.commoninterface

interface UserSelection : AnalyticEvent {
    val itemId : String
    val itemName : String
    val params : Map<String, String>
}
