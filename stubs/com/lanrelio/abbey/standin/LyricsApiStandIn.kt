// Stand-in for the online lyrics API (not to be had here): answers lyric/{artist}/{track} in the
// API's JSON shape ({"result": {"track": {"text"}}}), or 404 for an unknown song, from a JSON
// file: [{"artist", "track", "text"}]. The app's preference "lyrics_api_url" is pointed at [url].
package com.lanrelio.abbey.standin

import org.json.JSONArray
import org.json.JSONObject
import java.net.URI

class LyricsApiStandIn(data: String) : JsonServerStandIn() {
    private val songs = JSONArray(data)

    override val notFound: JSONObject = JSONObject().put("error", "Lyric not found")

    override fun answer(uri: URI): JSONObject? {
        // the path is .../lyric/{artist}/{track}, decoded by URI
        val parts = uri.path.split("/").takeLast(3)
        val song = (0 until songs.length()).map { songs.getJSONObject(it) }.firstOrNull {
            parts.size == 3 && parts[0] == "lyric" && it.optString("artist").equals(parts[1], true) &&
                it.optString("track").equals(parts[2], true)
        } ?: return null
        return JSONObject().put("result", JSONObject().put("track", JSONObject().put("name", song.optString("track"))
            .put("text", song.optString("text"))))
    }
}
