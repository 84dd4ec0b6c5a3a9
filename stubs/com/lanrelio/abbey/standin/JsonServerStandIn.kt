// Base of the web-service stand-ins (LastFmStandIn, LyricsApiStandIn): a small HTTP server on
// this machine answering each request with the JSON that [answer] gives, or with 404 and
// [notFound] when it gives none. The app's preference for the service is pointed at [url].
package com.lanrelio.abbey.standin

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URI

abstract class JsonServerStandIn : AutoCloseable {
    protected abstract val notFound: JSONObject

    protected abstract fun answer(uri: URI): JSONObject?

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val answer = answer(exchange.requestURI)
            val bytes = (answer ?: notFound).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
