package com.peldevio.slwkt.fragment.studytaskdetail.entity

/**
 * A project's evaluation form; done is true once the user has submitted it.
 */
class EvaluationInfo(
    var title: String? = null,
    var questions: ArrayList<EvaluationQuestion>? = null,
    var done: Boolean = false,
    var estimateScore: String? = null,
)
