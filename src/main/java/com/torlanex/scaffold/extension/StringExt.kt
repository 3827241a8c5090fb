/*
 * String helpers for form validation, Gson JSON parsing, Base64 conversion and cleaning string
 * arrays. The validators match the whole string against a regex. The JSON helpers use reified type
 * parameters to build a TypeToken, so generic targets such as List<Foo> keep their type arguments.
 * The Base64 helpers convert through UTF-8 bytes.
 */
package com.torlanex.scaffold.extension

import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 判断手机号是否合法
 */
fun CharSequence.isMobile(): Boolean {
    // Accepts exactly 11 digits: a 1, a second digit from 3 to 9, then nine more digits;
    // 13812345678 matches while 12812345678 does not.
    return Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$").matches(this)
}

/**
 * 判断身份证号是否合法
 */
fun CharSequence.isIdentificationNumber(): Boolean {
    return Regex("(^1[1-5]|2[1-3]|3[1-7]|4[1-6]|5[0-4]|6[1-5]|71|81|82|90)([0-5][0-9]|90)(\\d{2})(19|20)(\\d{2})((01|03|05|07|08|10|12)(0[1-9]|[1-2][0-9]|3[0-1])|(04|06|09|11)(0[1-9]|[1-2][0-9]|30)|02(0[1-9]|[1-2][0-9]))(\\d{3})([0-9]|X|x)").matches(this)
}

inline fun <reified T> String.toBean(): T {
    // Throws on malformed JSON; toBeanOrNull catches any Throwable and returns null instead.
    return Gson().fromJson(this, object : TypeToken<T>(){}.type)
}

inline fun <reified T> String.toBeanOrNull(): T? {
    return try {
        Gson().fromJson(this, object : TypeToken<T>(){}.type)
    } catch (e: Throwable) {
        null
    }
}

/**
 * 如果原字符串为空，则返回默认字符串
 */
fun String?.ifNullOrEmpty(defaultValue: String): String {
    return if (this.isNullOrEmpty()) {
        defaultValue
    } else {
        this
    }
}

/**
 * 字符串转base64字符串
 */
fun String.toEncodeBase64String(flag: Int = Base64.DEFAULT): String {
    // Line breaks added by Base64.DEFAULT wrapping are removed so the result is a single line.
    return Base64.encodeToString(this.toByteArray(Charsets.UTF_8), flag)
        .replace("\n", "")
}

/**
 * 字符串base64解码
 */
fun String.toDecodeBase64String(flag: Int = Base64.DEFAULT): String {
    return String(Base64.decode(this.toByteArray(Charsets.UTF_8), flag))
}

/**
 * 去除重复内容和空字符串
 */
fun arrayDeduplication(arr: Array<String?>): Array<String> {
    // First-occurrence order is kept: ["a", null, "", "b", "a"] becomes ["a", "b"].
    val result = arr.filterNotNull().filter { it.isNotEmpty() }.distinct().toTypedArray()
    return result
}
