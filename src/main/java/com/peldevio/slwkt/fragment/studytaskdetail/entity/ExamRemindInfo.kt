/*
 * Carries a single immutable flag, hasPassed, as a data value.
 */
package com.peldevio.slwkt.fragment.studytaskdetail.entity

data class ExamRemindInfo(val hasPassed:Boolean)
