/*
 * Wraps a BigInteger in a mutable domain primitive. Jackson builds it through the annotated
 * constructor, and JPA converts it through the nested converter, whose type arguments pair the
 * wrapper with BigInteger.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

import java.math.BigInteger;

public class BigIntegerBean extends AbstractMutableDomainPrimitive<BigInteger> {

  @JsonCreator
  public BigIntegerBean(BigInteger value) {
    super(value);
  }

  @Converter(autoApply = true)
  public static class BigIntegerBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<BigIntegerBean, BigInteger> {

    public BigIntegerBeanAttributeConverter() {
      super(BigIntegerBean.class, BigInteger.class);
    }
  }
}
