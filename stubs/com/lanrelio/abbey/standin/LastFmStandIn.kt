// Stand-in for Last.fm's web service (not to be had here): a small HTTP server on this machine
// answering artist.getsimilar, artist.getinfo and album.getinfo in Last.fm's JSON shape, from a
// JSON file: {"artists": [{"name", "bio", "similar": [names]}], "albums": [{"artist", "name", "wiki"}]}.
// The app's preference "lastfm_api_url" is pointed at [url].
package com.lanrelio.abbey.standin

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

class LastFmStandIn(data: String, port: Int = 0) : AutoCloseable {
    private val artists = JSONObject(data).optJSONArray("artists") ?: JSONArray()
    private val albums = JSONObject(data).optJSONArray("albums") ?: JSONArray()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val answer = answer(query)
            val bytes = (answer ?: JSONObject().put("error", 6).put("message", "not found")).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    private fun answer(query: Map<String, String>): JSONObject? {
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

    override fun close() = server.stop(0)
}
