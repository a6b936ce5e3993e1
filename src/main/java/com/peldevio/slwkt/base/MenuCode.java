/*
 * Declares menu code strings, each equal to its own constant name, and a static map from a subset
 * of those codes to mipmap icon resource IDs. The map is a public, non-final, mutable HashMap that
 * is filled when MenuCode is initialized, so its entries exist before any code reads it. A code is
 * looked up by exact, case-sensitive string equality, and a code without an entry gets null from
 * get, so a caller needs its own fallback icon.
 */
package com.peldevio.slwkt.base;

import com.peldevio.slwkt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 菜单编码
 */
public class MenuCode {
    public static final String WKP = "WKP";
    public static final String CTPX = "CTPX";//错题培训
    /**
     * Suffixed codes such as CTPX_M are separate strings from their unsuffixed pair even when
     * their comments match, so a lookup for one never finds the other's icon.
     */
    public static final String CTPX_M = "CTPX_M";//错题培训
    public static final String ZDPX = "ZDPX";//指定培训
    public static final String ZDXM = "ZDXM";//指定项目
    public static final String JZPX = "JZPX";//集中培训
    public static final String JZPX_M = "JZPX_M";//集中培训

    public static final String ZZPX = "ZZPX";//自主培训
    public static final String ZZPX_M = "ZZPX_M";//自主培训
    public static final String WDPX = "WDPX";//我的培训

    public static final String PXXM = "PXXM";//培训项目
    public static final String KSXM = "KSXM";//考试项目
    public static final String WDXM = "WDXM";//我的项目

    public static final String SXXM = "SXXM";//实训项目
    public static final String WDSX = "WDSX";//我的实训
    public static final String ALK = "ALK";//案例库

    public static final String CJKS = "CJKS";//创建考试
    public static final String XX = "XX";//学习
    public static final String WD = "WD";//我的
    public static final String GWPX = "GWPX";//岗位培训
    /**
     * Codes without a comment, like YGYB and MSDSK, are still distinct keys; MSDSK has an icon
     * entry below while YGYB does not.
     */
    public static final String YGYB = "YGYB";
    public static final String MSDSK = "MSDSK";
    public static final String JHTJ = "JHTJ";//计划提交
    public static final String GWPX_M = "GWPX_M";//岗位培训
    public static final String YX = "YX";//预习
    public static final String KCGL = "KCGL";//课程管理
    public static final String KCZB_M = "KCZB_M";
    public static final String CKXM = "CKXM";//对参考项目的查看
    public static final String CKXM_M = "CKXM_M";
    public static final String AGKD = "AGKD";//安规考点库
    public static final String QZPX = "QZPX";//强制培训
    public static final String WDWZ = "WDWZ";
    public static final String FAGL = "FAGL";//方案管理
    public static final String MRYL = "MRYL";
    public static final String ZSDCX = "ZSDCX";
    public static final String GLPX = "GLPX";
    public static final String RYDA = "RYDA";
    public static final String RYGL = "RYGL";
    public static final String TJXX = "TJXX";
    public static final String TJCX = "TJCX";
    public static final String ZXXS = "ZXXS";
    public static final String CJPX_M = "CJPX_M";
    public static final String CJPX = "CJPX";
    public static final String BMXM = "BMXM";
    public static final String XMLX = "XMLX";
    public static final String SJAQJY = "SJAQJY";
    public static final String YHZC = "YHZC";
    public static final String RCYY = "RCYY";//日常应用
    public static final String CJJS = "CJJS";//创建教室
    public static final String JSPX = "JSPX";//讲师培训
    public static final String ZZKC = "ZZKC";//自主课程
    public static final String ZTXX = "ZTXX";//专题信息
    public static final String WDDT = "WDDT";//我的答题

    public static final String WZXX = "WZXX";//违章信息
    public static final String WZCL = "WZCL";//违章处理
    public static final String WZTZ = "WZTZ";//违章通知
    public static final String WZLR = "WZLR";//违章录入
    public static final String WZBG = "WZBG"; //违章报告

