/*
 * Holds one pre-course record as flat fields; only intOrder and viewStatus may be null.
 */
package com.peldevio.slwkt.activity.entity

data class PreCourseEntity(
    val chrComplete: String,
    val datCreateDate: String,
    val intId: String,
    val intOrder: Int?,
    val varExt: String,
    val varFid: String,
    val varLocalName: String,
    val varType: String,
    val viewStatus: String?,
)
