package base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** The base of the screens that set their toolbar through [setToolbar]. */
open class BaseActivity : AppCompatActivity() {
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }
}
