/*
 * Builds the screen configuration for the one-tap phone-number login page of the ShanYan SDK, and
 * the class and its method are marked deprecated. A text view anchored at the bottom centre is
 * built first. It shows secondText or a default label, and it is handed to the builder as a custom
 * view together with the supplied ShanYanCustomInterface. Empty or null arguments fall back to
 * fixed Chinese labels. Whether secondText is empty also switches the privacy prefix between login
 * wording and bind wording.
 */
package com.dortario.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.useri.R;
import com.jz.basic.tools.DisplayUtils;

@Deprecated
public class ConfigUtils {

    /**
     * 自定义布局
     */
    @Deprecated
    public static ShanYanUIConfig getUiConfig(Context context, String navText, String logBtnText, String secondText, ShanYanCustomInterface shanYanCustomInterface) {
        // This is the secondary action link; its look and position are set here, and it is
        // attached to the builder at the end of the chain below.
        TextViewTouchChangeAlpha textViewTouchChangeAlpha = new TextViewTouchChangeAlpha(context);
        textViewTouchChangeAlpha.setText(TextUtils.isEmpty(secondText) ? "其他方式登录" : secondText);
        textViewTouchChangeAlpha.setTextColor(ContextCompat.getColor(context, R.color.scaffold_primary));
        // The size is in scaled pixels, so it follows the user's font-size setting.
        textViewTouchChangeAlpha.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a bottom margin of 40 dp is set, converted to pixels for this screen's density;
        // with the two rules below, the view sits centred just above the bottom edge.
        layoutParams.setMargins(0, 0, 0, DisplayUtils.dp2px(context, 40));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textViewTouchChangeAlpha.setLayoutParams(layoutParams);

        // Offsets and sizes are raw numbers passed to the builder, and colours are 0xAARRGGBB
        // literals, such as 0xff080808 for the nav text. TextUtils.isEmpty treats null and ""
        // alike, so either one picks the default label. Both privacy links append the app's
        // package name as their last query parameter.
        return new ShanYanUIConfig.Builder()
                .setNavColor(Color.WHITE)
                .setNavText(TextUtils.isEmpty(navText) ? "免密登录" : navText)
                .setNavTextColor(0xff080808)
                .setLogoImgPath(ContextCompat.getDrawable(context, com.jz.common.R.drawable.common_sy_title_icon))
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoOffsetY(60)
                .setLogoHidden(false)
                .setNumberColor(0xff333333)
                .setNumFieldOffsetY(170)
                .setNumberSize(24)
                .setSloganTextColor(0xff999999)
                .setSloganOffsetY(330)
                .setSloganTextSize(11)
                .setLogBtnText(TextUtils.isEmpty(logBtnText) ? "本机号码一键登录" : logBtnText)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(ContextCompat.getDrawable(context, com.torlanex.workerimpl.R.drawable.user_auto_login_btn))
                .setLogBtnOffsetY(355)
                .setPrivacyText(TextUtils.isEmpty(secondText) ? "登录即同意" : "绑定即同意",
                        "和建盘App的", "、", "、", "并授权建盘App获得本机号码")
                .setAppPrivacyOne("服务协议",
                        "https://h5.corp.example/my/agreement?hideheader=1&plat=manage&package_name=" + Utils.getAppPacKageName(context))
                .setAppPrivacyTwo("隐私协议",
                        "https://h5.corp.example/help/hpDetail?id=256&hideheader=1&package_name=" + Utils.getAppPacKageName(context))
                .setAppPrivacyColor(0xff666666, Color.parseColor("#EB4E4E"))
                .setPrivacyOffsetY(430)
                .setPrivacyState(false)
                .setCheckBoxTipDisable(true)
                .addCustomView(textViewTouchChangeAlpha, true, false, shanYanCustomInterface)
                .build();
    }
}
