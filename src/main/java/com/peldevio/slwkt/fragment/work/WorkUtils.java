/*
 * Builds the rows of the work menu from the current user's roles. Each row is a Menu holding a row
 * kind, a Chinese label, an icon resource and a type number. Item types are ordinals of
 * CommonFragmentActivityType, while the two section-title rows use -1. getWorks reads the admin
 * and student role flags from BaseInfo and appends an admin block, then a student block, so the
 * row order follows the order of the add calls.
 */
package com.peldevio.slwkt.fragment.work;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.Menu;

import java.util.ArrayList;

public class WorkUtils {


    /**
     * Section-title rows carry -1 instead of a fragment ordinal; both title constants share this
     * value, so the type alone does not tell the two titles apart.
     */
    public static final int WORK_MENU_TYPE_TRAIN_MANAGER = -1;

    public static final int WORK_MENU_TYPE_MY_TRAIN = -1;

    /**
     * Item types are enum ordinals, so they shift if CommonFragmentActivityType is reordered; this
     * value equals WORK_MENU_TYPE_SPECIAL_STUDY, since both name TrainThemeListFragment.
     */
    public static final int WORK_MENU_TYPE_CREATE_SELF_STUDY = CommonFragmentActivityType.TrainThemeListFragment.ordinal();
    public static final int WORK_MENU_TYPE_PEOPLE_RECORD = CommonFragmentActivityType.PersonListFragment.ordinal();
    public static final int WORK_MENU_TYPE_PEOPLE_MANAGER = CommonFragmentActivityType.PeopleManagerFragment.ordinal();
    public static final int WORK_MENU_TYPE_TRAIN_PROJECT = CommonFragmentActivityType.AdminStudyTaskManagerFragment.ordinal();
    public static final int WORK_MENU_TYPE_STATISTICS_SEARCH = CommonFragmentActivityType.AdminStatisticsFragment.ordinal();

    public static final int WORK_MENU_TYPE_MY_PROJECT = CommonFragmentActivityType.StudyTaskManagerFragment.ordinal();
    public static final int WORK_MENU_TYPE_SPECIAL_STUDY = CommonFragmentActivityType.TrainThemeListFragment.ordinal();
    public static final int WORK_MENU_TYPE_STATION_STUDY = CommonFragmentActivityType.RoleCourseListFragment.ordinal();
    public static final int WORK_MENU_TYPE_THREE_LEVEL_TRAIN = CommonFragmentActivityType.ThreeTrainManagerFragment.ordinal();
    public static final int WORK_MENU_TYPE_COURSE_STUDY = CommonFragmentActivityType.CourseListFragment.ordinal();

    public static final String WORK_TITLE_MY_TRAIN = "我的培训";
    public static final String WORK_TITLE_TRAIN_MANAGER = "培训管理";

