/*
 * Three argument-free callbacks: report, add or remove blacklist, and delete friend.
 */
package com.dortario.listener;

public interface UserInfoClickListener {
    void report();

    void addOrRemoveBalck();

    void delFriend();
}
