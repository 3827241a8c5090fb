package com.dortario.util;

import android.content.Context;

import com.dortario.network.NetWorkRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

/**
 * Asks the server to send an SMS verification code to a phone number.
 */
public class GetCodeUtil {

    private GetCodeUtil() {
    }

    /**
     * type is the code's purpose as the server knows it ("1" login, "7" confirming a phone
     * number); the listener hears whether the code went out.
     */
    public static void getCode(Context context, String telephone, String type, final NetRequestListener listener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        params.addBodyParameter("telph", telephone);
        params.addBodyParameter("type", type);
        CommonHttpRequest.commonRequest(context, NetWorkRequest.GET_CODE, Object.class, CommonHttpRequest.OBJECT, params, true,
                new CommonHttpRequest.CommonRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        CommonMethod.makeNoticeShort(context, "验证码已发送", true);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String errorMsg) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
    }

    public interface NetRequestListener {
        void onFailure();

        void onSuccess();
    }
}
