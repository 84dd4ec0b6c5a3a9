/*
 * Shows a dialog that lists library categories in a list that can only be reordered by dragging,
 * and saves the edited list to PreferenceUtil.libraryCategories. onCreateDialog fills
 * CategoryAdapter from that preference. Reset writes the default destinations at once. OK is
 * rewired after the dialog is shown, so it saves only when validateData counts three to five
 * visible entries.
 */
package com.lanrelio.abbey.preferences

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.dialog.CategoryAdapter
import com.lanrelio.abbey.misc.Destination
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import com.lanrelio.chameleon.utils.ThemeManager
import com.lanrelio.chameleon.utils.resolveColor

class CategoryPreferenceDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null root is passed because the view is attached later through setView on the
        // AlertDialog.
        val layout = LayoutInflater.from(requireContext())
            .inflate(R.layout.preference_dialog_library_categories, null)
        val adapter = CategoryAdapter()
        val recyclerView: DragDropSwipeRecyclerView = layout.findViewById(R.id.searchRecyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Both swipe directions are disabled, so rows cannot be swiped away and only vertical
        // dragging changes the list.
        recyclerView.apply {
            orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
            disableSwipeDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.RIGHT)
            disableSwipeDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.LEFT)
        }
        // OK validates and saves this same adapter dataSet, so edits made in the list are what get
        // stored.
        adapter.dataSet = PreferenceUtil.libraryCategories

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.library_categories)
            .setNeutralButton(R.string.reset_action) { _, _ ->
                updateCategories(Destination.getDefaultDestinations())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .setView(layout)
            .create()

        // getButton returns null until the dialog is shown, so button colouring and the OK
        // override must happen in this listener.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(Dialog.BUTTON_NEGATIVE)
            val neutralButton = dialog.getButton(Dialog.BUTTON_NEUTRAL)
            positiveButton.setTextColor(ThemeManager(requireContext()).getAccentColor())
            negativeButton.setTextColor(ThemeManager(requireContext()).getAccentColor())
            neutralButton.setTextColor(requireContext().resolveColor(android.R.attr.textColorSecondary))
            // Replaces the default dismiss so an invalid selection keeps the dialog open
            positiveButton.setOnClickListener {
                if (validateData(adapter.dataSet)) {
                    updateCategories(adapter.dataSet)
                    dialog.dismiss()
                }
            }
        }

        return dialog
    }

    private fun updateCategories(categories: List<Destination>) {
        PreferenceUtil.libraryCategories = categories
    }

    /**
     * Counts only visible entries. For example, 2 visible shows the at-least-three toast and
     * returns false, 6 shows the five-limit toast and returns false, and 4 returns true silently.
     * An empty list counts 0 and fails.
     */
    private fun validateData(data: List<Destination>): Boolean {
        val count = data.count { it.isVisible }
        if (count < 3) {
            Toast.makeText(requireContext(), "You have to select at least three categories", Toast.LENGTH_SHORT).show()
        } else if (count > 5) {
            Toast.makeText(requireContext(), "You can only select five categories", Toast.LENGTH_SHORT).show()
        }
        return count in 3..5
    }

    companion object {
        /**
         * Takes no arguments, because the dialog reads its state from PreferenceUtil when it is
         * created.
         */
        fun newInstance() = CategoryPreferenceDialog()
    }
}
