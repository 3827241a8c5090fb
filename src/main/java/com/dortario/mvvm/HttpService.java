/*
 * Empty interface with no methods.
 */
package com.dortario.mvvm;

public interface HttpService {

}
