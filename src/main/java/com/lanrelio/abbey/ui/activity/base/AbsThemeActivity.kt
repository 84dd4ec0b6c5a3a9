/*
 * Supplies the app's default and AMOLED theme styles to the base theme activity and turns on
 * edge-to-edge drawing once the base onCreate has run.
 */
package com.lanrelio.abbey.ui.activity.base

import android.os.Bundle
import com.lanrelio.abbey.R
import com.lanrelio.chameleon.base.BaseThemeActivity
import com.lanrelio.chameleon.utils.enableEdgeToEdge

abstract class AbsThemeActivity : BaseThemeActivity() {
    override val defaultTheme: Int
        get() = R.style.Theme_Abbey
    override val amoledTheme: Int
        get() = R.style.Theme_Abbey_Amoled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

}
