/*
 * Converts between characters, numeric codes, hexadecimal text and decimal text using standard
 * Java conversions.
 */
package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;

@SimpleObject
public final class u8f6cu6362u64cdu4f5c {
	private u8f6cu6362u64cdu4f5c() { }

	@SimpleFunction
	public static int 字符转代码(String text) {
		try {
			// Returns the first UTF-16 code unit, and an empty string is reported as
			// IllegalArgumentException instead.
			return text.charAt(0);
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("String length for Asc() must be 1 or greater");
		}
	}
	
	@SimpleFunction
	public static String 代码转字符(int value) {
		// The cast keeps only the low 16 bits, so 65 and 65601 both give "A".
		return Character.toString((char) value);
	}

	@SimpleFunction
	public static String 到十六进制(int v) {
		// Negative values print as 32-bit two's complement, so -1 becomes "ffffffff".
		return Integer.toHexString(v);
	}

	@SimpleFunction
	public static int 到十进制(String v) {
		// Eight digits read back as 到十六进制 wrote them, so "ffffffff" gives -1.
		return v.startsWith("-") ? Integer.parseInt(v, 16) : Integer.parseUnsignedInt(v, 16);
	}

	@SimpleFunction
	public static String 到文本(double v) {
		return String.valueOf(v);
	}

	@SimpleFunction
	public static float 到数值(String v) {
		return Float.parseFloat(v);
	}

}
