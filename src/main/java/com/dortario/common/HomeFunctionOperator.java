/*
 * Holds three sets of integer ids, grouped as online, offline and commonly. Nothing here fills
 * them, so each getter returns null until its setter runs. The setters keep the caller's own set,
 * so later changes to that set show through.
 */
package com.dortario.common;

import java.util.Set;

public class HomeFunctionOperator {

    private Set<Integer> online;
    private Set<Integer> offline;
    private Set<Integer> commonly;

    public Set<Integer> getOnline() {
        return online;
    }

    public Set<Integer> getOffline() {
        return offline;
    }

    public Set<Integer> getCommonly() {
        return commonly;
    }

    public void setOnline(Set<Integer> online) {
        this.online = online;
    }

    public void setOffline(Set<Integer> offline) {
        this.offline = offline;
    }

    public void setCommonly(Set<Integer> commonly) {
        this.commonly = commonly;
    }
}
