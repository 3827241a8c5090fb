/*
 * Exposes the scaffold MathUtils methods under this package by inheritance.
 */
package com.torlanex.library.base.utils;

public class MathUtils extends com.torlanex.scaffold.utils.MathUtils {
}
