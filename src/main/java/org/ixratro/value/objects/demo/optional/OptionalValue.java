/*
 * Wraps a possibly null Value and, unlike the complex wrapper, unpacks all four of its properties
 * in the constructor, so the property getters are plain field reads with no locking. When the
 * Value is absent, each property is still a non-null wrapper that reports empty, so a call such as
 * opt.listProperty().isPresent() needs no null check. The remaining methods forward to the held
 * Optional.
 */
package org.ixratro.value.objects.demo.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.Value;

public class OptionalValue {
    private final Optional<Value> optional;
    private final Optional<String> stringProperty;
    private final Optional<Boolean> booleanProperty;
    private final OptionalValueList<String, Optional<String>> listProperty;
    private final OptionalValueSet<String> setProperty;

    private OptionalValue(Value optional) {
            this.optional = Optional.ofNullable(optional);
        // The null test comes first so that an absent Value yields Optional.empty() instead of a
        // NullPointerException. A present Value whose stringProperty is null also gives empty.
        this.stringProperty = Optional.ofNullable(optional != null ? optional.stringProperty() : null);
        this.booleanProperty = Optional.ofNullable(optional != null ? optional.booleanProperty() : null);
        // The list wrapper gets the list, or null, plus a mapper that wraps each String element in
        // an Optional, matching the Optional<String> element type.
        this.listProperty = new OptionalValueList<>(optional != null ? optional.listProperty() : null, elm -> Optional.ofNullable(elm));
        this.setProperty = new OptionalValueSet<>(optional != null ? optional.setProperty() : null);
    }

    public static OptionalValue of(Value optional) {
        return new OptionalValue(optional);
    }

    public Optional<String> stringProperty() {
        return this.stringProperty;
    }

    public Optional<Boolean> booleanProperty() {
        return this.booleanProperty;
    }

    public OptionalValueList<String, Optional<String>> listProperty() {
        return this.listProperty;
    }

    public OptionalValueSet<String> setProperty() {
        return this.setProperty;
    }

    public Value get() {
        return optional.get();
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    public void ifPresent(Consumer<Value> consumer) {
        optional.ifPresent(consumer);
    }

    public Optional<Value> filter(Predicate<Value> predicate) {
        return optional.filter(predicate);
    }

    public <U>Optional<U> map(Function<Value, ? extends U> function) {
        return optional.map(function);
    }

    public <U>Optional<U> flatMap(Function<Value, Optional<U>> function) {
        return optional.flatMap(function);
    }

    public Value orElse(Value other) {
        return optional.orElse(other);
    }

    public Value orElseGet(Supplier<Value> supplier) {
        return optional.orElseGet(supplier);
    }

    public <X extends Throwable> Value orElseThrow(Supplier<? extends X> supplier) throws X {
        return optional.orElseThrow(supplier);
    }
}
