package com.torlanex.library.base.utils;

import com.jz.common.utils.MD5Utils;

/**
 * <p>
 * MD5 加密算法
 */
public class MD5 extends MD5Utils {


}
