/*
 * Holds one non-null Boolean, Number or String and converts it on demand: b gives a Number, c a
 * String and a a BigInteger, while d reports whether the value is integral. equals and hashCode
 * compare numbers by value rather than by class, so Integer 5 and Long 5 are equal and hash alike.
 * A String never equals a Number.
 */
package g4;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class s_2 extends o_2 {

    public final Serializable a;

    public s_2(Boolean bool) {
        // Each constructor rejects null with NullPointerException, so a is never null when built
        // through them.
        this.a = Objects.requireNonNull(bool);
    }

    public s_2(Number number) {
        this.a = Objects.requireNonNull(number);
    }

    public s_2(String str) {
        this.a = Objects.requireNonNull(str);
    }

    // True when the wrapped value is an integral number type.
    public static boolean d(s_2 primitive) {
        Serializable value = primitive.a;
        if (value instanceof Number) {
            Number number = (Number) value;
            // Float, Double, BigDecimal and other Number classes count as non-integral.
            return (number instanceof BigInteger)
                    || (number instanceof Long)
                    || (number instanceof Integer)
                    || (number instanceof Short)
                    || (number instanceof Byte);
        }
        return false;
    }

    public final BigInteger a() {
        Serializable value = this.a;
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }
        if (d(this)) {
            // Integral values other than BigInteger are widened through longValue, so Integer 7
            // becomes BigInteger 7.
            return BigInteger.valueOf(b().longValue());
        }
        // Everything else goes through its string form, so Double 2.5 yields "2.5", which new
        // BigInteger cannot parse.
        String str = c();
        i4.i.d(str);
        return new BigInteger(str);
    }

    public final Number b() {
        Serializable value = this.a;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (!(value instanceof String)) {
            // A wrapped Boolean ends here.
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return new i4.k_2((String) value);
    }

    public final String c() {
        Serializable value = this.a;
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return b().toString();
        }
        if (!(value instanceof Boolean)) {
            throw new AssertionError("Unexpected value type: " + String.valueOf(value.getClass()));
        }
        return ((Boolean) value).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || obj.getClass() != s_2.class) return false;
        s_2 that = (s_2) obj;
        Serializable otherValue = that.a;
        Serializable thisValue = this.a;
        if (thisValue == null) return otherValue == null;
        if (d(this) && d(that)) {
            // A BigInteger on either side forces exact comparison. 2^64 truncates to long 0, so
            // comparing longs would match it with Long 0.
            if (thisValue instanceof BigInteger || otherValue instanceof BigInteger) {
                return a().equals(that.a());
            }
            return b().longValue() == that.b().longValue();
        }
        // Pairs that are not both numbers use the values' own equals, so Integer 1 and the string
        // "1" are unequal.
        if (!(thisValue instanceof Number && otherValue instanceof Number)) {
            return thisValue.equals(otherValue);
        }
        // Two BigDecimals compare with compareTo, which ignores scale, so 1.0 and 1.00 are equal.
        if (thisValue instanceof BigDecimal && otherValue instanceof BigDecimal) {
            BigDecimal left = thisValue instanceof BigDecimal
                    ? (BigDecimal) thisValue
                    : i4.i.i(c());
            BigDecimal right = otherValue instanceof BigDecimal
                    ? (BigDecimal) otherValue
                    : i4.i.i(that.c());
            return left.compareTo(right) == 0;
        }
        // Remaining numbers compare as doubles, so Integer 1 equals Double 1.0. Two NaNs count as
        // equal, although NaN == NaN is false.
        double left = thisValue instanceof Number
                ? b().doubleValue()
                : Double.parseDouble(c());
        double right = otherValue instanceof Number
                ? that.b().doubleValue()
                : Double.parseDouble(that.c());
        return (left == right) || (Double.isNaN(left) && Double.isNaN(right));
    }

    @Override
    public final int hashCode() {
        if (this.a == null) return 31;
        long longValue;
        if (d(this)) {
            longValue = b().longValue();
        } else if (!(this.a instanceof Number)) {
            return this.a.hashCode();
        } else {
            longValue = Double.doubleToLongBits(b().doubleValue());
        }
        // Folds the high 32 bits onto the low 32, as Long.hashCode does; Long 5 hashes to 5.
        return (int) (longValue ^ (longValue >>> 32));
    }
}
