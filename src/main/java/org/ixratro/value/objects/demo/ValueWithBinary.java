/*
 * Defines a value holding a single byte array, with a Builder and a from() that preloads a Builder
 * from an existing value, following the same builder pattern as Value.
 */
package org.ixratro.value.objects.demo;

import org.ixratro.value.objects.demo.optional.OptionalValueWithBinary;

public interface ValueWithBinary {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns null for a null input instead of an empty builder.
     */
    public static Builder from(ValueWithBinary value) {
        return (value != null) ?
            new Builder()
                    .binary(value.binary())
            : null;
    }

    byte[] binary();

    ValueWithBinary withBinary(byte[] value);

    @Override
    int hashCode();

    ValueWithBinary changed(Changer c);

    OptionalValueWithBinary opt();

    public static interface Changer {
        public Builder configure(Builder builder);
    }

    public static class Builder {
        private byte[] binary;

        public ValueWithBinary build() {
            return new ValueWithBinaryImpl(
                    this.binary
            );
        }

        public Builder binary(byte[] binary) {
            // Stores the array reference as given; this builder makes no copy.
            this.binary = binary;
            return this;
        }
    }
}
