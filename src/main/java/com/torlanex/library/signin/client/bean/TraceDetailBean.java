package com.torlanex.library.signin.client.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The sign-in track of one user on one day: the user, the group's sign-in places, the track ids
 * recorded by the map service and the sign start and end time of the day (seconds).
 */
public class TraceDetailBean implements Serializable {
    private UserInfo user_info;
    private List<CoordinateInfoBean> coordinate_info;
    private List<TrailInfoBean> trail_info;
    private long sign_start_time;
    private long sign_end_time;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public List<CoordinateInfoBean> getCoordinate_info() {
        return coordinate_info;
    }

    public void setCoordinate_info(List<CoordinateInfoBean> coordinate_info) {
        this.coordinate_info = coordinate_info;
    }

    public List<TrailInfoBean> getTrail_info() {
        return trail_info;
    }

    public void setTrail_info(List<TrailInfoBean> trail_info) {
        this.trail_info = trail_info;
    }

    public long getSign_start_time() {
        return sign_start_time;
    }

    public void setSign_start_time(long sign_start_time) {
        this.sign_start_time = sign_start_time;
    }

    public long getSign_end_time() {
        return sign_end_time;
    }

    public void setSign_end_time(long sign_end_time) {
        this.sign_end_time = sign_end_time;
    }
}
