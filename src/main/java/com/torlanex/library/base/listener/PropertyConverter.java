package com.torlanex.library.base.listener;

/**
 * Converts a property between its entity form P and its stored form D; the app converter of the
 * same name.
 */
public interface PropertyConverter<P, D> extends com.dortario.listener.PropertyConverter<P, D> {
}
