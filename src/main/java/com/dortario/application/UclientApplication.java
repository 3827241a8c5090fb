/*
 * Sets up process-wide libraries and state when the app process starts, and keeps a stack of live
 * activities that the navigation helpers read and prune. attachBaseContext installs MultiDex
 * between two UMLaunchManager calls. onCreate stores the static instance, runs initSdk and then
 * sets the RxJava error handler. initSdk does local setup first: storage, directories, listeners,
 * the activity stack, databases and image loading. It runs the SDKs in initPrivacySdk only when
 * the stored "is_agree_agreement" flag is true. The lifecycle callback pushes activities onto the
 * static store and removes them on destroy, and the static login getters forward to
 * BaseApplication.
 */
package com.dortario.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.result.ARouterActivityLifecycleCallbacks;
import com.alibaba.security.realidentity.RPVerify;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.track.AMapTrackClient;
import com.baidu.app.OCRInit;
import com.baidu.mobstat.StatService;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.WelcomeActivity;
import com.dortario.db.datacenter.MOpenHelper;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.greendao.DaoMaster;
import com.dortario.db.datacenter.greendao.DaoSession;
import com.dortario.event.AppEventUtil;
import com.dortario.listener.SceneListener;
import com.dortario.util.BuglyUtils;
import com.dortario.util.CopyDB;
import com.dortario.util.DataUtil;
import com.dortario.util.FormCacheHelper;
import com.dortario.util.MobPushUtil;
import com.dortario.util.MqttCommonMessageUtils;
import com.dortario.util.OAIDHelper;
import com.dortario.util.SPUtils;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.UMLaunchManager;
import com.dortario.util.Utils;
import com.didichuxing.doraemonkit.DoKit;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.igexin.sdk.GetuiPushException;
import com.igexin.sdk.PushManager;
import com.dradabex.library_watermark_camera.activity.WorkWatermarkCameraActivity;
import com.torlanex.jgj.jianpan.wxapi.WXUtil;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.TokenInvalidUtils;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.log.LogProxy;
import com.jz.basic.tools.ProcessUtils;
import com.jz.basic.tools.file.FileDirUtils;
import com.jz.common.global.AppGlobal;
import com.jz.common.other.StoreAdUtil;
import com.jz.common.statistical.emi.EmiMarketing;
import com.jz.common.utils.FileUtils;
import com.jz.common.utils.LogProducerUtil;
import com.jz.meerkat.Meerkat;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.MobLinkActivity;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;

import dagger.hilt.android.HiltAndroidApp;

import io.fastkv.FastKVConfig;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Stack;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelectorCamera;

import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.QueryBuilder;
import org.litepal.LitePal;
import org.xutils.x;
import com.torlanex.library.base.BaseApplication;

@HiltAndroidApp(BaseApplication.class)
public class UclientApplication extends Hilt_UclientApplication {

	public static final String TAG = "com.logger.tag.jgj.manager";

	/**
	 * GreenDAO session created once in initGreenDao; it stays null until then, and getDaoSession
	 * clears its identity cache on every read.
	 */
	private DaoSession daoSession;
	/**
	 * Async session started from daoSession in initGreenDao, so it shares that session's cache.
	 */
	private AsyncSession asyncSession;

	/**
	 * Font loaded from assets in initApplication; getMoneyTypeFace returns null before that runs.
	 */
	private Typeface moneyTypeFace;

