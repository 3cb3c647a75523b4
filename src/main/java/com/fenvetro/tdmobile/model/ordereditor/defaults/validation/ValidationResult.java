/*
 * Outcomes of the value validators, with VALID meaning every check passed.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.validation;

public enum ValidationResult {
    VALID,
    INVALID,
    OUT_OF_RANGE,
    NOT_DIVISIBLE;
}
