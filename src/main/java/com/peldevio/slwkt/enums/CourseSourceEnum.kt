package com.peldevio.slwkt.enums

/**
 * @Description: 课程来源
 */
enum class CourseSourceEnum(val key: String) {

    /**
     * key is the one-letter code; compare by key, not by name.
     */
    INTERNAL("I"),//内部课程
    EXTERNAL("O")//外部课程
}
