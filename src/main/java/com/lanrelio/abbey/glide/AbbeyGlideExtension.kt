/*
 * Glide's annotation processor turns these options into chainable methods on the generated request
 * builders, which is how callers write asBitmapPalette() or songOptions(song). Each option sets a
 * placeholder, an error drawable and a signature that changes when the image must be fetched
 * again. The get*Model functions choose what to load: a model for the app's loaders, a file, or a
 * drawable resource. Callers pair them as load(getXModel(x)).xOptions(x).
 */
package com.lanrelio.abbey.glide

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.annotation.GlideType
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lanrelio.abbey.App
import com.lanrelio.abbey.R
import com.lanrelio.abbey.model.Artist
import com.lanrelio.abbey.model.Genre
import com.lanrelio.abbey.model.Playlist
import com.lanrelio.abbey.model.Song
import com.lanrelio.abbey.util.CustomArtistImageUtil
import com.lanrelio.abbey.util.cimages.PlaylistImageUtil
import com.lanrelio.abbey.util.preferences.PreferenceUtil
import java.io.File

@GlideExtension
object AbbeyGlideExtension {

    @GlideType(BitmapPaletteWrapper::class)
    @JvmStatic
    fun asBitmapPalette(requestBuilder: RequestBuilder<BitmapPaletteWrapper>): RequestBuilder<BitmapPaletteWrapper> =
        requestBuilder

    @GlideOption
    @JvmStatic
    fun songOptions(options: BaseRequestOptions<*>, song: Song): BaseRequestOptions<*> = options
        .placeholder(R.drawable.default_album_art).error(R.drawable.default_album_art)
        .signature(ObjectKey("${song.data}:${File(song.data).lastModified()}"))

    @GlideOption
    @JvmStatic
    fun artistOptions(options: BaseRequestOptions<*>, artist: Artist): BaseRequestOptions<*> = options
        .placeholder(R.drawable.default_artist_image).error(R.drawable.default_artist_image)
        .signature(ObjectKey("${artist.name}:${CustomArtistImageUtil.getInstance(App.staticContext).getSignature(artist)}"))

    @GlideOption
    @JvmStatic
    fun playlistOptions(options: BaseRequestOptions<*>, playlist: Playlist): BaseRequestOptions<*> = options
        .placeholder(R.drawable.default_playlist_art).error(R.drawable.default_playlist_art)
        .signature(ObjectKey("${playlist.id}:${PlaylistImageUtil.getInstance().getSignature(playlist)}"))

    @GlideOption
    @JvmStatic
    fun genreOptions(options: BaseRequestOptions<*>, genre: Genre): BaseRequestOptions<*> = options
        .placeholder(R.drawable.default_album_art).error(R.drawable.default_album_art)
        .signature(ObjectKey("genre:${genre.id}"))

    @GlideOption
    @JvmStatic
    fun userOptions(options: BaseRequestOptions<*>): BaseRequestOptions<*> = options
        .placeholder(R.drawable.default_user_image).error(R.drawable.default_user_image)
        .signature(ObjectKey(PreferenceUtil.userImageSignature))

    /** With [enabled], crops to the centre and rounds the corners by [radius] px. */
    @GlideOption
    @JvmStatic
    fun roundedCorners(options: BaseRequestOptions<*>, enabled: Boolean, radius: Int): BaseRequestOptions<*> =
        if (enabled) options.transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))) else options

    /**
     * Returns Any so that Glide picks the loader by runtime type; AudioFileCover goes to the
     * loader that AbbeyGlideModule registers.
     */
    @JvmStatic
    fun getSongModel(song: Song): Any = AudioFileCover(song.data)

    @JvmStatic
    fun getArtistModel(artist: Artist): Any =
        CustomArtistImageUtil.getInstance(App.staticContext).getCustomArtistImageFile(artist) ?: R.drawable.default_artist_image

    @JvmStatic
    fun getPlaylistModel(playlist: Playlist): Any =
        PlaylistImageUtil.getInstance().getImageFile(playlist) ?: R.drawable.default_playlist_art

    @JvmStatic
    fun getGenreModel(genre: Genre): Any = R.drawable.default_album_art

    @JvmStatic
    fun getUserModel(): Any = File(App.staticContext.filesDir, "profile.jpg")

    /** A fade-in usable by any request type; no cross-fade, which CircleImageView cannot show. */
    @JvmStatic
    fun <T> getDefaultTransition(): GenericTransitionOptions<T> = GenericTransitionOptions<T>().transition(android.R.anim.fade_in)
}
