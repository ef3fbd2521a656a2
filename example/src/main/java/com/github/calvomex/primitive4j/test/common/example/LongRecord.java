/*
 * Record holding one Long as a domain primitive, with a nested JPA converter pairing it with Long.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public record LongRecord(Long value) implements DomainPrimitive<Long> {

  /**
   * autoApply makes JPA apply this converter to every LongRecord attribute.
   */
  @Converter(autoApply = true)
  public static class LongRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<LongRecord, Long> {

    public LongRecordAttributeConverter() {
      super(LongRecord.class, Long.class);
    }
  }
}
