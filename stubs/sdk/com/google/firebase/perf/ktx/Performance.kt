/* Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls. */
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

/** The shared [FirebasePerformance] instance. */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
