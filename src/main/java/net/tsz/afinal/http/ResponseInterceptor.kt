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
        // Responses without a body pass through unchanged.
        val entity = response.entity ?: return

        if (response.statusLine.statusCode == 401) {
            // Reading the body consumes the entity's stream, so the rewritten case must install a
            // new entity.
            val obj = JSON.parseObject(entity.content.bufferedReader().use { it.readText() })
            val meta = obj["meta"] as JSONObject
            // A repeated login is turned into a successful response with empty data
            if (meta["success"] == false && meta["message"] == "repeat_login") {
                obj.put("data", null)
                val s = obj.toString()

                val basicEntity = BasicHttpEntity()
                basicEntity.content = s.byteInputStream()
                response.entity = basicEntity
                // Reporting 200 lets callers handle a repeated login as an ordinary success
                // instead of an error.
                response.setStatusCode(200)
            }
        }
    }
}
