package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.util.Objects;

import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Immutable point on the time-line held as whole seconds plus a nano part. compareTo, toEpochMilli
 * and the field getters all assume nanos stays within 0 to 999,999,999.
 */
public final class Instant implements Temporal, TemporalAdjuster, Comparable, Serializable {

    /**
     * Shared instance that create returns whenever both parts are zero, so zero never allocates.
     */
    public static final Instant EPOCH = new Instant(0, 0);
    private static final long MIN_SECOND = -31557014167219200L;
    private static final long MAX_SECOND = 31556889864403199L;

    static {
        ofEpochSecond(MIN_SECOND, 0);
        ofEpochSecond(MAX_SECOND, 999999999);
    }

    /**
     * 序列化版本UID
     */
    private static final long serialVersionUID = -665713676816604388L;

    /**
     * The number of seconds from the epoch of 1970-01-01T00:00:00Z.
     */
    private final long seconds;
    /**
     * The number of nanoseconds, later along the time-line, from the seconds field.
     */
    private final int nanos;

    private Instant(long epochSecond, int nanos) {
        super();
        this.seconds = epochSecond;
        this.nanos = nanos;
    }

    private static Instant create(long seconds, int nanoOfSecond) {
        // The OR is zero only when both values are zero.
        if ((seconds | nanoOfSecond) == 0) {
            return EPOCH;
        }
        // Only the seconds are range-checked here; the nano value is stored exactly as given.
        if (seconds < MIN_SECOND || seconds > MAX_SECOND) {
            throw new DateTimeException("Instant exceeds minimum or maximum instant");
        }
        return new Instant(seconds, nanoOfSecond);
    }

