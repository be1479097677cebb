/*
 * Wraps a possibly null ReferencedValue in an Optional and forwards the usual Optional operations
 * to it. Instances come only from of, which accepts null and then yields an empty wrapper.
 */
package org.ixratro.value.objects.demo.referenced.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.referenced.ReferencedValue;

public class OptionalReferencedValue {
    private final Optional<ReferencedValue> optional;

    /**
     * Private so that of is the only entry point. Because ofNullable is used, a null argument
     * makes an empty wrapper rather than throwing.
     */
    private OptionalReferencedValue(ReferencedValue optional) {
            this.optional = Optional.ofNullable(optional);
    }

    public static OptionalReferencedValue of(ReferencedValue optional) {
        return new OptionalReferencedValue(optional);
    }

    public ReferencedValue get() {
        return optional.get();
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public void ifPresent(Consumer<ReferencedValue> consumer) {
        optional.ifPresent(consumer);
    }

    public Optional<ReferencedValue> filter(Predicate<ReferencedValue> predicate) {
        return optional.filter(predicate);
    }

    public <U>Optional<U> map(Function<ReferencedValue, ? extends U> function) {
        return optional.map(function);
    }

    public <U>Optional<U> flatMap(Function<ReferencedValue, Optional<U>> function) {
        return optional.flatMap(function);
    }

    /**
     * orElse evaluates its argument even when a value is present, while orElseGet calls the
     * supplier only when the wrapper is empty.
     */
    public ReferencedValue orElse(ReferencedValue other) {
        return optional.orElse(other);
    }

    public ReferencedValue orElseGet(Supplier<ReferencedValue> supplier) {
        return optional.orElseGet(supplier);
    }

    /**
     * Throws the supplier's exception when empty. X is inferred from the supplier, so a checked
     * exception must be declared or caught by the caller.
     */
    public <X extends Throwable> ReferencedValue orElseThrow(Supplier<? extends X> supplier) throws X {
        return optional.orElseThrow(supplier);
    }
}
