/*
 * Binds the rows of module_list_item for several function modules with one adapter. The ModuleType
 * given at construction decides, for every row, which class the item is cast to and which views
 * are filled or hidden. QUALITY, SECURITY and INSPECT expect ChatMsgEntity, JOURNAL expects
 * LogListBean, TASK expects TaskDetail and NOTICE expects NoticeListBean; an item of another class
 * makes the cast throw ClassCastException. In each branch, setGone receives true to keep a view
 * visible and false to hide it.
 */
package com.dortario.functionmodule.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.LogListBean;
import com.dortario.common.NoticeListBean;
import com.dortario.common.TaskDetail;
import com.dortario.functionmodule.ModuleType;
import com.dortario.message.ChatMsgEntity;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DateUtil;
import com.dortario.util.NameUtil;
import com.dortario.util.Utils;
import com.dortario.widget.HorizotalImageLayout;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.common.JKit;

public class ModuleListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private final ModuleType moduleType;

    public ModuleListAdapter(ModuleType moduleType) {
        super(R.layout.module_list_item);
        this.moduleType = moduleType;
    }

    @Override
    protected void convert(BaseViewHolder helper, T o) {
        // Taps on the avatar go to the adapter's item-child click listener for every module type.
        helper.addOnClickListener(R.id.img_head);
        RoundeImageHashCodeTextLayout head = helper.getView(R.id.img_head);
        HorizotalImageLayout horizontalImageView = helper.getView(R.id.images);
        switch (moduleType) {
            case QUALITY:
            case SECURITY:
            case INSPECT: {
                ChatMsgEntity it = (ChatMsgEntity) o;
                head.setView(it.getUser_info().getHead_pic(), it.getUser_info().getReal_name(), 0);
                horizontalImageView.fillImages(it.getMsg_src());
                // Status text defaults to grey. The first status string below turns it red
                // (#EB4E4E) and the second turns it green (#41A448).
                String colorStr = "#666666";

                if (!TextUtils.isEmpty(it.getStatus()) && it.getStatus().equals("待整改")) {
                    colorStr = "#EB4E4E";
                } else if (!TextUtils.isEmpty(it.getStatus()) && it.getStatus().equals("待复查")) {
                    colorStr = "#41A448";
                }

                Spanned spanned;
                // The principal's name is HTML-encoded before it goes into the markup, so
                // characters such as "<" in a name show as text rather than tags. Without a
                // principal the charge line is an empty Spanned.
                if (it.getPrincipal_user_info() != null && !TextUtils.isEmpty(it.getPrincipal_user_info().getReal_name())) {
                    spanned = Html.fromHtml("<font color='#666666'>由 </font><font color='#4A90E2'>" + TextUtils.htmlEncode(NameUtil.setName(it.getPrincipal_user_info().getReal_name())) + "</font><font color='#666666'> 负责</font>");
                } else {
                    spanned = Html.fromHtml("");
                }
                // finish_time_status 1 picks color_d7252c, 2 picks color_f9a00f, and 3 or any
                // other value picks color_333333.
                int finishTimeColor = it.getFinish_time_status() == 1 ? JKit.getmContext().getResources().getColor(R.color.color_d7252c) :
                        it.getFinish_time_status() == 2 ? JKit.getmContext().getResources().getColor(R.color.color_f9a00f) :
                                it.getFinish_time_status() == 3 ? JKit.getmContext().getResources().getColor(com.torlanex.workerimpl.R.color.color_333333) :
                                        JKit.getmContext().getResources().getColor(com.torlanex.workerimpl.R.color.color_333333);

                // The converted time goes in both as part of the deadline label and as the
                // substring handed with finishTimeColor to setSelectedFontChangeColor.
                String time = DateUtil.convertTime(it.getFinish_time());
                // Images: the layout shows when at least one image exists, and image_text only
                // above four. With 5 images both are shown; with 3 only the layout is.
                helper.setText(com.jz.common.R.id.name, NameUtil.setName(it.getUser_info().getReal_name()))
                        .setText(com.jz.mqtt.R.id.time, it.getSend_time())
                        .setGone(R.id.charge, true)
                        .setText(R.id.charge, spanned)
                        .setText(com.jz.mqtt.R.id.content, AppTextUtils.setTextNonNull(it.getContent()))
                        .setGone(com.jz.mqtt.R.id.content, !TextUtils.isEmpty(it.getContent()))
                        .setGone(R.id.images_layout, it.getMsg_src() != null && !it.getMsg_src().isEmpty())
                        .setGone(R.id.image_text, it.getMsg_src() != null && it.getMsg_src().size() > 4)
                        .setText(R.id.pro_info, "来自：" + it.getGroup_name())
                        .setGone(R.id.pro_info, !TextUtils.isEmpty(it.getGroup_name()))
                        .setText(R.id.dead_line, Utils.setSelectedFontChangeColor("整改完成期限：" + time, time, finishTimeColor))
                        .setGone(R.id.dead_line, !TextUtils.isEmpty(it.getFinish_time()))
                        .setText(R.id.status, it.getStatus())
                        .setTextColor(R.id.status, Color.parseColor(colorStr));
                break;
            }
            case JOURNAL: {
                LogListBean it = (LogListBean) o;
                // user_info may be null for journal rows; the avatar is then left unset and the
                // name is empty.
                if (it.getUser_info() != null) {
                    head.setView(it.getUser_info().getHead_pic(), it.getUser_info().getReal_name(), 0);
                }
                horizontalImageView.fillImages(it.getMsg_src());
                helper.setText(com.jz.common.R.id.name, it.getUser_info() != null ? NameUtil.setName(it.getUser_info().getReal_name()) : "")
                        .setText(com.jz.mqtt.R.id.time, it.getSend_time())
                        .setGone(R.id.charge, true)
                        .setText(R.id.charge, AppTextUtils.setTextNonNull(it.getCat_name()))
                        .setText(com.jz.mqtt.R.id.content, AppTextUtils.setTextNonNull(it.getContent()))
                        .setGone(com.jz.mqtt.R.id.content, !TextUtils.isEmpty(it.getContent()))
                        .setGone(R.id.images_layout, it.getMsg_src() != null && !it.getMsg_src().isEmpty())
                        .setGone(R.id.image_text, it.getMsg_src() != null && it.getMsg_src().size() > 4)
                        .setText(R.id.pro_info, "来自：" + it.getGroup_name())
                        .setGone(R.id.pro_info, !TextUtils.isEmpty(it.getGroup_name()))
                        .setGone(R.id.div, false)
                        .setGone(R.id.dead_line, false)
                        .setGone(R.id.status, false);
                break;
            }
            case TASK: {
                TaskDetail it = (TaskDetail) o;

                head.setView(it.getPub_user_info().getHead_pic(), it.getPub_user_info().getReal_name(), 0);
                horizontalImageView.fillImages(it.getMsg_src());
                int task_status = it.getTask_status();// 0为待处理，其他为已完成
                int task_level = it.getTask_level();//1一般，2紧急，3非常紧急
                StringBuilder builder = new StringBuilder();

                // Example: status 0 with level 2 gives the grey pending label followed by an
                // orange (#FF6600) tag; levels outside 1–3 add no tag.
                builder.append(task_status == 0 ?
                        "<font color='#333333'>待处理 </font>"
                        : "<font color='#333333'>已完成 </font>");
                switch (task_level) {
                    case 1:
                        builder.append("<font color='#349DEA'>[一般]</font>");
                        break;
                    case 2:
                        builder.append("<font color='#FF6600'>[紧急]</font>");
                        break;
                    case 3:
                        builder.append("<font color='#EB4E4E'>[非常紧急]</font>");
                        break;
                }

                Spanned spanned2;
                if (it.getPrincipal_user_info() != null && !TextUtils.isEmpty(it.getPrincipal_user_info().getReal_name())) {
                    spanned2 = Html.fromHtml("<font color='#666666'>由 </font><font color='#4A90E2'>" + TextUtils.htmlEncode(NameUtil.setName(it.getPrincipal_user_info().getReal_name())) + "</font><font color='#666666'> 负责</font>");
                } else {
                    spanned2 = Html.fromHtml("");
                }

                helper.setText(com.jz.common.R.id.name, NameUtil.setName(it.getPub_user_info().getReal_name()))
                        .setText(com.jz.mqtt.R.id.time, it.getCreate_time())
                        .setGone(R.id.charge, true)
                        .setText(R.id.charge, spanned2)
                        .setText(com.jz.mqtt.R.id.content, AppTextUtils.setTextNonNull(it.getTask_content()))
                        .setGone(com.jz.mqtt.R.id.content, !TextUtils.isEmpty(it.getTask_content()))
                        .setGone(R.id.images_layout, it.getMsg_src() != null && !it.getMsg_src().isEmpty())
                        .setGone(R.id.image_text, it.getMsg_src() != null && it.getMsg_src().size() > 4)
                        .setText(R.id.pro_info, "来自：" + it.getGroup_name())
                        .setGone(R.id.pro_info, !TextUtils.isEmpty(it.getGroup_name()))
                        .setText(R.id.dead_line, "完成期限：" + DateUtil.convert(it.getTask_finish_time(), "yyyy-MM-dd HH:mm", "yyyy年MM月dd日"))
                        .setGone(R.id.dead_line, !TextUtils.isEmpty(it.getTask_finish_time()))
                        .setText(R.id.status, Html.fromHtml(builder.toString()));
                break;
            }
            case NOTICE: {
                NoticeListBean it = (NoticeListBean) o;
                head.setView(it.getUser_info().getHead_pic(), it.getUser_info().getReal_name(), 0);
                horizontalImageView.fillImages(it.getMsg_src());
                // Notices hide the charge line, divider, deadline and status, and show only the
                // author, time, text, images and group.
                helper.setText(com.jz.common.R.id.name, NameUtil.setName(it.getUser_info().getReal_name()))
                        .setText(com.jz.mqtt.R.id.time, it.getSend_time())
                        .setGone(R.id.charge, false)
                        .setText(com.jz.mqtt.R.id.content, AppTextUtils.setTextNonNull(it.getMsg_text()))
                        .setGone(com.jz.mqtt.R.id.content, !TextUtils.isEmpty(it.getMsg_text()))
                        .setGone(R.id.images_layout, it.getMsg_src() != null && !it.getMsg_src().isEmpty())
                        .setGone(R.id.image_text, it.getMsg_src() != null && it.getMsg_src().size() > 4)
                        .setText(R.id.pro_info, "来自：" + it.getGroup_name())
                        .setGone(R.id.pro_info, !TextUtils.isEmpty(it.getGroup_name()))
                        .setGone(R.id.div, false)
                        .setGone(R.id.dead_line, false)
                        .setGone(R.id.status, false);
                break;
            }
            // Other module types get only the avatar click listener; no views are filled.
            default:
                break;
        }
    }
}
