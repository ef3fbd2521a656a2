/*
 * Mutable domain primitive around a String, created by Jackson through its annotated constructor
 * and converted by JPA through the nested auto-applied converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public class StringBean extends AbstractMutableDomainPrimitive<String> {

  /**
   * Jackson calls this constructor with the JSON value to build a StringBean.
   */
  @JsonCreator
  public StringBean(String value) {
    super(value);
  }

  @Converter(autoApply = true)
  public static class StringBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<StringBean, String> {

    public StringBeanAttributeConverter() {
      super(StringBean.class, String.class);
    }
  }
}
