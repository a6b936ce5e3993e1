/*
 * Parses numbers leniently and formats doubles to a fixed scale.
 */
package com.peldevio.slwkt.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    /**
     * 空或格式不对时为0
     */
    public static double str2double(String str) {
        try {
            // A null string throws on trim and falls to 0 like any bad input.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 空或格式不对时为0，"12.6"取整为12
     */
    public static int str2int(String str) {
        // The cast truncates toward zero: "-12.6" gives -12.
        return (int) str2double(str);
    }

    public static String double2Str(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
