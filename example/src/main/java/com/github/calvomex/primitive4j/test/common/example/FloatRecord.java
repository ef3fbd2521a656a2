/*
 * Record holding one Float as a domain primitive, with a nested JPA converter pairing it with
 * Float.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public record FloatRecord(Float value) implements DomainPrimitive<Float> {

  @Converter(autoApply = true)
  public static class FloatRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<FloatRecord, Float> {

    public FloatRecordAttributeConverter() {
      // Supplies both classes explicitly, because erased type arguments aren't available at
      // runtime.
      super(FloatRecord.class, Float.class);
    }
  }
}
