package com.github.calvomex.primitive4j.core;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Setter;

/**
 * Mutable counterpart of a record implementing DomainPrimitive: holds the value, lets it be set,
 * and compares, hashes and prints by class and value as a record does.
 */
@AllArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class AbstractMutableDomainPrimitive<T> implements DomainPrimitive<T> {

	@Setter
	private T value;

	@Override
	public T value() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass()
				&& Objects.equals(value, ((AbstractMutableDomainPrimitive<?>) other).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return "%s[value=%s]".formatted(getClass().getSimpleName(), value);
	}

}
