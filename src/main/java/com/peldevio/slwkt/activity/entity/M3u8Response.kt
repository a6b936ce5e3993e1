/*
 * Carries the playable address passed to M3U8ResponseCall.call; url starts empty until it is set.
 */
package com.peldevio.slwkt.activity.entity

data class M3u8Response(var url: String = "")
