/*
 * Hosts an expandable details page on top of the navigation screens and keeps its artwork colors,
 * toolbar menu and list in step with the detail content held by serviceViewModel. Each
 * detailContent emission reaches onDetailsChanged, which swaps the toolbar menu and loads artwork
 * through a palette-extracting Glide target. When colors are ready, updateDetailsColor recolors
 * the page and only then is the content handed to the epoxy controller, whose build listener fades
 * the list in. Page state callbacks hide the bottom bar while expanded and reset the list after
 * collapse. Toolbar menu actions and image-picker results act on whatever detail content is
 * current.
 */
package com.lanrelio.abbey.ui.activity.base

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import com.kroegerama.imgpicker.BottomSheetImagePicker
import com.kroegerama.imgpicker.ButtonType
import com.lanrelio.abbey.R
import com.lanrelio.abbey.adapter.epoxy.controller.MediaDetailsController
import com.lanrelio.abbey.glide.AbbeyGlideExtension
import com.lanrelio.abbey.glide.GlideApp
import com.lanrelio.abbey.glide.AbbeyMediaColoredTarget
import com.lanrelio.abbey.helper.DetailsMediaTypes
import com.lanrelio.abbey.helper.MusicPlayerRemote
import com.lanrelio.abbey.interfaces.EpoxyItemClickListener
import com.lanrelio.abbey.model.MediaContentDetails
import com.lanrelio.abbey.ui.dialogs.AddToPlaylistSheet
import com.lanrelio.abbey.ui.dialogs.RenamePlaylistDialog
import com.lanrelio.abbey.util.CustomArtistImageUtil
import com.lanrelio.abbey.util.PlaylistsUtil
import com.lanrelio.abbey.util.cimages.PlaylistImageUtil
import com.lanrelio.abbey.util.extensions.doOnApplyWindowInsets
import com.lanrelio.abbey.util.extensions.tintContentColorFor
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import com.lanrelio.chameleon.utils.backgroundColorTransition
import com.lanrelio.chameleon.utils.isLight
import me.saket.inboxrecyclerview.globalVisibleRect
import me.saket.inboxrecyclerview.page.InterceptResult
import me.saket.inboxrecyclerview.page.SimplePageStateChangeCallbacks

