/*
 * Static helpers used across the app: reading the package's name and version, formatting lists and
 * numbers, building a device-info JSON string, checking names for blank input and banned words,
 * and handing content to WeChat. Mini-program launches and mini-program cards go through the
 * Tencent open SDK, while web links and images go through a Umeng ShareAction. The three open-SDK
 * helpers each create an IWXAPI, stop with a toast when WeChat is not installed, then fill a
 * request object and send it. Base64 image strings pass through stringToBitmap and then either to
 * saveImage, once storage permission is granted, or to a Umeng share.
 */
package com.dortario.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dortario.application.UclientApplication;
import com.dortario.common.MiniProgram;
import com.dortario.common.Share;
import com.dortario.common.resolve.MobileInfo;
import com.dortario.dialog.CustomShareDialog;
import com.google.gson.GsonBuilder;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.di.GsonPointKt;
import com.jz.common.manager.AppConfigManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class AppUtils {
    /**
     * Throwing here as well as being private means not even reflection can produce an instance.
     */
    private AppUtils() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取应用程序名称
     */
    @Deprecated
    public static String getAppName(Context context) {
        // Looks up the label resource id of this package and resolves it to a string; null is
        // returned when the package lookup fails.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * list转字符串 以逗号分隔，每个元素使用单引号包裹
	 */
    public static <T> String value(List<T> params) {
		// Each element is written with its toString inside single quotes, so [1, "a"] gives
		// '1','a' and a null element gives 'null'; a null or empty list gives "".
		StringBuilder sb = new StringBuilder();
		if (params == null || params.isEmpty()) {
            return "";
		}
		for (int i = 0; i < params.size(); i++) {
			T t = params.get(i);
			sb.append("'" + t + "'");
            if (i < params.size() - 1) {
				sb.append(",");
			}
		}
        String orderList = sb.toString();
		if (orderList.endsWith(",")) {
			orderList = sb.substring(0, sb.length() - 1);
		}
        return orderList;
	}

    /**
     * 获取应用程序版本名称
     */
    public static String getVersionName(Context context) {
        // Falls back to "1.0.0" when the package cannot be found, so callers always get a non-null
        // string.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    /**
     * 获取应用程序版本号码
     */
    public static int getVersionCode(Context context) {
        // Reads the int versionCode from the package info; 0 means the lookup failed.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取设备标识（OAID）
     */
    public static String getImei(Context context) {
        // The context is not used; the value comes from the OAIDHelper singleton.
        return OAIDHelper.get().getOAID();
    }

    // 获取手机品牌,设备型号,系统版本号
    public static String getMobileInfo(Context context) {
        //获取屏幕的宽 和高
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width and height are the default display's size in pixels.
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();

        MobileInfo info = new MobileInfo();
        info.setModel(android.os.Build.MODEL);
        info.setBrand(android.os.Build.BRAND);
        info.setScreenWidth(screenWidth);
        info.setScreenHeight(screenHeight);
        info.setRelease(Build.VERSION.RELEASE);
        // The API version from AppConfigManager fills the verName field, and the whole object is
        // serialized with the shared Gson instance.
        info.setVerName(AppConfigManager.getApiVersion(context));
        LUtils.e(info);
        return GsonPointKt.getGson().toJson(info);
    }

    /**
     * 过滤关键词
     *
     * @param context    上下文
     * @param content    需要过滤的内容
     * @param errorTitle 错误提示
     * @param isShowTost 是否显示不通过的提示
     * @return true 表示通过 false 则表示含有关键词
     */
    public static boolean filterAppImportantWord(Context context, String content, String errorTitle, boolean isShowTost) {
        // Blank content is always rejected, and the prompt is built from errorTitle, so errorTitle
        // "群" shows "请输入群名称".
        if (content == null || content.trim().length() == 0) {
            CommonMethod.makeNoticeShort(context, "请输入" + errorTitle + "名称", false);
            return false;
        }
        // With isShowTost false the keyword check is skipped entirely, so any non-blank content
        // passes; the flag controls checking, not only the toast.
        if (!isShowTost) {
            return true;
        }
        // Any one of the three substrings fails the check, and the message always speaks of a
        // group name whatever errorTitle is.
        if (content.contains("吉工家") || content.contains("建盘") || content.contains("官方")) {
            CommonMethod.makeNoticeLong(context, "群名称中不能包含吉工家、建盘、官方", false);
            return false;
        }

        return true;
    }

    /**
     * 跳转到小程序
     * @param context
     * @param mediaId 图片上传返回的media_id
     */
    public static void toWxMiniProgram(Context context, String mediaId) {
        // The mini-program target is stored as Base64-encoded JSON under the key mini_data; with
        // nothing stored the method returns without any message.
        String mini_data = (String) SPUtils.get(context, "mini_data", "", "jlongg");
        if (TextUtils.isEmpty(mini_data)) return;
        // 对小程序需要跳转用户名和跳转路径解码
        byte[] decode = Base64.decode(mini_data.getBytes(), Base64.DEFAULT);
        String jsonString = new String(decode);
        MiniProgram demo = GsonPointKt.getGson().fromJson(jsonString, MiniProgram.class);
        LUtils.i("miniprogram decode:" + jsonString);
        // The install check runs only after the stored data has been decoded and parsed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "");
        if (!api.isWXAppInstalled()) {
            CommonMethod.makeNoticeShort(context, "检查到您手机没有安装微信，请安装后使用该功能", false);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = demo.getWx_name(); // 填小程序原始id
        String replace = demo.getBase_path();
        // No separator is inserted, so base_path "p?" with mediaId "42" gives "p?media_id=42"; the
        // stored base path must already end with the character the query needs.
        req.path = replace + "media_id=" + mediaId;                          // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        //target  0为正式版 1为测试版 2为体验版,微信用户名主体一致的情况下可用
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

        LUtils.i("miniprogram req:" + req.toString());

        api.sendReq(req);
    }

	/**
	 * 分享微信小程序
	 */
	public static void shareMiniProgramToWx(Context context, String title, String webPageUrl, String miniUserId, String path, String mThumbData, boolean withShare, String content) {
		// Same install check as toWxMiniProgram, ending with a toast and no request.
		IWXAPI api = WXAPIFactory.createWXAPI(context, "");
		if (!api.isWXAppInstalled()) {
			CommonMethod.makeNoticeShort(context, "检查到您手机没有安装微信，请安装后使用该功能", false);
			return;
		}
		WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
		miniProgramObj.webpageUrl = webPageUrl;
		miniProgramObj.miniprogramType = 0;     //0正式版; 1开发版; 2体验版
		miniProgramObj.userName = miniUserId;    //“小程序id”
		miniProgramObj.path = path;      //分享小程序时传入的path路径
		miniProgramObj.withShareTicket = withShare;  //群聊小程序默认使用群分享。
		WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
		// An empty title falls back to a fixed default, and an empty content becomes an empty
		// description.
		msg.title = TextUtils.isEmpty(title) ? "建盘" : title;
		msg.description = TextUtils.isEmpty(content) ? "" : content;
		// 取逗号分隔后的最后一段作为缩略图数据
		String[] splitData = TextUtils.isEmpty(mThumbData) ? null : mThumbData.split(",");
		// Both a data URI and a bare Base64 string work: "data:image/png;base64,QUJD" decodes
		// "QUJD", and a string with no comma is decoded whole.
		msg.thumbData = splitData == null || splitData.length == 0 ? null :
				Base64.decode(splitData[splitData.length - 1], 0);
		//没有缩略图数据时使用应用图标
		if (msg.thumbData == null) {
			// When there is no thumbnail data, the app icon is decoded and set as the thumbnail
			// instead.
			msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "miniProgram";
		req.message = msg;
		// WXSceneSession sends the card to a chat conversation, and the transaction string tags
		// the request.
		req.scene = SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}

	public static String getGsonObject(Object obj) {
		String str = new GsonBuilder().
				excludeFieldsWithoutExposeAnnotation().create().toJson(obj);
		return str;
	}

	/**
	 * 分享月工资到企业微信
	 */
	public static void shareToWxWork(Activity activity, String proId, int groupId, String classTypeId, int year, int month, String uid) {
		Share share = new Share();
		share.setTopdisplay(3);
		// The default account unit is mapped to the page's type parameter: 1 gives "2", 2 gives
		// "1", 3 gives "0", and any other value leaves type empty, so the link ends with "&type=".
		int accountUnit = AccountUtil.getDefaultAccountUnit(activity);

		String type = "";
		switch (accountUnit) {
			case 1:
				type = "2";
				break;
			case 2:
				type = "1";
				break;
			case 3:
				type = "0";
				break;
		}

		share.setTitle("【" + UclientApplication.getRealName() + "】邀你一起核对" + DateUtil.getStringDay(month) + "月份的工天...");
		share.setDescribe("及时查看，实时对工");
		// group_id and class_type are added only when groupId is not -1, and tuid only when uid is
		// non-empty and groupId is not -1; for example, groupId -1 yields only pro_id, type, date
		// and the fixed flags.
		String url = "https://h5.example/my/checklist?pro_id=" + proId
				+ (groupId == -1 ? "" : ("&group_id=" + groupId))
				+ (groupId == -1 ? "" : ("&class_type=" + classTypeId))
				+ (TextUtils.isEmpty(uid) || groupId == -1 ? "" : ("&tuid=" + uid))
				+ ("&type=" + type)
				+ ("&date=" + year + "-" + DateUtil.getStringDay(month))
                + "&no_position=true&plat=manage";

		share.setUrl(url);
		share.setImgUrl("https://h5.example/public/imgs/my/checklist.png");
		share.setWxMiniDrawable(2);
		LUtils.e("一键对工 参数：", share);
		// The Share object built above is handed to the custom dialog, which performs the actual
		// sharing.
		CustomShareDialog customShareDialog = new CustomShareDialog((Activity) activity, true, share, true, false);
		View rootView = ((Activity) activity).getWindow().getDecorView();
		// The popup is anchored to the bottom of the activity's decor view, and the window behind
		// it is then dimmed to half alpha.
		customShareDialog.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);    //设置layout在PopupWindow中显示的位置
		BackGroundUtil.backgroundAlpha(activity, 0.5f);
	}

	/**
	 * 跳转到小程序
	 *
	 */
	public static void toWxPartnerMiniProgram(Context context, String jsonString) {
		// Unlike toWxMiniProgram, the JSON arrives as a plain string rather than Base64, and the
		// appid and path fields are used, with path passed on unchanged.
		MiniProgram demo = GsonPointKt.getGson().fromJson(jsonString, MiniProgram.class);
		LUtils.i("miniprogram decode:" + jsonString);
		IWXAPI api = WXAPIFactory.createWXAPI(context, "");
		if (!api.isWXAppInstalled()) {
			CommonMethod.makeNoticeShort(context, "检查到您手机没有安装微信，请安装后使用该功能", false);
			return;
		}
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = demo.getAppid(); // 填小程序原始id
		String replace = demo.getPath();
		req.path = replace;                          // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
		//target  0为正式版 1为测试版 2为体验版,微信用户名主体一致的情况下可用
		req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

		LUtils.i("miniprogram req:" + req.toString());

		api.sendReq(req);
	}


	/**
	 * 分享到微信
	 */
	public static void shareToWx(Activity context, Share share) {
		// A missing image address falls back to a default logo image, which is then compressed as
		// PNG.
		UMImage image = new UMImage(context, !TextUtils.isEmpty(share.getImgUrl()) ? share.getImgUrl()
				: "https://api.example/media/default_imgs/logo_manage.jpg");
		//压缩格式设置
		image.compressFormat = Bitmap.CompressFormat.PNG;
		String url = share.getUrl();
		// Any url without "http" in it is treated as relative and prefixed with the site's base
		// address and a slash, so "my/page" becomes base + "/my/page".
		if (!url.contains("http")) {
			url = "https://h5.example" + "/" + url;
		}
		UMWeb web = new UMWeb(url);
		//标题
		web.setTitle(share.getTitle());
		//缩略图
		web.setThumb(image);
		//描述
		web.setDescription(share.getDescribe());
		// All four callbacks only log, so the caller gets no result back from the share.
		new ShareAction(context).withMedia(web)
				.setPlatform(SHARE_MEDIA.WEIXIN)
				.setCallback(new UMShareListener() {
					@Override
					public void onStart(SHARE_MEDIA share_media) {
						LUtils.e("============分享开始的回调===============");
					}

					@Override
					public void onResult(SHARE_MEDIA share_media) {
						LUtils.e("============分享成功的回调===============");
					}

					@Override
					public void onError(SHARE_MEDIA share_media, Throwable throwable) {
						LUtils.e("============分享失败的回调===============" + throwable.toString());
					}

					@Override
					public void onCancel(SHARE_MEDIA share_media) {
						LUtils.e("============分享取消的回调==============");
					}
				}).share();
	}

    /**
     * 保存base64格式 图片
     * @param context
     * @param base64Str
     */
    public static void saveBase64Pic(Activity context, String base64Str) {
        if (TextUtils.isEmpty(base64Str)) return;
        // Storage read and write permissions are requested first, and decoding happens only inside
        // the granted callback, so nothing is saved before permission is given.
        XPermissionUtils.getInstance().getPermission(context, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                Bitmap bitmap = stringToBitmap(base64Str);
                if (bitmap != null) {
                    saveImage(context, bitmap);
                }
            }

            @Override
            public void DeniedPermission() {
            }

        }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static Bitmap stringToBitmap(String base64Str) {
        Bitmap bitmap = null;
        try {
            // Expects a "prefix,payload" string such as a data URI and decodes the part after the
            // first comma; a string with no comma throws, is caught, and yields null, as does data
            // that is not an image.
            byte[] buffer = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
            return bitmap;
    }

    /**
     * 保存图片
     *
     * @param context
     * @param bitmap
     */
    public static void saveImage(Activity context, Bitmap bitmap) {
        // A null bitmap shows the same failure toast as a failed save.
        if(bitmap == null) {
            CommonMethod.makeNoticeLong(context, "保存失败!", false);
            return;
        }

        // The toast reports whatever Utils.saveBitmap returns.
        boolean save = Utils.saveBitmap(context, bitmap);
        if (save) {
            CommonMethod.makeNoticeLong(context, "已保存到手机相册", true);
        } else {
            CommonMethod.makeNoticeLong(context, "保存失败!", false);
        }
    }

    /**
     * 分享base64图片到指定平台
     * @param context
     * @param base64Str
     */
    public static void shareBase64ToWeXin(Activity context, String base64Str, SHARE_MEDIA share_media) {
        // An empty string or data that cannot be decoded ends the method without any message.
        if(TextUtils.isEmpty(base64Str)) return;
        Bitmap bitmap = stringToBitmap(base64Str);
        if(bitmap != null) {
            UMImage umImage = new UMImage(context, bitmap);
            if(share_media.equals(SHARE_MEDIA.WEIXIN)) {
                // For WeChat, a thumbnail is cropped starting a quarter of the way down, with a
                // height of four fifths of the width, capped at the image bottom. For example,
                // 1000x2000 gives y = 500 and height 800.
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0,bitmap.getHeight() / 4, bitmap.getWidth(), Math.min(bitmap.getWidth() / 5 * 4, bitmap.getHeight() - bitmap.getHeight() / 4));
                UMImage umImage1 = new UMImage(context, bitmap1);
                umImage.setThumb(umImage1);
            }
            // Other platforms receive the full image with no thumbnail; WeChat also carries the
            // crop above as its thumbnail.
            new ShareAction(context).setPlatform(share_media).withMedia(umImage).share();
        }
    }

    /**
     * 根据内容类型设置千分位
     * @param str
     * @return
     */
    public static String setQianFenWei(String str) {
        // The fraction is dropped, not rounded: "12345.67" becomes "12345" and formats as
        // "12,345", and "-1234.5" gives "-1,234".
        String strdata = str;
        if(str.contains(".")){//是否包含小数点
            String[]  value= str.split("\\.");
            strdata = value[0];//小数点以前数据（整数部分金额）
        }
        // The input must be a numeric string; BigDecimal throws for anything else, and nothing
        // here catches it.
        BigDecimal bg=new BigDecimal(strdata);//String类型数据转decimal
        // The grouping size comes from the digits after the last comma in the pattern, which is
        // three.
        DecimalFormat df=new DecimalFormat("##,##0");
        return df.format(bg);
    }
}
