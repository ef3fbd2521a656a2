/*
 * Wraps a BigDecimal in a mutable domain primitive. Jackson builds it through the annotated
 * constructor, and JPA converts it through the nested converter, whose type arguments pair the
 * wrapper with BigDecimal.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

import java.math.BigDecimal;

public class BigDecimalBean extends AbstractMutableDomainPrimitive<BigDecimal> {

  /**
   * Marks this one-argument constructor as the one Jackson calls to build the object from JSON.
   */
  @JsonCreator
  public BigDecimalBean(BigDecimal value) {
    super(value);
  }

  /**
   * autoApply makes JPA use this converter for every BigDecimalBean attribute automatically.
   */
  @Converter(autoApply = true)
  public static class BigDecimalBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<BigDecimalBean, BigDecimal> {

    public BigDecimalBeanAttributeConverter() {
      super(BigDecimalBean.class, BigDecimal.class);
    }
  }
}
