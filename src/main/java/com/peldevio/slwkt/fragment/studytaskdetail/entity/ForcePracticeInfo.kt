package com.peldevio.slwkt.fragment.studytaskdetail.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Forced practice of a course in a project: force when the project requires it, finish once the
 * user has passed it.
 */
class ForcePracticeInfo {
    @JSONField(name = "is_force")
    var force: Boolean = false
    var questionCount: Int = 0
    var finish: Boolean = false
}
