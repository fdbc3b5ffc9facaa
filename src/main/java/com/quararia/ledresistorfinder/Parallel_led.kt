/*
 * Finds the resistor for LEDs wired in parallel behind one shared resistor, from supply voltage,
 * LED forward voltage, per-LED current in milliamps and LED count. onCreate binds the four inputs;
 * Calculate_parallel, a click handler, validates them, derives resistance and three power figures,
 * scales each to a prefixed unit and sends the formatted strings to Single_Parallel_Calculation as
 * intent extras.
 */
package com.quararia.ledresistorfinder

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.text.DecimalFormat

class Parallel_led : AppCompatActivity() {

    lateinit var supplyInput: EditText
    lateinit var ledVoltageInput : EditText
    lateinit var ledCurrentInput : EditText
    lateinit var ledCountInput : EditText
    /**
     * Prefix and unit strings are reassigned on every calculation, so each holds the scale chosen
     * by the last run.
     */
    var resistorPrefix: String = ""
    var ledPowerUnit: String =""
    var resistorPowerUnit: String =""
    var totalPowerUnit = ""

    lateinit var mAdView: AdView

    val resultKey = "result"

     val ohmSymbol = "\u2126"
    val kiloSymbol = "K"
    val megaSymbol = "M"
    val gigaSymbol = "G"
    val wattSymbol = "W"
    val milliWattSymbol = "mW"




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parallel_led)


        mAdView=findViewById(R.id.adView)
        var adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mAdView.setAdListener(object:com.google.android.gms.ads.AdListener(){
        })

        setSupportActionBar(findViewById(R.id.my_toolbar) as Toolbar)

        supplyInput = findViewById(R.id.supply_input)
        ledVoltageInput = findViewById(R.id.led_voltage_input)
        ledCurrentInput = findViewById(R.id.led_current_input)
        ledCountInput = findViewById(R.id.led_number_series)


    }

    fun Calculate_parallel(view : View)
    {
        // Every field must parse, the count as an integer, or a toast appears and nothing opens. A
        // count or current of 0 makes totalCurrent 0, so resistance becomes Infinity, which takes
        // the G branch, or NaN when supply equals LED voltage, which fails every comparison and
        // gets no prefix.
        if(supplyInput.text.toString().toDoubleOrNull() != null && ledVoltageInput.text.toString().toDoubleOrNull() != null && ledCurrentInput.text.toString().toDoubleOrNull() != null && ledCountInput.text.toString().toIntOrNull() != null) {
            var supplyVoltage = supplyInput.text.toString().toDouble()

            var ledVoltage = ledVoltageInput.text.toString().toDouble()
            var ledNumber = ledCountInput.text.toString().toInt()
            var ledCurrent = ledCurrentInput.text.toString().toDouble()
            // Input is in milliamps; 20 mA becomes 0.02 A.
            var ledCurrentParallel = ledCurrent / 1000
            // Current through the shared resistor for all LEDs in parallel
            var totalCurrent = ledNumber * ledCurrentParallel
            // The voltage left after one LED drop over the summed current: 12 V, 2 V LEDs, 3 ×
            // 0.02 A gives 10 / 0.06 ≈ 166.67 Ω.
            var resistor = ((supplyVoltage - ledVoltage) / (totalCurrent))

            // Resistor dissipation as I²R, about 0.6 W in that example; led_power is one LED's
            // 0.04 W and total_led all three, 0.12 W.
            var total_power = (totalCurrent) * totalCurrent * (resistor)
            var led_power = ledCurrentParallel * ledVoltage
            var total_led =  totalCurrent * ledVoltage
            // Thresholds run from largest down and the first match wins: 166.67 keeps no prefix,
            // while 4700 becomes 4.7 with K.
            if (resistor>= 1000000000) {
                resistorPrefix = gigaSymbol
                resistor /= 1000000000
            }
            else if (resistor >= 1000000) {
                resistorPrefix = megaSymbol
                resistor /= 1000000
            }
            else if(resistor>=1000)
            {
                resistor/=1000
                resistorPrefix = kiloSymbol
            }
            else
            {
                resistorPrefix = ""
            }

            // Power ladders add a milliwatt branch below 1 W, so 0.04 W becomes 40 mW, and the
            // example's other two powers become 600 mW and 120 mW.
            if(led_power>=1000000000)
            {
                ledPowerUnit = gigaSymbol + wattSymbol
                led_power /= 1000000000
            }
            else if(led_power>=1000000)
            {
                ledPowerUnit = megaSymbol + wattSymbol
                led_power /= 1000000
            }
            else if(led_power>=1000)
            {
                ledPowerUnit = kiloSymbol + wattSymbol
                led_power /= 1000
            }
            else if(led_power>=1)
            {
                ledPowerUnit = wattSymbol
            }
            else
            {
                led_power*=1000
                ledPowerUnit = milliWattSymbol
            }

            if(total_power>=1000000000)
            {
                resistorPowerUnit = gigaSymbol + wattSymbol
                total_power /= 1000000000
            }
            else if(total_power>=1000000)
            {
                resistorPowerUnit = megaSymbol + wattSymbol
                total_power /= 1000000
            }
            else if(total_power>=1000)
            {
                resistorPowerUnit = kiloSymbol + wattSymbol
                total_power /= 1000
            }
            else if(total_power>=1)
            {
                resistorPowerUnit = wattSymbol
            }
            else
            {
                total_power*=1000
                resistorPowerUnit = milliWattSymbol
            }
            if(total_led>=1000000000)
            {
                totalPowerUnit = gigaSymbol + wattSymbol
                total_led /= 1000000000
            }
            else if(total_led>=1000000)
            {
                totalPowerUnit = megaSymbol + wattSymbol
                total_led /= 1000000
            }
            else if(total_led>=1000)
            {
                totalPowerUnit = kiloSymbol + wattSymbol
                total_led /= 1000
            }
            else if(total_led>=1)
            {
                totalPowerUnit = wattSymbol
            }
            else
            {
                total_led*=1000
                totalPowerUnit = milliWattSymbol
            }
            // Series_led sends the same four keys to this same screen, so a key change must be
            // made in both.
            val intent = Intent(this, Single_Parallel_Calculation::class.java)
            // "##.##" keeps at most two fraction digits and no forced leading zero: 166.666…
            // prints 166.67, 0.5 prints .5.
            var myresult = DecimalFormat("##.##").format(resistor).toString() + resistorPrefix + ohmSymbol
            intent.putExtra("Res_Value_Single_Parallel", myresult)
            // Powers are rounded to whole numbers, so a scaled 1.4 W is sent as "1W".
            intent.putExtra("Led_power_single_parallel",Math.round(led_power).toString()+ ledPowerUnit)
            intent.putExtra("Resistor_power_single_parallel",Math.round(total_power).toString()+ resistorPowerUnit)
            intent.putExtra("Total_led_single_parallel",Math.round(total_led).toString()+ totalPowerUnit)
            startActivity(intent)

        }
        else
            Toast.makeText(this, "Please enter all fields", Toast.LENGTH_SHORT).show()
    }
}
