/*
 * Reads a bare JSON scalar into each Bean type and compares the result with a directly built bean.
 * Equality comes from AbstractMutableDomainPrimitive, so each check requires the same class and an
 * equal value.
 */
package com.github.calvomex.primitive4j.test.common.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.calvomex.primitive4j.core.AbstractMutableDomainPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/** Reads each Bean type with a plain ObjectMapper through its @JsonCreator constructor. */
class DomainPrimitiveJsonTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void eachBeanIsReadFromABareJsonValue() throws Exception {
    assertRead("4.20", new BigDecimalBean(new BigDecimal("4.20")));
    // This value is beyond the range of long, so it must reach the bean as a BigInteger.
    assertRead("123456789012345678901234567890",
        new BigIntegerBean(new BigInteger("123456789012345678901234567890")));
    assertRead("4.2", new DoubleBean(4.2));
    assertRead("4.5", new FloatBean(4.5f));
    assertRead("42", new IntegerBean(42));
    // This value exceeds the int range, so it checks that LongBean receives a long.
    assertRead("4200000000", new LongBean(4200000000L));
    assertRead("42", new ShortBean((short) 42));
    assertRead("\"forty-two\"", new StringBean("forty-two"));
    assertRead("\"00000000-0000-0000-0000-000000000042\"",
        new UuidBean(UUID.fromString("00000000-0000-0000-0000-000000000042")));
  }

  private void assertRead(String json, AbstractMutableDomainPrimitive<?> expected)
      throws Exception {
    // The target type is taken from expected, so one helper covers every Bean type.
    assertEquals(expected, mapper.readValue(json, expected.getClass()));
  }
}
