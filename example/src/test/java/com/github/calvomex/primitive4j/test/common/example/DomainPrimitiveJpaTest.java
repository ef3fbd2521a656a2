/*
 * Checks that domain primitives are written to an in-memory database as plain column values and
 * rebuilt when read back. The Primitives entity holds one attribute per primitive type, and each
 * attribute is named after its type, so attribute can find the field for any primitive instance by
 * reflection. The persistence unit is built once for the whole class. Each test gets its own
 * entity manager and transaction, which is rolled back afterwards, so rows written with ids 1 to 5
 * never outlive their test.
 */
package com.github.calvomex.primitive4j.test.common.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.github.calvomex.primitive4j.core.DomainPrimitive;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveAttributeConverter;
import com.github.calvomex.primitive4j.jpa.DomainPrimitiveConversionException;

import jakarta.persistence.Converter;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Id;
import jakarta.persistence.PersistenceConfiguration;
import jakarta.persistence.PersistenceException;

import java.beans.Introspector;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.StringJoiner;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the example types' autoApply converters inside Hibernate ORM on in-memory H2. */
class DomainPrimitiveJpaTest {

  private static final UUID ID = UUID.fromString("00000000-0000-0000-0000-000000000042");
  /**
   * Expected text of each column when cast to varchar, in the same order as the primitives both
   * round-trip tests pass to columns: BigDecimal, BigInteger, Double, Float, Integer, Long, Short,
   * String, UUID.
   */
  private static final Object[] PLAIN_VALUES =
      {"4.20", "42", "42.0", "42.0", "42", "42", "42", "42", ID.toString()};

  private static EntityManagerFactory factory;
  /**
   * Opened in begin and closed in rollback, so each test has a fresh persistence context.
   */
  private EntityManager em;

  /**
   * Every attribute name must equal the decapitalized simple name of its type, because attribute
   * looks fields up that way; for example, an IntegerRecord is stored in integerRecord.
   */
  @Entity(name = "Primitives")
  public static class Primitives {
    @Id Long id;
    BigDecimalRecord bigDecimalRecord;
    BigIntegerRecord bigIntegerRecord;
    DoubleRecord doubleRecord;
    FloatRecord floatRecord;
    IntegerRecord integerRecord;
    LongRecord longRecord;
    ShortRecord shortRecord;
    StringRecord stringRecord;
    UuidRecord uuidRecord;
    BigDecimalBean bigDecimalBean;
    BigIntegerBean bigIntegerBean;
    DoubleBean doubleBean;
    FloatBean floatBean;
    IntegerBean integerBean;
    LongBean longBean;
    ShortBean shortBean;
    StringBean stringBean;
    UuidBean uuidBean;
    PositiveRecord positiveRecord;
    UnreadableRecord unreadableRecord;
  }

  /** Refuses negatives, so a column value can fail the read. */
  public record PositiveRecord(Integer value) implements DomainPrimitive<Integer> {
    /**
     * A null value would fail the unboxing comparison, but the converter never passes null here,
     * since it maps a null column straight to a null attribute.
     */
    public PositiveRecord {
      if (value < 0) {
        throw new IllegalArgumentException("negative: " + value);
      }
    }

    /**
     * autoApply lets the provider use this converter for every PositiveRecord attribute without a
     * Convert annotation; the class tokens tell the base class which constructor to look up.
     */
    @Converter(autoApply = true)
    public static class PositiveRecordAttributeConverter
        extends DomainPrimitiveAttributeConverter<PositiveRecord, Integer> {
      public PositiveRecordAttributeConverter() {
        super(PositiveRecord.class, Integer.class);
      }
    }
  }

  /** Its value cannot be read, so it fails the write. */
  public record UnreadableRecord(Integer value) implements DomainPrimitive<Integer> {
    /**
     * The record itself builds normally, so new UnreadableRecord(1) succeeds, and only the
     * converter's call to value() fails.
     */
    @Override
    public Integer value() {
      throw new IllegalStateException("unreadable");
    }

    @Converter(autoApply = true)
    public static class UnreadableRecordAttributeConverter
        extends DomainPrimitiveAttributeConverter<UnreadableRecord, Integer> {
      public UnreadableRecordAttributeConverter() {
        super(UnreadableRecord.class, Integer.class);
      }
    }
  }

  @BeforeAll
  static void startPersistenceUnit() {
    PersistenceConfiguration unit = new PersistenceConfiguration("primitives")
        .managedClass(Primitives.class)
        .property(PersistenceConfiguration.JDBC_URL, "jdbc:h2:mem:primitives")
        .property(PersistenceConfiguration.SCHEMAGEN_DATABASE_ACTION, "create");
    // Lists the converter nested in each attribute's type, as a persistence unit's classes would.
    for (Field field : Primitives.class.getDeclaredFields()) {
      // getClasses yields the public member classes of each attribute's type, which is how the
      // nested autoApply converters are found; a type with none adds nothing.
      for (Class<?> nested : field.getType().getClasses()) {
        unit.managedClass(nested);
      }
    }
    factory = unit.createEntityManagerFactory();
  }

  @AfterAll
  static void stopPersistenceUnit() {
    factory.close();
  }

  @BeforeEach
  void begin() {
    em = factory.createEntityManager();
    em.getTransaction().begin();
  }

  /**
   * Rolling back instead of committing keeps the shared in-memory database empty between tests,
   * including the native insert made in conversionErrorsNameTheirSideAndKeepTheCause.
   */
  @AfterEach
  void rollback() {
    em.getTransaction().rollback();
    em.close();
  }

