package com.peldevio.slwkt.activity.entity

/**
 * Receives the playable address of an attachment once the server has answered.
 */
interface M3U8ResponseCall {
    fun call(response: M3u8Response)
}
