/*
 * Course request callback: a result with its total, a failure, and an overload that takes two
 * counts.
 */
package com.peldevio.slwkt.interfaces;

/**
 * 课程列表回调，另带体系课程与自学课程的数量
 */
public interface CourseRequestClientCallBack<T> {

    void callBack(T result, int total);

    void callBack(int systemCourseCount, int selfCourseCount);

    void failed(T result);
}
