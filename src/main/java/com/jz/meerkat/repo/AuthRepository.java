/*
 * Collects app and device details and requests an auth token through ApiService.auth, returning
 * null instead of throwing when the call fails.
 */
package com.jz.meerkat.repo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jz.meerkat.Meerkat;
import com.jz.meerkat.Shout;
import com.jz.meerkat.model.dto.AuthRespDto;
import com.jz.meerkat.network.ApiService;

public class AuthRepository {


    /**
     * retrieve the {@link AuthRespDto} from server
     *
     * @return the response, or null on failure
     */
    public AuthRespDto requestToken() {
        String version = "";
        // If the package lookup fails, the version is sent as an empty string.
        try {
            PackageInfo packageInfo = Meerkat.getApplication().getPackageManager().getPackageInfo(Meerkat.getApplication().getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        // Concatenated without a space, so a release of "11" gives "Android11", while os_name is
        // sent as plain "Android".
        String os = "Android" + osVersion;
        String app_pkg = Meerkat.getApplication().getPackageName();
        try {
            return ApiService.auth(Meerkat.getAppType(), Meerkat.uuid(), version, brand, model, "Android", osVersion, os, Meerkat.channel(), app_pkg, Meerkat.getPushId());
        } catch (Exception e) {
            // Any failure, network or parsing, is logged and turned into a null result.
            Shout.w(String.format("request token exception : %s", e));
            e.printStackTrace();
        }
        return null;
    }
}
