/*
 * Wraps another IFinalHttpProxy and logs each request and its result around the delegated call.
 * Each request method first logs the outgoing request and notes the start time. It then hands the
 * call to the wrapped proxy with a Callback that forwards every event to the caller's callback
 * and, on success or failure, logs the elapsed time and the result text. Headers added through
 * addHeader are kept locally for logging and also passed on to the wrapped proxy.
 */
package net.tsz.afinal.proxy

import android.util.Log
import com.alibaba.fastjson.JSON
import com.peldevio.peldevio_lib.proxy.IFinalHttpProxy
import net.tsz.afinal.FinalHttp
import net.tsz.afinal.http.AjaxCallBack
import net.tsz.afinal.http.AjaxParams
import org.apache.http.HttpEntity
import java.io.IOException
import kotlin.math.min

class FinalHttpProxy(private val iProxy: IFinalHttpProxy) : IFinalHttpProxy {
    private val tag = "FinalHttpProxy"
    /**
     * Holds the headers set through addHeader so that before and before2 can log them; a repeated
     * name overwrites its earlier value.
     */
    private val headers = HashMap<String, String>()

    companion object {
        // Builds a logging proxy over a new FinalHttp instance.
        @JvmStatic fun proxy(): IFinalHttpProxy {
            return FinalHttpProxy(FinalHttp())
        }
    }

    private fun before(cls: String, url: String?, params: HttpEntity?) {
        Log.w(tag, "--> $cls $url")
        mPrint("headers: ${JSON.toJSONString(headers)}")
        mPrint("${JSON.toJSONString(params)}")
        // A null entity logs an empty parameter string.
        mPrint("Parameters: ${params?.content?.bufferedReader()?.use { it.readText() } ?: ""}")
        Log.w(tag, "--> END $cls (${params?.contentLength}-byte body)")
    }

    private fun before2(cls: String, url: String?, params: AjaxParams?) {
        // The logged size is the URL length plus the length of the params' string form, for
        // example 20 + 30 = 50; a null params adds the 4 characters of "null".
        val size = (url?.length ?: 0) + params.toString().length
        Log.w(tag, "--> $cls $url")
        mPrint("headers: ${JSON.toJSONString(headers)}")
        mPrint("$params")
        Log.w(tag, "--> END $cls ($size-byte body)")
    }

    private fun after(cls: String, url: String?, usageTime: Long, data: String) {
        Log.w(tag, "<-- $cls $url (${usageTime}ms)")
        mPrint(data)
        Log.w(tag, "<-- END HTTP (${data.length}-byte body)")
    }

    // Logs the text in chunks of 4000 characters
    private fun mPrint(longString: String) {
        val max = 4000
        // The chunk count rounds up: 9000 characters give 2 full chunks plus 1 for the 1000 left
        // over, so 3. An empty string gives 0 and logs nothing.
        val len = longString.length / max + if (longString.length % max > 0) 1 else 0
        for (i in 0 until len) {
            val end = min((i + 1) * max, longString.length)
            Log.w(tag, longString.substring(i * max, end))
        }
    }

    override fun configTimeout(timeout: Int) {
        iProxy.configTimeout(timeout)
        Log.w(tag, "configTimeout: $timeout")
    }

    override fun addHeader(s: String, value: String) {
        headers[s] = value
        iProxy.addHeader(s, value)
    }

    @Throws(IOException::class)
    override fun post(url: String?, params: HttpEntity?, type: String, callBack: AjaxCallBack<out Any?>?) {
        before("POST", url, params)
        // The start time is taken after logging, so the measured time runs from the delegated call
        // until success or failure is reported.
        val startTime = System.currentTimeMillis()
        iProxy.post(url, params, type, Callback(callBack) {
            after("POST", url, System.currentTimeMillis() - startTime, it)
        })
    }

    override fun post(url: String, requestParams: AjaxParams, callBack: AjaxCallBack<out Any?>?) {
        before2("POST", url, requestParams)
        val startTime = System.currentTimeMillis()
        iProxy.post(url, requestParams, Callback(callBack) {
            after("POST", url, System.currentTimeMillis() - startTime, it)
        })
    }

    override fun get(url: String, ajaxParams: AjaxParams, ajaxCallBack: AjaxCallBack<out Any?>?) {
        before2("GET", url, ajaxParams)
        val startTime = System.currentTimeMillis()
        iProxy.get(url, ajaxParams, Callback(ajaxCallBack) {
            after("GET", url, System.currentTimeMillis() - startTime, it)
        })
    }

    /**
     * Forwards each event to the wrapped callback, which may be null, and calls finish once with
     * the result text on success or failure so the proxy can log it.
     */
    class Callback<T>(private val callBack: AjaxCallBack<T>?, private val finish: (result: String) -> Unit)
        : AjaxCallBack<T>() {

        override fun onStart() {
            callBack?.onStart()
        }

        override fun onSuccess(t: T) {
            callBack?.onSuccess(t)
            // finish runs after the caller's onSuccess, so the response log follows the caller's
            // own handling; a null result is logged as null.
            finish("$t")
        }

        override fun onLoading(count: Long, current: Long) {
            callBack?.onLoading(count, current)
        }

        override fun onFailure(t: Throwable?, errorNo: Int, strMsg: String?) {
            callBack?.onFailure(t, errorNo, strMsg)
            finish("Throwable=$t" + "errorNo=$errorNo strMsg=$strMsg")
        }

        /**
         * Returns the wrapped callback's result, not this wrapper, and null when no callback was
         * given.
         */
        override fun progress(progress: Boolean, rate: Int): AjaxCallBack<T>? {
            return callBack?.progress(progress, rate)
        }

        override fun getRate() = callBack?.rate ?: 0

        /**
         * With no wrapped callback, the rate is 0 and progress is reported as enabled.
         */
        override fun isProgress() = callBack?.isProgress ?: true
    }
}
