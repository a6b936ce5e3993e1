/*
 * Collects app-wide constants: string keys, a save-directory name, request and state codes for
 * approvals, study tasks and training types. It also has one helper that tells which training-type
 * codes include the training part.
 */
package com.peldevio.slwkt.base;

public class GlobalCons {
    public static final String SAVE_DIR_NAME = "peldevio";// 设置文件夹
    public static final String KEY_PROVINCE = "key_province";
    public static final String KEY_CITY = "key_city";

    public static final String INTENT_KEY_STRING = "intent_key_string";
    public static final String INTENT_KEY_DATA = "intent_key_data";
    public static final String INTENT_KEY_BOOLEAN = "intent_key_boolean";

    public static final String INTENT_STUDY_TASK_TYPE = "intent_study_task_type";
    public static final String INTENT_THREE_LEVEL_TYPE = "intent_three_level_type";
    public static final String KEY_REQUEST_CODE = "request_code";

    public static final int COMMON_REQUEST_CODE = 1000;

    public static final String KEY_OPEN = "key_open";// 是否开启

    public static final String KEY_IS_CAN_EDIT = "key_is_can_edit";// 是否可以编辑

    public static final int APPLY_STATE_UNDO = 0;// 审批未完成
    public static final int APPLY_STATE_DO = 1;// 审批完成

    public static final int FACE_COUNT = 5;// 人脸上传的数量

    /**
     * 学习任务状态（1未发布，2未开始，3进行中，4结束）
     */
    public static final int STUDY_TASK_STATE_UNPUBLISHED = 1;
    /**
     * The states run consecutively from 1 to 4, so 0 or any other value matches none of them.
     */
    public static final int STUDY_TASK_STATE_UNSTART = 2;
    public static final int STUDY_TASK_STATE_UNDERWAY = 3;
    public static final int STUDY_TASK_STATE_END = 4;


    /**
     * 学习任务类型
     * -1 不区分 0-报名 1-线上 2-线下 3-面授 4-比赛
     */
    public static final int STUDY_TASK_TYPE_OFFLINE = 2;
    /**
     * Declared out of numeric order; the values span -1 to 4, with -1 as the "no distinction"
     * value from the javadoc above.
     */
    public static final int STUDY_TASK_TYPE_ONLINE = 1;
    public static final int STUDY_TASK_TYPE_CENTER_LINE = 3;
    public static final int STUDY_TASK_TYPE_RACE = 4;
    public static final int STUDY_TASK_TYPE_SIGN_UP = 0;
    public static final int STUDY_TASK_TYPE_SEARCH = -1;

    /**
     * Index 0 holds "0" and index 1 holds "1", so a 0 or 1 index maps to its own digit as a
     * string.
     */
    public static final String[] YES_OR_NO_ARR = {"0", "1"};

    /**
     * 培训类型（1培训 2练习 3考试 4培训+练习 5培训+考试 6考试+练习 7考试+练习+培训）
     */
    public static final int TRAIN_TYPE_TRAIN = 1;
    /**
     * These are plain codes, not bit flags: combining TRAIN (1) and EXERCISE (2) bitwise would
     * give 3, which is EXAM, so each combination has its own value from 4 to 7.
     */
    public static final int TRAIN_TYPE_EXERCISE = 2;
    public static final int TRAIN_TYPE_EXAM = 3;
    public static final int TRAIN_TYPE_TRAIN_EXERCISE = 4;
    public static final int TRAIN_TYPE_TRAIN_EXAM = 5;
    public static final int TRAIN_TYPE_EXERCISE_EXAM = 6;
    public static final int TRAIN_TYPE_TRAIN_EXERCISE_EXAM = 7;

    /**
     * Returns true for 1, 4, 5 and 7, the codes whose javadoc includes training. For example,
     * containsTrain(6) is false because 6 is exam plus exercise, and unknown values such as 0 also
     * give false.
     */
    public static boolean containsTrain(int trainType) {
        return trainType == TRAIN_TYPE_TRAIN || trainType == TRAIN_TYPE_TRAIN_EXERCISE
                || trainType == TRAIN_TYPE_TRAIN_EXAM || trainType == TRAIN_TYPE_TRAIN_EXERCISE_EXAM;
    }

    //以下是全局key
    public static String KEY_TYPE = "type";
    /**
     * Unlike the constants above, these keys are not final, so assigning one changes the key
     * string for every later reader in the process.
     */
    public static String KEY_TODO_TYPE = "key_todo_type";
    public static String KEY_ACTION = "action";
    public static String KEY_DO_TYPE = "key_do_type";
    public static String KEY_KEYWORD = "keyword";
    public static String KEY_ID = "id";
    public static String KEY_URL = "url";
    public static String KEY_EXTRA_ID = "extra_id";
    public static String KEY_NAME = "name";
    public static String KEY_IDS = "ids";
    public static String KEY_NAMES = "names";
    public static String KEY_CODE = "code";
    public static String KEY_TITLE = "title";
    public static String KEY_POSITION = "position";
    public static String KEY_STATE = "state";
    public static String KEY_SHOWTYPE = "showtype";
    /**
     * Values do not always match names: KEY_DATA is "key_data" while INTENT_KEY_DATA is
     * "intent_key_data", so a value stored under one cannot be read back with the other.
     */
    public static String KEY_DATA = "key_data";
    public static String KEY_NEED = "key_need";
    public static String KEY_DATA_JSON_STR = "key_data_json_str";
    public static String KEY_EXTRA = "key_extra";
    public static String KEY_NUM = "key_num";
    public static String KEY_LIST = "key_list";
    public static String KEY_WITHALL = "key_withall";
    public static String KEY_EVENTBUS_TAG = "key_eventbus_tag";
    public static String KEY_MIN = "key_min";
    public static String KEY_MAX = "key_max";
    public static String KEY_TIP = "key_tip";
    public static String KEY_SINGLE_SELECT = "key_single_select";
    public static String KEY_MODE = "key_mode";
    public static String KEY_FROM_VISITOR = "key_from_visitor";
    public static String KEY_PATH = "key_path";
    public static String KEY_WIDTH = "key_width";
    public static String KEY_HEIGHT = "key_height";
    public static String KEY_MENU_CODE = "key_menu_code";
    public static String KEY_MENU = "key_menu";
    public static String KEY_RACE_TRAIN = "key_race_train";

}
