/*
 * Part of the stand-in for the app maker's REST client library: names the class that the
 * `data` of an endpoint's NetResponse is read as.
 */
package com.privoza.networklibs.core.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DataType {
    Class<?> value();
}
