package com.jz.basic.toast;

import androidx.annotation.IntDef;

/**
 * 提示的情绪（图标）：1 成功，-1 失败，-2 错误，-3 警告，0 无图标
 */
@IntDef({TipsMode.NONE, TipsMode.SUCCESS, TipsMode.FAIL, TipsMode.ERROR, TipsMode.WARN})
public @interface TipsMode {
    int NONE = 0;
    int SUCCESS = 1;
    int FAIL = -1;
    int ERROR = -2;
    int WARN = -3;
}
