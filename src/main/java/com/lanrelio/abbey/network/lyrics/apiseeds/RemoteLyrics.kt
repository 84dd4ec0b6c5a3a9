/*
 * Top-level Gson model of the lyrics reply, wrapping its result object.
 */
package com.lanrelio.abbey.network.lyrics.apiseeds

data class RemoteLyrics(
    val result: Result
)
