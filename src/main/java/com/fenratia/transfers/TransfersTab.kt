/*
 * Defines two tab constants, Transfer and Status, carrying no other state.
 */
package com.fenratia.transfers

enum class TransfersTab {
  Transfer,
  Status;
}
