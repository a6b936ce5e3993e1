/*
 * Builds the ordered cell list for the management grid from the current user's roles and
 * permission flags read from BaseInfo. Each section starts with a title row (menuType 0, type -1),
 * followed by its tiles (menuType 1). The fragment uses menuType to span titles across the grid.
 * It uses type, menuCode, icon and webUrl to decide where a tap goes. A user with neither role
 * gets an empty list.
 */
package com.peldevio.slwkt.fragment.newhome.mymanage

import com.peldevio.slwkt.R
import com.peldevio.slwkt.activity.entity.WebUrl
import com.peldevio.slwkt.base.BaseInfo
import com.peldevio.slwkt.base.MenuCode
import com.peldevio.slwkt.enums.CommonFragmentActivityType

/**
 *描述: 我的管理页数据
 */
class MenuDataProvider
{


    // Reads BaseInfo afresh on every call and returns a new list, so callers see role changes only
    // by calling again.
    fun getMenuItems(): List<MangeMenu>
    {
        val list = ArrayList<MangeMenu>()

        // Each role check is evaluated separately, so an admin sees this section, then production,
        // training, basic management and my training, in that order.
        if (BaseInfo.hasAdminRole())
        {
            // 人员管理
            list.add(MangeMenu("人员管理", "", 0, 0, -1, ""))
            list.add(MangeMenu("", "邀请人员", R.mipmap.work_menu_icon_yqry, 1, CommonFragmentActivityType.InvitationCodeFragment.ordinal, "YQRY"))
            list.add(MangeMenu("", "人员档案", R.mipmap.work_menu_icon_people_record, 1, CommonFragmentActivityType.PersonListFragment.ordinal, "RYDA"))
            // Because webUrl is set, the fragment takes its webUrl branch on tap, and the
            // CommonFragmentActivityType ordinal here is not what routes the cell.
            list.add(MangeMenu("", "企业人员", R.mipmap.work_menu_icon_people_manager, 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, "QYRY", webUrl = WebUrl("", false, "5")))
            list.add(MangeMenu("", "外协人员", R.mipmap.work_menu_icon_people_manager, 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, "WXRY", webUrl = WebUrl("", false, "6")))
        }
        // Students without the admin role get only this section and my training.
        if (BaseInfo.hasStudentRole() || BaseInfo.hasAdminRole())
        {
            // 生产管理
            list.add(MangeMenu("生产管理", "", 0, 0, -1, ""))
            // The type -1 and empty menuCode are not used for routing: webUrl is non-null, so the
            // tap goes through the webUrl branch.
            list.add(MangeMenu("", "隐患排查治理", R.mipmap.ic_menu_yhpczl, 1, -1, "", webUrl = WebUrl("", false, "1")))
            list.add(MangeMenu("", "脚手架管理", R.mipmap.ic_menu_jsjgl, 1, -1, "", webUrl = WebUrl("", false, "3")))
            list.add(MangeMenu("", "临时用电管理", R.mipmap.ic_menu_lsydgl, 1, -1, "", webUrl = WebUrl("", false, "2")))
            // Violation cells show only while their permission gate holds.
            if (BaseInfo.hasAddBreak()) list.add(MangeMenu("", "违章管理", icon(MenuCode.WZLR), 1, CommonFragmentActivityType.AddBreakListFragment.ordinal, MenuCode.WZLR))
            // Icon 0 here and in later cells makes the adapter show the launcher image.
            if (BaseInfo.hasExposureBreak()) list.add(MangeMenu("", "违章曝光", 0, 1, CommonFragmentActivityType.AllBreakExposureFragment.ordinal, ""))
            if (BaseInfo.hasMyBreak()) list.add(MangeMenu("", "我的违章", icon(MenuCode.WDWZ), 1, CommonFragmentActivityType.SelfBreakFragment.ordinal, MenuCode.WDWZ))
        }
        if (BaseInfo.hasAdminRole())
        {
            // 培训管理
            list.add(MangeMenu("培训管理", "", 0, 0, -1, ""))
            list.add(MangeMenu("", "创建培训", R.mipmap.work_menu_icon_create_self_train, 1, CommonFragmentActivityType.TrainThemeListFragment.ordinal, "CJPX"))
            // The icon id is sent as webType on tap, so swapping this icon changes what the web
            // view receives.
            list.add(MangeMenu("", "创建考试", R.mipmap.work_menu_icon_create_kaoshi, 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, "CJKS"))
            list.add(MangeMenu("", "创建抽考", R.mipmap.work_menu_icon_create_ck, 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, "CJCK"))
            list.add(MangeMenu("", "培训项目详情", R.mipmap.work_menu_icon_train_project, 1, CommonFragmentActivityType.AdminStudyTaskManagerFragment.ordinal, "PXXM"))

        }
        if (BaseInfo.hasAdminRole())
        {
            // 基础管理
            list.add(MangeMenu("基础管理", "", 0, 0, -1, ""))
            list.add(MangeMenu("", "课程管理", R.mipmap.work_menu_icon_kcgl, 1, CommonFragmentActivityType.CourseListFragment.ordinal, "KCGL"))
            list.add(MangeMenu("", "方案管理", R.mipmap.work_menu_icon_fagl, 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, "FAGL"))
        }
        if (BaseInfo.hasStudentRole() || BaseInfo.hasAdminRole())
        {
            // 我的培训
            list.add(MangeMenu("我的培训", "", 0, 0, -1, ""))
            list.add(MangeMenu("", "我的项目", R.mipmap.work_menu_icon_my_project, 1, CommonFragmentActivityType.StudyTaskManagerFragment.ordinal, "WDXM"))
            // Same fragment type as 创建培训; in the intent the two differ only by title, webType and
            // menuCode.
            list.add(MangeMenu("", "专题学习", R.mipmap.work_menu_icon_special_study, 1, CommonFragmentActivityType.TrainThemeListFragment.ordinal, "ZTXX"))
            list.add(MangeMenu("", "岗位学习", R.mipmap.work_menu_icon_station_study, 1, CommonFragmentActivityType.RoleCourseListFragment.ordinal, "GWXX"))
            list.add(MangeMenu("", "三级安全教育", R.mipmap.work_menu_icon_three_level_train, 1, CommonFragmentActivityType.ThreeTrainManagerFragment.ordinal, "SJAQJY"))
            // The fragment intercepts this cell by matching its name before any other routing and
            // adds intent_type_course, so renaming the cell drops that extra.
            list.add(MangeMenu("", "系统课程", R.mipmap.work_menu_icon_xtkc, 1, CommonFragmentActivityType.CourseCategoryFragment.ordinal, "XTKC"))
            list.add(MangeMenu("", "视频课程", 0, 1, CommonFragmentActivityType.SelfVideoCourseListFragment.ordinal, ""))
            list.add(MangeMenu("", "搜索", 0, 1, CommonFragmentActivityType.SearchVideoProjectFragment.ordinal, ""))
            // Needs the student role itself, so an admin without it does not get the ranking cell.
            if (BaseInfo.hasStudentRole()) list.add(MangeMenu("", "我的排名", 0, 1, CommonFragmentActivityType.PeopleRankFragment.ordinal, ""))
            // H5 tools go the way of 创建考试: CommonWebViewFragment picks the page by the icon sent as
            // webType, so each cell takes its code's icon from MenuCode.localIcon.
            list.add(MangeMenu("", "法规库", icon(MenuCode.FGK), 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, MenuCode.FGK))
            list.add(MangeMenu("", "案例库", icon(MenuCode.ALK), 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, MenuCode.ALK))
            list.add(MangeMenu("", "MSDS库", icon(MenuCode.MSDSK), 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, MenuCode.MSDSK))
            list.add(MangeMenu("", "知识点查询", icon(MenuCode.ZSDCX), 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, MenuCode.ZSDCX))
            list.add(MangeMenu("", "实训项目", icon(MenuCode.SXXM), 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, MenuCode.SXXM))
            list.add(MangeMenu("", "安规考点库", icon(MenuCode.AGKD), 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, MenuCode.AGKD))
            list.add(MangeMenu("", "项目练习", icon(MenuCode.XMLX), 1, CommonFragmentActivityType.CommonWebViewFragment.ordinal, MenuCode.XMLX))
            list.add(MangeMenu("", "联系我们", 0, 1, CommonFragmentActivityType.ContactFragment.ordinal, ""))
        }
        // Order here is display order, and the fragment maps tap positions onto this same
        // sequence.
        return list
    }

    // localIcon has no entry for some codes (e.g. WZLR): 0 makes the cell show the launcher image.
    private fun icon(code: String): Int = MenuCode.localIcon[code] ?: 0


}
