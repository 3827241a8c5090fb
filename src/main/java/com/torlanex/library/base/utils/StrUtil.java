package com.torlanex.library.base.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * String helpers for addresses, lists and phone numbers.
 */
public class StrUtil {

    private static long lastClickTime;

    /**
     * true for null, "" and the text "null".
     */
    public static boolean isNull(String text) {
        return TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text.trim());
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNum(String number) {
        return number != null && number.matches("^1\\d{10}$");
    }

    /**
     * The items joined by ","; "" for none.
     */
    public static String jointStingList(List<?> list) {
        return joint(list, ",");
    }

    /**
     * The items joined by "、"; "" for none.
     */
    public static String jointStingList2(List<?> list) {
        return joint(list, "、");
    }

    private static String joint(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : list) {
            if (item == null || TextUtils.isEmpty(item.toString())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * Province, city, district and detail joined; empty parts and a part equal to the one before
     * (a city that is its own province) are left out.
     */
    public static String jointAddress(String province, String city, String district, String detail) {
        StringBuilder builder = new StringBuilder();
        String last = null;
        for (String part : new String[]{province, city, district, detail}) {
            if (TextUtils.isEmpty(part) || part.equals(last)) {
                continue;
            }
            builder.append(part);
            last = part;
        }
        return builder.toString();
    }

    /**
     * The full address of a map place: province, city, district and its street address.
     */
    public static String jointPOIAddress(PoiItem item) {
        if (item == null) {
            return "";
        }
        return jointAddress(item.getProvinceName(), item.getCityName(), item.getAdName(), item.getSnippet());
    }

    /**
     * The city of an address text such as "广东省 深圳市": the part ending in "市", else the last
     * part.
     */
    public static String getCityNameFromAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String[] parts = address.trim().split("[\\s\\-·/,，]+");
        String last = address.trim();
        for (String part : parts) {
            if (part.isEmpty()) {
                continue;
            }
            if (part.endsWith("市")) {
                return part;
            }
            last = part;
        }
        return last;
    }

    /**
     * How often sub occurs in text.
     */
    public static int getStringCount(String text, String sub) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int index = text.indexOf(sub);
        while (index != -1) {
            count++;
            index = text.indexOf(sub, index + sub.length());
        }
        return count;
    }

    /**
     * true when called again within 500 ms of the last call.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
