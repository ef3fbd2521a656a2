/*
 * Mutable domain primitive around a Long, created by Jackson through its annotated constructor and
 * converted by JPA through the nested auto-applied converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public class LongBean extends AbstractMutableDomainPrimitive<Long> {

  /**
   * Jackson calls this constructor with the JSON value to build a LongBean.
   */
  @JsonCreator
  public LongBean(Long value) {
    super(value);
  }

  @Converter(autoApply = true)
  public static class LongBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<LongBean, Long> {

    public LongBeanAttributeConverter() {
      super(LongBean.class, Long.class);
    }
  }
}
