/*
 * Declares a value type whose builder always yields a new ReferencedValueImpl, plus a Changer hook
 * that configures a builder.
 */
package org.ixratro.value.objects.demo.referenced;

import org.ixratro.value.objects.demo.referenced.optional.OptionalReferencedValue;

public interface ReferencedValue {

    class Builder {
        public ReferencedValue build() {
            return new ReferencedValueImpl();
        }
    }

    static Builder builder() {
        return new ReferencedValue.Builder();
    }

    /**
     * A null input gives null rather than a builder. Any other value gives a new empty builder,
     * because the builder has no state to copy.
     */
    static ReferencedValue.Builder from(ReferencedValue value) {
        if(value != null) {
            return new ReferencedValue.Builder();
        }
        return null;
    }

    int hashCode();

    interface Changer {
        ReferencedValue.Builder configure(ReferencedValue.Builder builder);
    }

    ReferencedValue changed(Changer changer);

    OptionalReferencedValue opt();

}
