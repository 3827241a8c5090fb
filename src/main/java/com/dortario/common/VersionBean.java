package com.dortario.common;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The newest app version as sys/version answers it: its version name, where its package is
 * downloaded, its update notes, and whether the update is forced (forced_update 1).
 */
public class VersionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String version;
    private String url;
    private String content;
    private int forced_update;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getForced_update() {
        return forced_update;
    }

    /**
     * Whether this version is newer than currentVersion, comparing the dotted numbers one by one
     * ("5.10.0" is newer than "5.9.2"). No version or no download url means nothing newer.
     */
    public boolean isNewerThan(String currentVersion) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(url)) {
            return false;
        }
        String[] newer = version.trim().split("\\.");
        String[] current = currentVersion == null ? new String[0] : currentVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(newer.length, current.length); i++) {
            int n = i < newer.length ? number(newer[i]) : 0;
            int c = i < current.length ? number(current[i]) : 0;
            if (n != c) {
                return n > c;
            }
        }
        return false;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
