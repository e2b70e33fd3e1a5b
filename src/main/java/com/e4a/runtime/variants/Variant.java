package com.e4a.runtime.variants;

/**
 * A value that an app passes or gets without a fixed type.
 */
public abstract class Variant {
	public abstract String getString();
}
