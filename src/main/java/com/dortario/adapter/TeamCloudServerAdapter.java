/*
 * Binds a list of cloud purchase entries to the rows of a list view, reusing each row's views
 * through a ViewHolder stored as the row's tag. getView inflates or recycles a row, then bindData
 * fills the title, right label, tip and divider for that position and attaches a click action
 * chosen by the entry's buy type. In company mode the last row gets a two-line title with
 * available and total space, plus a tip about shared free space. groupInfo comes in separately
 * through setGroupInfo and is read only when a row is clicked, so it should be set before users
 * can tap rows.
 */
package com.dortario.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.CloudBuyInfo;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.mvvm.projectset.activity.DataExportActivity;
import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.jz.basic.tools.CharSequenceTools;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.utils.ProjectStatusUtil;

import java.util.List;

public class TeamCloudServerAdapter extends android.widget.BaseAdapter {

    private FragmentActivity activity;
    private List<CloudBuyInfo> list;
    private String groupId;
    private String classType;
    private String groupName;
    private GroupDiscussionInfo groupInfo;
    private DialogBuyAppServer.PayBackListener payBackListener;

    public void setGroupInfo(GroupDiscussionInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public TeamCloudServerAdapter(FragmentActivity activity,
                                  List<CloudBuyInfo> list,
                                  String groupId, String classType, String groupName, DialogBuyAppServer.PayBackListener payBackListener) {
        this.list = list;
        this.groupId = groupId;
        this.classType = classType;
        this.activity = activity;
        this.groupName = groupName;
        this.payBackListener = payBackListener;
    }


    public void setList(List<CloudBuyInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids are not stable across calls to setList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and given a holder; a recycled row already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_app_cloud_server, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindData(viewHolder, position, convertView);
        return convertView;
    }

    public void bindData(ViewHolder viewHolder, int position, View convertView) {
        CloudBuyInfo info = list.get(position);
        // Visibility and text are reset on every bind because a recycled row may still hold the
        // state of another position.
        viewHolder.txtCloudReduceTips.setVisibility(View.GONE);
        // Only the second row shows this label, and it uses 16 instead of 13 for the text size.
        viewHolder.txtRight.setText(position == 1 ? "扩容" : "");
        viewHolder.txtRight.setTextSize(position == 1 ? 16 : 13);
        viewHolder.divider.setVisibility(View.GONE);
        if (GlobalVariable.isCompany()) {
            if (position == 0 && getCount() > 0) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            // The tip text is set on every company-mode row but is visible only on the last one.
            viewHolder.txtCloudReduceTips.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);
            viewHolder.txtCloudReduceTips.setText(String.format(activity.getString(R.string.str_formate), "提示：企业云盘和企业相册共享" + info.getFree_space() + "G免费空间"));
        }

        if (GlobalVariable.isCompany() && position == getCount() - 1) {
            // For example, if Utils.m2 yields "5" for available space and "20" for total space,
            // the title becomes "企业项目云盘" followed by a newline and "(可用空间：5G/共20G)". Only that
            // bracketed suffix is styled.
            String suffixStr = "(可用空间：" + Utils.m2(info.getReduce_space()) + "G/共" + Utils.m2(info.getCloud_space()) + "G)";
            String totalStr = "企业项目云盘\n" + suffixStr;
            // Span factories are passed as lambdas, so a new ForegroundColorSpan and
            // AbsoluteSizeSpan can be built for each place the suffix is applied. The styling is
            // gray text at 14sp converted to pixels.
            viewHolder.txtCloudTitle.setText(CharSequenceTools.setSpansToAllTarget(
                    totalStr,
                    suffixStr,
                    () -> new ForegroundColorSpan(Color.parseColor("#999999")),
                    () -> new AbsoluteSizeSpan(DensityUtils.sp2px(activity, 14f))
            ));
        } else {
            viewHolder.txtCloudTitle.setText(info.getItem_title());
        }
        // The listener is replaced on every bind, so a recycled row always acts on the entry it
        // currently shows.
        convertView.setOnClickListener(v -> {
            switch (info.getBuy_type()) {
                case 1:
                    // Buy type 1 opens the export screen only when group info has been set;
                    // otherwise the tap does nothing.
                    if (groupInfo != null) {
                        DataExportActivity.actionStart(activity, groupInfo.getPro_id(), groupInfo.group_id, groupInfo.getClass_type(), groupInfo.getGroup_name());
                    }
                    break;
                case 2:
                    // The package lookup answers through a callback. An order id of 0 shows a
                    // toast instead of navigating.
                    ProjectStatusUtil.getEffectiveCorporatePackage(activity, groupId, classType, effectiveCorporateBean -> {
                        if (effectiveCorporateBean.getOrder_id() == 0) {
                            // The toast is posted to the main looper so it is shown on the UI
                            // thread whichever thread delivers the callback.
                            new Handler(Looper.getMainLooper()).post(() ->
                                    PowerfulToast.instance().showShortToast(activity, "试用套餐无法扩容，请购买套餐后扩容", -1)
                            );
                        } else {
                            ARouter.getInstance().build("/workspace_impl/cloud_storage")
                                    .with(WorkSpaceGroupIdBean.createBundle(groupId, groupName, classType, groupInfo.company_id)).navigation();
                        }
                        // Returning null satisfies the callback's return type.
                        return null;
                    });
                    break;
            }
        });
    }

    /**
     * Holds the row's view lookups so findViewById runs once per inflated row.
     */
    static class ViewHolder {

        TextView txtCloudTitle;
        TextView txtRight;
        TextView txtCloudReduceTips;
        View divider;

        public ViewHolder(View view) {
            txtCloudTitle = view.findViewById(R.id.txt_cloud_title);
            txtRight = view.findViewById(R.id.txt_right);
            txtCloudReduceTips = view.findViewById(R.id.txt_cloud_reduce_tips);
            divider = view.findViewById(R.id.divider);
        }
    }
}
