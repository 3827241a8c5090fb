package com.dortario.activity;

import android.os.Bundle;

import com.torlanex.jgj.corporate.databinding.NetFailBinding;

/**
 * Opened from the "network unavailable" bar of the message list: says how to get the phone back
 * online.
 */
public class NetFailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetFailBinding binding = NetFailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTextTitle("网络连接不可用");
        binding.textDesc1.setText("请在手机的设置中打开移动数据或连接Wi-Fi");
        binding.textDesc2.setText("已连接Wi-Fi时，请确认该Wi-Fi可以上网");
    }
}
