/*
 * Gives each flow variant an integer type from 0 to 3, with DEFAULT as 0.
 */
package com.fenratia.mobile.auth.data.types

enum class FlowTypes(val type:Int) {
    DEFAULT(0),
    DEVICE_ID(1),
    CAP(2),
    RBA(3)
}
