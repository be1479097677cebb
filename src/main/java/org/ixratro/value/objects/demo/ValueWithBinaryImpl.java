/*
 * Holds one byte array as a value object. `withBinary` and `changed` copy the current state into a
 * `ValueWithBinary` builder, apply the change and build a new instance. Equality, hash and text
 * all work on the array's contents rather than its identity, and `opt()` returns a null-tolerant
 * view.
 */
package org.ixratro.value.objects.demo;

import java.util.Arrays;

import org.ixratro.value.objects.demo.optional.OptionalValueWithBinary;

class ValueWithBinaryImpl implements ValueWithBinary {
    private final byte[] binary;

    ValueWithBinaryImpl(byte[] binary) {
        this.binary = binary;
    }

    @Override
    public byte[] binary() {
        return this.binary;
    }

    @Override
    public ValueWithBinary withBinary(byte[] value) {
        return ValueWithBinary.from(this).binary(value).build();
    }

    @Override
    public ValueWithBinary changed(ValueWithBinary.Changer changer) {
        return changer.configure(ValueWithBinary.from(this)).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means no subclass or other `ValueWithBinary` implementation ever
        // compares equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        ValueWithBinaryImpl that = (ValueWithBinaryImpl) o;
        // `Arrays.equals` compares byte by byte, so two distinct arrays holding `{1, 2}` are
        // equal. Two null arrays are also equal.
        return
                Arrays.equals(binary, that.binary);
    }

    @Override
    public int hashCode() {
        // Wrapping the array in an `Object[]` makes `deepHashCode` hash the bytes by content,
        // which matches `Arrays.equals` above. The array's own `hashCode` is identity-based and
        // would give equal values different hashes.
        return Arrays.deepHashCode(new Object[] {
            binary
        });
    }

    @Override
    public String toString() {
        // `Arrays.toString` prints the elements, for example `[1, 2]`, or `null` for a null array.
        return "ValueWithBinary{" +
            "binary=" + Arrays.toString(binary) +
            '}';
    }

    @Override
    public OptionalValueWithBinary opt() {
        return OptionalValueWithBinary.of(this);
    }
}
