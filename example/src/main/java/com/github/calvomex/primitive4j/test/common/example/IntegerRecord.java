/*
 * Record holding one Integer as a domain primitive, with a nested JPA converter that pairs it with
 * Integer.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public record IntegerRecord(Integer value) implements DomainPrimitive<Integer> {

  @Converter(autoApply = true)
  public static class IntegerRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<IntegerRecord, Integer> {

    public IntegerRecordAttributeConverter() {
      // Supplies both classes explicitly, because erased type arguments aren't available at
      // runtime.
      super(IntegerRecord.class, Integer.class);
    }
  }
}
