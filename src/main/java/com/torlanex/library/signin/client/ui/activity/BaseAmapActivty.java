package com.torlanex.library.signin.client.ui.activity;

/**
 * Map screen base of the sign-in client screens: the sign-in library's map base
 * ({@link com.torlanex.library.signin.ui.activity.BaseAmapActivty}) under the client package.
 */
public class BaseAmapActivty extends com.torlanex.library.signin.ui.activity.BaseAmapActivty {
}
