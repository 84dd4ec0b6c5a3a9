/*
 * Shows a bottom sheet listing a "new playlist" row followed by the device playlists, and adds the
 * songs passed in its arguments to whichever is picked. Playlists load on the IO dispatcher and
 * the adapter is set back on the main thread. A null item stands for the "new playlist" row:
 * picking it opens CreatePlaylistDialogKt with the same songs, while a real playlist gets the
 * songs added in the background. The sheet dismisses itself after either pick.
 */
package com.lanrelio.abbey.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.R
import com.lanrelio.abbey.databinding.DialogAddToPlaylistBinding
import com.lanrelio.abbey.model.Playlist
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.PlaylistsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists "new playlist" and the playlists; a pick adds the songs to it.
 */
class AddToPlaylistSheet : RoundedBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAddToPlaylistBinding.inflate(inflater, container, false)
        // Songs arrive parcelled through create; a missing list gives none.
        val songs = requireArguments().getParcelableArrayList<Song>(EXTRA_SONGS).orEmpty()
        // Application context, so the background work holds no reference to the activity.
        val context = requireContext().applicationContext
        binding.addToPlaylistDialogRv.layoutManager = LinearLayoutManager(context)
        // Runs in the sheet's own scope, so the load is cancelled if the sheet is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val playlists = PlaylistsUtil.getPlaylists(context)
            withContext(Dispatchers.Main) {
                binding.addToPlaylistDialogRv.adapter = Adapter(listOf<Playlist?>(null) + playlists) { playlist ->
                    if (playlist == null) {
                        CreatePlaylistDialogKt.create(songs).show(parentFragmentManager, null)
                    } else {
                        // Launched in the activity's scope because dismiss() below ends this
                        // sheet's scope, which would cancel the write.
                        requireActivity().lifecycleScope.launch(Dispatchers.IO) { PlaylistsUtil.addToPlaylist(context, songs, playlist.id) }
                    }
                    dismiss()
                }
            }
        }
        return binding.root
    }

    private class Adapter(val items: List<Playlist?>, val onPick: (Playlist?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false).apply {
                // a playlist row shows its name only
                listOf(R.id.image, R.id.text, R.id.menu).forEach { findViewById<View>(it).isVisible = false }
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val playlist = items[position]
            holder.itemView.findViewById<TextView>(R.id.title).text =
                playlist?.name ?: holder.itemView.context.getString(R.string.new_playlist)
            holder.itemView.setOnClickListener { onPick(playlist) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val EXTRA_SONGS = "extra_songs"

        /**
         * A single song goes through the list form.
         */
        fun create(song: Song) = create(listOf(song))

        fun create(songs: List<Song>) = AddToPlaylistSheet().apply {
            arguments = Bundle().apply { putParcelableArrayList(EXTRA_SONGS, ArrayList(songs)) }
        }
    }
}
