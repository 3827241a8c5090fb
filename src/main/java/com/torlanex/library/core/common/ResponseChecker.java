package com.torlanex.library.core.common;

import com.torlanex.library.core.base.BaseResponse;

public class ResponseChecker {

    /**
     * 校验载荷数据是否有效
     * <p>
     * 规则：
     * - response 不能为空
     * - response.getResult() 不能为空
     *
     * @param response BaseResponse<T>
     * @return true 表示载荷有效，false 表示非法
     */
    public static boolean checkPayload(BaseResponse<?> response) {
        // No status code is checked; any non-null result counts as valid.
        return response != null && response.getResult() != null;
    }
}
