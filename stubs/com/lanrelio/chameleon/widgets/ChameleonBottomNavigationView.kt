// Stand-in for the maker's theme library (not to be had): a themed widget, here the plain one.
package com.lanrelio.chameleon.widgets

import android.content.Context
import android.util.AttributeSet

class ChameleonBottomNavigationView(context: Context, attrs: AttributeSet? = null) : com.google.android.material.bottomnavigation.BottomNavigationView(context, attrs)
