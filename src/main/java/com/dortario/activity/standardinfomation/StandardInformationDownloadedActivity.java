/*
 * Lists the PDF files already saved in the download folder, without any network request. onCreate
 * sets the title, then loadDataList scans RepositoryUtil.FILE_DOWNLOADED_FLODER once. It builds
 * one StandardInformation entry for each PDF from the file's name, absolute path and last-modified
 * time, each marked as downloaded. setAdapter binds the adapter the first time and replaces its
 * rows after that.
 */
package com.dortario.activity.standardinfomation;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.dortario.activity.BaseActivity;
import com.dortario.adapter.StandardInformationAdapter;
import com.dortario.common.StandardInformation;
import com.dortario.util.RepositoryUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.StandardInfomationDownloadedBinding;
import com.torlanex.jgj.jianpan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已下载界面
 */

public class StandardInformationDownloadedActivity extends BaseActivity {

    private StandardInfomationDownloadedBinding viewBinding;
    private StandardInformationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = StandardInfomationDownloadedBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        initView();
        loadDataList();
    }

    private void initView(){
        setTextTitle(R.string.already_download);
    }

    private void setAdapter(List<StandardInformation> data) {
        // The first call binds the adapter and sets the default layout as the list's empty view.
        if (adapter == null) {
            adapter = new StandardInformationAdapter(this, data);
            viewBinding.listview.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            viewBinding.listview.setAdapter(adapter);
        } else {
            adapter.updateList(data);
        }
    }

    private void loadDataList(){
        File rootFile = new File(RepositoryUtil.FILE_DOWNLOADED_FLODER);
        // A missing folder, or a listFiles call that returns null, passes null to setAdapter
        // instead of an empty list.
        if(rootFile.exists() && rootFile.listFiles() != null){
            List<StandardInformation> list = new ArrayList<>();
            for(File file : rootFile.listFiles()){
                // Keeps only files whose name ends with ".pdf". For example, "a.pdf.tmp" is skipped.
                // Files are listed in the order the file system returns them, unsorted.
                if(!file.exists() || !file.getName().endsWith(".pdf")) continue;
                StandardInformation info = new StandardInformation();
                info.setFile_name(file.getName());
                info.setFile_path(file.getAbsolutePath());
                // create_time is the file's last-modified time formatted by Utils.getDetailTime,
                // not a value from the server.
                info.setCreate_time(Utils.getDetailTime(file.lastModified()));
                info.setIs_downloaded(true);
                list.add(info);
            }
            setAdapter(list);
        }else{
            setAdapter(null);
        }
    }
}
