/*
 * Shows configurable floating image buttons in a top slot and a bottom slot of the float_btn
 * layout. The content comes either from float-window settings stored as a JSON string and read
 * through SPUtils, or from a video-introduction config. Callers fetch beans with getFloatList and
 * pass one to initFloatWindow together with TOP_FLOAT or BOTTOM_FLOAT. Tapping an image first
 * calls floatClickCallBack and then acts on the bean's link type; tapping its close icon hides
 * that pair.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.application.UclientApplication;
import com.dortario.dialog.ShareFloatDialog;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.projectset.activity.VideoIntroductionPlayActivity;
import com.dortario.util.GlideUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.ShareUtil;
import com.dortario.util.VideoIntroductionUtil;
import com.dortario.work.bean.FloatWindowConfigNewBean;
import com.dortario.work.bean.VideoIntroduceConfig;
import com.google.gson.reflect.TypeToken;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.di.GsonPointKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FloatLayoutView extends LinearLayout {
    /**
     * Called on every float image tap, before the link handling runs.
     */
    public View.OnClickListener floatClickCallBack;
    public DialogLeftRightBtnConfirm.CloseBtnListener closeBtnListener;
    /**
     * Slot codes accepted by initFloatWindow(bean, locationType): 1 is the top slot, 2 the bottom
     * slot.
     */
    public final int TOP_FLOAT = 1;
    public final int BOTTOM_FLOAT = 2;

    public FloatLayoutView(Context context) {
        super(context);
        init();
    }

    public FloatLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.float_btn, this);
    }

    /**
     * Returns null when not logged in, and otherwise a list that is empty if nothing is stored or
     * matched. With isPositionTypeOnly false the loop stops at the first match; with true it
     * collects all of them. For example, three stored entries of which two match give a list of
     * one or two. Any exception is printed, and whatever was collected so far is returned.
     */
    public ArrayList<FloatWindowConfigNewBean> getFloatList(String positionType, boolean isPositionTypeOnly) {
        if (!UclientApplication.isLogin()) {
            return null;
        }
        ArrayList<FloatWindowConfigNewBean> list = new ArrayList<>();
        try {
            String floatListJson = (String) SPUtils.get(getContext(), "float_window_config", "", "jlongg");
            if (!TextUtils.isEmpty(floatListJson)) {
                Type listType = new TypeToken<ArrayList<FloatWindowConfigNewBean>>() {
                }.getType();
                List<FloatWindowConfigNewBean> floatList = GsonPointKt.getGson().fromJson(floatListJson, listType);
                if (floatList != null && !floatList.isEmpty()) {
                    for (FloatWindowConfigNewBean floatBtnBean : floatList) {
                        if (floatBtnBean.getPosition_type().equals(positionType)) {
                            list.add(floatBtnBean);
                            if (!isPositionTypeOnly) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Defaults to returning at most the first matching entry.
     */
    public ArrayList<FloatWindowConfigNewBean> getFloatList(String positionType) {
        return getFloatList(positionType, false);
    }

    /**
     * The video introduction always uses the bottom slot; tapping the image opens the play
     * activity, and the close icon passes this view to VideoIntroductionUtil.
     */
    public void initFloatWindow(VideoIntroduceConfig config) {
        FloatWindowConfigNewBean bean = new FloatWindowConfigNewBean(config.getImg_url());
        ImageView imgBottomFloat = findViewById(R.id.img_float_bottom);
        ImageView imgBottomClose = findViewById(R.id.img_float_bottom_close);
        imgBottomFloat.setVisibility(View.VISIBLE);
        imgBottomClose.setVisibility(View.VISIBLE);

        GlideUtils.loadGlideJgjUrlForImage(getContext(), bean.getMedia_url(), imgBottomFloat);
        imgBottomFloat.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), VideoIntroductionPlayActivity.class)));
        imgBottomClose.setOnClickListener(v -> VideoIntroductionUtil.closeVideoIntroduction(FloatLayoutView.this));
    }

    /**
     * A null bean hides the whole view; a locationType other than TOP_FLOAT or BOTTOM_FLOAT leaves
     * everything unchanged.
     */
    public void initFloatWindow(FloatWindowConfigNewBean bean, int locationType) {
        if (bean != null) {
            switch (locationType) {
                case TOP_FLOAT: {
                    initFloatView(bean, findViewById(R.id.img_float_top), findViewById(R.id.img_float_top_close));
                }
                break;
                case BOTTOM_FLOAT:
                    initFloatView(bean, findViewById(R.id.img_float_bottom), findViewById(R.id.img_float_bottom_close));
                    break;
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    private void initFloatView(FloatWindowConfigNewBean bean, ImageView imageView, ImageView imageViewClose) {
        imageView.setVisibility(View.VISIBLE);
        imageViewClose.setVisibility(View.VISIBLE);
        GlideUtils.loadGlideJgjUrlForImage(getContext(), bean.getMedia_url(), imageView);
        imageView.setOnClickListener(v -> {
            if (floatClickCallBack != null) {
                floatClickCallBack.onClick(v);
            }
            handlerFloatBtnClick(bean);
        });
        // INVISIBLE rather than GONE, so the hidden pair keeps its space in the layout.
        imageViewClose.setOnClickListener(v -> {
            imageView.setVisibility(View.INVISIBLE);
            imageViewClose.setVisibility(View.INVISIBLE);
        });
    }

    private void handlerFloatBtnClick(FloatWindowConfigNewBean floatImgBean) {
        // A missing link type does nothing, and link types other than the three cases below are
        // ignored.
        if (floatImgBean == null || TextUtils.isEmpty(floatImgBean.getLink_type())) return;
        switch (floatImgBean.getLink_type()) {
            case "app":
                // For "app", the link key is used as the router path.
                ARouter.getInstance().build(floatImgBean.getLink_key()).navigation(getContext());
                break;
            case "html":
                // For "html", the link key is appended as a path to the fixed base URL; this case
                // and "popup_box" cast the context to Activity, so the view must live in an
                // Activity.
                X5WebViewActivity.actionStart((Activity) getContext(), "https://h5.example/" + floatImgBean.getLink_key());
                break;
            case "popup_box": {
                ShareFloatDialog shareFloatDialog = new ShareFloatDialog((Activity) getContext(), ShareUtil.getInviteFriendShareBean());
                shareFloatDialog.show();
            }
            break;
        }
    }

    public void setFloatClickCallBack(View.OnClickListener floatClickCallBack) {
        this.floatClickCallBack = floatClickCallBack;
    }

    public void setCloseBtnListener(DialogLeftRightBtnConfirm.CloseBtnListener closeBtnListener) {
        this.closeBtnListener = closeBtnListener;
    }
}
