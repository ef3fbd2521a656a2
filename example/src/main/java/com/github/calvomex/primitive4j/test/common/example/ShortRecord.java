/*
 * Record holding one Short as a domain primitive, with a nested JPA converter pairing it with
 * Short.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public record ShortRecord(Short value) implements DomainPrimitive<Short> {

  /**
   * autoApply makes JPA apply this converter to every ShortRecord attribute.
   */
  @Converter(autoApply = true)
  public static class ShortRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<ShortRecord, Short> {

    public ShortRecordAttributeConverter() {
      super(ShortRecord.class, Short.class);
    }
  }
}