  @Test
  void recordsAreStoredAsPlainValuesAndFoundAgain() throws Exception {
    Object[] records = {new BigDecimalRecord(new BigDecimal("4.20")),
        new BigIntegerRecord(BigInteger.valueOf(42)), new DoubleRecord(42d), new FloatRecord(42f),
        new IntegerRecord(42), new LongRecord(42L), new ShortRecord((short) 42),
        new StringRecord("42"), new UuidRecord(ID)};

    // Equality here relies on the records comparing by value, because the clear inside
    // storeClearAndFind makes find build new instances through the converters.
    assertArrayEquals(records, storeClearAndFind(1L, records));
    assertArrayEquals(PLAIN_VALUES, columns(1L, records));
  }

  @Test
  void beansAreStoredAsPlainValuesFoundAgainAndWrittenWhenSet() throws Exception {
    Object[] beans = {new BigDecimalBean(new BigDecimal("4.20")),
        new BigIntegerBean(BigInteger.valueOf(42)), new DoubleBean(42d), new FloatBean(42f),
        new IntegerBean(42), new LongBean(42L), new ShortBean((short) 42), new StringBean("42"),
        new UuidBean(ID)};

    Object[] found = storeClearAndFind(2L, beans);
    assertArrayEquals(beans, found);
    assertArrayEquals(PLAIN_VALUES, columns(2L, beans));

    ((IntegerBean) found[4]).setValue(43);
    em.flush();
    // Clearing makes the next find read the row from the database instead of returning the
    // instance just changed.
    em.clear();
    assertEquals(new IntegerBean(43), em.find(Primitives.class, 2L).integerBean);
  }

  @Test
  void nullIsStoredAsSqlNullAndFoundAgainAsNull() throws Exception {
    // Called with no primitives, so every converted attribute stays null and is written through
    // convertToDatabaseColumn's null branch.
    storeClearAndFind(3L);

    assertNull(em.find(Primitives.class, 3L).integerRecord);
    // Native SQL bypasses the converters, which shows that the column itself holds SQL NULL.
    assertNull(em.createNativeQuery("select integerRecord from Primitives where id = ?")
        .setParameter(1, 3L)
        .getSingleResult());
  }

  @Test
  void conversionErrorsNameTheirSideAndKeepTheCause() {
    // Native SQL puts -1 into the column without going through PositiveRecord, so only the read
    // side can reject it.
    em.createNativeQuery("insert into Primitives (id, positiveRecord) values (?, ?)")
        .setParameter(1, 4L)
        .setParameter(2, -1)
        .executeUpdate();
    // The provider wraps what a converter throws; the conversion exception is its cause.
    Throwable read = assertThrows(PersistenceException.class, () -> em.find(Primitives.class, 4L))
        .getCause();
    assertInstanceOf(DomainPrimitiveConversionException.class, read);
    assertEquals("Error converting database column value to "
        + PositiveRecord.class.getCanonicalName() + " object", read.getMessage());
    assertInstanceOf(IllegalArgumentException.class, read.getCause());
    assertEquals("negative: -1", read.getCause().getMessage());

    // persist converts nothing; the write converter runs at flush, which is why the exception
    // comes from em::flush.
    Primitives unreadable = new Primitives();
    unreadable.id = 5L;
    unreadable.unreadableRecord = new UnreadableRecord(1);
    em.persist(unreadable);
    Throwable write = assertThrows(PersistenceException.class, em::flush).getCause();
    assertInstanceOf(DomainPrimitiveConversionException.class, write);
    assertEquals("Error converting object to database column value", write.getMessage());
    assertInstanceOf(IllegalStateException.class, write.getCause());
  }

  /** Persists a row holding the primitives, clears the context, and gives them as found again. */
  private Object[] storeClearAndFind(Long id, Object... primitives) throws Exception {
    Primitives row = new Primitives();
    row.id = id;
    for (Object primitive : primitives) {
      // Each primitive lands in the attribute named after its type, so passing two primitives of
      // the same type would leave only the last one.
      attribute(primitive).set(row, primitive);
    }
    em.persist(row);
    em.flush();
    // Without the clear, find would return the same row object from the context and no read
    // conversion would run.
    em.clear();
    Primitives found = em.find(Primitives.class, id);
    // Results keep the order of the arguments, so callers can compare them element by element.
    Object[] values = new Object[primitives.length];
    for (int i = 0; i < values.length; i++) {
      values[i] = attribute(primitives[i]).get(found);
    }
    return values;
  }

  /** The primitives' columns as the database holds them, read as text by native SQL. */
  private Object[] columns(Long id, Object... primitives) throws Exception {
    // For IntegerRecord and LongRecord this builds "select cast(integerRecord as varchar),
    // cast(longRecord as varchar) from Primitives where id = ?".
    StringJoiner select = new StringJoiner(", ", "select ", " from Primitives where id = ?");
    for (Object primitive : primitives) {
      select.add("cast(" + attribute(primitive).getName() + " as varchar)");
    }
    // The cast to Object[] holds because callers select several columns; a single selected column
    // would come back as a scalar instead.
    return (Object[]) em.createNativeQuery(select.toString())
        .setParameter(1, id)
        .getSingleResult();
  }

  /** The attribute of the primitive's type, named after it. */
  private static Field attribute(Object primitive) throws NoSuchFieldException {
    // For example, an IntegerRecord gives the simple name "IntegerRecord", which decapitalize
    // turns into "integerRecord".
    return Primitives.class.getDeclaredField(
        Introspector.decapitalize(primitive.getClass().getSimpleName()));
  }
}
