/*
 * Builds the IllegalArgumentException thrown when a value cannot be converted between a domain
 * primitive and its database column, wrapping the underlying exception as the cause.
 */
package com.github.calvomex.primitive4j.jpa;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PACKAGE)
public class DomainPrimitiveConversionException extends IllegalArgumentException {

	static DomainPrimitiveConversionException errorConvertingToDatabaseColumn(Exception e) {
		return new DomainPrimitiveConversionException(
				"Error converting object to database column value", e);
	}
	
	public static DomainPrimitiveConversionException errorConvertingToEntityAttribute(
			Class<?> attributeType, Exception e) {
		return new DomainPrimitiveConversionException(
				"Error converting database column value to %s object"
				.formatted(attributeType.getCanonicalName()), e);
	}

	DomainPrimitiveConversionException(String message) {
		this(message, null);
	}
	
	DomainPrimitiveConversionException(Throwable cause) {
		// A null cause gives a null message, so no message text is invented.
		this(cause != null ? cause.getMessage() : null, cause);
	}
	
	DomainPrimitiveConversionException(String message, Throwable cause) {
		super(message);
        // initCause runs only for a non-null cause, so a null cause stays unset rather than being
        // fixed to null.
        if(cause != null) {
            super.initCause(cause);
        }
	}

}
