/*
 * Lists the library categories, each with a label, an icon and a fragment class name. It builds
 * either the default tab list or a fragment for a category's ordinal.
 */
package com.lanrelio.abbey.misc

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.lanrelio.abbey.R
import com.lanrelio.abbey.ui.fragments.mainactivity.HomeFragment
import com.lanrelio.abbey.ui.fragments.mainactivity.PlaylistFragment
import com.lanrelio.abbey.ui.fragments.mainactivity.SongsFragment

/**
 * A library category shown as a bottom tab when visible.
 */
data class Destination(val category: Category, var isVisible: Boolean) {

    enum class Category(@StringRes val categoryName: Int, @DrawableRes val categoryIcon: Int, val fragmentName: String) {
        HOME(R.string.home, R.drawable.ic_home_24dp, HomeFragment::class.java.name),
        SONGS(R.string.songs, R.drawable.ic_songs_24dp, SongsFragment::class.java.name),
        PLAYLISTS(R.string.playlists, R.drawable.ic_playlists_24dp, PlaylistFragment::class.java.name)
    }

    companion object {
        /**
         * Every category, all visible, in enum order.
         */
        fun getDefaultDestinations(): List<Destination> = Category.values().map { Destination(it, true) }

        fun getFragmentFromOrdinal(classLoader: ClassLoader, ordinal: Int): Fragment =
            FragmentFactory().instantiate(classLoader, Category.values()[ordinal].fragmentName)
    }
}
