package com.jz.sign.utils;

/**
 * Picture picking and taking for the sign-in screens: the library's
 * {@link com.torlanex.library.base.utils.CameraPops} under the sign-in package.
 */
public class CameraPops extends com.torlanex.library.base.utils.CameraPops {
}
