/*
 * Builds a tabbed ranking screen whose tabs depend on a project type read from the host activity's
 * intent. findViewById checks that type against three lookup lists and picks up to three rank
 * fragments, keeping titles and fragments index-aligned. It then hands both lists to a
 * TabLayoutAdapter and links the TabLayout to the ViewPager. Click handling is empty.
 */
package com.peldevio.slwkt.fragment.taskrank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.peldevio.slwkt.R
import com.peldevio.slwkt.adapter.TabLayoutAdapter
import com.peldevio.slwkt.base.ElectricBaseFragment
import com.peldevio.slwkt.databinding.FragmentTaskRankBinding
import com.peldevio.slwkt.fragment.answer.ExamScoreRankFragment
import com.peldevio.slwkt.fragment.answer.ProjectRankFragment
import com.peldevio.slwkt.fragment.answer.TrainProgressRankFragment

class TaskRankFragment : ElectricBaseFragment() {

    lateinit var mBinding: FragmentTaskRankBinding

    companion object {
        const val KEY_PROJECT_TYPE = "key_project_type"

        @JvmStatic
        fun newInstance() = TaskRankFragment()
    }

    val titles = ArrayList<String>()
    val fragments = ArrayList<Fragment>()
    /**
     * Stays -1 when the intent lacks the extra, and -1 is in no lookup list, so no tabs are built.
     */
    var projectType = -1

    // Project types that show each ranking tab
    val trains = listOf(1, 4, 5, 7)

    val practices = listOf(2, 4, 6, 7)

    val exams = listOf(3, 5, 6, 7)

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_rank, container, false)
        return mBinding.root
    }

    override fun findViewById(view: View?) {
        projectType = mContext.intent.getIntExtra(KEY_PROJECT_TYPE,-1)

        // Tab order is fixed by the order of these checks, not by the lists. Type 5 matches trains
        // and exams, giving the progress tab then the score tab, while type 7 gives all three.
        if (trains.contains(projectType)){
            titles.add("进度排行榜")
            fragments.add(TrainProgressRankFragment.newInstance())
        }

        if (exams.contains(projectType)){
            titles.add("成绩排行榜")
            fragments.add(ExamScoreRankFragment.newInstance())
        }

        if (practices.contains(projectType)){
            titles.add("答题排行榜")
            fragments.add(ProjectRankFragment.newInstance())
        }

        for (s in titles){
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(s))
        }

        // The adapter gets both lists, which hold one entry per chosen tab in the same order, so
        // it can pair a title with its fragment by position.
        mBinding.vpFragment.adapter = TabLayoutAdapter(childFragmentManager, fragments, titles)

        // Linking the two views makes tab taps and page swipes follow each other.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment)

    }

    override fun onClick(v: View?) {

    }
}
