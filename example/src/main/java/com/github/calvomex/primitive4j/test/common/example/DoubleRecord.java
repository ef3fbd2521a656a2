/*
 * Record holding one Double as a domain primitive, with a nested JPA converter pairing it with
 * Double.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public record DoubleRecord(Double value) implements DomainPrimitive<Double> {

  /**
   * autoApply makes JPA apply this converter to every DoubleRecord attribute automatically.
   */
  @Converter(autoApply = true)
  public static class DoubleRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<DoubleRecord, Double> {

    public DoubleRecordAttributeConverter() {
      super(DoubleRecord.class, Double.class);
    }
  }
}
