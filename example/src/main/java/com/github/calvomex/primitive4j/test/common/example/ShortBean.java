/*
 * Mutable domain primitive around a Short, created by Jackson through its annotated constructor
 * and converted by JPA through the nested auto-applied converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public class ShortBean extends AbstractMutableDomainPrimitive<Short> {

  @JsonCreator
  public ShortBean(Short value) {
    super(value);
  }

  @Converter(autoApply = true)
  public static class ShortBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<ShortBean, Short> {

    /**
     * The class tokens name both sides of the conversion, since erased generics don't carry them
     * at runtime.
     */
    public ShortBeanAttributeConverter() {
      super(ShortBean.class, Short.class);
    }
  }
}