abstract class AbsExpandableContainerActivity :
    AbsNavigationActivity(),
    Toolbar.OnMenuItemClickListener,
    EpoxyItemClickListener,
    BottomSheetImagePicker.OnImagesSelectedListener {

    /**
     * Lazily built because Glide.with(this) needs the activity; the same bitmap-plus-palette
     * request is reused for every artwork load.
     */
    private val request by lazy { GlideApp.with(this).asBitmapPalette() }
    /**
     * Latest content seen by onDetailsChanged; it reaches the controller only from onColorsReady,
     * so list and colors change together.
     */
    private var mediaContent: MediaContentDetails<*>? = null

    private val target by lazy {
        // Recoloring runs before the controller gets the content, so the models built from that
        // content already see the new background color.
        object : AbbeyMediaColoredTarget(binding.dummyImage) {
            override fun onColorsReady(background: Int, accent: Int) {
                this@AbsExpandableContainerActivity.updateDetailsColor(background)
                mediaDetailsController.content = this@AbsExpandableContainerActivity.mediaContent
            }
        }
    }

    private val mediaDetailsController by lazy {
        MediaDetailsController(this).apply {
            // After each model build the list fades in after 150 ms, but only if it is hidden
            // (alpha 0). Collapse and recoloring while expanded set alpha to 0, so every fresh
            // page fades in once.
            addModelBuildListener {
                with(binding.detailsRecyclerView) {
                    if (alpha == 0f) animate().setStartDelay(150).alpha(1f)
                }
            }
        }
    }

    // Hides the bottom bar while the details page is expanded and resets the details list once it collapses
    val pageStateCallbacks = object : SimplePageStateChangeCallbacks() {
        override fun onPageAboutToExpand(expandAnimDuration: Long) {
            scrollHelper.hideBottomBar(true)
        }

        override fun onPageAboutToCollapse(collapseAnimDuration: Long) {
            // updateDetailsColor set the navigation bar lightness from the details background, so
            // collapsing restores it from the surface color.
            updateIsLightNavigationBarEnabled(
                this@AbsExpandableContainerActivity.colorSurface.isLight)
            scrollHelper.hideBottomBar(false)
        }

        override fun onPageCollapsed() {
            // Scrolling to the top and hiding the list means the next expansion starts at the
            // first item and fades in through the build listener.
            binding.detailsRecyclerView.run {
                layoutManager?.scrollToPosition(0)
                alpha = 0f
            }
            binding.detailsToolbarContainer.resetElevation()
            serviceViewModel.clearMediaDetailsBackStack()
        }
    }

    /**
     * Start color for the next background transition; stays 0 until the first call to
     * updateDetailsColor.
     */
    var lastBackgroundColor: Int = 0

    private fun onDetailsChanged(content: MediaContentDetails<*>) {
        // Cleared first so actions from the previous content type never linger; genre content and
        // unknown types return early and leave the menu empty.
        binding.detailsToolbar.menu.clear()
        mediaContent = content
        val menuResource = when (content) {
            is MediaContentDetails.AlbumDetails -> {
                // Uses the first song of the album, so album content needs at least one song;
                // first() throws on an empty list.
                request.load(AbbeyGlideExtension.getSongModel(content.songs.first()))
                    .songOptions(content.item.safeGetFirstSong())
                    .dontAnimate()
                    .into(target)

                R.menu.menu_album_detail
            }

            is MediaContentDetails.ArtistsDetails -> {
                request.load(AbbeyGlideExtension.getArtistModel(content.item))
                    .artistOptions(content.item)
                    .dontAnimate()
                    .into(target)
                R.menu.menu_artist_detail
            }

            is MediaContentDetails.PlaylistDetails -> {
                request.load(AbbeyGlideExtension.getPlaylistModel(content.item))
                    .playlistOptions(content.item)
                    .dontAnimate()
                    .into(target)
                R.menu.menu_playlist_detail
            }

            is MediaContentDetails.GenreDetails -> {
                request.load(AbbeyGlideExtension.getGenreModel(content.item))
                    .genreOptions(content.item)
                    .dontAnimate()
                    .into(target)
                // Artwork still loads for genres, but returning here skips menu inflation, so
                // genre pages have no toolbar actions.
                return
            }

            else -> return
        }
        binding.detailsToolbar.inflateMenu(menuResource)
    }

    private fun setUpDetailsRecyclerView() {
        binding.detailsRecyclerView.apply {
            // Bottom padding stacks the system bottom inset, mini player height and normal item
            // margin, e.g. 48 + 56 + 16 = 120 px, so the last item clears the mini player. The
            // toolbar's top margin takes the top inset to sit below the status bar.
            doOnApplyWindowInsets { view, insets ->
                val bottomPadding = insets.systemWindowInsetBottom + resources
                    .getDimensionPixelSize(R.dimen.mini_player_height)
                    .plus(resources.getDimensionPixelSize(R.dimen.item_margin_normal))
                view.setPadding(view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding)
                binding.detailsToolbar.apply {
                    val layoutParams =
                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = insets.systemWindowInsetTop
                        }
                    this.layoutParams = layoutParams
                }
            }
            setController(mediaDetailsController)
        }
        // Links the toolbar container to the list so it can react to its scrolling; resetElevation
        // is called elsewhere when the list is reset.
        binding.detailsToolbarContainer.setRecyclerView(binding.detailsRecyclerView)
    }

    private fun setUpExpandablePage() {
        binding.expandablePage.apply {
            addStateChangeCallbacks(pageStateCallbacks)
            // Decides whether a vertical pull collapses the page. An upward pull maps to +1 and a
            // downward one to -1 for canScrollVertically. If the finger went down inside the
            // details list and the list can still scroll that way, the result is INTERCEPTED and
            // the list scrolls; otherwise IGNORED and the pull can collapse the page.
            pullToCollapseInterceptor = { downX, downY, upwardPull ->
                val directionInt = if (upwardPull) +1 else -1
                val scrollableViewUnderFinger =
                    if (binding.detailsRecyclerView.globalVisibleRect().contains(downX, downY)) {
                        binding.detailsRecyclerView
                    } else {
                        null
                    }
                val canChildScrollFurther =
                    scrollableViewUnderFinger?.canScrollVertically(directionInt) ?: false
                when {
                    canChildScrollFurther -> InterceptResult.INTERCEPTED
                    else -> InterceptResult.IGNORED
                }
            }
        }
    }

    private fun setUpObservers() {
        serviceViewModel.didMediaStoreChange.observe(this) {
            try {
                // Non-playlist content becomes null and is turned into a ClassCastException, so
                // the catch skips the playlist checks and only the controller flag below is
                // updated.
                val content = serviceViewModel.detailContent.value as? MediaContentDetails.PlaylistDetails ?: throw ClassCastException()
                // A deleted playlist closes the page; a renamed one is reloaded so the new name
                // shows.
                if (!PlaylistsUtil.doesPlaylistExist(this, content.item.id)) {
                    collapseExpandablePanel()
                } else {
                    val playlistName =
                        PlaylistsUtil.getNameForPlaylist(this, content.item.id)
                    if (content.item.name != playlistName) {
                        serviceViewModel.loadDetails(content.item.id,
                            DetailsMediaTypes.PLAYLIST)
                    }
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
            // The controller receives the negation of the emitted value.
            mediaDetailsController.didMediaStoreChange = !it
        }
        serviceViewModel.wiki.observe(this) {
            mediaDetailsController.wiki = it
        }
        serviceViewModel.detailContent.observe(this) {
            onDetailsChanged(it)
        }
    }

    /**
     * When the page is expanded the background animates from the previous color and the list is
     * hidden so it fades back in after the rebuild; when collapsed the color is set directly.
     * lastBackgroundColor is written last so the next transition starts from this color.
     */
    fun updateDetailsColor(backgroundColor: Int) {
        updateIsLightNavigationBarEnabled(backgroundColor.isLight)
        mediaDetailsController.backgroundColor = backgroundColor
        binding.detailsToolbarContainer
            .setFinalBackgroundColor(backgroundColor)
        binding.detailsToolbar.tintContentColorFor(backgroundColor)
        if (binding.expandablePage.isExpanded) {
            binding.expandablePage
                .backgroundColorTransition(
                    lastBackgroundColor,
                    backgroundColor,
                    FastOutLinearInInterpolator())
            binding.detailsRecyclerView.alpha = 0f
            binding.detailsToolbarContainer.resetElevation()
        } else {
            binding.expandablePage.setBackgroundColor(backgroundColor)
        }
        lastBackgroundColor = backgroundColor
    }

    override fun bind() {
        super.bind()
        binding.detailsToolbar.apply {
            // The navigation icon runs the activity's back handling, which is how the details page
            // is left from the toolbar.
            setNavigationOnClickListener { super.onBackPressed() }
            setOnMenuItemClickListener(this@AbsExpandableContainerActivity)
        }
    }

    override fun dispose() {
        super.dispose()
        binding.detailsToolbar.apply {
            // Mirrors bind so the toolbar no longer holds listeners that point back to this
            // activity.
            setNavigationOnClickListener(null)
            setOnMenuItemClickListener(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list, controller and page are set up before the observers so views are ready when
        // detail content arrives.
        setUpDetailsRecyclerView()
        setUpExpandablePage()
        setUpObservers()
    }

    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        // Tags match the requestTag values set in onMenuItemClick; only the first chosen URI is
        // used. Each branch casts current content with as, so it expects artist content for the
        // artist tag and playlist content for the playlist tag.
        when (tag) {
            "custom_artist_image" -> {
                serviceViewModel.detailContent.value
                    ?.let { it as MediaContentDetails.ArtistsDetails }
                    ?.let {
                        CustomArtistImageUtil.getInstance(this)
                            .setCustomArtistImage(it.item, uris.first())
                    }
            }

            "custom_playlist_image" -> {
                serviceViewModel.detailContent.value
                    ?.let { it as MediaContentDetails.PlaylistDetails }
                    ?.let {
                        PlaylistImageUtil.getInstance().setImageAndSave(it.item, uris.first())
                    }
            }
        }
    }

    override fun onItemClicked(id: Any, type: DetailsMediaTypes) {
        // Loading new details updates detailContent, which reaches onDetailsChanged through its
        // observer.
        serviceViewModel.loadDetails(id, type)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // With no current content the song actions work on an empty list.
        val songs = serviceViewModel.detailContent.value?.songs.orEmpty()
        when (item?.itemId) {
            R.id.action_play_next -> MusicPlayerRemote.playNext(ArrayList(songs))
            R.id.action_add_to_current_playing -> MusicPlayerRemote.enqueue(
                ArrayList(songs))
            R.id.action_add_to_playlist -> {
                AddToPlaylistSheet.create(songs)
                    .show(supportFragmentManager, null)
            }
            R.id.action_set_artist_image -> {
                BottomSheetImagePicker.Builder(resources.getString(R.string.file_provider))
                    .cameraButton(ButtonType.None)
                    .galleryButton(ButtonType.Button)
                    .requestTag("custom_artist_image")
                    .show(supportFragmentManager)
            }
            R.id.action_set_playlist_image -> {
                BottomSheetImagePicker.Builder(resources.getString(R.string.file_provider))
                    .cameraButton(ButtonType.None)
                    .galleryButton(ButtonType.Button)
                    .requestTag("custom_playlist_image")
                    .show(supportFragmentManager)
            }
            R.id.action_go_to_artist -> {
                serviceViewModel.detailContent.value
                    ?.let { it as MediaContentDetails.AlbumDetails }
                    ?.let {
                        // With the legacy merge strategy the artist name and ARTIST type are used;
                        // otherwise the album artist name and ALBUM_ARTIST.
                        val metaType = if (PreferenceUtil.isLegacyMergeStrategyEnabled) DetailsMediaTypes.ARTIST else DetailsMediaTypes.ALBUM_ARTIST
                        val name =
                            if (PreferenceUtil.isLegacyMergeStrategyEnabled) it.item.artistName else it.item.albumArtistName
                        serviceViewModel.loadDetails(name, metaType)
                    }

            }
            R.id.action_reset_artist_image -> {
                serviceViewModel.detailContent.value
                    ?.let { it as MediaContentDetails.ArtistsDetails }
                    ?.let {
                        CustomArtistImageUtil.getInstance(this).resetCustomArtistImage(it.item)
                    }
            }
            R.id.action_rename_playlist -> {
                serviceViewModel.detailContent.value
                    ?.let { it as MediaContentDetails.PlaylistDetails }
                    ?.let {
                        RenamePlaylistDialog.create(it.item.id)
                            .show(supportFragmentManager, null)
                    }
            }
            R.id.action_save_playlist -> {
                serviceViewModel.detailContent.value
                    ?.let { it as MediaContentDetails.PlaylistDetails }
                    ?.let {
                        serviceViewModel.savePlaylist(this, it.item)
                    }
            }
        }
        // Every click, including unknown ids, is reported as handled.
        return true
    }
}
