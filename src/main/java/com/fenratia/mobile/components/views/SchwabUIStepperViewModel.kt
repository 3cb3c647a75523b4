/*
 * Holds the two callbacks a stepper runs for minus and plus.
 */
package com.fenratia.mobile.components.views

data class SchwabUIStepperViewModel(val minusAction: () -> Unit,
                                    val plusAction: () -> Unit)
