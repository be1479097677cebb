/*
 * Holds the three properties of a ComplexValue in final fields that are never replaced, so every
 * modifier returns a new instance built through ComplexValue.from(this). Equality, hashing and
 * toString all run over the same three fields, and they recurse into the nested ComplexValue when
 * it is set.
 */
package org.ixratro.value.objects.demo;

import java.util.Arrays;
import java.util.Objects;

import org.ixratro.value.objects.demo.optional.OptionalComplexValue;
import org.ixratro.value.objects.demo.referenced.ReferencedValue;

class ComplexValueImpl implements ComplexValue {
    private final ComplexValue recursiveProperty;
    private final Value inSpecProperty;
    private final ReferencedValue outSpecProperty;

    ComplexValueImpl(ComplexValue recursiveProperty, Value inSpecProperty, ReferencedValue outSpecProperty) {
        this.recursiveProperty = recursiveProperty;
        this.inSpecProperty = inSpecProperty;
        this.outSpecProperty = outSpecProperty;
    }

    @Override
    public ComplexValue recursiveProperty() {
        return this.recursiveProperty;
    }

    @Override
    public Value inSpecProperty() {
        return this.inSpecProperty;
    }

    @Override
    public ReferencedValue outSpecProperty() {
        return this.outSpecProperty;
    }

    /**
     * Copies all three fields into a builder, overwrites one and builds, which leaves this
     * instance unchanged; from(this) cannot return null here because this is never null.
     */
    @Override
    public ComplexValue withRecursiveProperty(ComplexValue value) {
        return ComplexValue.from(this).recursiveProperty(value).build();
    }

    @Override
    public ComplexValue withInSpecProperty(Value value) {
        return ComplexValue.from(this).inSpecProperty(value).build();
    }

    @Override
    public ComplexValue withOutSpecProperty(ReferencedValue value) {
        return ComplexValue.from(this).outSpecProperty(value).build();
    }

    @Override
    public ComplexValue changed(ComplexValue.Changer changer) {
        return changer.configure(ComplexValue.from(this)).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a different ComplexValue implementation never equals this
        // one, even when its properties are identical.
        if (o == null || getClass() != o.getClass()) return false;
        ComplexValueImpl that = (ComplexValueImpl) o;
        return
                Objects.equals(recursiveProperty, that.recursiveProperty) &&
                Objects.equals(inSpecProperty, that.inSpecProperty) &&
                Objects.equals(outSpecProperty, that.outSpecProperty);
    }

    @Override
    public int hashCode() {
        // deepHashCode counts null fields as 0 and combines the rest in field order, over the same
        // fields that equals compares, so equal values hash alike.
        return Arrays.deepHashCode(new Object[] {
            recursiveProperty,
            inSpecProperty,
            outSpecProperty
        });
    }

    @Override
    public String toString() {
        // Objects.toString prints a null field as "null" instead of throwing.
        return "ComplexValue{" +
            "recursiveProperty=" + Objects.toString(recursiveProperty) +
            ", inSpecProperty=" + Objects.toString(inSpecProperty) +
            ", outSpecProperty=" + Objects.toString(outSpecProperty) +
            '}';
    }

    @Override
    public OptionalComplexValue opt() {
        return OptionalComplexValue.of(this);
    }
}
