/*
 * Wraps a possibly null ComplexValue so callers can read its nested properties without null
 * checks. Each property accessor returns another optional-style wrapper, which is empty when
 * either this wrapper or that property is empty. The three property wrappers are built on first
 * request and cached under the instance lock. The remaining methods forward to the held Optional.
 */
package org.ixratro.value.objects.demo.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.ComplexValue;
import org.ixratro.value.objects.demo.referenced.optional.OptionalReferencedValue;

public class OptionalComplexValue {
    private final Optional<ComplexValue> optional;
    /**
     * Null until recursiveProperty() is first called. It is built lazily because an empty
     * wrapper's recursive property is itself an empty wrapper, so building it in the constructor
     * would never end.
     */
    private OptionalComplexValue recursiveProperty;
    private OptionalValue inSpecProperty;
    private OptionalReferencedValue outSpecProperty;

    private OptionalComplexValue(ComplexValue optional) {
        recursiveProperty = recursiveProperty;
        inSpecProperty = inSpecProperty;
        outSpecProperty = outSpecProperty;
            this.optional = Optional.ofNullable(optional);
    }

    public static OptionalComplexValue of(ComplexValue optional) {
        return new OptionalComplexValue(optional);
    }

    /**
     * Synchronized so that threads calling at the same time all get the same cached wrapper. Later
     * calls return that wrapper without reading the ComplexValue again.
     */
    public synchronized OptionalComplexValue recursiveProperty() {
        if(this.recursiveProperty == null) {
            this.recursiveProperty = OptionalComplexValue.of(this.optional.isPresent() ? this.optional.get().recursiveProperty() : null);
        }
        return this.recursiveProperty;
    }

    public synchronized OptionalValue inSpecProperty() {
        if(this.inSpecProperty == null) {
            this.inSpecProperty = OptionalValue.of(this.optional.isPresent() ? this.optional.get().inSpecProperty() : null);
        }
        return this.inSpecProperty;
    }

    public synchronized OptionalReferencedValue outSpecProperty() {
        if(this.outSpecProperty == null) {
            this.outSpecProperty = OptionalReferencedValue.of(this.optional.isPresent() ? this.optional.get().outSpecProperty() : null);
        }
        return this.outSpecProperty;
    }

    /**
     * Throws NoSuchElementException when the wrapped value is absent, as Optional.get does.
     */
    public ComplexValue get() {
        return optional.get();
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public void ifPresent(Consumer<ComplexValue> consumer) {
        optional.ifPresent(consumer);
    }

    /**
     * filter, map and flatMap return a plain Optional rather than a wrapper, so the property
     * accessors are no longer available after them.
     */
    public Optional<ComplexValue> filter(Predicate<ComplexValue> predicate) {
        return optional.filter(predicate);
    }

    public <U>Optional<U> map(Function<ComplexValue, ? extends U> function) {
        return optional.map(function);
    }

    public <U>Optional<U> flatMap(Function<ComplexValue, Optional<U>> function) {
        return optional.flatMap(function);
    }

    public ComplexValue orElse(ComplexValue other) {
        return optional.orElse(other);
    }

    public ComplexValue orElseGet(Supplier<ComplexValue> supplier) {
        return optional.orElseGet(supplier);
    }

    public <X extends Throwable> ComplexValue orElseThrow(Supplier<? extends X> supplier) throws X {
        return optional.orElseThrow(supplier);
    }
}
