package com.torlanex.workerimpl.bean.bean;

import java.io.Serializable;

/**
 * The city info the server sends with a published recruitment ("address_info"); nothing in the
 * app reads its content, it only travels with the recruitment.
 */
public class CityInfoOfWork implements Serializable {
}
