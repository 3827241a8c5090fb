package com.dortario.common;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The order of the message types; posted on LiveEventBus when it changes.
 */
public class MsgTypeSort implements LiveEvent {
    private static final long serialVersionUID = 1L;


}

