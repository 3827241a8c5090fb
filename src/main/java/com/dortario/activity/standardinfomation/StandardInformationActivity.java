/*
 * Shows a paged list of standard documents for one class, fetched from a server endpoint at 20
 * rows per page. onCreate binds the layout and sets up the title bar and the pull-to-refresh list.
 * It then reads the class id and title from the intent and posts an automatic refresh of the first
 * page. Pulling up or down calls loadDataList, which sends the page number the PageListView holds.
 * setAdapter then replaces the rows on page 1, appends them on later pages and passes each page to
 * the list through loadDataFinish.
 */
package com.dortario.activity.standardinfomation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.adapter.StandardInformationAdapter;
import com.dortario.common.StandardInformation;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.DensityUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.NavigationTwoRightTextBinding;
import com.torlanex.jgj.corporate.databinding.StandardInfomationBinding;
import com.jz.mqtt.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class StandardInformationActivity extends BaseActivity implements View.OnClickListener{

    private StandardInfomationBinding viewBinding;
    private NavigationTwoRightTextBinding navigationRightTitleBinding;
    private int classId;
    private StandardInformationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = StandardInfomationBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        // Binds to the same root view, so the title bar views come from the layout already
        // inflated above.
        navigationRightTitleBinding = NavigationTwoRightTextBinding.bind(viewBinding.getRoot());
        initView();
        initData();
        autoRefresh();
    }

    private void initData(){
        Intent intent = getIntent();
        // A missing id gives 0, which is then sent as class_id 0.
        classId = intent.getIntExtra("id", 0);
        String filename = intent.getStringExtra("file_name");

        TextView titleTv = getTextView(R.id.title);
        titleTv.setText(filename);
    }

    private void initView(){
        setTextTitleAndRight(com.torlanex.jgj.jianpan.R.string.standard_infomation, com.torlanex.jgj.jianpan.R.string.already_download);
        TextView txtDownload = navigationRightTitleBinding.txtRightRight;
        TextView txtFilter = navigationRightTitleBinding.txtRightLeft;

        txtDownload.setText(com.torlanex.jgj.jianpan.R.string.already_download);
        txtFilter.setText(com.torlanex.jgj.jianpan.R.string.search_for);
        // A size of 10 uses setTextSize's default unit, which is sp.
        txtFilter.setTextSize(10);
        txtDownload.setTextSize(10);

        final Drawable downloaded_drawable = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.standard_info_downloaded);
        // setCompoundDrawables needs explicit bounds, so each icon is sized to its intrinsic width
        // and height and placed above its text.
        downloaded_drawable.setBounds(0, 0, downloaded_drawable.getIntrinsicWidth(), downloaded_drawable.getIntrinsicHeight());
        txtDownload.setCompoundDrawables(null, downloaded_drawable, null, null);
        txtDownload.setCompoundDrawablePadding(DensityUtils.dp2px(getApplicationContext(), 1));


        final Drawable filter_drawable = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.standard_info_search);
        filter_drawable.setBounds(0, 0, filter_drawable.getIntrinsicWidth(), filter_drawable.getIntrinsicHeight());
        txtFilter.setCompoundDrawables(null, filter_drawable, null, null);
        txtFilter.setCompoundDrawablePadding(DensityUtils.dp2px(getApplicationContext(), 1));

        PageListView listView = viewBinding.listview;
        listView.setPullUpToRefreshView(loadMoreDataView());
        listView.setPullDownToRefreshView(viewBinding.swipeLayout);
        // Both directions run the same request; the page that is loaded depends on the page number
        // the list holds, not on the pageNum argument.
        listView.setPullRefreshCallBack(new PullRefreshCallBack() {

            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                loadDataList();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                loadDataList();
            }
        });
    }

    /**
     * The first call creates the adapter and sets the default layout as the empty view; later
     * calls replace the rows for page 1 and append for any other page, so page 2 adds its rows
     * below page 1.
     */
    private void setAdapter(List<StandardInformation> data){
        PageListView listView  = viewBinding.listview;
        if(adapter == null){
            adapter = new StandardInformationAdapter(this, data);
            viewBinding.listview.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            viewBinding.listview.setAdapter(adapter);
        }else{
            if(listView.getPageNum() == 1) adapter.updateList(data);
            else adapter.addList(data);
        }
        // Passes each page's data to the list after the adapter is updated.
        listView.loadDataFinish(data);
    }

    public void autoRefresh(){
        // Posted to the swipe layout so that it runs after the current layout pass; it resets to
        // page 1 and shows the refresh indicator before loading.
        viewBinding.swipeLayout.post(()-> {
            viewBinding.listview.setPageNum(1);
            viewBinding.swipeLayout.setRefreshing(true);
            loadDataList();
        });
    }

    @Override
    public void onClick(View v){
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case com.torlanex.jgj.jianpan.R.id.txt_right_left: //筛选
                // Both routes are started with request code 1.
                ARouter.getInstance().build("/standard/infomation/filter").navigation(this, 1);
                break;
            case com.torlanex.jgj.jianpan.R.id.txt_right_right: //已下载
                ARouter.getInstance().build("/standard/infomation/downloaded").navigation(this, 1);
                break;
            default:
                break;
        }
    }

    private void loadDataList(){
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        // pg is the list's current page number, pagesize is fixed at 20, and class_id is the id
        // read from the intent.
        params.addBodyParameter("pg", viewBinding.listview.getPageNum()+"");
        params.addBodyParameter("pagesize", "20");
        params.addBodyParameter("class_id", classId+"");

        final String url = "https://api.company.example/standard-data/get-standard-data-list";
        CommonHttpRequest.commonRequest(this, url, StandardInformation.class, CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {

            @Override
            public void onSuccess(Object object) {
                StandardInformation standardInformation = (StandardInformation) object;
                // A null response leaves the adapter and the list unchanged.
                if(standardInformation != null) setAdapter(standardInformation.getList());
            }

            @Override
            public void onFailure(HttpException exception, String msg) {
                // Failures put the list into its network-error state and do not touch the adapter.
                viewBinding.listview.loadDataNetError();
            }
        });
    }
}
