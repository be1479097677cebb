/*
 * Implements a value with no fields. All instances of this class are interchangeable: they are
 * equal, hash alike and print the same. `changed` still rebuilds through `ReferencedValue.from`.
 */
package org.ixratro.value.objects.demo.referenced;

import java.util.Arrays;

import org.ixratro.value.objects.demo.referenced.optional.OptionalReferencedValue;

class ReferencedValueImpl implements ReferencedValue {

    ReferencedValueImpl() {
    }

    @Override
    public ReferencedValue changed(ReferencedValue.Changer changer) {
        return changer.configure(ReferencedValue.from(this)).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any two instances of exactly this class are equal, since there is no state to compare.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        // `deepHashCode` of an empty array is always 1, so every instance shares that hash, which
        // matches `equals`.
        return Arrays.deepHashCode(new Object[] {});
    }

    @Override
    public String toString() {
        return "ReferencedValue{}";
    }

    @Override
    public OptionalReferencedValue opt() {
        return OptionalReferencedValue.of(this);
    }
}
