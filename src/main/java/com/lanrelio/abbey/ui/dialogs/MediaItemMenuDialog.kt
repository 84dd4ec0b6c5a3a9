/*
 * Presents a bottom-sheet action menu for one song passed in through its arguments, showing its
 * title, artist and rounded artwork. Playback actions go straight to the player remote, and adding
 * to a playlist opens another sheet. Navigation actions are forwarded to a callback supplied by
 * the caller, and any selection then dismisses the sheet.
 */
package com.lanrelio.abbey.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.navigation.NavigationView
import com.hugocastelani.waterfalltoolbar.Dp
import com.lanrelio.abbey.R
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.preferences.PreferenceUtil

class MediaItemMenuDialog : RoundedBottomSheetDialog() {

    /**
     * Set by the host and cleared in onDetach so the dialog no longer references it once detached.
     * While it is null, the go-to items do nothing but still dismiss the sheet.
     */
    private var menuCallbacks: MediaItemMenuDialogCallBack? = null

    fun setMenuCallbacks(callbacks: MediaItemMenuDialogCallBack?) {
        menuCallbacks = callbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_media_item_menu, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        menuCallbacks = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only instances built with create(song) carry EXTRA_SONG, and the non-null assertion
        // throws for a dialog made with create().
        val song: Song = requireArguments().getParcelable(EXTRA_SONG)!!

        requireView().findViewById<AppCompatTextView>(R.id.title).text = song.title
        requireView().findViewById<AppCompatTextView>(R.id.summary).text = song.artistName
        // Artwork corners are rounded to 4 dp, converted to pixels for the screen density.
        GlideApp.with(this)
            .load(AbbeyGlideExtension.getSongModel(song))
            .roundedCorners(true, Dp(4F).toPx().value)
            .into(requireView().findViewById<AppCompatImageView>(R.id.image))

        // The album-artist entry is offered only when the legacy merge strategy is off.
        requireView().findViewById<NavigationView>(R.id.menu).menu.findItem(R.id.action_go_to_album_artist)
            .isVisible = !PreferenceUtil.isLegacyMergeStrategyEnabled

        requireView().findViewById<NavigationView>(R.id.menu).setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_add_to_current_playing -> MusicPlayerRemote.enqueue(song)

                R.id.action_add_to_playlist -> AddToPlaylistSheet
                    .create(song)
                    .show(requireFragmentManager(), null)

                // The id passed to goTo depends on the type: the album id for albums, and the
                // album-artist or artist name for the two artist entries.
                R.id.action_go_to_album -> {
                    menuCallbacks?.goTo(song.albumId, DetailsMediaTypes.ALBUM)
                }

                R.id.action_go_to_album_artist -> menuCallbacks?.goTo(
                    song.albumArtist,
                    DetailsMediaTypes.ALBUM_ARTIST
                )

                R.id.action_go_to_artist -> menuCallbacks?.goTo(
                    song.artistName,
                    DetailsMediaTypes.ARTIST
                )

                R.id.action_play_next -> {
                    MusicPlayerRemote.playNext(song)
                }
            }
            // Runs for every item, including ids not matched above, and returning true marks the
            // selection as handled.
            dismiss()
            return@setNavigationItemSelectedListener true
        }
    }

    companion object {
        const val EXTRA_SONG = "MENU_EXTRA_SONG"
        fun create(): MediaItemMenuDialog = MediaItemMenuDialog()
        fun create(song: Song): MediaItemMenuDialog = MediaItemMenuDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_SONG, song)
            }
        }
    }

    /**
     * Implemented by the host to open a details screen. The id is typed Any because callers pass
     * either an album id or a name.
     */
    interface MediaItemMenuDialogCallBack {
        fun goTo(id: Any, detailsMediaTypes: DetailsMediaTypes)
    }
}
