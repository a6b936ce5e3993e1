/*
 * Holds one system update entry: its content text and its time string.
 */
package com.peldevio.slwkt.activity.entity

data class SystemUpdateEntity(val content: String, val timeStr: String)
