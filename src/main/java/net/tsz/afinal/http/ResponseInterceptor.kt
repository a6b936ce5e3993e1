/*
 * Rewrites HTTP responses that arrive with status 401. The body is buffered and put back on the
 * response, then parsed as JSON. If its meta object reports failure with the message repeat_login,
 * the data field is set to null and the response becomes a 200 carrying the rewritten JSON.
 * Responses without an entity, or with any other status code, pass through unchanged.
 */
package net.tsz.afinal.http

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import org.apache.http.HttpResponse
import org.apache.http.HttpResponseInterceptor
import org.apache.http.entity.BasicHttpEntity
import org.apache.http.protocol.HttpContext
import java.io.IOException

class ResponseInterceptor : HttpResponseInterceptor {
    @Throws(IOException::class)
    override fun process(response: HttpResponse, context: HttpContext) {
        val entity = response.entity ?: return

        if (response.statusLine.statusCode == 401) {
            // Reading the body consumes the entity's stream, so a new entity holding the same bytes
            // is installed.
            val bytes = entity.content.use { it.readBytes() }
            val restored = BasicHttpEntity()
            restored.content = bytes.inputStream()
            restored.contentLength = bytes.size.toLong()
            restored.setContentType(entity.contentType)
            restored.setContentEncoding(entity.contentEncoding)
            response.entity = restored
            val obj = try {
                JSON.parseObject(String(bytes, Charsets.UTF_8))
            } catch (e: Exception) {
                null
            } ?: return
            // A missing meta value, or one that is not a JSON object, also stops processing here.
            val meta = obj["meta"] as? JSONObject ?: return
            // A repeated login is turned into a successful response with empty data
            if (meta["success"] == false && meta["message"] == "repeat_login") {
                obj.put("data", null)
                val s = obj.toString()

                // This replacement entity sets only its content, with no length, type or encoding,
                // unlike the restored one above.
                val basicEntity = BasicHttpEntity()
                basicEntity.content = s.byteInputStream()
                response.entity = basicEntity
                response.setStatusCode(200)
            }
        }
    }
}
