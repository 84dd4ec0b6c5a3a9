/*
 * Holds a genre's id, its name and the number of its songs.
 */
package com.lanrelio.abbey.model

data class Genre(val id: Long, val name: String, val songCount: Int)
