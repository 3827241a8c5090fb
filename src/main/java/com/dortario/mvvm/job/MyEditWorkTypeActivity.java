/*
 * Lets the user edit their saved work types: it loads them from the local database into one list
 * shown by the adapter, lets them remove rows or replace the editable group through a selection
 * dialog, and writes the changes back on save. The shown list is add, then publish, then look,
 * each loaded by a queryMyWorkMethod code chosen by the "ismyjoin" extra (1, 2 and 3 when true, 4
 * and 5 otherwise). Each edit updates a group list and list together, so positions stay aligned.
 * Removed rows wait in delete and reach the database only when save is tapped, after which
 * finishAct returns result code 37.
 */
package com.dortario.mvvm.job;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.db.datacenter.dataoperations.dbimpl.WorkTypeListDbHelperImpl;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.dialog.CommentDialog;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.mvvm.job.adapter.MyWorkTypeListAdapter;
import com.dortario.util.Utils;
import com.dortario.work.bean.MyWorkTypeBean;
import com.dortario.work.dialog.DialogSelectWorkType;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityMyEditWorkTypeBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.common.JKitToast;
import com.torlanex.library.core.common.SimpleViewModel;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MyEditWorkTypeActivity extends BaseActivity<ActivityMyEditWorkTypeBinding, SimpleViewModel> implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Set from the "ismyjoin" extra; it selects query codes 1–3 instead of 4–5 and the type given
     * to newly selected entries.
     */
    private boolean isJob = false;
    /**
     * Row index picked in onItemChildClick and read by the delete dialog; -1 means no row has been
     * picked.
     */
    private int position = -1;

    /**
     * Editable group (type 1 or 4); the selection dialog replaces it wholesale, and save rewrites
     * it to the database.
     */
    private List<MyWorkTypeBean> add;
    /**
     * Rows removed in this session; they are deleted from the database only when save is tapped.
     */
    private List<MyWorkTypeBean> delete;
    /**
     * Type 2 rows, loaded only when isJob is true.
     */
    private List<MyWorkTypeBean> publish;
    private List<MyWorkTypeBean> look;
    /**
     * Backing list of the adapter, kept in the order add, publish, look.
     */
    private List<MyWorkTypeBean> list;

    private MyWorkTypeListAdapter adapter;

    private CommentDialog deleteDialog;
    private CommentDialog sureDialog;
    private DialogSelectWorkType workTypeDialog;
    /**
     * Set by a save; makes finishAct return result code 37.
     */
    private boolean change;


    @Override
    protected void preActive() {
        init();
    }

    /**
     * Turns the header's right title into a padded "添加" button on a rounded white background; its
     * clicks are handled in onClick under right_title.
     */
    public void setRightTile() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)  mViewBinding.workTypeHead.rightTitle.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.rightMargin = DisplayUtils.dp2px(this, 10);
        mViewBinding.workTypeHead.rightTitle.setPadding(DisplayUtils.dp2px(this, 10), DisplayUtils.dp2px(this, 5), DisplayUtils.dp2px(this, 10), DisplayUtils.dp2px(this, 5));
        mViewBinding.workTypeHead.rightTitle.setText("添加");
        mViewBinding.workTypeHead.rightTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000));
        Utils.setBackGround( mViewBinding.workTypeHead.rightTitle, getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.white_background_3dip_radius));
    }

    @Override
    protected void subscribeObserver() {

    }

    private void init() {

        mViewBinding.workTypeHead.title.setText("添加/删除我的工种");
        setRightTile();

        adapter = new MyWorkTypeListAdapter(list);
        adapter.setOnItemChildClickListener(this);
        list = new ArrayList<>();
        publish = new ArrayList<>();
        look = new ArrayList<>();
        mViewBinding.workTypeRecycle.setAdapter(adapter);
        delete = new ArrayList<>();
        isJob = getIntent().getBooleanExtra("ismyjoin", false);
        if (isJob) {
            add = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(1);
            publish = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(2);
            look = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(3);
        } else {
            add = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4);
            look = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5);
        }
        // add goes first so that, for editable rows, the index in list equals the index in add.
        list.addAll(add);
        list.addAll(publish);
        list.addAll(look);
        adapter.setNewData(list);

        setOnClick(mViewBinding.saveWorkType);

        deleteDialog = new CommentDialog.Builder(this)
                .setTitleText(getString(com.torlanex.jgj.jianpan.R.string.warm_tips))
                .setCloseable(true)
                .setTipsVisibility(false)
                .setContentText("确定删除我的工种吗？")
                .setContentGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                .setSingleButton(false)
                .setCancelOutSide(false)
                .setCancelable(false)
                .setClickDismiss(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setLeftText("删除")
                .setRightText("取消")
                .build();
        deleteDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Routes the picked row by its type to its group list, removes it from list as
                // well, and records it in delete. For example, with list [A(add), B(add), C(look)]
                // and position 1, B is recorded, add.remove(1) drops B, and list.remove(1) drops
                // B.
                if (position != -1) {
                    LUtils.e(list.get(position).getType()+"删除的数据：AA",list.get(position));
                    switch (list.get(position).getType()) {
                        case 1:
                        case 4:
                            // The contains check keeps an editable row from being recorded twice.
                            if (!delete.contains(list.get(position))){
                                delete.add(list.get(position));
                            }
                            // list starts with the items of add, so the index is the same in both
                            if (add.contains(list.get(position))){
                                add.remove(position);
                            }
                            break;
                        case 2:
                            // publish and look rows are removed by object, not by index.
                            delete.add(list.get(position));
                            publish.remove(list.get(position));
                            break;
                        case 3:
                        case 5:
                            delete.add(list.get(position));
                            look.remove(list.get(position));
                            break;
                    }
                    // Runs after the switch, because each case reads list.get(position) before the
                    // row is gone.
                    list.remove(position);
                    adapter.notifyDataSetChanged();
                }

                adapter.notifyDataSetChanged();
                deleteDialog.dismiss();
            }

            @Override
            public void onRightButtonClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setOnClickCloseButtonListener(new CommentDialog.OnClickCloseButtonListener() {
            @Override
            public void closeImageClick(View v) {
                deleteDialog.dismiss();
            }
        });

        sureDialog = new CommentDialog.Builder(this)
                .setTitleText(getString(com.torlanex.jgj.jianpan.R.string.warm_tips))
                .setCloseable(true)
                .setTipsVisibility(false)
                .setContentText("保存成功")
                .setContentGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL)
                .setSingleButton(false)
                .setCancelOutSide(false)
                .setCancelable(false)
                .setClickDismiss(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setLeftText("继续修改")
                .setRightText("返回")
                .build();
        sureDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // "继续修改" reloads every group from the database, so the screen shows what was just
                // saved instead of the in-memory edits.
                list.clear();
                if (isJob) {
                    add = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(1);
                    publish = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(2);
                    look = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(3);
                } else {
                    add = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4);
                    look = WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5);
                }
                list.addAll(add);
                list.addAll(publish);
                list.addAll(look);
                adapter.setNewData(list);
                sureDialog.dismiss();
            }

            @Override
            public void onRightButtonClick(View v) {
                sureDialog.dismiss();
                finishAct();
            }
        });
        sureDialog.setOnClickCloseButtonListener(new CommentDialog.OnClickCloseButtonListener() {
            @Override
            public void closeImageClick(View v) {
                sureDialog.dismiss();
            }
        });

    }

    @Override
    public void onFinish(View view) {
        finishAct();
    }

    @Override
    public void onBackPressed() {
        finishAct();
    }

    /**
     * The header back button (onFinish), the back key and the "返回" button all leave through here;
     * result 37 is set only after a save.
     */
    public void finishAct() {
        LUtils.e("----刷新我的工种---11--");
        if (change) {
            setResult(37);
        }
        finish();
    }

    @Override
    protected void dataObserve() {

    }



    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        int id = v.getId();
        // returnText sets result 37 whether or not anything was saved.
        if (id == com.torlanex.jgj.jianpan.R.id.returnText) {
            setResult(37);
            finish();
        } else if (id == R.id.right_title) {
            // Joins the pids and names of add with commas and trims the trailing comma; pids 12
            // and 34 give "12,34". An empty add gives "", which showWorkTypeDialog turns into null
            // arrays.
            String strPpid = "";
            String strName = "";
            for (MyWorkTypeBean bean : add) {
                strPpid = strPpid + bean.getPid() + ",";
                strName = strName + bean.getName() + ",";
            }
            showWorkTypeDialog(strPpid.length() > 1 ? strPpid.substring(0, strPpid.length() - 1) : strPpid, strName.length() > 1 ? strName.substring(0, strName.length() - 1) : strName);
        } else if (id == com.torlanex.jgj.jianpan.R.id.save_work_type) {
            // Deletes the rows removed in this session, then clears every stored editable row
            // (code 1 or 4) and inserts the current add, so the stored editable group ends up
            // equal to add.
            for (MyWorkTypeBean bean : delete) {
                LUtils.e("删除的数据：", bean);
                WorkTypeListDbHelperImpl.initialize().deleteMyWorkType(bean);
            }
            if (isJob) {
                for (MyWorkTypeBean bean :  WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(1)) {
                    WorkTypeListDbHelperImpl.initialize().deleteMyWorkType(bean);
                }
            } else {
                for (MyWorkTypeBean bean : WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4)) {
                    WorkTypeListDbHelperImpl.initialize().deleteMyWorkType(bean);
                }
            }
            for (MyWorkTypeBean bean : add) {
                WorkTypeListDbHelperImpl.initialize().insertMyWorkType(bean);
            }
            change = true;
            sureDialog.show();
            VdsAgent.showDialog((Dialog) sureDialog);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == com.torlanex.jgj.jianpan.R.id.work_delete) {
            // Blocks deleting the last remaining row; otherwise it remembers the position and asks
            // for confirmation.
            if (list.size() < 2) {
                JKitToast.error("请最少保留1个我的工种");
            } else {
                this.position = position;
                deleteDialog.show();
                VdsAgent.showDialog((Dialog) deleteDialog);
            }
        }
    }

    private void showWorkTypeDialog(String strPpid,String strName) {
        // The dialog is built once and reused; its callback closes it and passes the selected
        // WorkTypeListBean list to initWorkTypeString.
        if (workTypeDialog == null) {
            workTypeDialog = new DialogSelectWorkType(this, true, 2,5, (GetSelectPositionListener<List>) selected -> {
                workTypeDialog.dismiss();
                initWorkTypeString(selected);
                LUtils.e("显示工种弹框：" + selected.toString());
            });
        }
        // Preselects the current add entries in the dialog; empty strings become null arrays.
        final String[] ppids = TextUtils.isEmpty(strPpid) ? null : strPpid.split(",");
        final String[] names =  TextUtils.isEmpty(strName) ? null : strName.split(",");
        workTypeDialog.setDefaultCodes(ppids, names,2);
        workTypeDialog.setAlpha(true);
        View decorView = getWindow().getDecorView();
        workTypeDialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) workTypeDialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initWorkTypeString(List<WorkTypeListBean> e) {
        // An empty selection is refused only when every row in list is of the editable type, since
        // clearing add would leave nothing; a list holding only type 1 rows (isJob) shows the
        // toast and returns.
        if (e == null || e.size() == 0) {
            boolean isHaveOne = true;
            for (MyWorkTypeBean bean : list) {
                if (isJob) {
                    if (bean.getType() != 1) {
                        isHaveOne = false;
                    }
                } else {
                    if (bean.getType() != 4) {
                        isHaveOne = false;
                    }
                }
            }
            if (isHaveOne) {
                JKitToast.error("请最少保留1个我的工种");
                return;
            }
        }

        // Rebuilds add from the selection: name from name, pid from the bean's id, ppid from the
        // bean's pid, and type 1 or 4 depending on isJob.
        add.clear();
        for (WorkTypeListBean bean : e) {
            MyWorkTypeBean workTypeBean = new MyWorkTypeBean();
            workTypeBean.setName(bean.getName());
            workTypeBean.setPid(bean.getId());
            workTypeBean.setIsDelete(false);
            workTypeBean.setPpid(bean.getPid());
            if (isJob) {
                workTypeBean.setType(1);
            } else {
                workTypeBean.setType(4);
            }
            add.add(workTypeBean);
        }
        // setSave must run before list is rebuilt, because it scans the old list for publish and
        // look rows that share a pid with a new add entry.
        setSave();
        list.clear();
        list.addAll(add);
        // publish is appended only when isJob is true.
        if (isJob) {
            list.addAll(publish);
        }
        list.addAll(look);
        adapter.setNewData(list);

    }

    /**
     * Drops from publish and look any row whose pid equals a pid in add, so one work type is not
     * shown twice; a pid of 0 never matches. The nested loop costs add.size() × list.size()
     * comparisons.
     */
    private void setSave() {
        for (int i = 0; i < add.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (add.get(i).getPid() != 0 && add.get(i).getPid() == list.get(j).getPid()) {
                    switch (list.get(j).getType()) {
                        case 2:
                            publish.remove(list.get(j));
                            break;
                        case 3:
                        case 5:
                            look.remove(list.get(j));
                            break;
                    }
                }
            }
        }
    }
}
