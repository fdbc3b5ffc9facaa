// Plain stand-in for Firebase Analytics, which has no service here.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val shared = FirebaseAnalytics()

/** The one shared analytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = shared
