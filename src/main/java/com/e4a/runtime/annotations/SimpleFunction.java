package com.e4a.runtime.annotations;

/**
 * Marks a function an app may call.
 */
public @interface SimpleFunction {
}
