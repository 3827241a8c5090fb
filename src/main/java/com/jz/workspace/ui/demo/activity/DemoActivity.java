/*
 * Screen that wires up sample interactions: a confirm dialog that can open a file picker, an input
 * dialog whose text is kept on the activity, a web link launcher, and a toast of an invite code
 * from a routed service. Every view is reached through the binding made in getContentView, and
 * group data comes from the view model once dataObserve requests it.
 */
package com.jz.workspace.ui.demo.activity;

import static com.jz.common.KtxKt.toastCommon;
import static com.jz.common.manager.ActionStartCommon.startWebH5;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.torlanex.scaffold.inputFilter.CNInputFilter;
import com.torlanex.scaffold.popup.dialog.EditDoubleContainedButtonWctDialog;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceDemoActivityBinding;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.popup.TextWatcherForPopup;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.LogPrintUtils;
import com.jz.filemanager.common.FileManagerHelper;
import com.jz.filemanager.content.FileBean;
import com.jz.filemanager.content.FileConfiguration;
import com.jz.filemanager.listener.FileImageLoaderListener;
import com.jz.filemanager.listener.FileSelectResultListener;
import com.jz.user.i.provider.ISceneListenerProvider;
import com.jz.workspace.base.WorkSpaceBaseActivity;
import com.jz.workspace.ui.demo.viewmodel.DemoViewModel;

import java.io.File;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DemoActivity extends WorkSpaceBaseActivity<DemoViewModel> {
    /**
     * Assigned only in getContentView; every handler set in preActive reads views through it, so
     * the layout must be inflated first.
     */
    private WorkspaceDemoActivityBinding mViewBinding;

    @Override
    protected DemoViewModel createViewModel() {
        // ViewModelProvider keeps one DemoViewModel per activity across configuration changes;
        // under the Hilt entry point its default factory supplies the injected constructor
        // arguments.
        return new ViewModelProvider(this).get(DemoViewModel.class);
    }

    @NonNull
    @Override
    protected View getContentView() {
        mViewBinding = WorkspaceDemoActivityBinding.inflate(getLayoutInflater());
        return mViewBinding.getRoot();
    }

    @Override
    public void preActive() {
        // Hands the launching intent to the view model before any remote request is made.
        mViewModel.initGroupIdClassType(getIntent());
        mViewBinding.titleLayout.setOnNavbarLeftClickListener(v -> finish());

        // Registers an image loader with the shared file manager; Glide loads each File straight
        // into the ImageView it is given.
        FileManagerHelper.getInstance().init(new FileImageLoaderListener() {
            @Override
            public void loadImage(ImageView imageView, File file) {
                Glide.with(imageView.getContext())
                        .load(file)
                        .into(imageView);
            }
        });
        // The supplier lets the builder create the dialog bound to this activity.
        mViewBinding.infoDialogTip.setOnClickListener(v -> new TextContentDoubleContainedButtonDialog.Builder<>(() -> new TextContentDoubleContainedButtonDialog(this))
                .setContentText("提示内容")
                .setBottomStartBtText("取消")
                .setBottomEndBtText("确定")
                .setTitleText("温馨提示")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(@NonNull TaggedPopup taggedPopup, @NonNull View view) {
                        // Buttons are told apart by view id: start only toasts, end toasts and
                        // then opens the file picker.
                        if (R.id.bt_bottom_start == view.getId()) {
                            toastCommon(view.getContext(), "取消提示", true);
                        } else if(R.id.bt_bottom_end == view.getId()) {
                            toastCommon(view.getContext(), "确定提示", true);

                            // 图片选择提取出这个变量，根据实际需求选择
                            List<String> picTypeList = CommonCallServiceRepository.getLocalBaseSysConfigBean().getUpload_file().getFile_type();
                            // The picker filter is the video type list from the locally stored
                            // system config, turned into an array.
                            List<String> videoTypeList = CommonCallServiceRepository.getLocalBaseSysConfigBean().getUpload_video().getFile_type();
                            FileManagerHelper
                                    .getInstance()
                                    .setConfiguration(new FileConfiguration.Build().fileFilterArray(videoTypeList.toArray(new String[videoTypeList.size()])).build()) // 设置配置项
                                    .start(DemoActivity.this, new FileSelectResultListener() { // 注册回调
                                @Override
                                public void selectResult(List<FileBean> fileBeans) {
                                    LogPrintUtils.e("");
                                }
                            });
                        }
                        // Runs for any view the popup reports, so every handled click closes the
                        // dialog.
                        taggedPopup.dismissPopup();
                    }
                })
                .build()
                .show());

        // Prefilled with the last saved text; CNInputFilter plus the length filter caps input at
        // 10 characters.
        mViewBinding.scaffoldRow2.setOnClickListener(v -> new EditDoubleContainedButtonWctDialog.Builder<>(() -> new EditDoubleContainedButtonWctDialog(this))
                .setHint("提示输入内容")
                .setContent(inputContent)
                .setInputFilter(new InputFilter[] {
                        new CNInputFilter(),
                        new InputFilter.LengthFilter(10)
                })
                .addTextWatcher(new TextWatcherForPopup() {
                    @Override
                    public void afterTextChanged(@NonNull TaggedPopup taggedPopup, @NonNull TextView textView, @NonNull Editable editable) {
                        // Saved on every change, so text typed before pressing cancel stays in
                        // inputContent and reappears next time the dialog opens.
                        inputContent = editable.toString();
                    }
                })
                .setBottomStartBtText("取消")
                .setBottomEndBtText("确定")
                .setTitleText("温馨提示")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(@NonNull TaggedPopup taggedPopup, @NonNull View view) {
                        if(R.id.bt_bottom_end == view.getId()) {
                            toastCommon(view.getContext(), inputContent, true);
                        }
                        taggedPopup.dismissPopup();
                    }
                })
                .build()
                .show());

        /**
         * 获取路由方法
         */
        ISceneListenerProvider service = (ISceneListenerProvider) ARouter.getInstance().navigation(ISceneListenerProvider.class);
        // ARouter resolves the provider by its interface; the invite code is toasted each time
        // preActive runs.
        String inviteCode = service.getInviteCode();
        toastCommon(this, inviteCode, true);


        mViewBinding.btnJumpUrl.setOnClickListener(v -> {
            String url = mViewBinding.urlTxt.getText().toString().trim();
            // Input not starting with "http" is treated as a path under the fixed H5 base address,
            // so "abc" becomes that base plus "abc"; anything starting with "http", including
            // "https", is opened as typed.
            String url2 = (!url.startsWith("http") ? "https://h5.example/" + url: url);
            startWebH5(url2, DemoActivity.this);
        });
    }

    @Override
    public void subscribeObserver() {
        // Observes with this activity as owner, so delivery stops once it is destroyed; the value
        // itself is ignored.
        mViewModel.liveData.observe(this, done -> {});
    }

    /**
     * Text of the input dialog, held on the activity so it survives closing and reopening; null
     * until something is typed.
     */
    String inputContent;

    @Override
    public void dataObserve() {
        // Starts the remote group request; its outcome reaches the activity only through liveData.
        mViewModel.getRemoteGroupInfo();
    }
}
