// Stand-in for the maker's theme library (not to be had): an activity that applies the default
// theme, or the AMOLED one when the "black_theme" preference is on, before it is created.
package com.lanrelio.chameleon.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanrelio.chameleon.utils.ThemeManager

abstract class BaseThemeActivity : AppCompatActivity() {
    abstract val defaultTheme: Int
    abstract val amoledTheme: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(if (ThemeManager(this).isAmoled()) amoledTheme else defaultTheme)
        super.onCreate(savedInstanceState)
    }
}
