// Plain stand-in for Firebase Analytics, which has no service here: it records nothing.
package com.google.firebase.analytics

class FirebaseAnalytics
