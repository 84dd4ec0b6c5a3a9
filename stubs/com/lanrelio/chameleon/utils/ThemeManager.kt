// Stand-in for the maker's theme library (not to be had): theme choice and accent colour.
package com.lanrelio.chameleon.utils

import android.content.Context
import androidx.preference.PreferenceManager

class ThemeManager(private val context: Context) {
    fun isAmoled(): Boolean = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("black_theme", false)

    fun getAccentColor(): Int = context.resolveColor(androidx.appcompat.R.attr.colorAccent)
}
