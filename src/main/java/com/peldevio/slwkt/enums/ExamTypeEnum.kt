/*
 * Exam kinds, each with a display label (key) and an integer code from 1 to 3 (value).
 */
package com.peldevio.slwkt.enums

/**
 * @Description : 考试类型 ExamTypeEnum
 */
enum class ExamTypeEnum (val key: String, val value: Int) {

    MOCK("模拟考试",  1),
    FORMAL("正式考试",  2),
    EVALUATION("效果评估",  3),
}
