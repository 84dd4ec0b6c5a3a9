/*
 * Builds popup menus for library headers. One lists the song sort orders and writes the chosen one
 * to PreferenceUtil; the other offers grid sizes and hands the choice to a callback.
 */
package com.lanrelio.abbey.helper

import android.provider.MediaStore.Audio.AudioColumns
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.lanrelio.abbey.R
import com.lanrelio.abbey.util.preferences.PreferenceUtil

object LibraryMenuHelper {
    /**
     * Pairs of menu label and MediaStore sort clause. A pair's index is also its menu item id and
     * order, so the click handler finds the clause by itemId.
     */
    private val songSortOrders = listOf(
        R.string.sort_order_title to AudioColumns.TITLE,
        R.string.sort_order_artist to AudioColumns.ARTIST,
        R.string.sort_order_album to AudioColumns.ALBUM,
        R.string.sort_order_year to "${AudioColumns.YEAR} DESC",
        R.string.sort_order_date_added to "${AudioColumns.DATE_ADDED} DESC"
    )

    /** A popup of the song sort orders, the current one checked; a pick is saved. */
    fun songSortOderMenu(view: View) {
        PopupMenu(view.context, view).apply {
            // An item is checked only when the stored order string matches exactly; a stored order
            // that is not in this list leaves nothing checked.
            songSortOrders.forEachIndexed { index, (title, order) ->
                menu.add(0, index, index, title).isChecked = order == PreferenceUtil.songSortOrder
            }
            menu.setGroupCheckable(0, true, true)
            setOnMenuItemClickListener {
                PreferenceUtil.songSortOrder = songSortOrders[it.itemId].second
                true
            }
        }.show()
    }

    /** A popup of grid sizes 1 to 4, the current one checked; a pick goes to the callback. */
    fun gridSize(view: View, currentGridSize: Int, onGridSizeSelected: (Int) -> Unit) {
        PopupMenu(view.context, view).apply {
            (1..4).forEach { menu.add(0, it, it, it.toString()).isChecked = it == currentGridSize }
            menu.setGroupCheckable(0, true, true)
            setOnMenuItemClickListener {
                // The item id equals the size, so picking 3 calls onGridSizeSelected(3).
                onGridSizeSelected(it.itemId)
                true
            }
        }.show()
    }
}
