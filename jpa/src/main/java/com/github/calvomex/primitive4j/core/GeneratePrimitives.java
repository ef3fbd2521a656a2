/*
 * Entries must be listed explicitly in value, because GeneratePrimitive is not marked Repeatable.
 */
package com.github.calvomex.primitive4j.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Container of GeneratePrimitive entries.
 */
@Target(ElementType.TYPE)
public @interface GeneratePrimitives {

	GeneratePrimitive[] value();

}
