package com.github.calvomex.primitive4j.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Declares a domain primitive named {@code name} wrapping a {@code valueType}. An entry without
 * {@code extend} is the record style, implementing DomainPrimitive.
 */
@Target(ElementType.TYPE)
public @interface GeneratePrimitive {

	String name();

	Class<?> valueType();

	Class<?> extend() default Record.class;

}
