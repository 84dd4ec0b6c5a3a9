// Stand-in for the online lyrics API (not to be had here): a small HTTP server on this machine
// answering lyric/{artist}/{track} in the API's JSON shape ({"result": {"track": {"text"}}}), or
// 404 for an unknown song, from a JSON file: [{"artist", "track", "text"}].
// The app's preference "lyrics_api_url" is pointed at [url].
package com.lanrelio.abbey.standin

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress

class LyricsApiStandIn(data: String, port: Int = 0) : AutoCloseable {
    private val songs = JSONArray(data)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange ->
            // the path is .../lyric/{artist}/{track}, decoded by URI
            val parts = exchange.requestURI.path.split("/").takeLast(3)
            val song = (0 until songs.length()).map { songs.getJSONObject(it) }.firstOrNull {
                parts.size == 3 && parts[0] == "lyric" && it.optString("artist").equals(parts[1], true) &&
                    it.optString("track").equals(parts[2], true)
            }
            val answer = if (song == null) JSONObject().put("error", "Lyric not found")
            else JSONObject().put("result", JSONObject().put("track", JSONObject().put("name", song.optString("track"))
                .put("text", song.optString("text"))))
            val bytes = answer.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (song == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
