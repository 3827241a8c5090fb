/*
 * Converts a property both ways between entity type P and database type D.
 */
package com.dortario.listener;

/**
 *  自定义类型转换器
 */
public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
