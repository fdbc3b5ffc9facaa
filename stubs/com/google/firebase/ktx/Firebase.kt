// Plain stand-in for Firebase, which has no service here.
package com.google.firebase.ktx

object Firebase
