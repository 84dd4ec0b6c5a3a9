/*
 * Lets Glide load the cover art embedded in a song file, found by its path. The loader keys each
 * load by the path and gives Glide a fetcher that reads the picture bytes through MusicUtil and
 * passes them on as a stream. With no picture, the load fails and the request falls back to its
 * error drawable.
 */
package com.lanrelio.abbey.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.lanrelio.abbey.util.MusicUtil
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * The cover art embedded in an audio file.
 */
data class AudioFileCover(val filePath: String)

class AudioFileCoverLoader : ModelLoader<AudioFileCover, InputStream> {
    override fun buildLoadData(model: AudioFileCover, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model.filePath), Fetcher(model))

    override fun handles(model: AudioFileCover) = true

    private class Fetcher(private val model: AudioFileCover) : DataFetcher<InputStream> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val picture = MusicUtil.getEmbeddedPicture(model.filePath)
            if (picture == null) callback.onLoadFailed(FileNotFoundException("No cover in ${model.filePath}"))
            else callback.onDataReady(ByteArrayInputStream(picture))
        }

        /**
         * A byte-array stream holds nothing to release, and the read cannot be stopped partway.
         */
        override fun cleanup() = Unit
        override fun cancel() = Unit
        override fun getDataClass() = InputStream::class.java
        override fun getDataSource() = DataSource.LOCAL
    }

    class Factory : ModelLoaderFactory<AudioFileCover, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = AudioFileCoverLoader()
        override fun teardown() = Unit
    }
}
