/*
 * Shows a single watermark photo full screen and lets the user save it or share it. The address
 * comes from the picUrl extra, and a base address is added when it has no "http". Save hands
 * picUrl to LoadImageUtil. Share downloads the file with Glide, copies it to external storage,
 * runs a media scan and opens a system share chooser with a FileProvider URI.
 */
package com.jz.sign.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.scaffold.keel.ui.activity.ArchActivity;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInActivityLookWaterPicBinding;
import com.jz.common.utils.AppUtil;
import com.jz.common.utils.ImageLoaderUtils;
import com.jz.sign.dialog.SavaPicDialog;
import com.jz.sign.utils.LoadImageUtil;
import com.jz.sign.viewmodel.SignInManageModel;

import java.io.File;

public class LookWaterPicActivity extends ArchActivity<SignInManageModel> implements View.OnClickListener {

    private SignInActivityLookWaterPicBinding mViewBinding;

    //图片url地址
    private String picUrl;

    /**
     * initView must run after setContentView, because it looks up views in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = SignInActivityLookWaterPicBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        //初始化控件
        initView();
        
        initData();
    }

    @NonNull
    @Override
    protected SignInManageModel createViewModel() {
        return new ViewModelProvider(this).get(SignInManageModel.class);
    }

    /**
     * Sets a transparent status bar with dark icons and a white navigation bar with dark icons.
     */
    @Override
    public ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.scaffold_ffffffff)
                .navigationBarDarkIcon(true);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Pads the cl_br title bar so that its content sits below the transparent status bar.
        ImmersionBar.with(this).titleBar(findViewById(R.id.cl_br)).init();

        mViewBinding.tvBack.setOnClickListener(this);
        mViewBinding.waterSaveLinear.setOnClickListener(this);
        mViewBinding.waterShareLinear.setOnClickListener(this);
    }

    private void initData() {
        if (getIntent().getStringExtra("picUrl") != null) {
            if (getIntent().getStringExtra("picUrl").contains("http")) {
                picUrl = getIntent().getStringExtra("picUrl");
            } else {
                picUrl = "https://cdn.app.example/"+getIntent().getStringExtra("picUrl");
            }
        }
        ImageLoaderUtils.loadGlideUrlForImage(this,getIntent().getStringExtra("picUrl"), mViewBinding.lookWaterPic);
    }

    @Override
    public void onClick(View view) {
       VdsAgent.onClick(this, view);
       // Chooses the action by the id of the clicked view: save, share or back.
       if (view.getId() == R.id.water_save_linear) {
            //保存图片
            LoadImageUtil.saveUrlPic(this, picUrl);
        } else if (view.getId() == R.id.water_share_linear) {
            //分享图片
            final Context context = this;
            // The returned File is ignored; sharing happens inside the Glide callback.
            saveUrlPic(context, picUrl);
        }else if (view.getId() == R.id.tvBack) {
            finish();
        }
    }

    /**
     * 保存当前图片到本地，调用分享
     */
    @SuppressLint("CheckResult")
    private File saveUrlPic(final Context context, final String url) {
        // A one-element array lets the anonymous callback write the result into a final local
        // variable.
        final File[] savedFile = new File[1];
        Glide.with(context).asFile().load(url).into(new CustomTarget<File>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // saveExternalDirectory may return null; both scanning and sharing are skipped in
                // that case, and the failure toast is shown instead.
                savedFile[0] = SavaPicDialog.saveExternalDirectory(resource);// 保存图片到本地
                if (savedFile[0] != null) {
                    SavaPicDialog.sanFile(context, savedFile[0]);// 扫描本地文件
                }
                if (savedFile[0] != null) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // The URI comes from the app's FileProvider authority, and the read-grant flag
                    // lets the receiving app open it.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, AppUtil.INSTANCE.getAppFileProvider(), savedFile[0]));
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpeg");
                    startActivity(Intent.createChooser(share, "图片分享"));
                } else {
                    PowerfulToast.instance().showShortToast(LookWaterPicActivity.this,"图片文件获取失败",-2);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                PowerfulToast.instance().showShortToast(LookWaterPicActivity.this,"图片文件获取失败",-2);
            }
        });
        // Glide delivers the file through the callback, so this returns only what the callback has
        // written by the time into() returns.
        return savedFile[0];
    }

}
