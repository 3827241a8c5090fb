/*
 * Splash screen that decides where the app goes after launch. onCreate closes at once when the
 * task is only being brought to the front; otherwise it shows the version and checks the stored
 * privacy consent. With consent, it either hands push data to MobPush and closes (main screen
 * already alive) or calls startActivity(), which starts a 500 ms routing timer and, in parallel,
 * fetches base config and caches it. Without consent, the agreement dialog's right button records
 * consent and then opens a Uri passed in the intent or runs the same startActivity(). splashTimer
 * is shared with onDestroy so a pending route can be cancelled.
 */
package com.dortario.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChargeModuleConfigBean;
import com.dortario.common.FindWorkModel;
import com.dortario.common.GroupAuthConfig;
import com.dortario.common.MenuListBean;
import com.dortario.dialog.AgreementDialog;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.msg.MessageFileSender;
import com.dortario.util.CityInfoClientHttpUtil;
import com.dortario.util.DataUtil;
import com.dortario.util.SPUtils;
import com.dortario.util.UMLaunchManager;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.service.MobPushSchemeUtil;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.bean.NewBaseConfigBeanGo;
import com.jz.common.di.GsonPointKt;
import com.jz.common.other.StoreAdUtil;
import com.jz.common.utils.AppUtil;
import com.jz.common.utils.BuglyUtils;
import com.jz.common.utils.CallPhoneUtil;
import com.mob.moblink.MobLinkActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 启动界面
 */

public class WelcomeActivity extends BaseActivity implements CancelAdapt {

    /**
     * Holds the routing timer created in startActivity() so onDestroy can cancel it if the screen
     * dies before the 500 ms delay passes.
     */
    private Timer splashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UMLaunchManager.onCreateActivity(this,true);