	static {
		// Runs when the class loads, before any instance exists, so every SmartRefreshLayout made
		// later gets a ClassicsHeader and a ClassicsFooter with drawable size 20 unless it sets
		// its own.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
		SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
				new ClassicsFooter(context).setDrawableSize(20));
	}

	/**
	 * Set in onCreate; getInstance() and code that reads this field directly see null before then.
	 */
	public static UclientApplication instance;

	/**
	 * Injected by Hilt; initBaidu reads it only when LUtils.isDebug is true.
	 */
	@Inject
	public Gson gson;

	/**
	 * Tracked activities, oldest at index 0 and newest on top; created in initApplication, changed
	 * by the lifecycle callback and the kill helpers.
	 */
	public static Stack<Activity> store;

	/**
	 * Cached device id, empty until getAppDeviceId reads the database or setAppDeviceId sets it.
	 */
	private String device = "";

	/**
	 * Counts database reads in getAppDeviceId, so the id is fetched at most once even when the
	 * stored value is empty.
	 */
	private int readCount = 0;

	@Override
	protected void attachBaseContext(Context base) {
		// UMLaunchManager is called with true before the base context is attached and with false
		// after MultiDex is installed, so the two calls bracket the attach step.
		UMLaunchManager.attachBaseContextApplication(this, true);
		super.attachBaseContext(base);
		// MultiDex is installed right after the base context is attached, before classes from
		// secondary dex files are needed.
		MultiDex.install(this);
		UMLaunchManager.attachBaseContextApplication(this, false);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("msaoaidsec");
		// Set after super.onCreate() and before initSdk, because the init code calls getInstance()
		// and reads instance directly.
		instance = this;

		AppGlobal.activate(this);

		initSdk();

		// Undelivered RxJava errors go to BuglyUtils.postCachedException; with no handler set,
		// RxJava passes them to the thread's uncaught-exception handler.
		RxJavaPlugins.setErrorHandler(BuglyUtils::postCachedException);

		UMLaunchManager.onCreateApplication(this, false);
	}

	/**
	 * Installs the token-error listener only once: if one is already set it returns at once. That
	 * lets the resume callback call it on every resume without replacing the listener. The
	 * listener shows the error through DataUtil.showErrOrMsg and returns false.
	 */
	public static void initClearTokenListener() {
		if (TokenInvalidUtils.getHandleErrOrMsgListener() != null) {
			return;
		}
		TokenInvalidUtils.setHandleErrOrMsgListener((context, code, msg)
				-> {
			DataUtil.showErrOrMsg(context, code, msg);
			return false;
		});
	}

	//跳转至工地相机的监听
	public static void initJumpWatermarkCameraListener() {
		// Points the multi-image selector's camera action at WorkWatermarkCameraActivity, and has
		// FileUtils create its temporary file.
		MultiImageSelectorCamera.setCameraListener(new MultiImageSelectorCamera.MultiImageSelectorCameraListener() {
			@Override
			public Intent createCameraIntent(Context context) {
				return new Intent(context, WorkWatermarkCameraActivity.class);
			}

			@Override
			public File createTmpFile(Context context) {
				try {
					return FileUtils.createTmpFileToCamera(getInstance());
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Null is returned when creating the temporary file threw an IOException.
				return null;
			}
		});
	}

	public void initSdk() {
		// Start time, used to log how long initSdk took.
		long l = System.currentTimeMillis();
		LUtils.i("开始执行Appliction");

		//数据存储
		DataStoreProxy.instance().init(this);
		//创建目录
		FileDirUtils.initBaseDir(this);
		//初始化其他
		initClearTokenListener();
		initJumpWatermarkCameraListener();

		// initApplication creates store and registers the callback that uses it in one step, so
		// the callback never sees a null stack.
		initApplication();//全局
		// The bundled database step runs before GreenDAO opens its own database, and initGreenDao
		// then sets up the device id.
		initCopyDB();
		initGreenDao();

		LitePal.initialize(this);
		//image 初始化
		initImageLoaderConfiguration();

		x.Ext.init(this);
		// getInstance() is already set, since onCreate assigns instance before calling initSdk.
		ARouter.init(getInstance());
		registerActivityLifecycleCallbacks(new ARouterActivityLifecycleCallbacks());

		// Read from the "jlongg" preferences with a default of false, so on a fresh install
		// initPrivacySdk is skipped here.
		boolean is_agree = (boolean) SPUtils.get(getApplicationContext(), "is_agree_agreement", false, "jlongg");

		//同意隐私协议再初始化
		if (is_agree) {
			initPrivacySdk();
		}

		initDokit();//弹窗

		//设置快存的线程池
		FastKVConfig.setExecutor(ThreadPoolUtils.fixedThreadPool);
		//设置日志开关
		LogProxy.instance().setLogSwitch(false);
		// Elapsed milliseconds since the start of initSdk.
		long l1 = System.currentTimeMillis() - l;
		LUtils.i("结束执行Appliction:" + l1);


	}

	/**
	 * 初始化DoKit
	 */
	private void initDokit() {
		// DoKit is built with upload turned off.
		new DoKit.Builder(this)
				// 不上传数据到平台
				.disableUpload()
				.build();
	}

	/**
	 * Runs the SDKs that need privacy consent, and only in the main process; in any other process
	 * it does nothing. initSdk calls it only when the agreement flag is true.
	 */
	public void initPrivacySdk() {
		//只在主进程中执行
		if (ProcessUtils.isMainProcess(this)) {
			LUtils.e("----initSdk--初始化可能需要隐私权限的sdk-----");

			LogProducerUtil.getInstance().initLogService(this);
			// Turns Meerkat upload on, overriding the value that initMeerkat took from the stored
			// flag earlier.
			Meerkat.enableUpload(true);

			initBaidu(true);

			// When the OAID lookup finishes, the callback updates the store info. It then passes
			// the OAID-or-UUID value to Meerkat and reports the activation event with that same
			// value.
			OAIDHelper.get().init(this, false, new OAIDHelper.OAIDCallbackListener() {
				@Override
				public void onOAIDCallback() {
					StoreAdUtil.UpdaLoadSoreInfo(getApplicationContext(), 1);

					Meerkat.setsUuid(OAIDHelper.get().getUnencryptedOaidOrUuid());
					//上报激活事件
					EmiMarketing.INSTANCE.reportActive(OAIDHelper.get().getUnencryptedOaidOrUuid());
				}
			});
			//友盟
			initUMeng(true);

			String appPacKageName = Utils.getAppPacKageName(instance);
			// GrowingIO is started only when the package name is "com.torlanex.jgj.corporate".
			if (appPacKageName.equals("com.torlanex.jgj.corporate")) {
				initGio();
			}

			initX5();

			initMobLinkAndPush();

			RPVerify.init(this);

			initSYSDK();
			//高德地图隐私协议
			MapsInitializer.updatePrivacyShow(this, true, true);
			// Each AMap module gets a privacy-show call and a privacy-agree call: maps, search,
			// location and track. The agree calls pass true because initSdk calls this method only
			// after the flag is true.
			MapsInitializer.updatePrivacyAgree(this, true);
			//高德地址搜索
			ServiceSettings.updatePrivacyShow(this,true,true);
			ServiceSettings.updatePrivacyAgree(this,true);
			//高德定位
			AMapLocationClient.updatePrivacyShow(this,true,true);
			AMapLocationClient.updatePrivacyAgree(this,true);
			//高德轨迹
			AMapTrackClient.updatePrivacyShow(this, true, true);
			AMapTrackClient.updatePrivacyAgree(this, true);

			OCRInit.init(this);

			MqttCommonMessageUtils.initMqtt();
		}
	}

	/**
	 * GrowingIO 统计
	 */
	private void initGio() {
		// Tracks all fragments, tags events with the app channel, and uses debug mode when
		// LUtils.isDebug is true.
		GrowingIO.startWithConfiguration(this, new Configuration()
				.trackAllFragments()
				.setChannel(AppsUtils.getChannelValue(this))
				.setDebugMode(LUtils.isDebug));
	}

	/**
	 * Passes the speedy class loader and dex loader service settings before initX5Environment, and
	 * allows the core download without Wi-Fi.
	 */
	private void initX5() {
		// X5内核优化加载耗时
		HashMap<String, Object> map = new HashMap<>();
		map.put("use_speedy_classloader", true);
		map.put("use_dexloader_service", true);
		QbSdk.initTbsSettings(map);
		/********************** X5内核预加载配置 *********************/
		//设置您使用的X5内核的下载方式
		QbSdk.setDownloadWithoutWifi(true);
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
			@Override
			public void onViewInitFinished(boolean arg0) {
				// False means the X5 view init did not succeed; the only action taken is a log
				// entry.
				if (!arg0) {
					LogProducerUtil.addLog("content", "X5内核预初始化失败结束");
				}
			}

			@Override
			public void onCoreInitFinished() {
			}
		};
		QbSdk.initX5Environment(this, cb);
	}

	private void initGreenDao() {
		// Opens "jgj_cloud_database.db" writable through MOpenHelper and makes one DaoSession and
		// one AsyncSession from it. SQL and value logging follow LUtils.isDebug, and the device id
		// is set up last, once the database is open.
		MOpenHelper helper = new MOpenHelper(this, "jgj_cloud_database.db");
		SQLiteDatabase db = helper.getWritableDatabase();
		DaoMaster daoMaster = new DaoMaster(db);
		daoSession = daoMaster.newSession();
		asyncSession = daoSession.startAsyncSession();
		QueryBuilder.LOG_SQL = LUtils.isDebug;
		QueryBuilder.LOG_VALUES = LUtils.isDebug;
		//初始化device id
		DBFactory.getDbHelper().initAppUniqDeviceId();
	}

	public void initApplication() {
		store = new Stack<Activity>();
		registerActivityLifecycleCallbacks(lifecycleCallback);
		if (Build.VERSION.SDK_INT >= 24) {
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		}
		moneyTypeFace = Typeface.createFromAsset(getAssets(), "fonts/PFDinTextCompPro-Regular-2.ttf");

		// Event setup and Meerkat start run after the stack and font are ready.
		AppEventUtil.initialize();
		initMeerkat();

	}

	private void initMeerkat() {
		//初始化unsdk
		Meerkat.stand(
				this,
				false,
				OAIDHelper.get().getUnencryptedOaidOrUuid(),
				AppsUtils.getChannelValue(this),
				14,
				"YOUR_MEERKAT_APP_KEY",
				"YOUR_MEERKAT_APP_SECRET",
				PushManager.getInstance().getClientid(this),
				getUidInteger());
		// Meerkat upload is on only if the stored flag is true; initPrivacySdk turns it on again
		// later when consent exists.
		boolean is_agree = (boolean) SPUtils.get(getApplicationContext(), "is_agree_agreement", false, "jlongg");

		Meerkat.enableUpload(is_agree);
	}

	private void initCopyDB() {
		// Calls initDB for "baseinfo_new.db" and then deleteDataBase for "baseinfo.db", in that
		// order.
		CopyDB cDB = new CopyDB();
		cDB.initDB(getApplicationContext(), "baseinfo_new.db");
		cDB.deleteDataBase(getApplicationContext(), "baseinfo.db");
	}

	/**
	 * Keeps store in step with activity lifecycles: activities are pushed on create and removed on
	 * destroy. Resume and pause drive the form cache and Umeng page stats.
	 */
	private ActivityLifecycleCallbacks lifecycleCallback = new ActivityLifecycleCallbacks() {

		@Override
		public void onActivityStopped(Activity arg0) {
		}

		@Override
		public void onActivityStarted(Activity arg0) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity arg0, Bundle arg1) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
			if (activity != null) {
				LUtils.i("当前Activity名称：" + activity.getClass().getName());
				// On resume an activity is added only when the stack is empty, so it is never
				// added on top of a non-empty stack.
				if (store.isEmpty()) {
					store.add(activity);
				}
			}

			// Installs the token listener again if it is missing; the null check inside makes
			// repeated calls do nothing.
			initClearTokenListener();

			FormCacheHelper.getFormCache(activity);

			// The form cache above is read for every activity; only the page statistics below skip
			// WelcomeActivity.
			if (activity instanceof WelcomeActivity) {
				return;
			}
			MobclickAgent.onPageStart("jigongjiaact");
			MobclickAgent.onResume(activity);


		}

		@Override
		public void onActivityPaused(Activity activity) {
			// The form cache is saved or cleared before the WelcomeActivity check, so this runs
			// for every activity.
			FormCacheHelper.saveOrClearCache(activity);
			if (activity instanceof WelcomeActivity) {
				return;
			}
			MobclickAgent.onPageEnd("jigongjiaact");
			MobclickAgent.onPause(activity);
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			// Removes the first element equal to the activity; if it is not in the stack, the
			// stack is left unchanged.
			store.remove(activity);
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			// If a MobLink link opens the app with no tracked activity and no stored consent,
			// WelcomeActivity is started with the link Uri under "BEAN_SERIALIZABLE". The MobLink
			// activity itself is still pushed below.
			if (activity instanceof MobLinkActivity) {
				//外部拉起app且尚未同意隐私协议时，先打开欢迎页
				if (store.isEmpty()) {
					boolean is_agree = (boolean) SPUtils.get(activity, "is_agree_agreement", false, "jlongg");
					if (!is_agree) {
						Intent intent = new Intent(activity, WelcomeActivity.class);
						intent.putExtra("BEAN_SERIALIZABLE", activity.getIntent().getData());
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						activity.startActivity(intent);//跳转到欢迎页
					}
				}
			}
			//被带到前台的已有界面不重复入栈
			if (store.empty() || (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0) {
				// The flag test is bitwise: an activity whose intent flags include
				// FLAG_ACTIVITY_BROUGHT_TO_FRONT is skipped, unless the stack is empty, in which
				// case it is pushed anyway.
				store.add(activity);
			}
		}
	};


	/**
	 * 百度统计初始化
	 */
	private void initBaidu(boolean hasAgreedPrivacyPolicy) {
		// The authorized state follows the argument. In debug builds the test device info is
		// serialized with the injected gson, so this must run after injection.
		StatService.setAuthorizedState(instance, hasAgreedPrivacyPolicy);//是否同意隐私协议，true同意
		StatService.setDebugOn(LUtils.isDebug);//输logcat
		StatService.autoTrace(instance);//统计页面深度

		if (LUtils.isDebug) {
			LUtils.e(StatService.getTestDeviceId(instance) + ":initBaidu::" + StatService.getSdkVersion() + ",,," + gson.toJson(getTestDeviceInfo(instance)));
		}
	}


	public static String[] getTestDeviceInfo(Context context) {
		// Returns a two-element array of device id and MAC. A null context or any exception leaves
		// the missing entries null instead of throwing.
		String[] deviceInfo = new String[2];
		if (context != null) {
			try {
				deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
				deviceInfo[1] = DeviceConfig.getMac(context);
			} catch (Exception e) {
			}
		}
		return deviceInfo;
	}

	private final void initImageLoaderConfiguration() {
		File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext(), false);
		// Disk cache files are named by the MD5 of the image URI, and tasks run newest first
		// (LIFO). Memory keeps one size per image, and loader threads run at priority 3.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPriority(3).denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()).diskCacheSize(50 * 1024 * 1024).diskCache(new UnlimitedDiskCache(cacheDir))
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}

	public void initMtj() {
		// Unlike initUMeng, this calls UMConfigure.init with no flag check. It uses the static
		// instance, so onCreate must have run first.
		StatService.setAuthorizedState(UclientApplication.instance, true);
		UMConfigure.init(UclientApplication.instance, "YOUR_UMENG_APP_KEY", AppsUtils.getChannelValue(instance), UMConfigure.DEVICE_TYPE_PHONE, null);
	}

	private void initUMeng(boolean hasAgreedPrivacyPolicy) {
		//初始化友盟
		BuglyUtils.init(getApplicationContext());
		// preInit always runs; full UMConfigure.init runs only when the argument is true.
		UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppsUtils.getChannelValue(instance));
		UMConfigure.setLogEnabled(LUtils.isDebug);
		if (hasAgreedPrivacyPolicy) {
			UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AppsUtils.getChannelValue(instance), UMConfigure.DEVICE_TYPE_PHONE, null);
		}
		//页面统计采集模式：自动
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		if (LUtils.isDebug) {
			//设置分享预览
			Config.setMiniPreView();
		}
		PlatformConfig.setWeixin("", "");//配置友盟分享
		String appPacKageName = AppsUtils.getAppPacKageName(this);
		// The provider authority is the package name plus ".fileProvider", for example
		// "com.torlanex.jgj.corporate.fileProvider".
		PlatformConfig.setWXFileProvider(appPacKageName + ".fileProvider");
		PlatformConfig.setQQZone("", "");
		PlatformConfig.setQQFileProvider(appPacKageName + ".fileProvider");

		//分享有关的初始化
		WXUtil.init(this);
	}

	/**
	 * 闪验sdk
	 */
	private void initSYSDK() {
		OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID",
				(code, result) -> {
					LUtils.i("闪验初始化结果:" + code);
					// For result code 1022 the phone info is fetched with a listener that ignores
					// the result; any other code is only logged.
					if (code == 1022) {
						OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
							@Override
							public void getPhoneInfoStatus(int code, String msg) {

							}
						});
					} else {
						LogProducerUtil.addLog("闪验", "code:" + code);
					}
				});

	}

	/**
	 * 初始化MobLink and 个推
	 */
	private void initMobLinkAndPush() {
		//初始化个推
		PushManager.getInstance().initialize(this);
		//个推设置
		if (LUtils.isDebug) {
			try {
				// Manifest check and push debug logging run only in debug builds; a manifest check
				// failure is printed, not rethrown.
				PushManager.getInstance().checkManifest(this);
			} catch (GetuiPushException e) {
				e.printStackTrace();
			}
			//日志过滤
			PushManager.getInstance().setDebugLogger(this, msg -> LUtils.i("PUSH_LOG", msg));
		}

		MobPushUtil.removeMobPushNotificationChannel(this);
		//MobLink隐私协议等配置
		MobSDK.init(instance, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
		// Consent is submitted as granted, since this runs only from initPrivacySdk.
		MobSDK.submitPolicyGrantResult(true);
		//mob 监听
		MobLink.setRestoreSceneListener(new SceneListener());
	}

	public static UclientApplication getInstance() {
		return instance;
	}

	/**
	 * The signed-in user's id (the stored uid); "" when nobody is signed in.
	 */
	public static String getUserId() {
		return getUid();
	}

	// The login data of BaseApplication, declared here as well: Kotlin reaches a Java static only
	// through the class that declares it, and the callers name this class.
	public static String getUid() {
		return BaseApplication.getUid();
	}

	public static boolean isLogin() {
		return BaseApplication.isLogin();
	}

	public static String getToken() {
		return BaseApplication.getToken();
	}

	public static String getRealName() {
		return BaseApplication.getRealName();
	}

	public static String getTelephone() {
		return BaseApplication.getTelephone();
	}

	public static Context getContext() {
		return BaseApplication.getContext();
	}

	public String getAppDeviceId() {
		// The database is read only on the first call with an empty cache; readCount goes from 0
		// to 1. For example, if that read returns "", the cache stays "" and later calls return ""
		// without reading again until setAppDeviceId sets a value.
		if (device == null || device.equals("")) {
			if (readCount == 0) {
				device = DBFactory.getDbHelper().getAppUniqDeviceId();
				readCount++;
				return device;
			} else {
				return device;
			}
		} else {
			return device;
		}
	}

	public void setAppDeviceId(String deviceId) {
		// readCount is not reset, so setting "" here stops any further database reads.
		device = deviceId;
	}

	// --------------------------------------------通用方法----------------------------------------//
	public Activity getTopActivity() {
		// Scans from the top for the first FragmentActivity, and returns the top element if none
		// is found. For example, a stack [F, P], where only F is a FragmentActivity, returns F. An
		// empty or null store throws inside the try and yields null.
		try {
			for (int i = store.size() - 1; i >= 0; i--) {
				Activity activity = store.get(i);
				if (activity instanceof FragmentActivity) {
					return activity;
				}
			}
			return store.lastElement();
		} catch (Exception e) {
			return null;
		}
	}

	public Activity getTopActivity(Activity context) {
		// Uses the stack only when the given activity is null, destroyed or finishing.
		if (context == null || context.isDestroyed() || context.isFinishing()) {
			return getInstance().getTopActivity();
		} else {
			return context;
		}
	}

	public boolean hasActivity(Class<?> c) {
		// Matches the exact class; subclasses of c do not count.
		for (int i = 0; i < store.size(); i++) {
			Activity acity = store.get(i);
			if (acity.getClass().equals(c)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 关闭其它acitivity，只留下主界面和指定界面
	 */
	public void killOthersActivity(Class<?> exitClass) {
		if (store != null && !store.isEmpty()) {
			// Walks from the top down, so removing the current element shifts only entries already
			// visited. AppMainActivity, exitClass and activities that are already finishing stay
			// in the stack.
			for (int i = store.size() - 1; i >= 0; i--) {
				Class<AppMainActivity> appMain = AppMainActivity.class;
				Activity activity = store.get(i);
				if (!appMain.equals(activity.getClass()) && !activity.isFinishing()) {
					if (!activity.getClass().equals(exitClass)) {
						store.remove(activity);
						activity.finish();
					}
				}
			}
		}
	}

	/**
	 * 关闭指定的activity
	 *
	 * @param exitClass
	 */
	public void killActivity(Class<?> exitClass) {
		// Walks from the top down so that removals do not skip entries; every instance of
		// exitClass is removed and finished.
		for (int i = store.size() - 1; i >= 0; i--) {
			Activity activity = store.get(i);
			if (activity.getClass().equals(exitClass)) {
				store.remove(activity);
				activity.finish();
			}
		}
	}

	// 返回到首界面
	public void backToHomeActivity() {
		// Removes and finishes the first non-AppMainActivity entry, then starts the scan again
		// from index 0. For example, [Main, A, B] becomes [Main, B] and then [Main], where the
		// loop finds nothing and ends.
		for (int i = 0; i < store.size(); i++) {
			Activity activity = store.get(i);
			if (!activity.getClass().equals(AppMainActivity.class)) {
				store.remove(activity);
				if (!activity.isFinishing()) {
					activity.finish();
				}
				backToHomeActivity();
				return;
			}
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	public Typeface getMoneyTypeFace() {
		return moneyTypeFace;
	}

	public DaoSession getDaoSession() {
		// Clears the session's identity cache before returning, so later queries load fresh
		// entities; it returns null before initGreenDao runs.
		if (null != daoSession) {
			daoSession.clear();
		}
		return daoSession;
	}

	public AsyncSession getAsyncSession() {
		// Clears the same DaoSession cache, since the AsyncSession runs on that session.
		if (null != daoSession) {
			daoSession.clear();
		}
		return asyncSession;
	}
}
