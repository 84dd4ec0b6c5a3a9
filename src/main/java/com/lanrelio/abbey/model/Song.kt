/*
 * Holds one track's media-store fields and lets a song travel in bundles and intents as a
 * Parcelable.
 */
package com.lanrelio.abbey.model

import android.os.Parcel
import android.os.Parcelable

data class Song(
    val id: Long,
    val title: String,
    val trackNumber: Int,
    val year: Int,
    val duration: Long,
    val data: String,
    val dateAdded: Long,
    val albumId: Long,
    val albumName: String,
    val artistId: Long,
    val artistName: String,
    val albumArtist: String
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order; adding or moving a field means changing both together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeInt(trackNumber)
        dest.writeInt(year)
        dest.writeLong(duration)
        dest.writeString(data)
        dest.writeLong(dateAdded)
        dest.writeLong(albumId)
        dest.writeString(albumName)
        dest.writeLong(artistId)
        dest.writeString(artistName)
        dest.writeString(albumArtist)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Used where no song is current, as MusicService.currentSong does when its position is out
         * of range; ids, track and year are -1 and all strings are empty.
         */
        @JvmField
        val emptySong = Song(-1, "", -1, -1, 0, "", 0, -1, "", -1, "", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<Song> {
            // The !! holds because writeToParcel writes every string from a non-null property.
            override fun createFromParcel(source: Parcel) = Song(
                source.readLong(), source.readString()!!, source.readInt(), source.readInt(),
                source.readLong(), source.readString()!!, source.readLong(), source.readLong(),
                source.readString()!!, source.readLong(), source.readString()!!, source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Song>(size)
        }
    }
}
