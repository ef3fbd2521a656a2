/*
 * Record wrapping one BigInteger as a domain primitive, paired with BigInteger by its nested JPA
 * converter.
 */
package com.github.calvomex.primitive4j.test.common.example;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;

import jakarta.persistence.Converter;

import java.math.BigInteger;

public record BigIntegerRecord(BigInteger value) implements DomainPrimitive<BigInteger> {

  /**
   * autoApply lets JPA convert every BigIntegerRecord attribute without a per-field annotation.
   */
  @Converter(autoApply = true)
  public static class BigIntegerRecordAttributeConverter
      extends DomainPrimitiveAttributeConverter<BigIntegerRecord, BigInteger> {

    public BigIntegerRecordAttributeConverter() {
      super(BigIntegerRecord.class, BigInteger.class);
    }
  }
}
