/*
 * Lists the photo categories of a group, optionally filtered by search text, and returns the
 * tapped category to the caller. onCreate reads the extras and calls getPhotoType, and each result
 * goes to setAdapter, which builds the adapter and its click handler once and only refreshes the
 * list afterwards. Pressing the keyboard's search action or the cancel button fetches the list
 * again with the current search_text. Tapping a row marks it as the only selected one, sets result
 * code 306 with the category and its position, and finishes.
 */
package com.torlanex.photo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.ActivitySelectTypeBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.photo.adapter.PhotoTypeAdapter;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.torlanex.workerimpl.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class SelectTypeActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySelectTypeBinding viewBinding;
    private NavigationCenterTitleBinding titleBinding;
    private String class_type;
    private String group_id;
    private int auth_type;
    private String search_text;
    private PhotoTypeAdapter adapter;
    private List<PhotoTypeBean> list;
    private PhotoTypeBean photoTypeBean;
    /**
     * The category to preselect, applied only when type is 1.
     */
    private int position;//已选中的分类位置
    /**
     * 1 means choosing a category, which is reflected in the title. Any other value titles the
     * screen by visibility according to auth_type.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectTypeBinding.inflate(getLayoutInflater());
        titleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        initView();
        getPhotoType();
    }

    private void initView() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                auth_type = bundle.getInt("auth_type");
                class_type = bundle.getString("classType");
                group_id = bundle.getString("group_id");
                position = bundle.getInt("position");
                type = bundle.getInt("type");
            }
        }
        if (type == 1) {
            titleBinding.title.setText("选择图片分类");
        } else {
            // auth_type 1 gives "全员可见", and any other value gives "仅我可见".
            titleBinding.title.setText(auth_type == 1 ? "全员可见" : "仅我可见");
        }
        viewBinding.filterEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        viewBinding.filterEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_text = viewBinding.filterEdit.getText().toString();
                    getPhotoType();
                }
                return false;
            }
        });
        viewBinding.filterEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewBinding.txtEditCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.txtEditCancel.setOnClickListener(this);
    }

    /**
     * 相册分类列表
     */
    private void getPhotoType() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        // search_text stays null on the first load until a search or cancel sets it.
        params.addBodyParameter("search_text", search_text);
        CommonHttpRequest.commonRequest(this, "https://api.example/jgbAlbum/get-album-class", PhotoTypeBean.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                List<PhotoTypeBean> typeBeanList = (List<PhotoTypeBean>) object;
                setAdapter(typeBeanList);
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void setAdapter(List<PhotoTypeBean> typeBeanList) {
        // The field is replaced on every load, and the click handler reads this field, so its
        // positions always index the current data.
        list = typeBeanList;
        if (adapter == null) {
            adapter = new PhotoTypeAdapter(this, list);
            // The preselection is applied only when the adapter is first built and is not
            // reapplied on later reloads.
            if (type == 1) {
                adapter.setSelectPosition(position);
            }
            viewBinding.listView.setAdapter(adapter);
            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // All flags are cleared first so that exactly one item ends up selected. Here,
                    // position is the tapped row and shadows the field of the same name.
                    for (PhotoTypeBean photoTypeBean : list) {
                        photoTypeBean.setSelect(false);
                    }
                    PhotoTypeBean bean = list.get(position);
                    bean.setSelect(true);
                    photoTypeBean = bean;
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("select_type", photoTypeBean);
                    intent.putExtra("select_position", position);
                    // Result code 306 carries the chosen bean under "select_type" and its row
                    // under "select_position", and the screen closes at once.
                    setResult(306, intent);
                    finish();
                }
            });
        } else {
            adapter.updateList(list);
        }
        // A null or empty result shows the empty view.
        if (list != null && list.size() > 0) {
            viewBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_edit_cancel) {//取消按钮
            //点击取消时：1.隐藏取消按钮 2.清除输入框焦点 3.置空搜索框文字 4.重新搜索
            viewBinding.txtEditCancel.setVisibility(View.GONE);
            viewBinding.filterEdit.clearFocus();
            viewBinding.filterEdit.setText("");
            // Set directly because search_text is otherwise updated only on the keyboard's search
            // action.
            search_text = "";
            getPhotoType();
        }
    }
}
