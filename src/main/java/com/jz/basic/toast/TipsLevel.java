/*
 * Restricts tips-level parameters to three ints, from weak to requiring user confirmation.
 */
package com.jz.basic.toast;

import androidx.annotation.IntDef;

@IntDef({TipsLevel.WEAK, TipsLevel.MEDIUM, TipsLevel.POWERFUL_CONFIRM})
public @interface TipsLevel {
    // 弱提示
    int WEAK = 1;
    // 中等强度
    int MEDIUM = 2;
    // 强 需用户确认
    int POWERFUL_CONFIRM = 3;
}
