/*
 * Static helpers for dp conversion, HTML text, app exit, request codes, study-time and decimal
 * formatting, image compression, file deletion and counting blanks in question HTML. None keeps
 * state beyond the compiled gap pattern.
 */
package com.peldevio.slwkt.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.pictureselector.LuBanCompressFileEngine;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {

    /**
     * 填空题中的空：三个以上下划线，或中间只有空白的括号
     */
    private static final Pattern GAP = Pattern.compile("_{3,}|[（(][\\s\u00a0\u3000]*[）)]");

    public static int dip2px(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * 结束所有页面并退出应用
     */
    public static void exitApplication(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
        AppManager.getInstance().AppExit();
    }

    /**
     * startActivityForResult只允许低16位的requestCode，由控件id折算出固定的请求码
     */
    public static int createLessRequestCode(int viewId) {
        // A view id such as 0x7f0a1234 becomes 0x1234.
        return viewId & 0xffff;
    }

    /**
     * 分钟数转为“X小时Y分钟”
     */
    public static String changePeriod(int minutes) {
        // Negative input counts as 0: 45 gives "45分钟", 120 gives "2小时", 125 gives "2小时5分钟".
        if (minutes < 0) {
            minutes = 0;
        }
        int hour = minutes / 60;
        int minute = minutes % 60;
        if (hour == 0) {
            return minute + "分钟";
        }
        return minute == 0 ? hour + "小时" : hour + "小时" + minute + "分钟";
    }

    /**
     * 秒数转为学时数（小时，最多两位小数）
     */
    public static String changePeriodBySecond(long seconds) {
        // 5400 seconds divide to "1.50", trimmed to "1.5".
        return Removezero(div(seconds, 3600, 2, true));
    }

    /**
     * 秒数转为“X小时Y分钟”
     */
    public static String changePeriodS(long seconds) {
        // Leftover seconds are dropped: 119 seconds is 1 minute.
        return changePeriod((int) (seconds / 60));
    }

    /**
     * a/b保留scale位小数，round为false时直接舍去；除数为0时返回"0"
     */
    public static String div(double a, double b, int scale, boolean round) {
        if (b == 0) {
            return "0";
        }
        // toPlainString avoids exponent notation; div(2, 3, 2, false) gives "0.66" and with
        // rounding "0.67".
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale,
                round ? RoundingMode.HALF_UP : RoundingMode.DOWN).toPlainString();
    }

    /**
     * 去掉小数末尾的0，如"90.50"为"90.5"，"90.0"为"90"
     */
    public static String Removezero(String number) {
        // Strings without a point are left alone, so "100" keeps its zeros.
        if (number == null || !number.contains(".")) {
            return number;
        }
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * 压缩图片到outDir，返回压缩后的路径（无法读取的图片被跳过）
     */
    public static List<String> compressImg(List<String> paths, String outDir) {
        List<String> result = new ArrayList<>();
        if (paths == null) {
            return result;
        }
        for (int i = 0; i < paths.size(); i++) {
            // The index keeps names distinct when several files share one millisecond.
            File out = new File(outDir, System.currentTimeMillis() + "_" + i + ".jpg");
            // Images that fail to compress are skipped, so the result can be shorter than paths
            // and positions may not line up.
            if (LuBanCompressFileEngine.compress(new File(paths.get(i)), out)) {
                result.add(out.getAbsolutePath());
            }
        }
        return result;
    }

    public static void deleteDir(String path) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    /**
     * Deletes one file or an empty directory; a non-empty directory stays.
     */
    public static void deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    private static void deleteFile(File file) {
        // listFiles is null for a plain file, ending the recursion; children go first so the
        // directory is empty when deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * 题目中填空的个数
     */
    public static int getGapNumber(String html) {
        if (html == null) {
            return 0;
        }
        int count = 0;
        Matcher matcher = GAP.matcher(html);
        // Counts non-overlapping matches; six underscores in a row are one gap.
        while (matcher.find()) {
            count++;
        }
        return count;
    }
}