    public static final String TYZT = "TYZT";//统一主体
    public static final String MWTYRW = "MWTYRW";//统一任务
    public static final String RLSB = "RLSB";//人脸识别
    public static final String CJWW = "CJWW";//创建外网
    public static final String PTT = "PTT";//普通体系
    public static final String PX = "PX";//培训
    public static final String GL = "GL";//管理
    public static final String JSXM = "JSXM";
    public static final String YQRY = "YQRY";//疫情人员
    public static final String WDKQ = "WDKQ";//我的考勤
    public static final String XMWDSC = "XMWDSC";//项目文档搜索
    public static final String BKCP = "BKCP";//补考处理
    public static final String XTKC = "XTKC";//系统课程
    public static final String PXGL = "PXGL";//培训管理
    public static final String YHSH = "YHSH";//隐患上传
    public static final String YYSH = "YYSH";
    public static final String FSLY = "FSLY";//反思留言
    /**
     * JZKS_M has no unsuffixed JZKS counterpart in this class.
     */
    public static final String JZKS_M = "JZKS_M";//集中考试管理
    public static final String AQYJ = "AQYJ";//安全要求
    public static final String SSFZ = "SSFZ";//事故分享
    public static final String AQHD = "AQHD";//安全活动
    /**
     * Values keep the underscore exactly as in the name, so "AQM_PXJH" must be matched with it;
     * none of the AQM_ codes has an icon entry below.
     */
    public static final String AQM_PXJH = "AQM_PXJH";
    public static final String AQM_PXJL = "AQM_PXJL";
    public static final String AQM_RYXX = "AQM_RYXX";
    public static final String AQM_RYZR = "AQM_RYZR";
    public static final String AQM_TYRW = "AQM_TYRW";
    public static final String AQSZCP = "AQSZCP";
    public static final String AQZK = "AQZK";
    public static final String CJCK = "CJCK";
    public static final String DB = "DB";
    public static final String DWCL = "DWCL";
    public static final String FGK = "FGK";
    public static final String GWXX = "GWXX";
    public static final String SXKC = "SXKC";
    public static final String WDCK = "WDCK";
    public static final String WDKS = "WDKS";
    public static final String WDYY = "WDYY";
    public static final String XMCJJL = "XMCJJL";
    public static final String XMRWPHB = "XMRWPHB";
    public static final String XMWDCT = "XMWDCT";
    public static final String XMXX = "XMXX";
    public static final String YHSHPX = "YHSHPX";
    public static final String YHSSPPX = "YHSSPPX";
    /**
     * Double-brace initialization: the outer braces create an anonymous HashMap subclass, and its
     * instance initializer runs each put once when this static field is set. Because the field is
     * not final, reassigning it or calling put elsewhere changes the icons for every later reader.
     */
    public static Map<String, Integer> localIcon = new HashMap<String, Integer>() {
        {
            // Keys are all distinct in this block, so no later put overwrites an earlier one, and
            // the map ends with one entry per line, 32 in all.
            put(AGKD, R.mipmap.work_menu_icon_safety_study);
            put(SXXM, R.mipmap.work_menu_icon_obtain_study);
            put(XMLX, R.mipmap.work_menu_icon_obtain_exercise);
            put(FGK, R.mipmap.work_menu_icon_laws_library);
            put(ALK, R.mipmap.work_menu_icon_record_library);
            put(MSDSK, R.mipmap.work_menu_icon_msds_library);
            put(ZSDCX, R.mipmap.work_menu_icon_knowledge_search);
            put(WDWZ, R.mipmap.work_menu_icon_my_break);
            put(RYDA, R.mipmap.work_menu_icon_people_record);
            // CJPX_M and CJPX (further below) share the create_self_train icon, so the icon alone
            // cannot tell those two menus apart.
            put(CJPX_M, R.mipmap.work_menu_icon_create_self_train);
            put(RYGL, R.mipmap.work_menu_icon_people_manager);
            put(PXXM, R.mipmap.work_menu_icon_train_project);
            put(TJCX, R.mipmap.work_menu_icon_statistics_search);
            // KCZB_M is keyed with its suffix; plain KCZB is not declared here, so only the
            // suffixed code gets this icon.
            put(KCZB_M, R.mipmap.work_menu_icon_live_streaming);
            put(WDXM, R.mipmap.work_menu_icon_my_project);
            put(ZTXX, R.mipmap.work_menu_icon_special_study);
            put(GWXX, R.mipmap.work_menu_icon_station_study);
            put(WKP, R.mipmap.work_menu_icon_small_class);
            put(MRYL, R.mipmap.work_menu_icon_everyday_study);
            put(WDSX, R.mipmap.work_menu_icon_practical_train);
            put(FSLY, R.mipmap.work_menu_icon_reflect_message);
            put(WDKQ, R.mipmap.work_menu_icon_check_attendance);
            put(ZXXS, R.mipmap.work_menu_icon_online_oath);
            // XMXX reuses the obtain_study icon already mapped to SXXM.
            put(XMXX, R.mipmap.work_menu_icon_obtain_study);
            put(SJAQJY, R.mipmap.work_menu_icon_three_level_train);
            put(ZDPX, R.mipmap.work_menu_icon_create_train);
            put(CJPX, R.mipmap.work_menu_icon_create_self_train);
            put(CJKS, R.mipmap.work_menu_icon_create_kaoshi);
            put(CJCK, R.mipmap.work_menu_icon_create_ck);
            put(XTKC, R.mipmap.work_menu_icon_xtkc);
            put(YQRY, R.mipmap.work_menu_icon_yqry);
            // Codes declared above but absent from this block, such as CTPX, JZPX or WDPX, get
            // null from localIcon.get.
            put(FAGL, R.mipmap.work_menu_icon_fagl);
        }
    };
}
