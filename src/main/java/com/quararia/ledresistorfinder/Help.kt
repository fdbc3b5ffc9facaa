/*
 * Inflates the help layout and installs the layout's my_toolbar view as this screen's action bar.
 */
package com.quararia.ledresistorfinder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class Help : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        setSupportActionBar(findViewById(R.id.my_toolbar) as Toolbar)
    }
}
