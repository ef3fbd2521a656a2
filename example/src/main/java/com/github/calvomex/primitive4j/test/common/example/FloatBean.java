/*
 * Mutable domain primitive around a Float, created by Jackson through its annotated constructor
 * and converted by JPA through the nested auto-applied converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public class FloatBean extends AbstractMutableDomainPrimitive<Float> {

  /**
   * Jackson calls this constructor with the JSON value to build a FloatBean.
   */
  @JsonCreator
  public FloatBean(Float value) {
    super(value);
  }

  @Converter(autoApply = true)
  public static class FloatBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<FloatBean, Float> {

    public FloatBeanAttributeConverter() {
      super(FloatBean.class, Float.class);
    }
  }
}
