/*
 * Serves question pages from one of three sources, chosen by which constructor ran: a list of
 * question indexes, a topic list, or a plain count with an action string. getItem and getCount
 * both check topics first, then indexes, and otherwise fall back to the count.
 */
package com.peldevio.slwkt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peldevio.slwkt.fragment.answer.PlatformQuestionWithPageFragment;
import com.peldevio.slwkt.model.result.Topic;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Pages of PlatformQuestionWithPageFragment in three modes: viewing (page p shows serial number
 * indexes.get(p) + 1), the question bank (topics handed over by setTopics) and practice (page p
 * shows serial number p + 1 of the paper action).
 */
public class PlatformQuestionFragmentPagerWhitPageAdapter extends FragmentStatePagerAdapter {
    private final String intent;
    private int sum;
    /**
     * Question indexes counted from 0; only the first constructor sets them.
     */
    private Vector<Integer> indexes;
    /**
     * Non-null only in question-bank mode; when set, it alone decides the count and each page,
     * whatever sum holds.
     */
    private ArrayList<Topic> topics;
    private String action;

    public PlatformQuestionFragmentPagerWhitPageAdapter(FragmentManager fm, String intent, int sum, Vector<Integer> indexes) {
        super(fm);
        this.intent = intent;
        this.sum = sum;
        this.indexes = indexes;
    }

    public PlatformQuestionFragmentPagerWhitPageAdapter(FragmentManager fm, String intent, boolean isPre) {
        super(fm);
        this.intent = intent;
        this.topics = new ArrayList<>();
    }

    public PlatformQuestionFragmentPagerWhitPageAdapter(FragmentManager fm, int sum, String intent, String action) {
        super(fm);
        this.intent = intent;
        this.sum = sum;
        this.action = action;
    }

    public void setTopics(ArrayList<Topic> topics) {
        // A null list becomes empty, which keeps topics non-null and leaves the pager with no
        // pages.
        this.topics = topics == null ? new ArrayList<Topic>() : topics;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        if (topics != null) {
            return PlatformQuestionWithPageFragment.newInstance(position + 1, intent, true, topics.get(position));
        }
        // Example: with indexes [4, 7], page 1 shows question 8; with no indexes, page 1 shows
        // question 2.
        int num = indexes != null ? indexes.get(position) + 1 : position + 1;
        return PlatformQuestionWithPageFragment.newInstance(num, intent, action);
    }

    @Override
    public int getCount() {
        if (topics != null) {
            return topics.size();
        }
        // Capped by the index list so that indexes.get in getItem stays in range; sum 10 with 6
        // indexes gives 6 pages.
        return indexes != null ? Math.min(sum, indexes.size()) : sum;
    }
}
