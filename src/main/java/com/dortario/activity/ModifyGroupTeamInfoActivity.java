package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.R;

/**
 * Edits one text of a group or of a member in it, by the "type" extra: 1 the group's name, 2 my
 * nickname in the group, 3 a member's remark name ("uid"). The old value comes in as "STRING";
 * the saved one goes back under "comment_name" (remark) or "STRING", with result code 4.
 */
public class ModifyGroupTeamInfoActivity extends BaseActivity {

    public static final int TYPE_GROUP_NAME = 1;
    public static final int TYPE_NICKNAME = 2;
    public static final int TYPE_COMMENT_NAME = 3;

    private int type;
    private String groupId;
    private String classType;
    private String uid;
    private String oldValue;
    private EditText etContent;

    /**
     * Opens the editor for one value; the request code is the type.
     */
    public static void actionStart(Activity context, String oldValue, String groupId, String classType, String uid, int type) {
        Intent intent = new Intent(context, ModifyGroupTeamInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("STRING", oldValue);
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("uid", uid);
        context.startActivityForResult(intent, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_group_team_info);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", TYPE_GROUP_NAME);
        groupId = intent.getStringExtra("group_id");
        classType = intent.getStringExtra("classType");
        uid = intent.getStringExtra("uid");
        oldValue = intent.getStringExtra("STRING");
        setTextTitleAndRight(type == TYPE_COMMENT_NAME ? "修改备注名称" : type == TYPE_NICKNAME ? "我在本群的昵称" : "修改名称", "保存");
        etContent = findViewById(R.id.et_content);
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(type == TYPE_COMMENT_NAME ? 10 : 20)});
        etContent.setText(oldValue == null ? "" : oldValue);
        etContent.setSelection(etContent.getText().length());
        setOnClick(R.id.tv_back, R.id.tv_right_title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_right_title) {
            save(etContent.getText().toString().trim());
        }
    }

    private void save(final String value) {
        if (TextUtils.equals(value, oldValue)) {
            finish();
            return;
        }
        if (type != TYPE_COMMENT_NAME && type != TYPE_NICKNAME && TextUtils.isEmpty(value)) {
            CommonMethod.makeNoticeShort(this, "名称不能为空", false);
            return;
        }
        CommonHttpRequest.CommonRequestCallBack callBack = new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                Intent data = new Intent();
                data.putExtra(type == TYPE_COMMENT_NAME ? "comment_name" : "STRING", value);
                setResult(4, data);
                finish();
            }
        };
        switch (type) {
            case TYPE_COMMENT_NAME:
                GroupHttpRequest.setCommentName(this, groupId, classType, uid, value, callBack);
                break;
            case TYPE_NICKNAME:
                GroupHttpRequest.modifyTeamGroupInfo(this, groupId, classType, null, value, null, null, null, null, callBack);
                break;
            default:
                GroupHttpRequest.modifyTeamGroupInfo(this, groupId, classType, value, null, null, null, null, null, callBack);
                break;
        }
    }
}
