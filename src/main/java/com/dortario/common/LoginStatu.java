/*
 * Adds getter-style aliases getIs_bind and getIs_new that return the parent's is_bind() and
 * is_new().
 */
package com.dortario.common;

import com.jz.user.i.bean.LoginStatusBean;

public class LoginStatu extends LoginStatusBean {
  public   int getIs_bind(){
        return is_bind();
    }
    public   int getIs_new(){
        return is_new();
    }
}
