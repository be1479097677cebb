/*
 * Wraps a possibly null ValueWithBinary and pulls its byte array out once, at construction, so
 * binary() can be read without first testing whether the outer value exists. The other methods
 * forward to the held Optional.
 */
package org.ixratro.value.objects.demo.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.ValueWithBinary;

public class OptionalValueWithBinary {
    private final Optional<ValueWithBinary> optional;
    private final Optional<byte[]> binary;

    private OptionalValueWithBinary(ValueWithBinary optional) {
            this.optional = Optional.ofNullable(optional);
        // An absent outer value and a present one whose binary() returns null both give
        // Optional.empty(). The array is not copied here, so writes to it reach whatever array the
        // ValueWithBinary returned.
        this.binary = Optional.ofNullable(optional != null ? optional.binary() : null);
    }

    public static OptionalValueWithBinary of(ValueWithBinary optional) {
        return new OptionalValueWithBinary(optional);
    }

    public Optional<byte[]> binary() {
        return this.binary;
    }

    /**
     * Throws NoSuchElementException when empty; check isPresent() first or use orElse to get a
     * default.
     */
    public ValueWithBinary get() {
        return optional.get();
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public void ifPresent(Consumer<ValueWithBinary> consumer) {
        optional.ifPresent(consumer);
    }

    public Optional<ValueWithBinary> filter(Predicate<ValueWithBinary> predicate) {
        return optional.filter(predicate);
    }

    public <U>Optional<U> map(Function<ValueWithBinary, ? extends U> function) {
        return optional.map(function);
    }

    public <U>Optional<U> flatMap(Function<ValueWithBinary, Optional<U>> function) {
        return optional.flatMap(function);
    }

    public ValueWithBinary orElse(ValueWithBinary other) {
        return optional.orElse(other);
    }

    public ValueWithBinary orElseGet(Supplier<ValueWithBinary> supplier) {
        return optional.orElseGet(supplier);
    }

    public <X extends Throwable> ValueWithBinary orElseThrow(Supplier<? extends X> supplier) throws X {
        return optional.orElseThrow(supplier);
    }
}
