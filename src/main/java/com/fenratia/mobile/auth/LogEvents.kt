/*
 * Holds three hot string streams; subscribers receive only messages emitted after they subscribe.
 */
package com.fenratia.mobile.auth

import io.reactivex.subjects.PublishSubject

data class LogEvents(
  val info: PublishSubject<String> = PublishSubject.create(),
  val error: PublishSubject<String> = PublishSubject.create(),
  val debug: PublishSubject<String> = PublishSubject.create()
)
