package com.e4a.runtime.annotations;

/**
 * Marks a property getter or setter; a setter gives its type and the value a new component starts with.
 */
public @interface SimpleProperty {
	String type() default "";
	String initializer() default "";
}
