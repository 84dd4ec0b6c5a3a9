/*
 * Shows a bottom sheet filled with a playlist's current name and renames that playlist on save.
 * The name is read on the IO dispatcher and written into the text field on the main thread, and
 * the rename also runs on IO.
 */
package com.lanrelio.abbey.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lanrelio.abbey.databinding.DialogPlaylistActionsBinding
import com.lanrelio.abbey.util.PlaylistsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Renames a playlist in the media store.
 */
class RenamePlaylistDialog : RoundedBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPlaylistActionsBinding.inflate(inflater, container, false)
        // The id comes only from the arguments that create() sets; requireArguments throws if the
        // dialog was built any other way.
        val id = requireArguments().getLong(EXTRA_ID)
        // The application context is used so that the background lookup and the rename hold no
        // reference to the dialog or its activity.
        val context = requireContext().applicationContext
        lifecycleScope.launch(Dispatchers.IO) {
            val name = PlaylistsUtil.getNameForPlaylist(context, id)
            launch(Dispatchers.Main) { binding.dialogEditText.setText(name) }
        }
        binding.dialogButtonSave.setOnClickListener {
            val name = binding.dialogEditText.text.toString().trim()
            // Input that is only whitespace trims to empty, so the click is ignored and the dialog
            // stays open.
            if (name.isEmpty()) return@setOnClickListener
            // This runs in the activity's scope, not the dialog's, so the dismiss() on the next
            // line does not cancel the rename.
            requireActivity().lifecycleScope.launch(Dispatchers.IO) { PlaylistsUtil.renamePlaylist(context, id, name) }
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val EXTRA_ID = "extra_playlist_id"

        fun create(playlistId: Long) = RenamePlaylistDialog().apply {
            arguments = Bundle().apply { putLong(EXTRA_ID, playlistId) }
        }
    }
}
