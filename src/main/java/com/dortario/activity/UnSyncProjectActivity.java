/*
 * Shows the projects the server reports as not yet synced for one user, lets the user toggle them,
 * and posts the chosen ones back. onCreate fills the titles and requests the list; a non-empty
 * reply goes to setAdapter, which stores it in the shared list field that item taps change and
 * onClick reads. onClick joins the selected items into one string for synchPro. On success,
 * synchPro's dialog ends the screen with result code 96 and the returned MessageBean attached.
 */
package com.dortario.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortario.adapter.SynchAddproAdapter;
import com.dortario.common.MessageBean;
import com.dortario.common.ReleaseProjectInfo;
import com.dortario.dialog.DiaLogRedProgressSuccesss;
import com.dortario.dialog.DialogBottomRed;
import com.dortario.listener.TipsClickListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

//未同步项目
public class UnSyncProjectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The same list object the adapter shows. It stays null until a non-empty project reply
     * arrives, and item taps flip its selected flags in place.
     */
    private List<ReleaseProjectInfo> list;

    /**
     * Launches with request code 1. uid is used both in the list request and in every sync entry,
     * USERNAME fills the title, and msg_id is only sent with the sync request.
     */
    public static void actionStart(Activity activity, String uid, String USERNAME, String msg_id) {
        Intent intent = new Intent(activity, UnSyncProjectActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("USERNAME", USERNAME);
        intent.putExtra("msg_id", msg_id);
        activity.startActivityForResult(intent, 1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synstate_add_project);
        initView();
        getUnSyncProject();
    }

    /**
     * The adapter and the click handler share this one ArrayList, so the handler's
     * list.get(position) returns the element shown in the tapped row.
     */
    private void setAdapter(ArrayList<ReleaseProjectInfo> arrayList) {
        list = arrayList;
        ListView listView = (ListView) findViewById(com.torlanex.workerimpl.R.id.listView);
        SynchAddproAdapter adapter = new SynchAddproAdapter(this, arrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                ReleaseProjectInfo info = list.get(position);
                // Toggling changes the shared element itself; notifyDataSetChanged makes the
                // adapter redraw so the row shows the new state.
                info.setSelected(!info.isSelected());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        TextView textView = getTextView(com.jz.mqtt.R.id.title);
        // sync_person is used as a format string whose argument is the USERNAME extra.
        textView.setText(String.format(getString(R.string.sync_person), getIntent().getStringExtra("USERNAME")));
        TextView textView1 = getTextView(com.torlanex.workerimpl.R.id.right_title);
        textView1.setText(getString(R.string.synch));

    }


    //同步未同步项目
    public void synchPro(String proInfo) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("pro_info", proInfo);
        params.addBodyParameter("msg_id", getIntent().getStringExtra("msg_id"));
        // Posts the joined pro_info string and msg_id, and parses the reply as a MessageBean. The
        // failure callback is empty, so a failed sync leaves the screen open with selections kept.
        CommonHttpRequest.commonRequest(this, "https://api.sync-service.example/jlworksync/syncpro", MessageBean.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object t) {

                DialogBottomRed dialogBottomRed = new DialogBottomRed(UnSyncProjectActivity.this, getString(R.string.iam_sure), getString(R.string.syn_desc), true, true, new DiaLogRedProgressSuccesss.OnLoadCompleteListener() {
                    @Override
                    public void complete() {
                        // Reuses the launching intent as result data, so the caller gets back uid,
                        // USERNAME and msg_id along with BEAN under result code 96.
                        Intent intent1 = getIntent();
                        intent1.putExtra("BEAN", (MessageBean) t);
                        setResult(96, intent1);
                        finish();
                    }
                });
                dialogBottomRed.show();
                VdsAgent.showDialog((Dialog) dialogBottomRed);
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }


    //获取未同步项目
    public void getUnSyncProject() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("uid", getIntent().getStringExtra("uid"));
        // The reply is later cast straight to an ArrayList of ReleaseProjectInfo.
        params.addBodyParameter("synced", "0");
        CommonHttpRequest.commonRequest(this, "https://api.sync-service.example/jlworksync/prolist", ReleaseProjectInfo.class, true, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object t) {
                ArrayList<ReleaseProjectInfo> list = (ArrayList<ReleaseProjectInfo>) t;
                // A null or empty reply never calls setAdapter, so list stays null and the
                // dialog's confirm button closes the screen.
                if (list != null && list.size() > 0) {
                    setAdapter(list);
                } else {
                    DialogBottomRed dialogBottomRed = new DialogBottomRed(UnSyncProjectActivity.this, getString(R.string.iam_sure), getString(R.string.sorry_no_pro_add), false, false, null);
                    dialogBottomRed.setRedBtnListener(new TipsClickListener() {
                        @Override
                        public void clickConfirm(int type) {
                            finish();
                        }
                    });
                    dialogBottomRed.show();
                    VdsAgent.showDialog((Dialog) dialogBottomRed);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            String uid = getIntent().getStringExtra("uid");
            // Builds entries of the form uid,pid,name joined by ';'. The counter i ensures only
            // the first entry has no separator. For example, uid "7" with selected projects 3 "A"
            // and 5 "B" gives "7,3,A;7,5,B".
            StringBuffer sb = new StringBuffer();
            int i = 0;
            // the list is only set once the project request has returned
            if (list != null) {
                for (ReleaseProjectInfo info : list) {
                    if (info.isSelected()) {
                        int pid = info.getPid();
                        String pro_name = info.getPro_name();
                        sb.append(i == 0 ? "" : ";").append(uid)
                                .append(",")
                                .append(pid)
                                .append(",")
                                .append(pro_name);
                        i++;
                    }
                }
            }
            // No selected item, or a list that never loaded, leaves the buffer empty, so a short
            // notice is shown and synchPro is not called.
            if (TextUtils.isEmpty(sb.toString())) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "请选择要同步的项目组", false);
            } else {
                synchPro(sb.toString());
            }
        }
    }
}
