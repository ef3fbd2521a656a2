/*
 * Record holding one UUID as a domain primitive, with a nested JPA converter that pairs it with
 * UUID.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

import java.util.UUID;

public record UuidRecord(UUID value) implements DomainPrimitive<UUID> {

  @Converter(autoApply = true)
  public static class UuidRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<UuidRecord, UUID> {

    public UuidRecordAttributeConverter() {
      // Supplies both classes explicitly, because erased type arguments aren't available at
      // runtime.
      super(UuidRecord.class, UUID.class);
    }
  }
}
