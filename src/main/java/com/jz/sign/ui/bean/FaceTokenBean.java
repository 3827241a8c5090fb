package com.jz.sign.ui.bean;

/**
 * The face check token of the sign-in service: status is the verify token handed to the face
 * check, id the check to report back, is_call 1 when the result must be reported to the server.
 */
public class FaceTokenBean extends com.torlanex.library.signin.client.bean.FaceTokenBean {
}
