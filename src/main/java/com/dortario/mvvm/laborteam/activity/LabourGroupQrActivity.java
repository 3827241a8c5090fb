/*
 * Shows a team invite card with a QR code and lets the user save the card to the gallery or share
 * it. On start, the group identity, member count, share data and head pictures are read from the
 * intent. An invite URL is built from them, encoded into a QR image file on the io scheduler, and
 * decoded into the card. The save button asks for storage permission and snapshots the card layout
 * on the main thread. It then writes the snapshot as a PNG into DCIM on the io scheduler, and the
 * isSave flag stops a second write after a success. The group label shows the plain name while the
 * snapshot is taken and "name(count)" at all other times.
 */
package com.dortario.mvvm.laborteam.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.application.UclientApplication;
import com.dortario.common.Share;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.google.zxing.client.android.scanner.QRCodeUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityLabourGroupQrCodeBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.dialog.SavaPicDialog;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.manager.AppConfigManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabourGroupQrActivity extends BaseActivity<ActivityLabourGroupQrCodeBinding, LaborTeamViewModel> {


    /**
     * Set only after a successful save and cleared on a failed one, so later taps only repeat the
     * notice until a save fails.
     */
    private boolean isSave;
    private int numberCount;

    private Share shareInfo;

    /**
     * Every value travels as an intent extra read back in initIntent; the head list is cast to
     * Serializable, so callers must pass a serializable list.
     */
    public static void actionStart(Activity activity, String groupName, String groupId, String classType, List<String> headPics, Share shareInfo, int numberCount) {
        Intent intent = new Intent(activity, LabourGroupQrActivity.class);
        intent.putExtras(GroupIdBean.createBundle(groupId, groupName, classType, null));
        intent.putExtra("number_count", numberCount);
        intent.putExtra("GROUP_HEAD_IMAGE", (Serializable) headPics);
        intent.putExtra("BEAN", shareInfo);
        activity.startActivity(intent);
    }

    /**
     * For a company with a logo: the logo stands in for the member heads on the card.
     */
    public static void actionStart(Activity activity, String groupName, String groupId, String classType, List<String> headPics, Share shareInfo, int numberCount, String logo) {
        // An empty or null logo keeps the member heads; otherwise the card gets a one-element list
        // holding the logo, wrapped in an ArrayList so the extra is a serializable list.
        actionStart(activity, groupName, groupId, classType,
                TextUtils.isEmpty(logo) ? headPics : new ArrayList<>(Collections.singletonList(logo)), shareInfo, numberCount);
    }


    @Override
    protected void preActive() {
        // Must run before createQRCode, because the URL builder reads shareInfo and the class type
        // that initIntent loads.
        initIntent();
        createQRCode();
        NavigationRightTitleBinding titleBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText("添加二维码");
        setOnClick(mViewBinding.tvSaveLocal, mViewBinding.tvSaveWechat);
    }

    @Override
    protected void dataObserve() {

    }


    @Override
    protected void subscribeObserver() {

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v == mViewBinding.tvSaveLocal) {
            // The save runs only once storage permission is granted; a denial does nothing.
            XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    saveLocal();
                }

                @Override
                public void DeniedPermission() {
                }
            }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (v == mViewBinding.tvSaveWechat) {
            CustomShareDialog dialog = new CustomShareDialog(this, true, shareInfo, true, false);
            View decorView = getWindow().getDecorView();
            dialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Reports the same popup placement to the analytics agent, mirroring the call above.
            VdsAgent.showAtLocation((PopupWindow) dialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the activity window to half opacity behind the share popup.
            BackGroundUtil.backgroundAlpha(this, 0.5f);
        }
    }

    private void saveLocal() {
        if (isSave) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "已保存到手机相册", true);
            return;
        }
        // Drops the "(count)" suffix so the saved image shows only the group name; setGroupName
        // puts the suffix back after the write.
        mViewBinding.laborGroupName.setText(mViewModel.getGroupIdBean().getGroupName());
        mViewModel.showLoadingUI(true);
        // subscribeOn(mainThread) makes the view snapshot run on the UI thread, where drawing a
        // view belongs; observeOn(io) then moves the compression and file write off it.
        mViewModel.addDisposable("saveLocal", Observable.fromCallable(() -> takeScreenShot(mViewBinding.laborLayout))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(bitmap -> {
                    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // Each save gets a new file named by the current millisecond timestamp, so
                    // repeated saves across sessions do not overwrite one another.
                    File savePic = new File(file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png");
                    if (!savePic.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        savePic.delete();
                    }
                    // Restores the suffixed label from the io thread; setGroupName posts to the
                    // view, so this is allowed here.
                    setGroupName();
                    savePic(bitmap, savePic);
                    SavaPicDialog.sanFile(this, savePic);
                    return true;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                            setGroupName();
                            mViewModel.showLoadingUI(false);
                            CommonMethod.makeNoticeLong(getApplicationContext(), "已保存到手机相册", true);
                            isSave = true;
                        },
                        throwable -> {
                            setGroupName();
                            mViewModel.showLoadingUI(false);
                            CommonMethod.makeNoticeLong(this, "保存失败!", false);
                            isSave = false;
                        }));

    }


    private void setGroupName() {
        // Guards against a call that arrives after the binding has been released.
        if (mViewBinding == null) return;
        // Posting lets callers on any thread update the label; for a group named "A" with
        // numberCount 5 the text becomes "A(5)".
        mViewBinding.laborGroupName.post(() -> mViewBinding.laborGroupName.setText(String.format("%s(%d)", mViewModel.getGroupIdBean().getGroupName(), numberCount)));
    }

    private void initIntent() {
        mViewModel.initGroupIdClassType(getIntent());
        // Defaults to 1 when the caller did not pass a count.
        numberCount = getIntent().getIntExtra("number_count", 1);
        shareInfo = (Share) getIntent().getSerializableExtra("BEAN");
        List<String> headPics = (List<String>) getIntent().getSerializableExtra("GROUP_HEAD_IMAGE");
        setGroupName();
        mViewBinding.laborMemberIcons.setImagesData2(headPics);
        // The default group head shows only when the list is null or empty; otherwise the member
        // icons take its place.
        mViewBinding.imgDefaultGrouphead.setVisibility(headPics == null || headPics.isEmpty() ? View.VISIBLE : View.GONE);
        mViewBinding.te.setText("分享二维码到微信群\n让工人长按识别，加入项目班组");

    }

    /**
     * The URL is built eagerly on the calling thread, because Observable.just evaluates its
     * argument at once; only the QR rendering runs on io.
     */
    public void createQRCode() {

        // The same file in internal storage is overwritten on every call, then decoded back into a
        // bitmap on the main thread.
        String fileAbsolutePath = new File(getFilesDir(), "qr_temp_pic.jpg").getAbsolutePath();
        mViewModel.addDisposable("createQRCode", Observable.just(generateScanCodeForGroupTeam())
                .map(url -> {
                    // The QR image is a square 274 dp on each side, converted to pixels for this
                    // screen.
                    int dp = DensityUtils.dp2px(this, 274);
                    if (QRCodeUtil.createQRImage(url, dp, dp, null, fileAbsolutePath)) {
                        return true;
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                            setGroupName();
                            if (aBoolean) {
                                Bitmap qrCodeBitmap = BitmapFactory.decodeFile(fileAbsolutePath);
                                mViewBinding.laborQrCode.setImageBitmap(qrCodeBitmap);
                            } else {
                                // A false result and a thrown error are handled alike: a notice is
                                // shown and the activity closes, since the card is useless without
                                // its code.
                                CommonMethod.makeNoticeLong(this, "二维码获取失败!", false);
                                this.finish();
                            }
                        },
                        throwable -> {
                            CommonMethod.makeNoticeLong(this, "二维码获取失败!", false);
                            this.finish();
                        }));
    }

    /**
     * Builds one of two URL shapes. When share data is present, its URL is used, prefixed with a
     * fixed base address unless it already contains "http", and parameters are appended starting
     * with "&". Without share data, a fixed endpoint is used and the group id comes from the
     * "group_id" intent extra. Both shapes stamp the time in whole seconds (millis / 1000).
     */
    private String generateScanCodeForGroupTeam() {
        StringBuilder stringBuilder = new StringBuilder();
        if (shareInfo != null) {
            stringBuilder.append(shareInfo.getUrl().contains("http") ? shareInfo.getUrl() : ("https://web.example/" + shareInfo.getUrl()));
            stringBuilder.append("&inviter_uid=");
            stringBuilder.append(UclientApplication.getUid());
            stringBuilder.append("&time=");
            stringBuilder.append(System.currentTimeMillis() / 1000);
            // The department id is added only for the "company" class type.
            if ("company".equals(mViewModel.getClassType())) {
                stringBuilder.append("&department_id=");
                stringBuilder.append(shareInfo.getProjectId());
            }
            stringBuilder.append("&avatar=");
            stringBuilder.append(UclientApplication.getHeadPic());
            stringBuilder.append("&appVerNum=");
            stringBuilder.append(AppConfigManager.getApiVersion(this));
        } else {
            stringBuilder.append("https://api.example/v2/Qrcode/createQrCode?");
            stringBuilder.append("inviter_uid=");
            stringBuilder.append(UclientApplication.getUid());
            stringBuilder.append("&time=");
            stringBuilder.append(System.currentTimeMillis() / 1000);
            stringBuilder.append("&class_type=");
            stringBuilder.append(mViewModel.getClassType());
            if ("company".equals(mViewModel.getClassType())) {
                stringBuilder.append("&department_id=");
                stringBuilder.append(shareInfo.getProjectId());
            }
            // The "team" class type sends its id as team_id; any other type sends it as group_id.
            stringBuilder.append("team".equals(mViewModel.getClassType()) ? "&team_id=" : "&group_id=");
            stringBuilder.append(getIntent().getStringExtra("group_id"));
            stringBuilder.append("&appVerNum=");
            stringBuilder.append(AppConfigManager.getApiVersion(this));
        }
        return stringBuilder.toString();
    }

    /**
     * 截取view快照.
     */
    public static Bitmap takeScreenShot(ConstraintLayout v) {
        // The view must already be measured: a zero width or height makes createBitmap throw.
        // RGB_565 stores no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);// 将截取的图形镜像缓存在本地bitmap上
        // Filling first means any transparent area of the layout comes out in this color rather
        // than black.
        canvas.drawColor(Color.parseColor("#f7f8f9"));// 背景色
        v.draw(canvas);// 将View上的内容镜像到本地cavas上
        return bitmap;
    }


    /**
     * Any exception from opening or writing the file propagates to the caller's error handler,
     * which shows the failure notice. PNG is lossless, so the quality value of 100 has no effect.
     */
    private static void savePic(Bitmap b, File saveFile) throws Exception {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }
}
