/*
 * Record wrapping one BigDecimal as a domain primitive, paired with BigDecimal by its nested JPA
 * converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

import java.math.BigDecimal;

public record BigDecimalRecord(BigDecimal value) implements DomainPrimitive<BigDecimal> {

  @Converter(autoApply = true)
  public static class BigDecimalRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<BigDecimalRecord, BigDecimal> {

    public BigDecimalRecordAttributeConverter() {
      // Passes the wrapper and value classes explicitly, because erased type arguments aren't
      // available at runtime.
      super(BigDecimalRecord.class, BigDecimal.class);
    }
  }
}
