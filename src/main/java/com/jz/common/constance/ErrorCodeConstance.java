/*
 * Holds the app's integer error codes as public static final int constants with no methods or
 * shared state, so callers read them straight off the class. Each is a compile-time constant, so
 * other classes embed its value when they are compiled and see a changed value only after they are
 * recompiled. Names do not map one-to-one to values, so comparisons should go by the value and not
 * assume one name per code.
 */
package com.jz.common.constance;

/**
 * 错误码定义
 */
public class ErrorCodeConstance {

	/**
	 * 未知异常
	 */
	public static final int ERROR_CODE_UNKNOWN = -1;

	/**
	 * 资源不存在
	 */
	public static final int ERROR_CODE_NotFound = 404;

	/**
	 * 服务异常
	 */
	public static final int ERROR_CODE_ServerErrCode = 10;

	/**
	 * Jgb操作错误
	 */
	public static final int ERROR_CODE_JgbOperateError = 2000003;

	/**
	 * 百度识别失败
	 */
	public static final int ERROR_CODE_BaiduOcrScanAbnormal = 20001;

	/**
	 * 阿里刷脸失败
	 */
	public static final int ERROR_CODE_AliYunFaceFail = 20002;

	public static final int ERROR_CODE_CONFIG = 200014;

	/**
	 * 已退出群
	 */
	public static final int DELETED_GROUP_CODE = 200010;

	public static final int ERROR_CODE_200011 = 200011;

	public static final int ERROR_CODE_200012 = 200012;
	/**
	 * 通知不存在
	 */
	public static final int ERROR_CODE_NoticeNotFoundCode = 200013;

	public static final int ERROR_CODE_ACCOUNT_NUMBER = 200016;

	public static final int ERROR_CODE_10042 = 10042;

	public static final int ERROR_CODE_10032 = 10032;

	public static final int ERROR_CODE_800106 = 800106;

	/**
	 * 请求参数错误
	 */
	public static final int ERROR_CODE_ParamsErrCode = 10033;

	/**
	 * 签名错误
	 */
	public static final int ERROR_CODE_SignErr = 10034;

	/**
	 * 请登录
	 */
	public static final int ERROR_CODE_LoginErr = 10035;

	/**
	 * 登录过期 请登录
	 */
	public static final int ERROR_CODE_LoginExpireErr = 10036;

	/**
	 * 您的身份过期 请重新登陆
	 */
	public static final int ERROR_CODE_MustReLoginErr = 10037;

	/**
	 * 字段不对
     */
	public static final int ERROR_CODE_FieldsInvalidErrCode = 10038;

	/**
	 * 不属于企业
     */
	public static final int ERROR_CODE_NotInCorpErr = 10040;

	/**
	 * 无任何操作权限
	 */
	public static final int ERROR_CODE_OperateInvalidErr = 10041;

	public static final int ERROR_CODE_ViewInvalidErr = 10043;

	/**
	 * 成员已超出使用上限，无法加入
	 */
	public static final int ERROR_CODE_MemberOverload = 10044;

	/**
	 * Holds 810002, the same value as ERROR_CODE_JgbParamsErrCode below, so a received 810002
	 * matches either name and a switch over codes cannot list both as case labels.
	 */
	public static final int ERROR_CODE_810002 = 810002;

	/**
	 * Jgb请求参数错误
	 */
	public static final int ERROR_CODE_JgbParamsErrCode = 810002;

}
