/*
 * Immutable event that carries the index of the question the exercise should jump to.
 */
package com.peldevio.slwkt.event;

/**
 * 练习跳转到指定题目
 */
public class ExerciseSettimeEvent {

    private final int index;

    public ExerciseSettimeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
