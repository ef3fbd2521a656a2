/*
 * Declares four domain primitives through annotations alone: a Bean and a Record variant for
 * String and for UUID. The class body itself is empty.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.core.GeneratePrimitive;
import com.github.calvomex.primitive4j.core.GeneratePrimitives;

import jakarta.persistence.MappedSuperclass;

import java.util.UUID;

/** Sample JPA-annotated domain primitive source */
@MappedSuperclass
@GeneratePrimitives({
  // Entries with extend match the Bean classes built on AbstractMutableDomainPrimitive. The others
  // match the Record types, each with the listed value type.
  @GeneratePrimitive(
      name = "StringBean",
      valueType = String.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "StringRecord", valueType = String.class),
  @GeneratePrimitive(
      name = "UuidBean",
      valueType = UUID.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "UuidRecord", valueType = UUID.class),
})
public class SampleStringBasedPrimitives {}
