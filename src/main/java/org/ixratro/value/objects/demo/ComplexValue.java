/*
 * Defines an immutable composite value holding a nested value of its own kind, a Value and a
 * ReferencedValue, plus the fluent Builder that produces it. Instances come from builder(), or
 * from from(existing), which preloads a Builder with every property of an existing value. build()
 * hands the three fields to ComplexValueImpl, whose with and changed methods reuse from() so that
 * each change yields a new object.
 */
package org.ixratro.value.objects.demo;

import java.util.function.Consumer;

import org.ixratro.value.objects.demo.optional.OptionalComplexValue;
import org.ixratro.value.objects.demo.referenced.ReferencedValue;

public interface ComplexValue {

    public static Builder builder() { return new Builder(); }

    /**
     * Returns null rather than an empty builder when given null, so a caller chaining on the
     * result must check for null first.
     */
    public static Builder from(ComplexValue value) { return (value != null) ?
        new Builder()
            .recursiveProperty(value.recursiveProperty())
            .inSpecProperty(value.inSpecProperty())
            .outSpecProperty(value.outSpecProperty())
    : null ; }

    ComplexValue recursiveProperty();
    Value inSpecProperty();
    ReferencedValue outSpecProperty();

    ComplexValue withRecursiveProperty(ComplexValue value);
    ComplexValue withInSpecProperty(Value value);
    ComplexValue withOutSpecProperty(ReferencedValue value);

    @Override
    int hashCode();

    /**
     * The Changer receives a builder already filled from this value, and the builder it returns is
     * the one that gets built, so it only needs to set the properties it alters.
     */
    ComplexValue changed(Changer c);

    OptionalComplexValue opt();

    public static interface Changer {
        public Builder configure(Builder builder);
    }

    public static class Builder {
        private ComplexValue recursiveProperty;
        private Value inSpecProperty;
        private ReferencedValue outSpecProperty;

        public ComplexValue build() {
            return new ComplexValueImpl(
                    this.recursiveProperty,
                    this.inSpecProperty,
                    this.outSpecProperty
            );
        }

        
        public Builder recursiveProperty(ComplexValue recursiveProperty) {
            this.recursiveProperty = recursiveProperty;
            return this;
        }
        /**
         * Builds the nested value in place: a fresh builder is filled by the consumer and its
         * result is stored. For example, recursiveProperty(b -> b.inSpecProperty(v)) stores a
         * value whose only set field is inSpecProperty.
         */
        public Builder recursiveProperty(Consumer<ComplexValue.Builder> recursiveProperty) {
            ComplexValue.Builder builder = ComplexValue.builder();
            recursiveProperty.accept(builder);
            return this.recursiveProperty(builder.build());
        };
        public Builder inSpecProperty(Value inSpecProperty) {
            this.inSpecProperty = inSpecProperty;
            return this;
        }
        public Builder inSpecProperty(Consumer<Value.Builder> inSpecProperty) {
            Value.Builder builder = Value.builder();
            inSpecProperty.accept(builder);
            return this.inSpecProperty(builder.build());
        };
        public Builder outSpecProperty(ReferencedValue outSpecProperty) {
            this.outSpecProperty = outSpecProperty;
            return this;
        }
        public Builder outSpecProperty(Consumer<ReferencedValue.Builder> outSpecProperty) {
            ReferencedValue.Builder builder = ReferencedValue.builder();
            outSpecProperty.accept(builder);
            return this.outSpecProperty(builder.build());
        };
    }
}
