/*
 * Declares fourteen number-backed domain primitives through annotations alone: BigDecimal,
 * BigInteger, Double, Float, Integer, Long and Short, each with a Bean and a Record variant. The
 * class body is empty, so the annotations on it carry all of its content.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.core.GeneratePrimitive;
import com.github.calvomex.primitive4j.core.GeneratePrimitives;

import jakarta.persistence.MappedSuperclass;

import java.math.BigDecimal;
import java.math.BigInteger;

/** Sample JPA-annotated domain primitive source */
@MappedSuperclass
@GeneratePrimitives({
  // Entries that set extend correspond to the Bean classes in this package, which extend
  // AbstractMutableDomainPrimitive. Entries that omit it correspond to the Record types, which
  // implement DomainPrimitive. Each entry's name and valueType match one of those classes and its
  // wrapped type.
  @GeneratePrimitive(
      name = "BigDecimalBean",
      valueType = BigDecimal.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "BigDecimalRecord", valueType = BigDecimal.class),
  @GeneratePrimitive(
      name = "BigIntegerBean",
      valueType = BigInteger.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "BigIntegerRecord", valueType = BigInteger.class),
  @GeneratePrimitive(
      name = "DoubleBean",
      valueType = Double.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "DoubleRecord", valueType = Double.class),
  @GeneratePrimitive(
      name = "FloatBean",
      valueType = Float.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "FloatRecord", valueType = Float.class),
  @GeneratePrimitive(
      name = "IntegerBean",
      valueType = Integer.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "IntegerRecord", valueType = Integer.class),
  @GeneratePrimitive(
      name = "LongBean",
      valueType = Long.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "LongRecord", valueType = Long.class),
  @GeneratePrimitive(
      name = "ShortBean",
      valueType = Short.class,
      extend = AbstractMutableDomainPrimitive.class),
  @GeneratePrimitive(name = "ShortRecord", valueType = Short.class)
})
public class SampleNumberPrimitives {}
