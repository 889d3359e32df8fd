/*
 * Immutable name/value pair used for GET query and POST form parameters. Pairs order by name, then
 * value, and are equal when both strings match. compareTo throws ClassCastException for a
 * non-NameValue argument, and both comparisons throw NullPointerException when this pair's fields
 * are null.
 */
package com.fenlatra.download;

import java.io.Serializable;

public class NameValue implements Serializable, Comparable {

	private String name = null;
	private String value = null;

	public NameValue(String name_, String value_) {
		name = name_;
		value = value_;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public int compareTo(Object other) {
		NameValue nv = (NameValue) other;
		int i = 0;
		i = name.compareTo(nv.name);
		if (i == 0) {
			i = value.compareTo(nv.value);
		}

		return i;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		}
		if (!(o instanceof NameValue)) {
			return false;
		}

		NameValue other = (NameValue) o;
		if (this.name.equals(other.name) && this.value.equals(other.value)) {
			return true;
		}

		return false;
	}
}
