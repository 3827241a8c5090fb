/*
 * Shows one group member's phone number and name. For a member with a uid, it also shows a project
 * list in which the projects named in the member's comma-separated source ids are pre-marked as
 * selected. A member without a uid gets a contact tips view instead of the list, the confirm
 * button and the sync toggle. The sync toggle writes is_demand straight onto the held
 * GroupMemberInfo, delete reports through DeleteUserListener, the call row dials the shown number,
 * and updateList reruns the same view setup for a new member and list.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortario.adapter.SourceEditorProAdapter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.Project;
import com.dortario.listener.DeleteUserListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;
import com.jz.common.utils.CallPhoneUtil;

import java.util.Iterator;
import java.util.List;

public class DiaLogSourceEditorPro extends Dialog implements View.OnClickListener {
    private Activity context;
    private ListView listView;
    private SourceEditorProAdapter adapter;
    private TextView tel, realName;
    /**
     * Local toggle state for the sync row. It starts false, is never read from userInfo, and
     * updateList does not reset it, so the state carries across updates.
     */
    private boolean isNoticeSynchMore;
    private ImageView anonymous;
    private View synch_layout, confirmBtn,fromContactTips;
    private DeleteUserListener listener;
    /**
     * The member that the sync toggle and the call button act on; updateList replaces it.
     */
    private GroupMemberInfo userInfo;

    public DiaLogSourceEditorPro(Activity context, List<Project> list,
                                 DeleteUserListener listener, GroupMemberInfo userInfo) {
        super(context, R.style.network_dialog_style);
        this.listener = listener;
        this.context = context;
        this.userInfo = userInfo;
        // createLayout must run first, because it looks up the views that fromSourceOrContact
        // fills and that setClick binds to after setContentView.
        createLayout(list, userInfo);
        setClick();
        commendAttribute(true);
    }

    public void createLayout(List<Project> list, GroupMemberInfo userInfo) {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_source_editor_pro);
        tel = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tel);
        realName = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.realName);
        confirmBtn = findViewById(com.torlanex.jgj.jianpan.R.id.confirm);
        synch_layout = findViewById(com.torlanex.jgj.jianpan.R.id.synch_layout);
        fromContactTips=findViewById(com.torlanex.jgj.jianpan.R.id.fromContactTips);
        listView = (ListView) findViewById(R.id.listView);
        anonymous = (ImageView) findViewById(com.torlanex.jgj.jianpan.R.id.anonymous);
        fromSourceOrContact(list, userInfo);
    }

    public void updateList(List<Project> list, GroupMemberInfo userInfo) {
        fromSourceOrContact(list, userInfo);
        // userInfo is swapped only after the views are filled, so from this point the click
        // handlers act on the new member.
        this.userInfo = userInfo;
    }

    /**
     * Requires a non-null userInfo and views already looked up. Each branch sets the visibility of
     * all four views (list, confirm, tips, sync row), so a dialog reused through updateList never
     * keeps the previous member's layout.
     */
    private void fromSourceOrContact(List<Project> list, GroupMemberInfo userInfo) {
        tel.setText(userInfo.getTelephone());
        realName.setText(userInfo.getReal_name());
        // A null or empty uid is treated as a member coming from contacts, so no project list is
        // shown.
        if (TextUtils.isEmpty(userInfo.getUid())) {
            listView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) listView, View.GONE);
            confirmBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(confirmBtn, View.GONE);
            fromContactTips.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(fromContactTips, View.VISIBLE);
            synch_layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(synch_layout, View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) listView, View.VISIBLE);
            confirmBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(confirmBtn, View.VISIBLE);
            fromContactTips.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(fromContactTips, View.GONE);
            synch_layout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(synch_layout, View.VISIBLE);
            // A null or empty list skips the marking, but the adapter is still built with that
            // list.
            if (list != null && list.size() > 0) {
                if (!TextUtils.isEmpty(userInfo.getSourceId())) {
                    // Mark every project whose id appears in the comma separated source ids
                    String sourceIds[] = userInfo.getSourceId().split(",");
                    // Each id scans the whole list, so the work grows as ids times projects, and
                    // every project sharing a matching pid gets marked.
                    for (String sourceId : sourceIds) {
                        Iterator<Project> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Project project = iterator.next();
                            // Example: source ids "3,7" mark the projects with pid 3 and pid 7.
                            // Nothing here clears flags that were set earlier. A part that is not
                            // a plain integer, such as " 7" after "3, 7", makes Integer.parseInt
                            // throw NumberFormatException.
                            if (project.getPid() == Integer.parseInt(sourceId)) {
                                project.setIsSelected(true);
                            }
                        }
                    }
                }
            }
            // A new adapter is created on every fill, replacing the one from any earlier
            // updateList.
            adapter = new SourceEditorProAdapter(context, list);
            listView.setAdapter(adapter);
        }
    }

    public void commendAttribute(boolean canceled) {
        this.setCanceledOnTouchOutside(canceled);
        this.setCancelable(canceled);
    }

    private void setClick() {
        findViewById(com.torlanex.jgj.jianpan.R.id.delete).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.confirm).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.closeBtn).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.synch_layout).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.callLayout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case com.torlanex.jgj.jianpan.R.id.delete:
                if (listener != null) {
                    // A fixed index of 0 is passed. The dialog closes whether or not a listener
                    // was given.
                    listener.remove(0);
                }
                dismiss();

                break;
            case com.torlanex.jgj.jianpan.R.id.closeBtn:
            // Close and confirm both only dismiss; neither one passes back the list or the member.
            case com.torlanex.jgj.jianpan.R.id.confirm:
                dismiss();
                break;
            case com.torlanex.jgj.jianpan.R.id.synch_layout:
                isNoticeSynchMore = !isNoticeSynchMore;
                anonymous.setImageResource(isNoticeSynchMore ? com.torlanex.jgj.jianpan.R.drawable.check_checked : com.torlanex.jgj.jianpan.R.drawable.check_normal);
                // Writes 1 or 0 onto the caller's member object, so the caller sees the choice
                // without any callback.
                userInfo.setIs_demand(isNoticeSynchMore ? 1 : 0);
                break;
            case com.torlanex.jgj.jianpan.R.id.callLayout:
                // Dials whatever number the current member holds at the time of the click.
                CallPhoneUtil.callPhone(context, userInfo.getTelephone());
                break;
            default:
                break;
        }
    }
}
