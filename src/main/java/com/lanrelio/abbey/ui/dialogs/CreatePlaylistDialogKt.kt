/*
 * Reads the trimmed name on Save, creates the playlist on the IO dispatcher and adds the songs
 * from the arguments to it, then closes.
 */
package com.lanrelio.abbey.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.lanrelio.abbey.R
import com.lanrelio.abbey.databinding.DialogPlaylistActionsBinding
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.PlaylistsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Asks for a name and makes a playlist of it, with the given songs.
 */
class CreatePlaylistDialogKt : RoundedBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPlaylistActionsBinding.inflate(inflater, container, false)
        binding.dialogEditText.setHint(R.string.playlist_name)
        binding.dialogButtonSave.setOnClickListener {
            val name = binding.dialogEditText.text.toString().trim()
            // A blank name is ignored and the dialog stays open.
            if (name.isEmpty()) return@setOnClickListener
            val songs = requireArguments().getParcelableArrayList<Song>(EXTRA_SONGS).orEmpty()
            val context = requireContext().applicationContext
            // The activity's scope keeps the work going after dismiss() destroys the dialog.
            requireActivity().lifecycleScope.launch(Dispatchers.IO) {
                val id = PlaylistsUtil.createPlaylist(context, name)
                // Only a non-negative id counts as created; with no songs the playlist is left
                // empty.
                if (id >= 0 && songs.isNotEmpty()) PlaylistsUtil.addToPlaylist(context, songs, id)
            }
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val EXTRA_SONGS = "extra_songs"

        /**
         * Makes a dialog that creates an empty playlist.
         */
        fun create(): CreatePlaylistDialogKt = create(emptyList())

        fun create(songs: List<Song>) = CreatePlaylistDialogKt().apply {
            arguments = Bundle().apply { putParcelableArrayList(EXTRA_SONGS, ArrayList(songs)) }
        }
    }
}
