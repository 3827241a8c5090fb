/*
 * Shows the detail screen for a standard document by inflating its layout as the content view; no
 * data is read or bound in this class.
 */
package com.dortario.activity.standardinfomation;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.dortario.activity.BaseActivity;
import com.torlanex.jgj.corporate.databinding.StandardInfomationDetailBinding;

/**
 * 标准信息详情
 */

public class StandardInformationDetailActivity extends BaseActivity{

    private StandardInfomationDetailBinding viewBinding;


    private String filePath;
    private String fileName;
    private String classNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = StandardInfomationDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
    }
}
