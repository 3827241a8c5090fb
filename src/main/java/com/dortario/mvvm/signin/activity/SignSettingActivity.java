/*
 * Lets the user choose between watermark-camera sign-in and face sign-in for a group, and set a
 * sign-in address for the face option. dataObserve reads the group from the BEAN extra and
 * requests the current settings. The result fills bean, copies the address fields into groupBean's
 * coordinate info and updates the UI. The address row opens a picker route, and the chosen place
 * and scope come back through onNewIntent. Save sends the group ids, sign_type 3 for the first
 * list entry or 2 otherwise, and the address fields, then closes on success.
 */
package com.dortario.mvvm.signin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.dortario.mvvm.signin.bean.SignTypeDataBean;
import com.dortario.mvvm.signin.viewmodel.SignSettingViewModel;
import com.torlanex.jgj.corporate.databinding.ActivitySignSettingBinding;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.dialog.ListPickDialog;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.http.ParamHashMap;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置签到方式
 */
public class SignSettingActivity extends BaseActivity<ActivitySignSettingBinding, SignSettingViewModel> {

    private SignBaseBean groupBean;
    /**
     * Settings loaded from the server and edited locally; it stays null until signTypeBeanLiveData
     * fires, which is why the save and address clicks return early.
     */
    private SignTypeDataBean bean;

    public static void start(Activity activity, SignBaseBean bean) {
        ARouter.getInstance()
                .build("/mvvm/signin/activity/sign_setting_activity")
                .withSerializable("BEAN", bean)
                .navigation(activity, 5);
    }

    /**
     * Order matters: entry 0 maps to sign_type 3 and entry 1 to sign_type 2, both when saving and
     * when showing loaded settings.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void preActive() {
        ((TextView) findViewById(R.id.title)).setText("设置签到方式");
        list.add("水印相机签到");
        list.add("人脸签到");

        mViewBinding.tvSignType.setOnClickListener(v -> new ListPickDialog.Builder<String>(this)
                .setList(list)
                .setTitle("设置签到方式")
                .setPosition(mViewBinding.tvSignType.getText().toString())
                .setOnItemClickListener((text, position) -> {
                    // Only the second option, face sign-in, shows the address row.
                    mViewBinding.llAddress.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    mViewBinding.tvSignType.setText(text);
                })
                .build()
                .show());


        mViewBinding.tvSave.setOnClickListener(v -> {
            if (bean == null) {
                return;
            }
            ParamHashMap hashMap = new ParamHashMap();
            hashMap.add("class_type", groupBean.getClass_type());
            hashMap.add("group_id", groupBean.getGroup_id());
            hashMap.add("pro_id", groupBean.getPro_id());
            // The type is chosen by comparing the label text, so the shown text must match a list
            // entry exactly.
            if (TextUtils.equals(mViewBinding.tvSignType.getText().toString(), list.get(0))) {
                hashMap.add("sign_type", 3);
            } else {
                hashMap.add("sign_type", 2);
            }
            hashMap.add("sign_addr", bean.getSign_addr());
            hashMap.add("sign_addr2", bean.getSign_addr2());
            hashMap.add("pro_scope", bean.getPro_scope());
            hashMap.add("coordinate", bean.getCoordinate());
            mViewModel.setSignType(hashMap);
        });
        mViewBinding.llAddress.setOnClickListener(v -> {
            if (bean == null) {
                return;
            }
            // coordinate is stored as "lng,lat": for "116.4,39.9", pro_lat gets 39.9 and pro_lng
            // 116.4 in the jlongg preferences; any other shape stores nothing.
            if (!TextUtils.isEmpty(bean.getCoordinate()) && bean.getCoordinate().split(",").length == 2) {
                SPUtils.put(this, "pro_lat", bean.getCoordinate().split(",")[1], "jlongg");
                SPUtils.put(this, "pro_lng", bean.getCoordinate().split(",")[0], "jlongg");
            }
            ARouter.getInstance()
                    .build("/signin/set_first")
                    .withSerializable("group_info", groupBean)
                    .withBoolean("BOOLEAN", true)
                    .withBoolean("BOOLEAN1", true)
                    .navigation();
        });
        mViewBinding.ivClearAddress.setOnClickListener(v -> {
            // Clears all four address fields locally only; the server sees the change only after
            // Save.
            bean.setCoordinate(null);
            bean.setSign_addr(null);
            bean.setSign_addr2(null);
            bean.setPro_scope(null);
            setAddressUI();
        });

    }

    @Override
    protected void subscribeObserver() {
        mViewModel.signTypeBeanLiveData.observe(this, bean -> {
            this.bean = bean;
            // groupBean's coordinate info is kept in step with bean, since it is what the address
            // route receives.
            groupBean.getCoordinate_info().setCoordinate(bean.getCoordinate());
            groupBean.getCoordinate_info().setSign_addr(bean.getSign_addr());
            groupBean.getCoordinate_info().setSign_addr2(bean.getSign_addr2());
            try {
                // A null or non-numeric scope throws here and is only logged, leaving the previous
                // scope in place.
                groupBean.getCoordinate_info().setPro_scope(Integer.parseInt(bean.getPro_scope()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            setAddressUI();
            // sign_type 3 selects the first entry with the address hidden; any other value shows
            // face sign-in with the address row.
            if (bean.getSign_type() == 3) {
                mViewBinding.llAddress.setVisibility(View.GONE);
                mViewBinding.tvSignType.setText(list.get(0));
            } else {
                mViewBinding.llAddress.setVisibility(View.VISIBLE);
                mViewBinding.tvSignType.setText(list.get(1));
            }
        });
        mViewModel.setSignTypeLiveData.observe(this, o -> {
            CommonMethod.makeNoticeShort(this, "保存成功", true);
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        groupBean = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
        mViewModel.getSignType(groupBean.getClass_type(), groupBean.getGroup_id(), groupBean.getPro_id());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The address picker returns the place as the BEAN1 parcelable and the scope string as
        // BEAN2.
        PoiItem bean = intent.getParcelableExtra("BEAN1");
        if (bean != null) {
            this.bean.setSign_addr(bean.getTitle());
            this.bean.setSign_addr2(bean.getSnippet());
            // Longitude comes first, matching the split order used when opening the picker.
            this.bean.setCoordinate(bean.getLatLonPoint().getLongitude() + "," + bean.getLatLonPoint().getLatitude());
            groupBean.getCoordinate_info().setCoordinate(this.bean.getCoordinate());
            groupBean.getCoordinate_info().setSign_addr(bean.getTitle());
            groupBean.getCoordinate_info().setSign_addr2(bean.getSnippet());
            try {
                groupBean.getCoordinate_info().setPro_scope(Integer.valueOf(intent.getStringExtra("BEAN2")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The scope is copied from BEAN2 even when no place came back.
        this.bean.setPro_scope(intent.getStringExtra("BEAN2"));
        setAddressUI();
    }

    private void setAddressUI() {
        // sign_addr2 is preferred and sign_addr is the fallback; when both are empty the text is
        // cleared and the clear icon is hidden.
        if (TextUtils.isEmpty(bean.getSign_addr()) && TextUtils.isEmpty(bean.getSign_addr2())) {
            mViewBinding.tvSignAddress.setText(null);
            mViewBinding.ivClearAddress.setVisibility(View.GONE);
        } else {
            mViewBinding.tvSignAddress.setText(TextUtils.isEmpty(bean.getSign_addr2()) ? bean.getSign_addr() : bean.getSign_addr2());
            mViewBinding.ivClearAddress.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
