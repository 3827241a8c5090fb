/*
 * Shows a message through CommonMethod.makeNoticeShort with the application from
 * JKit.getmApplication(), passing true for success and false for error. Every method is static
 * synchronized, so calls run one at a time under the class lock. Null or empty messages are
 * dropped, and any exception is printed rather than thrown to the caller.
 */
package com.torlanex.library.core.common;

import android.text.TextUtils;

import com.torlanex.library.base.utils.CommonMethod;

public class JKitToast {

    public static synchronized void success(String msg){
        try {
            // TextUtils.isEmpty is true for both null and "", so neither one reaches
            // makeNoticeShort.
            if (TextUtils.isEmpty(msg)){
                return;
            }
            CommonMethod.makeNoticeShort(JKit.getmApplication(),msg,true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static synchronized void success(String msg, int duration){
        try {
            if (TextUtils.isEmpty(msg)){
                return;
            }
            CommonMethod.makeNoticeShort(JKit.getmApplication(),msg,true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static synchronized void error(String msg){
        try {
            if (TextUtils.isEmpty(msg)){
                return;
            }
            CommonMethod.makeNoticeShort(JKit.getmApplication(),msg,false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static synchronized void error(String msg,int duration){
        try {
            if (TextUtils.isEmpty(msg)){
                return;
            }
            CommonMethod.makeNoticeShort(JKit.getmApplication(),msg,false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
