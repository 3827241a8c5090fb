/*
 * Null-tolerant string helpers, plus a decimal parser and a check for CJK characters. All methods
 * are static except checkNameChese, which applies isChinese to each character of a name.
 */
package com.dortario.util.chinacalendar;

import android.text.TextUtils;

/**
 * 字符串工具类
 * 
 */
public class StringUtil
{
    /**
     * 是否为空字符串
     */
    public static boolean isNullOrEmpty(String str)
    {
        // Whitespace-only input counts as empty, e.g. "  " gives true.
        return str == null || str.trim().length() == 0;
    }
    
    /**
     * 字符串的相等处理
     */
    public static boolean equals(String str, String anotherString)
    {
        // Two nulls count as equal through the reference check.
        return (str == anotherString) || (str != null && str.equals(anotherString));
    }
    
    /**
     * 忽略大小写的相等比较
     */
    public static boolean equalsIgnoreCase(String str, String anotherString)
    {
        // A null str gives false even when anotherString is also null, unlike equals.
        return (str != null && str.equalsIgnoreCase(anotherString));
    }
    
    /**
     * 是否包含子字符串
     */
    public static boolean contains(String str, String s)
    {
        return str != null && str.contains(s);
    }
    
    /**
     * 字符串转小数
     */
    public static double strToFloat(String string)
    {
        // Empty input and a trailing dot both give 0, e.g. "3." returns 0 rather than 3.
        if (TextUtils.isEmpty(string) || string.endsWith("."))
        {
            return 0;
        }
        //获取小数点的位置
        int k = string.indexOf(".");
        double f = 0;
        // A leading dot gives k = 0 and also takes this branch, e.g. ".5" is parsed by
        // Float.parseFloat as 0.5.
        if (k <= 0)
        { //不存在
            f = Float.parseFloat(string);
        }
        else
        { //存在
            // The integer and fraction digits are parsed separately, e.g. "12.05" gives z = 12,
            // temp "05", y = 5, and 12 + 5 / 10^2 = 12.05. The fraction digits must fit in a long.
            int z = Integer.parseInt(string.substring(0, k));
            String temp = string.substring(k + 1);
            long y = Long.parseLong(temp);
            f = z + y / Math.pow(10, temp.length());
        }
        return f;
    }
    
    /**
     * 判断一个字符是否是中文
     */
    public static boolean isChinese(char c)
    {
        // 根据Unicode区块判断，包括中文标点和全角字符
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // Punctuation and full-width blocks count too, so a full-width comma or Latin letter
        // passes as Chinese.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }
    
    /**
     * Returns false at the first character that fails isChinese. An empty name returns true.
     */
    public boolean checkNameChese(String name){
        char[] ch = name.toCharArray();
        boolean isTrue = false;
        for(int i=0;i<name.length();i++){
            char c = ch[i];
            isTrue = isChinese(c);
            if(!isTrue){
                return isTrue;
            }
        }
        return true;
    }

    /**
     * Maps null to an empty string and returns any other value unchanged.
     */
    public static String getString(String a){
        if(a==null){
            a="";
        }
        return a;
    }
}
