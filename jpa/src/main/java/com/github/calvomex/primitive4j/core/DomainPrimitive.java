package com.github.calvomex.primitive4j.core;

/**
 * A typed wrapper around a single value.
 */
public interface DomainPrimitive<T> {

	T value();

}
