/*
 * Displays an image whose URL is built from the picUrl intent extra and offers back, save and
 * share actions. Sharing saves the image first and then opens a system chooser with the saved
 * file.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.GlideUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.signin.client.R;
import com.jz.common.utils.OpenFileUtil;

@Deprecated
public class LookWaterPicActivity extends BaseActivity{

	private ImageView waterPicView;
	private LinearLayout waterSaveLinear,waterShareLinear;
	private String picUrl;
	private TextView tvBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_look_water_pic);
		initView();
		initData();
	}

	/**
	 * Transparent status bar with dark icons and a white navigation bar with dark icons.
	 */
	@Override
	public ImmersionBar createImmersionBar() {

		return ImmersionBar.with(this)
				.transparentStatusBar()		//透明状态栏，不写默认透明色
				.statusBarDarkFont(true)
				.navigationBarColor(R.color.white)
				.navigationBarDarkIcon(true);
	}

	private void initView(){
		// Pads the title bar container so its content sits below the transparent status bar.
		ImmersionBar.with(this).titleBar(findViewById(R.id.cl_br)).init();
		waterPicView = findViewById(R.id.look_water_pic);
		waterSaveLinear = findViewById(R.id.water_save_linear);
		waterShareLinear = findViewById(R.id.water_share_linear);
		tvBack = findViewById(R.id.tvBack);

		tvBack.setOnClickListener(this);
		waterSaveLinear.setOnClickListener(this);
		waterShareLinear.setOnClickListener(this);
	}

	private void initData(){
		// The extra is appended to a fixed host prefix; save and share reuse this URL, so it must
		// be set before any click.
		picUrl = "https://cdn.imagehost.example/" + getIntent().getStringExtra("picUrl");
		GlideUtils glideUtils = new GlideUtils();
		// The same fallback drawable serves as both placeholder and error image.
		glideUtils.glideImage(this, picUrl, waterPicView, com.talbenor.library_base.R.drawable.icon_message_fail_default, com.talbenor.library_base.R.drawable.icon_message_fail_default);
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		super.onClick(v);
		if (v.getId() == R.id.water_save_linear ){

			LoadImageUtil.saveUrlPic(this,picUrl);
		}else if(v.getId() == R.id.water_share_linear){

			// Share waits for the save callback; a null file shows a failure notice instead of the
			// chooser, and the callback returns true in both cases.
			LoadImageUtil.saveUrlPic(this, picUrl, file -> {
				if (file != null) {
					startActivity(Intent.createChooser(OpenFileUtil.getPicFileIntent(file),"图片分享"));
				} else {
					CommonMethod.makeNoticeShort(this, "图片文件获取失败", false);
				}
				return true;
			});

		}else if(v.getId() == R.id.tvBack){
			finish();
		}
	}
}
