/*
 * Converts in both directions, and a null on either side passes through as null. Writing calls
 * value() on the primitive. Reading looks up, by reflection, a public constructor whose single
 * parameter is exactly valueType and calls it with the column value. Any failure is rethrown as a
 * DomainPrimitiveConversionException naming the direction of the conversion.
 */
package com.github.calvomex.primitive4j.jpa;

import java.lang.reflect.InvocationTargetException;

import com.github.calvomex.primitive4j.core.DomainPrimitive;

import jakarta.persistence.AttributeConverter;
import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Stores a domain primitive as its plain value. Subclasses pass the class tokens that erasure
 * hides; the primitive is rebuilt through its public constructor taking one value.
 */
@RequiredArgsConstructor(access = AccessLevel.PROTECTED)
public abstract class DomainPrimitiveAttributeConverter<P extends DomainPrimitive<T>, T>
		implements AttributeConverter<P, T> {

	/**
	 * Kept because erasure hides P and T at runtime, yet the constructor lookup in
	 * convertToEntityAttribute needs both.
	 */
	private final Class<P> primitiveType;
	private final Class<T> valueType;

	@Override
	public T convertToDatabaseColumn(P attribute) {
		if(attribute == null) {
			return null;
		}
		try {
			return attribute.value();
		} catch(Exception e) {
			throw DomainPrimitiveConversionException.errorConvertingToDatabaseColumn(e);
		}
	}

	@Override
	public P convertToEntityAttribute(T dbData) {
		if(dbData == null) {
			return null;
		}
		try {
			// The parameter type must match exactly, so PositiveRecord needs a constructor taking
			// Integer; one taking int would not be found.
			return primitiveType.getConstructor(valueType).newInstance(dbData);
		} catch(InvocationTargetException e) {
			// Unwrapping makes the constructor's own exception the cause, so a PositiveRecord read
			// of -1 carries the IllegalArgumentException "negative: -1"; a cause that is not an
			// Exception keeps the wrapper.
			throw DomainPrimitiveConversionException.errorConvertingToEntityAttribute(primitiveType,
					e.getCause() instanceof Exception cause ? cause : e);
		} catch(ReflectiveOperationException | RuntimeException e) {
			// This covers a missing or inaccessible constructor, an abstract type, and runtime
			// failures of the reflective call itself.
			throw DomainPrimitiveConversionException.errorConvertingToEntityAttribute(primitiveType, e);
		}
	}

}