        super.onCreate(savedInstanceState);
        initwindow();
        // The system sets this flag when an existing task is resurfaced, so the splash finishes
        // without inflating its layout, checking consent or writing the cache flag below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_loading);
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(getString(R.string.version_code), AppUtil.INSTANCE.getAppVersionName()));
        // False means the agreement dialog is now showing, and startup is deferred to its
        // right-button callback instead of running here.
        if (checkAgreeAgreement()) {
            if (UclientApplication.getInstance().hasActivity(AppMainActivity.class)) {
                //主界面已存在时只交给 MobPush 处理推送信息，然后关闭本界面
                MobPushSchemeUtil.initialize().handlePushInfo(this);
                finish();
                return;
            } else {
                startActivity();
                // Runs before the flag write at the end of onCreate, so it still sees the previous
                // launch's value.
                clearDiskCache();
            }
        }
        // Written on every path that passes the brought-to-front check, including the
        // not-yet-agreed one. So if the first launch only shows the dialog, the next launch reads
        // true and the disk cache is never cleared.
        DataStoreProxy.instance().putValue("5_5_0_last", true);
    }

    private void clearDiskCache() {
        // An absent key yields the default false, which triggers the clear; the null check guards
        // the boxed Boolean.
        Boolean isUp = DataStoreProxy.instance().getValue("5_5_0_last", false);
        if (isUp != null && !isUp) {
            // Wraps Glide's disk-cache clear in a one-item stream only to move it onto the io
            // scheduler, since Glide requires that call off the main thread.
            Observable.just("")
                    .doOnNext(it -> {
                        Glide.get(UclientApplication.getInstance()).clearDiskCache();
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * This no-argument method is separate from the framework's startActivity(Intent) used inside
     * it; the dialog callback also calls it after consent.
     */
    public void startActivity() {
        MessageFileSender.checkLocalDatabaseMsg();
        // The timer is kept in a local as well so the anonymous task can cancel its own timer.
        Timer timer = new Timer();
        splashTimer = timer;
        timer.schedule(new TimerTask() {

            public void run() {
                // Cancelling after the single run lets the timer's background thread end.
                timer.cancel();
                // Read on the timer thread, not the main thread, with a default of 4 when unset. 1
                // opens the activation guide, 2 the activation detail, 3 drops the login token and
                // then continues to the main screen, and any other value goes straight there.
                int accountActive = (int) SPUtils.get(WelcomeActivity.this, "account_active", 4);
                if (1 == accountActive) {
                    ARouter.getInstance().build("/user/account_active/guide").navigation(WelcomeActivity.this);
                    finish();
                    return;
                }
                if (2 == accountActive) {
                    ARouter.getInstance().build("/user/account_active/detail").navigation(WelcomeActivity.this);
                    finish();
                    return;
                }
                if (3 == accountActive) {
                    //清除登录凭证
                     DataUtil.removeToken(UclientApplication.getInstance());

                }

                // If some other screen is already on top, for example one opened from the dialog's
                // Uri, the splash neither opens the main screen nor finishes itself.
                if (UclientApplication.getInstance().getTopActivity() != null &&
                        !(UclientApplication.getInstance().getTopActivity() instanceof WelcomeActivity) &&
                        !(UclientApplication.getInstance().getTopActivity() instanceof MobLinkActivity)) {
                    return;
                }
                startActivity(new Intent(WelcomeActivity.this, AppMainActivity.class));
                finish();
            }
        }, 500);

        // This request runs alongside the timer and does not delay navigation. Results are applied
        // on the main thread and may arrive after the splash has finished.
        Observable<RespRoot<NewBaseConfigBeanGo>> baseConfig = CallPhoneUtil.requestPhoneService();
        baseConfig.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RespRoot<NewBaseConfigBeanGo>>() {
            @Override
            public void accept(RespRoot<NewBaseConfigBeanGo> baseBeanRespRoot) throws Exception {
                if (null != baseBeanRespRoot && null != baseBeanRespRoot.data) {

                    if (null != baseBeanRespRoot.data.getCustomer_info()) {
                        DataStoreProxy.instance().putValue("top_cus_telphone", baseBeanRespRoot.data.getCustomer_info().getHotline());
                    }
                    if (null != baseBeanRespRoot.data.getSystem_config()) {
                        long search_keyword_time = baseBeanRespRoot.data.getSystem_config().getSearch_keyword_time();
                        long cur_search_keyword_time = (long)SPUtils.get("search_keyword_time",0L);
                        // Keywords are refetched when nothing is stored yet (0) or the server time
                        // changed. Example: stored 0 and server 1700 stores 1700 and requests the
                        // keywords.
                        if(cur_search_keyword_time==0 || (search_keyword_time!=cur_search_keyword_time)){
                            SPUtils.put("search_keyword_time",search_keyword_time);
                            CommonHttpRequest.getSearchKeyWord(WelcomeActivity.this);
                        }
                        // The city list is requested whenever the stored update marker differs
                        // from the server's, with the server value passed as a string.
                        String oldVersion = (String) SPUtils.get(WelcomeActivity.this, "city_update_time499", "");
                        if (!oldVersion.equals(baseBeanRespRoot.data.getSystem_config().getCity_update_time()))
                            CityInfoClientHttpUtil.getAllCityInfoList(WelcomeActivity.this, String.valueOf(baseBeanRespRoot.data.getSystem_config().getCity_update_time()));
                        //收费模式配置缓存
                        if (baseBeanRespRoot.data.getSystem_config().getCharge_module_config() != null) {
                            // Copies only the four charge switches into a local bean and stores it
                            // as JSON in the "jlongg" preferences file.
                            ChargeModuleConfigBean bean = new ChargeModuleConfigBean();
                            bean.setCharge_accurate_job_switch(baseBeanRespRoot.data.getSystem_config().getCharge_module_config().getCharge_accurate_job_switch());
                            bean.setCharge_job_stick_switch(baseBeanRespRoot.data.getSystem_config().getCharge_module_config().getCharge_job_stick_switch());
                            bean.setCharge_standard_data_switch(baseBeanRespRoot.data.getSystem_config().getCharge_module_config().getCharge_standard_data_switch());
                            bean.setCharge_worker_stick_switch(baseBeanRespRoot.data.getSystem_config().getCharge_module_config().getCharge_worker_stick_switch());
                            SPUtils.put(WelcomeActivity.this, "charge_model_config", GsonPointKt.getGson().toJson(bean), "jlongg");
                        }
                        SPUtils.put(WelcomeActivity.this, "group_person_max_num", baseBeanRespRoot.data.getSystem_config().getGroup_person_max_num(), "jlongg");
                        SPUtils.put(WelcomeActivity.this, "company_person_max_num", baseBeanRespRoot.data.getSystem_config().getCompany_person_max_num(), "jlongg");
                        SPUtils.put(WelcomeActivity.this, "mini_data", baseBeanRespRoot.data.getSystem_config().getMini_program_config(), "jlongg");
                    }
                    //支付配置缓存
                    if (baseBeanRespRoot.data.getPay_config() != null) {
                        int pay_switch = baseBeanRespRoot.data.getPay_config().getPay_switch();
                        SPUtils.put(WelcomeActivity.this, "pay_config", pay_switch, "jlongg");

                        // The auth config is stored even when group_switch is null, in which case
                        // it holds the bean's default values.
                        GroupAuthConfig config = new GroupAuthConfig();
                        if (baseBeanRespRoot.data.getPay_config().getGroup_switch() != null) {

                            config.setGroup_auth_switch(baseBeanRespRoot.data.getPay_config().getGroup_switch().getGroup_auth_switch());
                            config.setGroup_auth_free_day(baseBeanRespRoot.data.getPay_config().getGroup_switch().getGroup_auth_free_day());
                            config.setGroup_auth_expire_remind_day(baseBeanRespRoot.data.getPay_config().getGroup_switch().getGroup_auth_expire_remind_day());
                        }
                        SPUtils.put(WelcomeActivity.this, "group_auth_config", GsonPointKt.getGson().toJson(config));
                    }
                    // Set only when at least one labor module was converted and cached. It gates
                    // the broadcast at the end of this callback.
                    boolean isExists = false;
                    if (baseBeanRespRoot.data.getLabor_config() != null && baseBeanRespRoot.data.getLabor_config().getLabor_module() != null) {
                        MenuListBean menuListBean = new MenuListBean();
                        List<FindWorkModel> jgbs = new ArrayList<FindWorkModel>();
                        for (NewBaseConfigBeanGo.LaborConfigDTO.LaborModuleDTO jgbModuleDTO : baseBeanRespRoot.data.getLabor_config().getLabor_module()) {
                            FindWorkModel findWorkModel = new FindWorkModel();
                            findWorkModel.setName(jgbModuleDTO.getName());
                            findWorkModel.setPic(jgbModuleDTO.getPic());
                            findWorkModel.setApp_url(jgbModuleDTO.getApp_url());
                            findWorkModel.setHtml_url(jgbModuleDTO.getHtml_url());
                            findWorkModel.setNeed_login(jgbModuleDTO.getNeed_login());
                            jgbs.add(findWorkModel);
                        }
                        menuListBean.setJgb(jgbs);

                        // An empty module list leaves any previously cached menu in place.
                        if (menuListBean.getJgb() != null && !menuListBean.getJgb().isEmpty()) {
                            List<FindWorkModel> list = menuListBean.getJgb();
                            SPUtils.put(WelcomeActivity.this, "find_worker_top_menu", GsonPointKt.getGson().toJson(list), "jlongg");
                            isExists = true;
                        }
                    }

                    if (baseBeanRespRoot.data.getSystem_config() != null && baseBeanRespRoot.data.getSystem_config().getJgb_video_introduce_config() != null) {
                        String json = GsonPointKt.getGson().toJson(baseBeanRespRoot.data.getSystem_config().getJgb_video_introduce_config());
                        SPUtils.put(WelcomeActivity.this, "video_introduce_config", json);
                    }

                    // Tells local listeners to reload the top menu now that the fresh JSON has
                    // been written.
                    if (isExists) {
                        LocalBroadcastManager.getInstance(WelcomeActivity.this).sendBroadcast(new Intent("load_find_woeker_top_menu"));
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure nothing is cached, and the timer still routes the user.
                BuglyUtils.postCachedException(throwable);
            }
        });
    }

    /**
     * Returns the stored consent flag from the library's SPUtils ("jlongg" file), and as a side
     * effect shows the agreement dialog when consent is missing.
     */
    private boolean checkAgreeAgreement() {
        boolean isAgree = (boolean) com.torlanex.library.base.utils.SPUtils.get(getApplicationContext(), "is_agree_agreement", false, "jlongg");
        if (!isAgree) {
            AgreementDialog agreementDialog = new AgreementDialog(this, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {

                }

                @Override
                public void clickRightBtnCallBack() {
                    // These SDKs are initialised only after the user agrees, before consent is
                    // persisted.
                    UclientApplication.instance.initMtj();
                    UclientApplication.instance.initPrivacySdk();
                    com.torlanex.library.base.utils.SPUtils.put(WelcomeActivity.this, "is_agree_agreement", true, "jlongg");

                    StoreAdUtil.UpdaLoadSoreInfo(WelcomeActivity.this, 1);
                    // A Uri passed under this extra is opened with ACTION_VIEW when some activity
                    // can handle it, and the splash finishes. Otherwise, or for any non-Uri extra,
                    // the normal startup path runs.
                    Parcelable parcelableExtra = getIntent().getParcelableExtra("BEAN_SERIALIZABLE");
                    if (parcelableExtra instanceof Uri) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = (Uri) parcelableExtra;
                        intent.setData(uri);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity();
                        }
                    } else {
                        startActivity();
                    }
                }
            });
            agreementDialog.show();
            VdsAgent.showDialog((Dialog) agreementDialog);
        }
        return isAgree;
    }

    /**
     * android 9.0适配
     */
    public void initwindow() {
        // SDK_INT above 27 means API 28 (Android 9) and later.
        if (Build.VERSION.SDK_INT > 27) {
            Utils.closeAndroidPDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UMLaunchManager.onResumeActivity(this,false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        UMLaunchManager.onRestartActivity(this,true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        UMLaunchManager.onStartActivity(this,true);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UMLaunchManager.onStopActivity(this,true);

    }

    /**
     * Cancelling stops a routing task that has not fired yet. Calling cancel on a timer that
     * already cancelled itself after running has no effect.
     */
    protected void onDestroy() {
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }

}
