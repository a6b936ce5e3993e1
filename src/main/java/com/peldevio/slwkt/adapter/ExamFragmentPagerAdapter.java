/*
 * Supplies one ExamQuestionFragment per question of an exam, numbered from 1, and passes along the
 * loaded topic when there is one.
 */
package com.peldevio.slwkt.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peldevio.slwkt.fragment.answer.ExamQuestionFragment;
import com.peldevio.slwkt.model.result.Topic;

/**
 * total pages of ExamQuestionFragment; page i shows topics.get(i + 1), and a missing topic is
 * fetched by the page itself.
 */
public class ExamFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final int total;
    /**
     * Keyed by the question number counted from 1, not by page index; it may be null or hold only
     * some numbers.
     */
    private final SparseArray<Topic> topics;
    private final String intent;
    private final int examType;
    private final boolean isShowAnswer;

    public ExamFragmentPagerAdapter(FragmentManager fm, int total, SparseArray<Topic> topics, String intent, int examType, boolean isShowAnswer) {
        super(fm);
        this.total = total;
        this.topics = topics;
        this.intent = intent;
        this.examType = examType;
        this.isShowAnswer = isShowAnswer;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 shows question 1. SparseArray.get returns null for a number not yet loaded, and a
        // null array also gives null.
        return ExamQuestionFragment.newInstance(position + 1, topics == null ? null : topics.get(position + 1), intent, examType, isShowAnswer);
    }

    @Override
    public int getCount() {
        // Fixed at construction; topics added to the array later change what new pages receive but
        // not the page count.
        return total;
    }
}
