/*
 * Holds a sign-in API service built from the annotated NApiOfSign interface.
 */
package com.jz.sign.rep

import com.jz.basic.network.ApiManager
import com.jz.sign.net.NApiOfSign

class SignRepository {

    private val service: NApiOfSign = ApiManager.getAnnotationApiService(NApiOfSign::class.java)
}
