/*
 * Checks that the package's launch intent opens MainActivity and that its action bar carries the
 * app title, taking the class from the intent rather than naming it.
 */
package com.quararia.ledresistorfinder

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as Android does: through the manifest's launcher entry. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherEntryStartsMainScreenWithItsToolbar() {
        val app = RuntimeEnvironment.getApplication()
        // Null if the manifest declares no launcher activity; !! then fails the test.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // The cast to AppCompatActivity gives access to supportActionBar.
        val activity = Robolectric.buildActivity(cls, intent).setup().get() as AppCompatActivity

        assertEquals(MainActivity::class.java, activity.javaClass)
        assertEquals("LED Resistor Finder", activity.supportActionBar!!.title)
    }
}
