/*
 * Pager adapter for collected questions; each page is built from the topic at its position in a
 * shared list.
 */
package com.peldevio.slwkt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peldevio.slwkt.fragment.answer.CollectQuestionFragment;
import com.peldevio.slwkt.model.result.Topic;

import java.util.ArrayList;

/**
 * One CollectQuestionFragment per topic of the list (held by reference), numbered from 1. After
 * the list changes, notifyDataSetChanged rebuilds the pages.
 */
public class QuestionFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Not copied, so the caller's changes show up once notifyDataSetChanged runs.
     */
    private final ArrayList<Topic> topics;
    private final String intent;

    public QuestionFragmentPagerAdapter(FragmentManager fm, ArrayList<Topic> topics, String intent, boolean isShowAnswer, int examType) {
        super(fm);
        this.topics = topics;
        this.intent = intent;
    }

    @Override
    public Fragment getItem(int position) {
        return CollectQuestionFragment.newInstance(position + 1, topics.get(position), intent);
    }

    @Override
    public int getCount() {
        // A null list yields no pages, so getItem is never asked for one.
        return topics == null ? 0 : topics.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page is reported as gone, so after notifyDataSetChanged the pager
        // recreates them instead of keeping a page built from an old topic.
        return POSITION_NONE;
    }
}
