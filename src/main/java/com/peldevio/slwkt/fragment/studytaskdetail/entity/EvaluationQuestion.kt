package com.peldevio.slwkt.fragment.studytaskdetail.entity

/**
 * One evaluation item with its options; answer is the chosen option key (in a submitted record).
 */
class EvaluationQuestion(
    var id: String? = null,
    var title: String? = null,
    var answer: String? = null,
    var options: ArrayList<EvaluationOption>? = null,
) {
    class EvaluationOption(var key: String? = null, var content: String? = null, var score: Int = 0)
}
