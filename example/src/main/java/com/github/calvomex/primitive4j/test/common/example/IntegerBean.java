/*
 * Mutable domain primitive around an Integer, created by Jackson through its annotated constructor
 * and converted by JPA through the nested auto-applied converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public class IntegerBean extends AbstractMutableDomainPrimitive<Integer> {

  @JsonCreator
  public IntegerBean(Integer value) {
    super(value);
  }

  /**
   * autoApply makes JPA use this converter for every IntegerBean attribute without per-field
   * setup.
   */
  @Converter(autoApply = true)
  public static class IntegerBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<IntegerBean, Integer> {

    public IntegerBeanAttributeConverter() {
      super(IntegerBean.class, Integer.class);
    }
  }
}
