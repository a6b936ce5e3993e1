/*
 * Web target: url, isNeedHeader (true by default) and viewType; both strings default to empty.
 */
package com.peldevio.slwkt.activity.entity

data class WebUrl(val url: String = "", val isNeedHeader: Boolean = true, val viewType: String = "")
