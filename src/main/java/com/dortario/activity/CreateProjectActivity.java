/*
 * Creates a team from a name typed by the user. The name field is prefilled from the "projectName"
 * extra, cut to 13 characters, and the soft keyboard is shown after a 400 ms delay. On click, the
 * trimmed name is checked by a word filter, then posted with the caller's "msg_id" to the create
 * endpoint. On success the returned group is stored locally, and the activity finishes with result
 * code 20 carrying the group under "BEAN". actionStart launches this screen for result with
 * request code 1.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.AppUtils;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.Timer;
import java.util.TimerTask;

public class CreateProjectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 项目名称
     */
    private EditText editProjectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.create_project);
		initView();
	}

	private void initView() {
        setTextTitle(R.string.create_team);
        editProjectName = (EditText) findViewById(R.id.edit_project_name);
        getButton(R.id.red_btn).setText("确定");
        String projectName = getIntent().getStringExtra("projectName");
        if (!TextUtils.isEmpty(projectName)) {
            // Names of 13 or more characters keep only the first 13; for example, a 20-character
            // name becomes its first 13 characters.
            if (projectName.length() >= 13) {
                projectName = projectName.substring(0, 13);
            }
            editProjectName.setText(projectName);
        }
        editProjectName.setFocusable(true);
		editProjectName.setFocusableInTouchMode(true);
		editProjectName.requestFocus();
		// One-shot timer: it runs once after 400 ms, and cancelling inside run ends the timer
		// after that single call.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				showSoftKeyboard(editProjectName);
				timer.cancel();
			}
		}, 400);
	}

	public static void actionStart(Activity act, String sync_msg_id) {
		Intent intent = new Intent(act, CreateProjectActivity.class);
		intent.putExtra("msg_id", sync_msg_id);
		act.startActivityForResult(intent, 1);
	}

	@Override
	public void onClick(View v) {
		String project_name = editProjectName.getText().toString().trim();
		// When the filter returns false, no request is sent.
		if (!AppUtils.filterAppImportantWord(getApplicationContext(), project_name,
				"项目", false)) {
			return;
		}

        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("group_name", project_name);
        params.addBodyParameter("msg_id", getIntent().getStringExtra("msg_id"));
        CommonHttpRequest.commonRequest(this, "https://api.example/group/create-team",
                GroupDiscussionInfo.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        GroupDiscussionInfo discussionInfo = (GroupDiscussionInfo) t;
                        GroupMessageUtil.addTeamOrGroupToLocalDataBase(CreateProjectActivity.this, "创建成功", discussionInfo, true);

                        // Reuses the launching intent as the result, so its original extras return
                        // as well. Without msg_id, BEAN holds the whole group and is_insert_group
                        // is false; otherwise BEAN holds the group's sync message info.
                        Intent intent = getIntent();
                        if (TextUtils.isEmpty(CreateProjectActivity.this.getIntent().getStringExtra("msg_id"))) {
                            intent.putExtra("BEAN", discussionInfo);
                            intent.putExtra("is_insert_group",false);
                        } else {
                            intent.putExtra("BEAN", discussionInfo.getSync_msg_info());
                        }
                        setResult(20, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });
    }
}
