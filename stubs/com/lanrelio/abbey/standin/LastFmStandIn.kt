// Stand-in for Last.fm's web service (not to be had here): answers artist.getsimilar,
// artist.getinfo and album.getinfo in Last.fm's JSON shape, from a JSON file:
// {"artists": [{"name", "bio", "similar": [names]}], "albums": [{"artist", "name", "wiki"}]}.
// The app's preference "lastfm_api_url" is pointed at [url].
package com.lanrelio.abbey.standin

import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.net.URLDecoder

class LastFmStandIn(data: String) : JsonServerStandIn() {
    private val artists: JSONArray
    private val albums: JSONArray

    init {
        val json = JSONObject(data)
        artists = json.optJSONArray("artists") ?: JSONArray()
        albums = json.optJSONArray("albums") ?: JSONArray()
    }

    override val notFound: JSONObject = JSONObject().put("error", 6).put("message", "not found")

    override fun answer(uri: URI): JSONObject? {
        // Only method, artist and album are read from the query. api_key is ignored, so a request
        // with any key or none is answered, while Last.fm's service rejects a request without a
        // valid api_key.
        val query = (uri.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val artist = find(artists) { it.optString("name").equals(query["artist"], true) }
        return when (query["method"]) {
            "artist.getsimilar" -> artist?.let {
                val similar = JSONArray()
                val names = it.optJSONArray("similar") ?: JSONArray()
                for (i in 0 until names.length()) similar.put(JSONObject().put("name", names.getString(i)))
                JSONObject().put("similarartists", JSONObject().put("artist", similar))
            }
            "artist.getinfo" -> artist?.let {
                JSONObject().put("artist", JSONObject().put("name", it.optString("name"))
                    .put("bio", JSONObject().put("content", it.optString("bio"))))
            }
            "album.getinfo" -> find(albums) {
                it.optString("artist").equals(query["artist"], true) && it.optString("name").equals(query["album"], true)
            }?.let {
                JSONObject().put("album", JSONObject().put("name", it.optString("name"))
                    .put("wiki", JSONObject().put("content", it.optString("wiki"))))
            }
            else -> null
        }
    }

    private fun find(list: JSONArray, match: (JSONObject) -> Boolean): JSONObject? =
        (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull(match)
}
