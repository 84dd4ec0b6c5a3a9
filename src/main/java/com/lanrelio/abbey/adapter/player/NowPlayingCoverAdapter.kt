/*
 * Provides one page per song in the playing queue. Each page inflates the cover layout, takes its
 * padding from the image padding preference, and loads the cover of the song at its position.
 */
package com.lanrelio.abbey.adapter.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.abbey.R
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.extensions.convertDpToPixels
import com.lanrelio.abbey.util.preferences.PreferenceUtil

/**
 * The covers of the playing queue, one page each.
 */
class NowPlayingCoverAdapter : RecyclerView.Adapter<NowPlayingCoverAdapter.ViewHolder>() {

    var playingQueue: List<Song> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all pages, because no difference between the old and the
            // new queue is worked out.
            notifyDataSetChanged()
        }

    class ViewHolder(val image: AppCompatImageView, root: android.view.View) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_album_cover, parent, false)
        return ViewHolder(view.findViewById(R.id.player_image), view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The preference is read on every bind, so a changed setting shows as soon as pages are
        // bound again.
        val padding = convertDpToPixels(holder.itemView.resources, PreferenceUtil.imagePadding).toInt()
        holder.itemView.setPadding(padding, padding, padding, padding)
        val song = playingQueue[position]
        // into(holder.image) replaces any earlier request for that view, so a recycled page does
        // not show a stale cover.
        GlideApp.with(holder.image)
            .load(AbbeyGlideExtension.getSongModel(song))
            .songOptions(song)
            .into(holder.image)
    }

    override fun getItemCount() = playingQueue.size
}
