/*
 * Tracks a multi-selection in a RecyclerView and drives a contextual action mode from it.
 * toggleChecked is the entry point: it flips one item, redraws that row, opens the bar on the
 * first check and finishes it when the set empties. However the mode ends, whether by the last
 * uncheck, an action or the user, onDestroyActionMode clears the set and redraws every row.
 */
package com.lanrelio.abbey.adapter.base

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.interfaces.CabHolder

/**
 * Keeps the checked items; the first check opens the contextual bar with [menuRes], whose actions
 * go to [onMultipleItemsAction]. While anything is checked a tap checks too.
 */
abstract class AbsMultiSelectAdapter<I, VH : RecyclerView.ViewHolder>(
    private val cabHolder: CabHolder?,
    @MenuRes private val menuRes: Int,
    protected val context: Context
) : RecyclerView.Adapter<VH>(), ActionMode.Callback {

    /**
     * Insertion-ordered, so selection lists come out in the order items were checked, and an item
     * can appear only once.
     */
    private val checked = linkedSetOf<I>()
    private var cab: ActionMode? = null

    val isQuickSelectModeEnabled: Boolean get() = checked.isNotEmpty()

    val checkedItems: List<I> get() = checked.toList()

    protected abstract fun getIdentifier(position: Int): I?
    protected abstract fun onMultipleItemsAction(item: MenuItem, selection: List<I>)

    fun isChecked(item: I) = item in checked

    /** Checks or unchecks the item at [position]; false for a row without an item. */
    fun toggleChecked(position: Int): Boolean {
        val item = getIdentifier(position) ?: return false
        if (!checked.remove(item)) checked.add(item)
        notifyItemChanged(position)
        when {
            checked.isEmpty() -> cab?.finish()
            cab == null -> cab = cabHolder?.openCab(menuRes, this)
        }
        cab?.title = checked.size.toString()
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // The set is copied here because mode.finish ends the mode, and onDestroyActionMode then
        // clears the set.
        onMultipleItemsAction(item, checked.toList())
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        cab = null
        checked.clear()
        notifyDataSetChanged()
    }
}
