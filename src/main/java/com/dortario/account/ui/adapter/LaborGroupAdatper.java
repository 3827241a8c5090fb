/*
 * Shows labor groups as rows with a management mode that changes what each row's two buttons and
 * body do. getView binds one group: in management mode it shows update and delete buttons only for
 * privilege roles 2 and 3, and otherwise a tap on the row opens the group's detail screen. One
 * click listener per row routes deletion, editing, evaluation, the member list and detail
 * navigation by view id. The project id and the member list's group id are read from the activity
 * when it is a LaborGroupActivity, while the group id given at construction goes to the detail
 * screen. Deletes remove list items and edits change them in place, both followed by a refresh.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.LaborGroupInfo;
import com.dortario.dialog.DialogGroupOrUpdateGroup;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.HttpRequestListener;
import com.dortario.listener.impl.CallBackSuccessListener;
import com.dortario.mvvm.laborteam.activity.LaborGroupActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LaborGroupAdatper extends BaseAdapter {
    Activity activity;
    List<LaborGroupInfo> list;
    // 是否在管理模式
    private boolean isEditor;
    /**
     * Passed through to the member list screen.
     */
    private boolean isAdminOrCreator;
    /**
     * Text to color inside group names; null or empty shows the plain name.
     */
    private String filterValue;
    /**
     * Sent to the detail screen as its BOOLEAN extra.
     */
    private boolean fromTeach;
    private String groupId;
    /**
     * Time of the last successful delete of a group that had bills, shared by all rows and sent
     * with every delete request; it stays 0 until such a delete succeeds.
     */
    long lastDeleteTime;
    /**
     * Receives the removed group after a successful delete; may be null.
     */
    CallBackSuccessListener callBackSuccessListener;
    public LaborGroupAdatper(Activity activity, boolean fromTeach,List<LaborGroupInfo> list,boolean isAdminOrCreator,String groupId,CallBackSuccessListener callBackSuccessListener) {
        this.activity = activity;
        this.list = list;
        this.isAdminOrCreator = isAdminOrCreator;
        this.fromTeach = fromTeach;
        this.groupId = groupId;
        this.callBackSuccessListener = callBackSuccessListener;
    }
    @Override
    public int getCount() {
        if (list==null||list.isEmpty()) return 0;
        return list.size();
    }

    @Override
    public LaborGroupInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_labor_group,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LaborGroupInfo item = getItem(position);
        // Only roles 2 and 3 get the update and delete buttons in management mode.
        int privilege_role = item.getPrivilege_role();
        if (isEditor){
            viewHolder.btnLeft.setText(R.string.update);
            viewHolder.btnRight.setText(R.string.delete);
            viewHolder.imgClickIcon.setVisibility(View.GONE);
            viewHolder.imgSetIcon.setVisibility(View.GONE);
            viewHolder.viewDirver.setVisibility(View.GONE);
            viewHolder.btnLeft.setVisibility((privilege_role==2||privilege_role==3)?View.VISIBLE:View.GONE);
            // Delete mirrors the edit button's visibility just set, so the two appear or hide
            // together.
            viewHolder.btnRight.setVisibility(viewHolder.btnLeft.getVisibility());
        }else {
            // Outside management mode both buttons are hidden and the icons and divider are shown
            // again, undoing a recycled row's earlier management state.
            viewHolder.imgSetIcon.setVisibility(View.VISIBLE);
            viewHolder.viewDirver.setVisibility(View.VISIBLE);
            viewHolder.btnLeft.setVisibility(View.GONE);
            viewHolder.btnRight.setVisibility(View.GONE);
            viewHolder.imgClickIcon.setVisibility(View.VISIBLE);
        }
        // One listener serves three views and branches on view id. btn_left and btn_right come
        // from com.torlanex.useri.R and root_view from this module's R, matching the ids the
        // ViewHolder looks up.
        View.OnClickListener rootViewClickListener = v -> {
            switch (v.getId()) {
                case com.torlanex.useri.R.id.btn_right:
                    //班组删除
                    if (isEditor){
                        // Along with the project and group ids, the request carries the shared
                        // lastDeleteTime and this group's bill count.
                        HttpUtils.initialize().deleteLaborGroup(activity, getProId(), "" + item.getGroup_id(), lastDeleteTime, item.getBill_num(), new HttpRequestListener() {
                            @Override
                            public void httpSuccess(Object object) {
                                // Only a group with bills stamps lastDeleteTime, so deleting a
                                // group without bills leaves the earlier stamp as it was.
                                if (item.getBill_num()>0)lastDeleteTime = System.currentTimeMillis();
                                CommonMethod.makeNoticeShort(activity.getApplicationContext(), activity.getString(R.string.delete_labor_success), true);
                                // This removes the item that was bound to the row, if it is still
                                // in the list, refreshes, and then passes it to the callback.
                                list.remove(item);
                                notifyDataSetChanged();
                                if (callBackSuccessListener!=null){
                                    callBackSuccessListener.clickItemCallBack(item);
                                }
                            }

                            @Override
                            public void httpFail() {

                            }
                        });
                    }else {
                        // A group with no members gets a dialog instead of the evaluation screen;
                        // its right button opens the add-member screen for this group, and the
                        // listener returns without navigating further.
                        if (item.getMembers_num()==0){
                            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(activity, null, "该班组还没有任何班组成员，请添加班组成员后，再来评价～", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                @Override
                                public void clickRightBtnCallBack() {
                                    ActionStartUtils.actionStartActForAddAddr(activity,true,getProId(),""+item.getGroup_id(),"laborGroup",null,true);
                                }

                                @Override
                                public void clickLeftBtnCallBack() {

                                }
                            });
                            dialogLeftRightBtnConfirm.setRightBtnText("去添加成员");
                            dialogLeftRightBtnConfirm.show();
                            return;
                        }
                        // The leader's name and uid stay null unless the group's user info has
                        // non-empty values, and are passed as null extras in that case.
                        String realName = null, uid = null;
                        if (item.getUser_info()!=null&&!TextUtils.isEmpty(item.getUser_info().getReal_name())) {
                            realName = item.getUser_info().getReal_name();
                        }
                        if (item.getUser_info()!=null&&!TextUtils.isEmpty(item.getUser_info().getUid())) {
                            uid = item.getUser_info().getUid();
                        }
                        //添加评价
                        ARouter.getInstance().build("/addlabor/evaluate")
                                .withString("pro_id", getProId())
                                .withString("group_id", "" + item.getGroup_id())
                                .withString("group_name", item.getGroup_name())
                                .withString("USERNAME",realName)
                                .withString("uid",uid)
                                .navigation(activity,1);
                    }
                    break;
                case com.torlanex.useri.R.id.btn_left:
                    if (isEditor) {
                        //班组编辑
                        String pro_id = getProId();
                        // The project id arrives as text and must parse as an int; when getProId
                        // gives null or empty, the item's pro_id is left unchanged.
                        if (!TextUtils.isEmpty(pro_id))
                            item.setPro_id(Integer.parseInt(pro_id));
                        DialogGroupOrUpdateGroup proDialog = new DialogGroupOrUpdateGroup(activity, item, new HttpRequestListener() {
                            @Override
                            public void httpSuccess(Object object) {
                                LaborGroupInfo laborGroupInfo = (LaborGroupInfo) object;
                                // The dialog's result updates the name and project id on the same
                                // item object; a null result or empty name leaves the row
                                // unchanged.
                                if (laborGroupInfo != null && !TextUtils.isEmpty(laborGroupInfo.getGroup_name())) {
                                    item.setGroup_name(laborGroupInfo.getGroup_name());
                                    item.setPro_id(laborGroupInfo.getPro_id());
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void httpFail() {

                            }
                        });
                        proDialog.show();
                    } else {
                        //班组成员
                        ActionStartUtils.actionStartActForAccount(activity, null, getProId(), getGroupId(), isAdminOrCreator,getItem(position));
                    }
                    break;
                case R.id.root_view:
                    //班组详情
                    if (!isEditor) {
                        ARouter.getInstance().build("/labor/group/info")
                                .withString("pro_id", getProId())
                                .withString("laborGroupId", "" + item.getGroup_id())
                                .withBoolean("BOOLEAN", fromTeach)
                                .withString("group_id", groupId)
                                .withString("class_type", item.getClass_type())
                                .navigation(activity, 1);
                    }
                    break;
            }
        };
        // Listeners are set again on every bind so a recycled row always acts on the group it now
        // shows.
        viewHolder.btnRight.setOnClickListener(rootViewClickListener);
        viewHolder.btnLeft.setOnClickListener(rootViewClickListener);
        viewHolder.rootView.setOnClickListener(rootViewClickListener);
        if (!TextUtils.isEmpty(filterValue)) {
            // The builder's text starts with the group name, so offsets matched in the name alone
            // line up with it, and the member count suffix is never colored. For example, filter
            // "A" on name "AbA" with 3 members builds "AbA(3)" and colors ranges 0–1 and 2–3.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getGroup_name() + "(" + item.getMembers_num() + ")");
            // the filter text is matched literally
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            Matcher matcher = pattern.matcher(item.getGroup_name());
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            viewHolder.txtPro.setText(spannableStringBuilder);
        }else
        viewHolder.txtPro.setText(String.format(activity.getString(R.string.str_formate), item.getGroup_name()+"("+item.getMembers_num()+")"));
        if (item.getUser_info()!=null&&!TextUtils.isEmpty(item.getUser_info().getReal_name())){
            viewHolder.txtProDesc.setText(String.format(activity.getString(R.string.str_formate), "班组长:" + item.getUser_info().getReal_name()));
            viewHolder.txtProDesc.setVisibility(View.VISIBLE);
        }else {
            viewHolder.txtProDesc.setVisibility(View.GONE);
        }
        // A group without a unit name shows the fallback text in the same company format.
        if (!TextUtils.isEmpty(item.getUnitName())) {
            viewHolder.tvUnitName.setText(String.format(activity.getString(R.string.labor_company), item.getUnitName()));
        }else{
            viewHolder.tvUnitName.setText(String.format(activity.getString(R.string.labor_company), activity.getString(R.string.no_associated_labor_company)));
        }
        return convertView;
    }

    /**
     * Returns null when the host is not a LaborGroupActivity; navigation extras then carry a null
     * project id.
     */
    final String getProId() {
        if (activity instanceof LaborGroupActivity) {
            String proId = ((LaborGroupActivity) activity).getProId();
            return proId;
        }
        return null;
    }

    private String getGroupId() {
        String group_id = null;
        if (activity instanceof LaborGroupActivity) {
            group_id = ((LaborGroupActivity) activity).getGroupId();
        }
        return group_id;
    }

    class ViewHolder {
        View rootView;
        ImageView imgSetIcon ;
        View viewDirver ;
        TextView txtPro ;
        TextView txtProDesc ;
        TextView tvUnitName;
        TextView btnLeft ;
        TextView btnRight ;
        ImageView imgClickIcon;
        public ViewHolder(View view) {
            rootView = view.findViewById(R.id.root_view);
            imgSetIcon = view.findViewById(R.id.img_set_icon);
            viewDirver = view.findViewById(R.id.view_dirver);
            txtPro = view.findViewById(R.id.txt_pro);
            txtProDesc = view.findViewById(R.id.txt_pro_desc);
            tvUnitName = view.findViewById(R.id.tv_unit_name);
            btnLeft = view.findViewById(com.torlanex.useri.R.id.btn_left);
            btnRight = view.findViewById(com.torlanex.useri.R.id.btn_right);
            imgClickIcon = view.findViewById(R.id.img_click_icon);

        }
    }

    /**
     * Replaces the list reference; rows rebind from the new list.
     */
    public void updateList(List<LaborGroupInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public boolean isEditor() {
        return isEditor;
    }

    /**
     * Only stores the flag; rows change only when getView runs again, such as after
     * notifyDataSetChanged.
     */
    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    /**
     * Like setEditor, this takes effect on the next bind, with no refresh of its own.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * Returns the live list, so a caller's changes to it show after the next refresh.
     */
    public List<LaborGroupInfo> getList() {
        return list;
    }
}
