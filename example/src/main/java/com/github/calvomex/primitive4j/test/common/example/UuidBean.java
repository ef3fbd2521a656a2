/*
 * Mutable domain primitive around a UUID, created by Jackson through its annotated constructor and
 * converted by JPA through the nested auto-applied converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

import java.util.UUID;

public class UuidBean extends AbstractMutableDomainPrimitive<UUID> {

  @JsonCreator
  public UuidBean(UUID value) {
    super(value);
  }

  /**
   * autoApply makes JPA use this converter for every UuidBean attribute automatically.
   */
  @Converter(autoApply = true)
  public static class UuidBeanAttributeConverter
      extends DomainPrimitiveAttributeConverter<UuidBean, UUID> {

    public UuidBeanAttributeConverter() {
      super(UuidBean.class, UUID.class);
    }
  }
}
