/*
 * Gson model of the reply's result field, holding the matched track.
 */
package com.lanrelio.abbey.network.lyrics.apiseeds

data class Result(val track: Track)