    public static Instant from(TemporalAccessor temporal) {
        // An Instant is returned as is. Null fails instanceof and falls through to the
        // requireNonNull check.
        if (temporal instanceof Instant) {
            return (Instant) temporal;
        }
        Objects.requireNonNull(temporal, "temporal");
        try {
            return ofEpochSecond(temporal.x(ChronoField.INSTANT_SECONDS),
                    temporal.i(ChronoField.NANO_OF_SECOND));
        } catch (DateTimeException ex) {
            // Wraps the failure with the accessor and its class so the caller can tell which
            // source could not be converted.
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " +
                    temporal + " of type " + temporal.getClass().getName(), ex);
        }
    }

    /**
     * 获取当前的时间戳
     *
     * @return 时间戳表示
     */
    public static Instant now() {
        // Precision is limited to milliseconds, so the nano part is always a multiple of
        // 1,000,000.
        return ofEpochMilli(System.currentTimeMillis());
    }

    public static Instant ofEpochSecond(long epochSecond) {
        return create(epochSecond, 0);
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        return create(j$.com.android.tools.r8.a_2.n(epochSecond,
                j$.com.android.tools.r8.a_2.s(nanoAdjustment, 1000000000L)),
                (int) j$.com.android.tools.r8.a_2.r(nanoAdjustment, 1000000000L));
    }

    /**
     * Adding zero of both returns this without a new object.
     */
    private Instant b0(long secondsToAdd, long nanosToAdd) {
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        long epochSec = j$.com.android.tools.r8.a_2.n(
                j$.com.android.tools.r8.a_2.n(seconds, secondsToAdd), nanosToAdd / 1000000000L);
        // Whole seconds of nanosToAdd have already gone into epochSec, leaving a remainder between
        // -999,999,999 and 999,999,999.
        nanosToAdd = nanosToAdd % 1000000000L;
        // The sum can be negative or above one second. It is passed as a long adjustment rather
        // than a nano-of-second. Example: nanos 900,000,000 plus 2,300,000,000 adds 2 seconds and
        // an adjustment of 1,200,000,000.
        long nanoAdjustment = nanos + nanosToAdd;
        return ofEpochSecond(epochSec, nanoAdjustment);
    }

    private long secondsUntil(Instant end) {
        long secsDiff = j$.com.android.tools.r8.a_2.u(end.seconds, seconds);
        long nanosDiff = end.nanos - nanos;
        // A nano difference of the opposite sign means the last second is incomplete, so the count
        // moves one toward zero. Example: secsDiff 2 and nanosDiff -500,000,000 give 1.
        if (secsDiff > 0 && nanosDiff < 0) {
            secsDiff--;
        } else if (secsDiff < 0 && nanosDiff > 0) {
            secsDiff++;
        }
        return secsDiff;
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return create(
                j$.com.android.tools.r8.a_2.s(epochMilli, 1000),
                (int) j$.com.android.tools.r8.a_2.r(epochMilli, 1000) * 1000000);
    }

    /**
     * Always throws: an Instant can only be rebuilt through the replacement object from
     * writeReplace, never straight from a stream.
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    /**
     * The serialized form is this replacement tagged with type byte 2, not the fields of this
     * class.
     */
    private Object writeReplace() {
        return new Ser((byte) 2, this);
    }

    /**
     * Answers the precision query with {@link ChronoUnit#NANOS}; the other queries
     * checked here get null, and any remaining query is asked of this instant.
     *
     * @param query the query to invoke
     * @return the query result, may be null
     */
    @Override
    public final Object C(TemporalQuery query) {
        if (query == j$.time.temporal.o_2.j()) {
            return ChronoUnit.NANOS;
        }
        if (query == j$.time.temporal.o_2.e() || query == j$.time.temporal.o_2.l() || query == j$.time.temporal.o_2.k() || query == j$.time.temporal.o_2.i() || query == j$.time.temporal.o_2.f() || query == j$.time.temporal.o_2.g()) {
            return null;
        }
        return query.a(this);
    }

    /**
     * Adjusts the specified temporal object to have the same instant as this object.
     * <p>
     * The adjustment is equivalent to using {@link Temporal#d(long, TemporalField)}
     * twice, passing {@link ChronoField#INSTANT_SECONDS} and
     * {@link ChronoField#NANO_OF_SECOND} as the fields.
     *
     * @param temporal the target object to be adjusted
     * @return the adjusted object
     */
    @Override
    public final Temporal E(Temporal temporal) {
        temporal = temporal.d(seconds, ChronoField.INSTANT_SECONDS);
        return temporal.d(nanos, ChronoField.NANO_OF_SECOND);
    }

    /**
     * Calculates the amount of time until another instant in terms of the specified unit.
     * <p>
     * The end is converted with {@link #from(TemporalAccessor)}. For {@link ChronoUnit}
     * the units {@code NANOS}, {@code MICROS}, {@code MILLIS}, {@code SECONDS},
     * {@code MINUTES}, {@code HOURS}, {@code HALF_DAYS} and {@code DAYS}
     * are supported; other {@code ChronoUnit} values throw. Any other unit
     * computes the amount itself via {@link TemporalUnit#between(Temporal, Temporal)}.
     *
     * @param endExclusive  the end exclusive temporal
     * @param unit  the unit to measure the amount in
     * @return the number of complete units between this instant and the end instant
     */
    @Override
    public final long g(Temporal endExclusive, TemporalUnit unit) {
        Instant end = from(endExclusive);
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case NANOS:
                    return j$.com.android.tools.r8.a_2.n(j$.com.android.tools.r8.a_2.t(
                            j$.com.android.tools.r8.a_2.u(end.seconds, seconds), 1000000000L), end.nanos - nanos);
                case MICROS:
                    // Integer division truncates toward zero, so part of a microsecond is dropped
                    // at either sign.
                    return j$.com.android.tools.r8.a_2.n(j$.com.android.tools.r8.a_2.t(
                            j$.com.android.tools.r8.a_2.u(end.seconds, seconds), 1000000000L), end.nanos - nanos) / 1000;
                case MILLIS:
                    // Each end is cut to whole milliseconds first. Example: 900,000 ns to
                    // 1,100,000 ns past the same second gives 1, not 0.
                    return j$.com.android.tools.r8.a_2.u(end.toEpochMilli(), toEpochMilli());
                case SECONDS:
                    return secondsUntil(end);
                case MINUTES:
                    // Built on whole seconds and truncated toward zero, so -90 seconds is -1
                    // minute.
                    return secondsUntil(end) / 60;
                case HOURS:
                    return secondsUntil(end) / (60 * 60);
                case HALF_DAYS:
                    return secondsUntil(end) / (12 * 60 * 60);
                case DAYS:
                    return secondsUntil(end) / (24 * 60 * 60);
            }
            throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
        }
        // Non-ChronoUnit units compute the amount themselves, against the already converted end.
        return unit.between(this, end);
    }

    /**
     * Obtains the epoch second of this instant.
     *
     * @return the epoch second of this instant
     */
    public final long getEpochSecond() {
        return seconds;
    }

    /**
     * Gets the number of nanoseconds, later along the time-line, from the start
     * of the second returned by {@link #getEpochSecond}.
     *
     * @return the nanoseconds within the second
     */
    public final int getNano() {
        return nanos;
    }

    /**
     * Combines this instant with an offset to create an {@code OffsetDateTime}.
     *
     * @param offset  the offset to combine with
     * @return the offset date-time formed from this instant and the specified offset
     */
    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.W(this, offset);
    }

    /**
     * Combines this instant with a zone ID to create a {@code ZonedDateTime}.
     *
     * @param zone  the time-zone to combine with
     * @return the zoned date-time formed from this instant and the specified time-zone
     */
    public ZonedDateTime atZone(ZoneId zone) {
        return ZonedDateTime.W(this, zone);
    }

    /**
     * Converts this instant to the number of milliseconds from the epoch
     * of 1970-01-01T00:00:00Z, dropping any precision finer than a millisecond.
     *
     * @return the number of milliseconds since the epoch of 1970-01-01T00:00:00Z
     * @throws ArithmeticException if numeric overflow occurs
     */
    public long toEpochMilli() {
        long millis;
        int adjustment;
        int nanos = this.nanos;
        long secs = seconds;
        // Example: secs -1 and nanos 500,000,000 take this branch, with adjustment 500 - 1000 =
        // -500.
        if (secs < 0 && nanos > 0) {
            // Same value as secs * 1000 + nanos / 1000000, built from secs + 1 for negative instants
            millis = j$.com.android.tools.r8.a_2.t(secs + 1, 1000);
            adjustment = nanos / 1000000 - 1000;
        } else {
            millis = j$.com.android.tools.r8.a_2.t(secs, 1000);
            adjustment = nanos / 1000000;
        }
        return j$.com.android.tools.r8.a_2.n(millis, adjustment);
    }

    @Override
    public final String toString() {
        return DateTimeFormatter.h.format(this);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit seconds into an int by XOR of the high and low halves, then mixes in
        // nanos. Only the fields used by equals are involved.
        return ((int) (seconds ^ (seconds >>> 32))) + 51 * nanos;
    }

    @Override
    public final Temporal t(LocalDate java) {
        return (Instant) j$.time.chrono.b_2.a(java, this);
    }

    /**
     * Checks if the specified field is supported.
     * <p>
     * For {@link ChronoField} the supported fields are {@code NANO_OF_SECOND},
     * {@code MICRO_OF_SECOND}, {@code MILLI_OF_SECOND} and {@code INSTANT_SECONDS};
     * all others return false. Any other field is asked whether it is supported by this instant.
     *
     * @param field  the field to check, null returns false
     * @return true if the field is supported on this instant, false if not
     */
    @Override
    public final boolean h(TemporalField field) {
        if (field instanceof ChronoField) {
            return field == ChronoField.INSTANT_SECONDS ||
                    field == ChronoField.NANO_OF_SECOND ||
                    field == ChronoField.MICRO_OF_SECOND ||
                    field == ChronoField.MILLI_OF_SECOND;
        }
        return field != null && field.C(this);
    }

    /**
     * Gets the value of the specified field from this instant as an {@code int}.
     * <p>
     * For {@link ChronoField} only {@code NANO_OF_SECOND}, {@code MICRO_OF_SECOND}
     * and {@code MILLI_OF_SECOND} are supported; other fields throw.
     * Any other field reads its value from this instant and checks it against its range.
     *
     * @param field  the field to get
     * @return the value for the field
     */
    @Override
    public final int i(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    return nanos;
                case MICRO_OF_SECOND:
                    return nanos / 1000;
                case MILLI_OF_SECOND:
                    return nanos / 1000000;
                case INSTANT_SECONDS:
                    ChronoField.INSTANT_SECONDS.V(seconds);
            }
            throw new UnsupportedTemporalTypeException(d_2.a("Unsupported field: ", field));
        }
        return u(field).a(field.x(this), field);
    }

    /**
     * Gets the range of valid values for the specified field.
     *
     * @param field  the field to query the range for
     * @return the range of valid values for the field
     */
    @Override
    public final ValueRange u(TemporalField field) {
        return j$.time.temporal.o_2.d(this, field);
    }

    /**
     * Gets the value of the specified field from this instant as a {@code long}.
     * <p>
     * For {@link ChronoField} the supported fields are {@code NANO_OF_SECOND},
     * {@code MICRO_OF_SECOND}, {@code MILLI_OF_SECOND} and {@code INSTANT_SECONDS};
     * other fields throw. Any other field reads its value from this instant.
     *
     * @param field  the field to get
     * @return the value for the field
     */
    @Override
    public final long x(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    return nanos;
                case MICRO_OF_SECOND:
                    return nanos / 1000;
                case MILLI_OF_SECOND:
                    return nanos / 1000000;
                case INSTANT_SECONDS:
                    return seconds;
            }
            throw new UnsupportedTemporalTypeException(d_2.a("Unsupported field: ", field));
        }
        return field.x(this);
    }

    @Override
    public final Temporal d(long newValue, TemporalField field) {
        Instant instant = this;
        if (field instanceof ChronoField) {
            ChronoField chronoField = (ChronoField) field;
            chronoField.W(newValue);
            int ordinal = chronoField.ordinal();
            int nano = nanos;
            long epochSecond = seconds;
            // ordinals: 0 NANO_OF_SECOND, 2 MICRO_OF_SECOND, 4 MILLI_OF_SECOND, 28 INSTANT_SECONDS
            switch (ordinal) {
                case 0:
                    // Each branch returns this when the value is already held, avoiding a new
                    // object.
                    return newValue != ((long) nano) ? create(epochSecond, (int) newValue) : instant;
                case 2:
                    // The new value replaces the whole nano part. Example: nanos 123,456,789 set
                    // to MICRO_OF_SECOND 7 becomes 7,000.
                    int nanoFromMicros = ((int) newValue) * 1000;
                    return nanoFromMicros != nano ? create(epochSecond, nanoFromMicros) : instant;
                case 4:
                    int nanoFromMillis = ((int) newValue) * 1000000;
                    return nanoFromMillis != nano ? create(epochSecond, nanoFromMillis) : instant;
                case 28:
                    // Setting the seconds keeps the current nano part.
                    return newValue != epochSecond ? create(newValue, nano) : instant;
                default:
                    throw new UnsupportedTemporalTypeException(d_2.a("Unsupported field: ", field));
            }
        } else {
            // Other fields do the adjustment themselves, and the result is cast to Instant.
            return (Instant) field.E(instant, newValue);
        }
    }

    /**
     * Checks if this instant is equal to the specified instant.
     *
     * @param otherInstant  the other instant, null returns false
     * @return true if the other instant is equal to this one
     */
    @Override
    public final boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        if (otherInstant instanceof Instant) {
            Instant other = (Instant) otherInstant;
            return this.seconds == other.seconds &&
                    this.nanos == other.nanos;
        }
        return false;
    }

    @Override
    public final Instant f(long amount, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case NANOS:
                    // Nanos go to b0 whole; b0 splits off complete seconds.
                    return b0(0, amount);
                case MICROS:
                    // Split before multiplying so that the nano part stays below one second.
                    // Example: 2,500,000 micros become 2 seconds and 500,000,000 nanos.
                    return b0(amount / 1000000, (amount % 1000000) * 1000);
                case MILLIS:
                    // Example: 1,250 millis become 1 second and 250,000,000 nanos; a negative
                    // amount gives a negative remainder, which b0 handles.
                    return b0(amount / 1000, (amount % 1000) * 1000000);
                case SECONDS:
                    return b0(amount, 0);
                case MINUTES:
                    // Units of a minute or more are whole seconds, so only the seconds part is
                    // passed.
                    return b0(j$.com.android.tools.r8.a_2.t(amount, 60), 0);
                case HOURS:
                    return b0(j$.com.android.tools.r8.a_2.t(amount, 3600), 0);
                case HALF_DAYS:
                    return b0(j$.com.android.tools.r8.a_2.t(amount, 43200), 0);
                case DAYS:
                    return b0(j$.com.android.tools.r8.a_2.t(amount, 86400), 0);
                default:
                    throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
            }
        }
        return (Instant) unit.t(this, amount);
    }

    @Override
    public final int compareTo(Object object) {
        // A non-Instant argument throws ClassCastException.
        Instant otherInstant = (Instant) object;
        int cmp = Long.compare(this.seconds, otherInstant.seconds);
        if (cmp != 0) {
            return cmp;
        }
        // The difference cannot overflow while both nano parts are within 0 to 999,999,999.
        return this.nanos - otherInstant.nanos;
    }

    @Override
    public final Temporal e(long amount, ChronoUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that one case adds Long.MAX_VALUE
        // and then one more unit.
        return amount == Long.MIN_VALUE ? f(Long.MAX_VALUE, unit).f(1, unit) : f(-amount, unit);
    }

    final void writeExternal(DataOutput out) throws IOException {
        // Twelve bytes: seconds as a long, then nanos as an int. A reader must take them in this
        // order.
        out.writeLong(seconds);
        out.writeInt(nanos);
    }
}
