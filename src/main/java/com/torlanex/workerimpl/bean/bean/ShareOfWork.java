package com.torlanex.workerimpl.bean.bean;

import java.io.Serializable;

/**
 * The share info the server sends with a published recruitment ("share"); nothing in the app
 * reads its content, it only travels with the recruitment.
 */
public class ShareOfWork implements Serializable {
}
