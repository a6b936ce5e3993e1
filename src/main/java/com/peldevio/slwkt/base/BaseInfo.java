/*
 * Holds process-wide session state and shared helpers as static members: the logged-in UserInfo, a
 * cached base URL and server menu, date formats, and image-loading shortcuts. Role and permission
 * checks test userInfo's user-type and permission strings by substring matching, so they can only
 * pass after setUserInfo has stored a user. Base URL, base code, menu and flags are stored in the
 * preferences returned by ElectricApplication.getSp, and baseUrl and menu4Server are also cached
 * in static fields. setMenu4Server stamps every nested menu node with its parent's code, and
 * hasMenu relies on that stamp when a parent code is given.
 */
package com.peldevio.slwkt.base;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.slwkt.model.request.UserInfo;
import com.peldevio.slwkt.model.result.LoginResult;
import com.peldevio.slwkt.utils.Tools;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseInfo {

    /**
     * Resolved once, when the class loads, from the external storage root; the trailing slash lets
     * file names be appended directly.
     */
    public static final String APK_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/bflh/apk/";

    /**
     * Public preference keys; getSpValue returns an empty string for a key that was never written.
     */
    public static final String SP_LOGIN_LEFT_IG = "sp_login_left_ig";
    public static final String SP_LOGIN_RIGHT_IG = "sp_login_right_ig";
    public static final String SP_LOGIN_APP_NAME = "sp_login_app_name";
    public static final String SP_LOGIN_BG = "sp_login_bg";

    // 角色：admin  管理员
    public static final String ROLE_ADMIN = "1";
    // student  学员
    public static final String ROLE_STUDENT = "3";
    // supervise 督导
    public static final String ROLE_SUPERVISE = "5";

    /**
     * Compared with getBaseCode by isJSSCode and isZLMHKCode using case-sensitive equals.
     */
    public static final String JSS_BASE_CODE = "JSS";
    public static final String JB_BASE_CODE = "jbdc";
    public static final String ZLMHK_BASE_CODE = "zlmhk";
    public static final String ZLHHSD_BASE_CODE = "zlhhsd";

    private static final String SP_BASE_URL = "sp_base_url";
    private static final String SP_BASE_CODE = "sp_base_code";
    private static final String SP_HAS_URL = "sp_has_url";

    /**
     * Static, so one value is shared by every screen for the life of the process.
     */
    public static int pageNum = 1;
    public static UserInfo userInfo;
    public static String examTitle;

    /**
     * One shared instance with a seconds pattern, used by both dateWhitSecond and getStringToDate.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static String splitChar = ",";
    public static SimpleDateFormat formatNoHours =  new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * DateFormat.format(Object) accepts a Date or a Number of epoch milliseconds; any other type
     * throws IllegalArgumentException.
     */
    public static String dateWhitSecond(Object data) {
        return dateFormat.format(data);
    }

    /**
     * Parses a day-only string; on a parse failure the trace is printed and the calendar keeps the
     * current time.
     */
    public static Calendar getYMDCalendar(String data) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(formatNoHours.parse(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * Returns epoch milliseconds; text that does not match the seconds pattern leaves date at its
     * initial new Date(), so the result is the current time rather than an error.
     */
    public static long getStringToDate(String time) {
        Date date = new Date();
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            //ignore
        }
        return date.getTime();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        BaseInfo.userInfo = userInfo;
    }

    /**
     * A null or empty url shows the default drawable at once without touching the loader;
     * otherwise the default stays visible while loading and on failure, and the result is cached
     * in memory and on disk.
     */
    public static void setImageByUrl(ImageView iv, String url, int defaultIg) {
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(defaultIg);
            return;
        }
        //建造者设计模式
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultIg)
                .showImageOnFail(defaultIg)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        BaseApplication.mImageLoader.displayImage(url, iv, options);
    }

    /**
     * Same flow as setImageByUrl, plus rounded corners of 8 dp converted to pixels with
     * Tools.dip2px, which is why a Context is needed.
     */
    public static void setRadiusImageByUrl(ImageView imageView, String url, int defaultIg, Context context) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultIg);
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultIg)
                .showImageOnFail(defaultIg)
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(Tools.dip2px(context, 8)))
                .cacheOnDisk(true)
                .build();
        BaseApplication.mImageLoader.displayImage(url, imageView, options);
    }

    /**
     * 判断是否有正式培训权限
     * @param type 用户类型
     * @return 权限
     */
    public static boolean hasCenterProject(String type) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPermission())) {
            // Only the exact admin type checks the admin permission; every other type, null
            // included, checks the student permission.
            if (ROLE_ADMIN.equals(type)) {
                return userInfo.getPermission().contains("admin:centerProject");
            } else {
                return userInfo.getPermission().contains("student:centerDossie");
            }
        }
        return false;
    }

    /**
     * Returns false when there is no user, or when the type or permission string is empty.
     */
    public static boolean hasInformation() {
        boolean ret = false;
        if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getUserType()) &&
                !TextUtils.isEmpty(userInfo.getPermission())) {
            // A type exactly equal to "3" needs student:information; a type that merely contains
            // "3", such as "1,3", accepts either the student or the admin permission; a type
            // without "3" needs admin:information.
            if (userInfo.getUserType().contains(ROLE_STUDENT)) {
                if (userInfo.getUserType().equals(ROLE_STUDENT)) {
                    ret = userInfo.getPermission().contains("student:information");
                }else {
                    ret = userInfo.getPermission().contains("student:information") || userInfo.getPermission().contains("admin:information");
                }
            }else {
                ret = userInfo.getPermission().contains("admin:information");
            }
        }
        return ret;
    }

    /**
     * 判断是否有离线培训权限
     * @param type 用户类型
     * @return 权限
     */
    public static boolean hasOfflineProject(String type) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPermission())) {
            // Same branching as hasCenterProject, but with the offline permission names.
            if (ROLE_ADMIN.equals(type)) {
                return userInfo.getPermission().contains("admin:offProject");
            } else {
                return userInfo.getPermission().contains("student:offDossier");
            }
        }
        return false;
    }

    /**
     * 是否为集团总公司
     * @return 是否
     */
    public static boolean isParentUnit() {
        // True only when the company parent id is exactly "1".
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getCompanyParentId()) && "1".equals(getUserInfo().getCompanyParentId());
    }

    /**
     * 是否为集团总公司管理员
     * @return 是否
     */
    public static boolean isParentUnitAdmin() {
        // Adds a second condition to isParentUnit: the user type must equal "1" exactly, not
        // merely contain it.
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getCompanyParentId())
                && "1".equals(getUserInfo().getCompanyParentId())
                && "1".equals(getUserInfo().getUserType());
    }

    public static boolean isDeptAdmin() {
        // Substring match, so any type string containing the character "4" passes.
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getUserType()) && getUserInfo().getUserType().contains("4");
    }

    public static boolean noStudentRole() {
        // Exact negation of hasStudentRole, so it is true when there is no user or no type.
        return getUserInfo() == null || TextUtils.isEmpty(getUserInfo().getUserType()) || !getUserInfo().getUserType().contains(ROLE_STUDENT);
    }

    public static boolean noAdminRole() {
        // True unless the type contains "1" or "4"; because this is a substring test, a type such
        // as "14" counts as admin.
        return getUserInfo() == null || TextUtils.isEmpty(getUserInfo().getUserType())
                || (!getUserInfo().getUserType().contains(ROLE_ADMIN) && !getUserInfo().getUserType().contains("4"));
    }

    public static boolean hasStudentRole() {
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getUserType()) && getUserInfo().getUserType().contains(ROLE_STUDENT);
    }

    public static boolean isSuperviseUser() {
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getUserType()) && getUserInfo().getUserType().contains(ROLE_SUPERVISE);
    }

    public static boolean hasAdminRole() {
        // Exact negation of noAdminRole.
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getUserType())
                && (getUserInfo().getUserType().contains(ROLE_ADMIN) || getUserInfo().getUserType().contains("4"));
    }

    public static boolean isHNGSAdminUser() {
        // Gives the same result as isParentUnitAdmin, because "1".equals already rejects null and
        // empty ids.
        return getUserInfo() != null && "1".equals(getUserInfo().getCompanyParentId()) && "1".equals(getUserInfo().getUserType());
    }

    /**
     * An empty value means not loaded yet, so getBaseUrl reads preferences again on every call
     * until a non-empty URL is stored; it returns "" when none exists.
     */
    private static String baseUrl;
    public static String getBaseUrl() {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl =  ElectricApplication.getSp(ElectricApplication.newInstance()).getString(SP_BASE_URL, "");
            return baseUrl;
        }
        return baseUrl;
    }

    /**
     * The cache is updated before the asynchronous apply(), so getBaseUrl sees the new URL at once
     * even before the write reaches storage.
     */
    public static void putBaseUrl(String url) {
        baseUrl = url;
        ElectricApplication.getSp(ElectricApplication.newInstance()).edit().putString(SP_BASE_URL, url).apply();
    }

    /**
     * Not cached: each call reads preferences, and isZLMHKCode reads them twice.
     */
    public static String getBaseCode() {
        return ElectricApplication.getSp(ElectricApplication.newInstance()).getString(SP_BASE_CODE, "");
    }

    public static void putBaseCode(String code) {
        ElectricApplication.getSp(ElectricApplication.newInstance()).edit().putString(SP_BASE_CODE, code).apply();
    }

    public static void putSpValue(String key, String value) {
        ElectricApplication.getSp(ElectricApplication.newInstance()).edit().putString(key, value).apply();
    }

    public static String getSpValue(String key) {
        return ElectricApplication.getSp(ElectricApplication.newInstance()).getString(key, "");
    }

    public static void changeHasBaseUrl(boolean hasBaseUrl) {
        ElectricApplication.getSp(ElectricApplication.newInstance()).edit().putBoolean(SP_HAS_URL, hasBaseUrl).apply();
    }

    /**
     * Defaults to false until changeHasBaseUrl stores a value.
     */
    public static boolean getHasBaseUrl() {
        return ElectricApplication.getSp(ElectricApplication.newInstance()).getBoolean(SP_HAS_URL, false);
    }

    public static boolean hasAddBreak() {
        // Requires both the admin:violate permission and an admin-type role ("1" or "4" in the
        // type).
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getPermission()) && getUserInfo().getPermission().contains("admin:violate") && hasAdminRole();
    }

    public static boolean hasCreateTrain() {
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getPermission()) && getUserInfo().getPermission().contains("admin:createProject") && hasAdminRole();
    }

    public static boolean hasMyBreak() {
        // Requires both the student:violate permission and a type containing "3".
        return getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getPermission()) && getUserInfo().getPermission().contains("student:violate") && hasStudentRole();
    }

    /**
     * 是否有违章曝光 权限
     * @return 权限
     */
    public static boolean hasExposureBreak() {
        // Same three-way split as hasInformation: a pure student needs student:violate, a mixed
        // type accepts either permission, and a non-student needs admin:violate.
        boolean ret = false;
        if (userInfo != null && !TextUtils.isEmpty(getUserInfo().getUserType()) &&
                !TextUtils.isEmpty(userInfo.getPermission())) {
            if (userInfo.getUserType().contains(ROLE_STUDENT)) {
                if (userInfo.getUserType().equals(ROLE_STUDENT)) {
                    ret = userInfo.getPermission().contains("student:violate");
                }else {
                    ret = userInfo.getPermission().contains("admin:violate") || userInfo.getPermission().contains("student:violate");
                }
            }else {
                ret = userInfo.getPermission().contains("admin:violate");
            }
        }
        return ret;
    }

    public static boolean hasEverydayStudy() {
        // hasStudentRole runs first and guarantees that userInfo is non-null before its permission
        // is read; hasPracticalTrain and the face checks below rely on the same short-circuit.
        return hasStudentRole() && !TextUtils.isEmpty(userInfo.getPermission()) && userInfo.getPermission().contains("student:practise");
    }

    public static boolean hasPracticalTrain() {
        return hasStudentRole() && !TextUtils.isEmpty(userInfo.getPermission()) && userInfo.getPermission().contains("student:practicalTrain");
    }

    public static boolean needRegisterFace() {
        // needRegisterFace and needVerifyFace split hasFace by getFace(): for a student with
        // admin:faceAccess, exactly one of them is true.
        return hasStudentRole() && !TextUtils.isEmpty(userInfo.getPermission()) && userInfo.getPermission().contains("admin:faceAccess")
                && !getUserInfo().getFace();
    }

    public static boolean needVerifyFace() {
        return hasStudentRole() && !TextUtils.isEmpty(userInfo.getPermission()) && userInfo.getPermission().contains("admin:faceAccess")
                && getUserInfo().getFace();
    }

    public static boolean hasFace() {
        return hasStudentRole() && !TextUtils.isEmpty(userInfo.getPermission()) && userInfo.getPermission().contains("admin:faceAccess");
    }

    public static boolean currentVersionFirstLogin() {
        // Reads a boolean under key "9" that defaults to true until updateCurrentVersionFirstLogin
        // stores false.
        return ElectricApplication.getSp(ElectricApplication.newInstance()).getBoolean("9", true);
    }

    public static void updateCurrentVersionFirstLogin() {
        ElectricApplication.getSp(ElectricApplication.newInstance()).edit()
                .putBoolean("9", false).apply();
    }

    /**
     * Exact string match with no normalisation, so a trailing slash or different scheme does not
     * match.
     */
    public static boolean isDkAddress(String baseUrl) {
        return "http://site-one.example".equals(baseUrl);
    }

    public static boolean isJSSCode() {
        return JSS_BASE_CODE.equals(getBaseCode());
    }

    public static boolean isZLMHKCode() {
        return ZLMHK_BASE_CODE.equals(getBaseCode()) || ZLHHSD_BASE_CODE.equals(getBaseCode());
    }
    public static boolean isCommonAddress(String baseUrl){
        return "https://site-two.example".equals(baseUrl);
    }

    public static boolean isLiuJianAddress(String baseUrl) {
        // Unlike isDkAddress and isCommonAddress, accepts the URL both with and without a trailing
        // slash.
        return "http://site-three.example".equals(baseUrl) || "http://site-three.example/".equals(baseUrl);
    }

    /**
     * Checks the URL returned by getBaseUrl, whether cached or loaded from preferences.
     */
    public static boolean isLiuJianAddress() {
        return isLiuJianAddress(getBaseUrl());
    }

    public static boolean useServerMenu() {
        // True when the permission string is null or empty; getUserInfo() is dereferenced, so a
        // user must be set first.
        return TextUtils.isEmpty(getUserInfo().getPermission());
    }

    public static boolean hasMenu(String menuCode) {
        // A null parent code lets a node with menuCode match at any depth.
        return hasMenu(menuCode, null);
    }
    private static LoginResult.Menu4Server menu4Server;
    public static LoginResult.Menu4Server getMenu4Server() {
        if (menu4Server == null) {
            // The "{}" default parses to an empty Menu4Server; after the first load the object is
            // served from the static cache.
            menu4Server = JSON.parseObject(ElectricApplication.getSp(ElectricApplication.newInstance()).getString(GlobalCons.KEY_MENU,"{}"), LoginResult.Menu4Server.class);
        }
        return menu4Server;
    }

    public static void setMenu4Server(LoginResult.Menu4Server menu4Server) {
        // A null argument is replaced by an empty menu, so the cache and the stored JSON are
        // always written.
        if (menu4Server == null) {
            menu4Server = new LoginResult.Menu4Server();
        }
        // Parent codes are stamped before caching and serialising, so the persisted JSON already
        // carries them; top-level nodes receive no parent code from this loop.
        for (LoginResult.Children children : menu4Server.getAppMenu()) {
            setParentMenCode(children.getMenuCode(), children.getChildren());
        }
        BaseInfo.menu4Server = menu4Server;
        ElectricApplication.getSp(ElectricApplication.newInstance()).edit().putString(GlobalCons.KEY_MENU, JSON.toJSONString(menu4Server)).apply();
    }

    /**
     * Depth-first recursion: each child gets its immediate parent's code, so for A containing B
     * containing C, B gets A and C gets B.
     */
    private static void setParentMenCode(String parentMenuCode, List<LoginResult.Children> children) {
        if (children != null && children.size() > 0) {
            for (LoginResult.Children children1 : children) {
                children1.setParentMenuCode(parentMenuCode);
                setParentMenCode(children1.getMenuCode(), children1.getChildren());
            }
        }
    }

    /**
     * Result flag shared by containsCode's recursion; hasMenu resets it at the start of each call.
     */
    private static boolean hasMenu;
    /**
     * With menu A containing B, hasMenu("B", null) and hasMenu("B", "A") are true, but
     * hasMenu("B", "X") is false.
     */
    public static boolean hasMenu(String menuCode, String parentMenuCode) {
        hasMenu = false;
        if (getMenu4Server() != null && getMenu4Server().getAppMenu() != null) {
            containsCode(menuCode, parentMenuCode, getMenu4Server().getAppMenu());
        }else {
            return false;
        }
        return hasMenu;
    }

    private static void containsCode(String menuCode, String parentMenuCode, List<LoginResult.Children> children) {
        // Once a match has set the flag, every pending recursive call returns immediately, which
        // ends the search.
        if (hasMenu) {
            return;
        }
        if (children != null && children.size() > 0) {
            for (LoginResult.Children children1 : children) {
                // With no parent code, matching the menu code alone is enough.
                if (TextUtils.isEmpty(parentMenuCode) && children1.getMenuCode().equals(menuCode)) {
                    hasMenu = true;
                    return;
                }
                // With a parent code, the node's stamped parent must also equal it; because
                // top-level nodes are not stamped by setParentMenCode, they match here only if
                // their parent code came from the server.
                if (!TextUtils.isEmpty(parentMenuCode) && parentMenuCode.equals(children1.getParentMenuCode()) && children1.getMenuCode().equals(menuCode)) {
                    hasMenu = true;
                    return;
                }
                // Pre-order search: a node is checked before its children, and its subtree before
                // its later siblings.
                containsCode(menuCode, parentMenuCode, children1.getChildren());
            }
        }
    }
}
