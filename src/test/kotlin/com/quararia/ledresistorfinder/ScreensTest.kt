/*
 * Drives the app's screens under Robolectric and checks what they show and start. start builds an
 * activity through its lifecycle; calculate types into a calculator's fields, taps its one
 * Calculate view and takes the intent that tap started, which resultTexts then opens to read the
 * result views. Every calculator begins with the shared fields, 12 V, 2 V and 20 mA, and a test
 * only appends the pairs that differ. Clicks start nothing for real: Robolectric queues each
 * started intent on the shadow activity for the test to take.
 */
package com.quararia.ledresistorfinder

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /** 12 V supply, a 2 V LED at 20 mA: the calculators' plain input. */
    private val fields = arrayOf(R.id.supply_input to "12", R.id.led_voltage_input to "2", R.id.led_current_input to "20")

    /**
     * setup() moves the activity through create, start and resume and makes it visible, so its
     * views exist; intent carries the extras a result screen reads.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Collects text depth first; buttons and edit fields are included because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Fills the calculator's fields, taps Calculate and returns the intent the tap started. */
    private fun calculate(activity: Activity, vararg values: Pair<Int, String>): Intent? {
        // Pairs are applied in order, so a later pair for the same id replaces earlier text:
        // appending supply_input to 230 after fields overrides the 12 V.
        values.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }
        val buttons = ArrayList<View>()
        activity.window.decorView.findViewsWithText(buttons, "Calculate", View.FIND_VIEWS_WITH_TEXT)
        // single() fails the test unless exactly one view's text contains Calculate.
        buttons.single().performClick()
        // Null when the tap started nothing, which is how a rejected input shows; reading it also
        // removes it from the queue.
        return shadowOf(activity).nextStartedActivity
    }

    private fun <T : Activity> resultTexts(intent: Intent, cls: Class<T>, vararg ids: Int): List<String> {
        // Checks the target class before starting it, so a wrong destination fails here rather
        // than as a missing view.
        assertEquals(cls.name, intent.component!!.className)
        val result = start(cls, intent)
        return ids.map { result.findViewById<TextView>(it).text.toString() }
    }

    /** Runs a several-LED calculator with 12 V, 2 V, 20 mA and [count] LEDs; returns what its result screen shows. */
    private fun severalLedResults(calculator: Class<out Activity>, count: String): List<String> {
        // The LED count is appended after fields; !! fails the test if the tap started nothing.
        val intent = calculate(start(calculator), *fields, R.id.led_number_series to count)!!
        return resultTexts(intent, Single_Parallel_Calculation::class.java,
            R.id.cal_result_tv_single_parallel, R.id.led_power_dissipation_single_parallel,
            R.id.resistor_power_dissipation_single_parallel, R.id.total_power_dissipation_single_parallel)
    }

    @Test
    fun mainMenuFlipsBannerAndOpensEachScreen() {
        val main = start(MainActivity::class.java)
        val flipper = main.findViewById<ViewFlipper>(R.id.flipper2)
        // The flipper starts at child index 1 and is already flipping once the screen is set up.
        assertEquals(1, flipper.displayedChild)
        assertTrue(flipper.isFlipping)

        mapOf(
            R.id.Btn_Single to Single_led::class.java,
            R.id.Btn_Series to Series_led::class.java,
            R.id.Btn_Parallel to Parallel_led::class.java,
            R.id.Btn_Led_info to Led_info::class.java,
            R.id.Btn_Help to Help::class.java,
        ).forEach { (button, screen) ->
            main.findViewById<View>(button).performClick()
            // Each click's intent is taken off the queue, so each iteration checks only its own
            // button's target.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun ledInfoAndHelpShowTheirTextUnderTheirToolbar() {
        val info = texts(start(Led_info::class.java).window.decorView)
        // The toolbar title must match a whole text; the body is matched by substring.
        assertTrue(info.contains("LED info"))
        assertTrue(info.any { it.contains("Red: 1.8 to 2.2 V, 20 mA") })

        val help = texts(start(Help::class.java).window.decorView)
        assertTrue(help.contains("Help"))
        assertTrue(help.any { it.contains("milliamps (mA)") })
    }

    @Test
    fun bannerThatGetsNoAdIsLoggedAtTheScreensPriority() {
        ShadowLog.clear()
        start(Single_led::class.java)
        // The banner's load failure is posted to the main looper, so nothing is logged until this
        // runs the queued callback.
        ShadowLooper.idleMainLooper()

        val logs = ShadowLog.getLogsForTag("Single_led")
        // Exactly one entry, at ERROR, under the simple class name the listener uses as its tag.
        assertEquals(listOf(Log.ERROR), logs.map { it.type })
    }

    @Test
    fun singleLedShowsResistorAndPowers() {
        val intent = calculate(start(Single_led::class.java), *fields)!!
        // The expected values fit (12 − 2) V / 20 mA = 500 Ω, 2 V × 20 mA = 40 mW for the LED and
        // 10 V × 20 mA = 200 mW for the resistor.
        assertEquals(
            listOf("500\u2126", "40mW", "200mW"),
            resultTexts(intent, Calculation_result::class.java,
                R.id.cal_result_tv, R.id.led_power_dissipation, R.id.resistor_power_dissipation),
        )
    }

    @Test
    fun seriesLedsShowResistorAndPowers() {
        // Three LEDs drop 6 V, leaving 6 V / 20 mA = 300 Ω and 6 V × 20 mA = 120 mW in the
        // resistor.
        assertEquals(listOf("300\u2126", "40mW", "120mW", "120mW"), severalLedResults(Series_led::class.java, "3"))
    }

    @Test
    fun parallelLedsShowResistorAndPowers() {
        // Five LEDs in parallel draw 100 mA, so 10 V / 100 mA = 100 Ω and the resistor takes 10 V
        // × 100 mA, shown as 1W.
        assertEquals(listOf("100\u2126", "40mW", "1W", "200mW"), severalLedResults(Parallel_led::class.java, "5"))
    }

    @Test
    fun resistorOfThousandsOfOhmsTakesTheKiloPrefix() {
        val intent = calculate(start(Single_led::class.java), *fields, R.id.supply_input to "230")!!
        // (230 − 2) V / 20 mA = 11400 Ω, shown as 11.4 with the K prefix; it is read from the
        // Res_Value extra without opening the result screen.
        assertEquals("11.4K\u2126", intent.getStringExtra("Res_Value"))
    }

    @Test
    fun emptyOrUnparsableFieldShowsToastAndOpensNothing() {
        // Each case breaks one input: the series count left empty, a lone dot for the LED voltage,
        // a fractional count, and a lone minus for the supply.
        listOf(
            Series_led::class.java to fields,
            Single_led::class.java to fields + (R.id.led_voltage_input to "."),
            Series_led::class.java to fields + (R.id.led_number_series to "2.5"),
            Parallel_led::class.java to fields + (R.id.led_number_series to "3") + (R.id.supply_input to "-"),
        ).forEach { (calculator, values) ->
            ShadowToast.reset()
            // Null means the tap started no screen.
            assertNull(calculate(start(calculator), *values))
            assertEquals("Please enter all fields", ShadowToast.getTextOfLatestToast())
        }
    }
}
