/*
 * Empty subclass of the push SDK's PushService that adds no behaviour.
 */
package com.torlanex.jgj.jianpan.service;

import com.igexin.sdk.PushService;

public class GTService extends PushService {
}
