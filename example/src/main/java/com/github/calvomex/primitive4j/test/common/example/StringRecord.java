/*
 * Record holding one String as a domain primitive, with a nested JPA converter pairing it with
 * String.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

public record StringRecord(String value) implements DomainPrimitive<String> {

  @Converter(autoApply = true)
  public static class StringRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<StringRecord, String> {

    public StringRecordAttributeConverter() {
      // Supplies both classes explicitly, because erased type arguments aren't available at
      // runtime.
      super(StringRecord.class, String.class);
    }
  }
}