    // first Menu argument: 0 = section title, 1 = menu item
    public static ArrayList<Menu> getWorks(boolean studentAndAdmin) {
        // A user with neither role gets an empty list back.
        ArrayList<Menu> menuList = new ArrayList<>();
        // The admin block always comes first: one title row followed by five items.
        if (BaseInfo.hasAdminRole()) {

            menuList.add(new Menu(0, WorkUtils.WORK_TITLE_TRAIN_MANAGER, 0, WORK_MENU_TYPE_TRAIN_MANAGER));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_CREATE_SELF_STUDY, WORK_MENU_ICON_CREATE_SELF_STUDY, WORK_MENU_TYPE_CREATE_SELF_STUDY));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_PEOPLE_RECORD, WORK_MENU_ICON_PEOPLE_RECORD, WORK_MENU_TYPE_PEOPLE_RECORD));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_PEOPLE_MANAGER, WORK_MENU_ICON_PEOPLE_MANAGER, WORK_MENU_TYPE_PEOPLE_MANAGER));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_TRAIN_PROJECT, WORK_MENU_ICON_TRAIN_PROJECT, WORK_MENU_TYPE_TRAIN_PROJECT));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_STATISTICS_SEARCH, WORK_MENU_ICON_STATISTICS_SEARCH, WORK_MENU_TYPE_STATISTICS_SEARCH));

        }
        if (BaseInfo.hasStudentRole()) {

            // When the caller flags the user as both student and admin, the student title is
            // dropped so the five student items continue under the admin title. Example: both
            // roles with true gives 1 + 5 + 5 = 11 rows, with false 12; a student alone with false
            // gives 6, with true five items and no title.
            if (!studentAndAdmin) {
                menuList.add(new Menu(0, WorkUtils.WORK_TITLE_MY_TRAIN, 0, WORK_MENU_TYPE_MY_TRAIN));
            }
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_MY_PROJECT, WORK_MENU_ICON_MY_PROJECT, WORK_MENU_TYPE_MY_PROJECT));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_SPECIAL_STUDY, WORK_MENU_ICON_SPECIAL_STUDY, WORK_MENU_TYPE_SPECIAL_STUDY));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_STATION_STUDY, WORK_MENU_ICON_STATION_STUDY, WORK_MENU_TYPE_STATION_STUDY));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_THREE_LEVEL_TRAIN, WORK_MENU_ICON_THREE_LEVEL_TRAIN, WORK_MENU_TYPE_THREE_LEVEL_TRAIN));
            menuList.add(new Menu(1, WorkUtils.WORK_MENU_COURSE_STUDY, WORK_MENU_ICON_COURSE_STUDY, WORK_MENU_TYPE_COURSE_STUDY));
        }
        return menuList;
    }

    /**
     * Icon resource ids passed as the third Menu argument; title rows pass 0 instead.
     */
    public static final int WORK_MENU_ICON_CREATE_SELF_STUDY = R.mipmap.work_menu_icon_create_self_train;
    public static final int WORK_MENU_ICON_PEOPLE_RECORD
            = R.mipmap.work_menu_icon_people_record;
    public static final int WORK_MENU_ICON_PEOPLE_MANAGER = R.mipmap.work_menu_icon_people_manager;
    public static final int WORK_MENU_ICON_TRAIN_PROJECT = R.mipmap.work_menu_icon_train_project;
    public static final int WORK_MENU_ICON_STATISTICS_SEARCH = R.mipmap.work_menu_icon_statistics_search;

    public static final int WORK_MENU_ICON_MY_PROJECT = R.mipmap.work_menu_icon_my_project;
    public static final int WORK_MENU_ICON_SPECIAL_STUDY
            = R.mipmap.work_menu_icon_special_study;
    public static final int WORK_MENU_ICON_STATION_STUDY = R.mipmap.work_menu_icon_station_study;
    public static final int WORK_MENU_ICON_THREE_LEVEL_TRAIN = R.mipmap.work_menu_icon_three_level_train;
    public static final int WORK_MENU_ICON_COURSE_STUDY = R.mipmap.work_menu_icon_obtain_study;//获取知识

    /**
     * Labels of the item rows, grouped like the admin and student blocks in getWorks.
     */
    public static final String WORK_MENU_CREATE_SELF_STUDY = "自主培训";
    public static final String WORK_MENU_PEOPLE_RECORD = "人员档案";
    public static final String WORK_MENU_PEOPLE_MANAGER = "人员管理";
    public static final String WORK_MENU_TRAIN_PROJECT = "培训项目";
    public static final String WORK_MENU_STATISTICS_SEARCH = "统计查询";

    public static final String WORK_MENU_MY_PROJECT = "我的项目";
    public static final String WORK_MENU_SPECIAL_STUDY = "专题学习";
    public static final String WORK_MENU_STATION_STUDY = "岗位学习";
    public static final String WORK_MENU_THREE_LEVEL_TRAIN = "三级安全教育";
    public static final String WORK_MENU_COURSE_STUDY = "课程自学";
}
