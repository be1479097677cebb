/*
 * Defines an immutable value with a string, a Boolean, a list and a set of strings, plus the
 * Builder that creates ValueImpl instances. from(existing) preloads a Builder with every property,
 * and ValueImpl's with and changed methods use it to produce modified copies. Collection
 * properties may be given as varargs or a Java Collection, both copied into new ValueList or
 * ValueSet objects, or as a ready ValueList or ValueSet, which is stored as passed.
 */
package org.ixratro.value.objects.demo;

import java.util.Collection;

import org.ixratro.value.objects.demo.optional.OptionalValue;

public interface Value {

    public static Builder builder() { return new Builder(); }

    /**
     * ValueList and ValueSet are not Collections at compile time, so these calls pick the
     * ValueList and ValueSet overloads, and the copy shares the same list and set objects.
     */
    public static Builder from(Value value) { return (value != null) ?
        new Builder()
            .stringProperty(value.stringProperty())
            .booleanProperty(value.booleanProperty())
            .listProperty(value.listProperty())
            .setProperty(value.setProperty())
    : null ; }

    String stringProperty();
    Boolean booleanProperty();
    ValueList<String> listProperty();
    ValueSet<String> setProperty();

    Value withStringProperty(String value);
    Value withBooleanProperty(Boolean value);
    Value withListProperty(ValueList<String> value);
    Value withSetProperty(ValueSet<String> value);

    @Override
    int hashCode();

    Value changed(Changer c);

    OptionalValue opt();

    public static interface Changer {
        public Builder configure(Builder builder);
    }

    public static class Builder {
        private String stringProperty;
        private Boolean booleanProperty;
        private ValueList<String> listProperty;
        private ValueSet<String> setProperty;

        public Value build() {
            return new ValueImpl(
                    this.stringProperty,
                    this.booleanProperty,
                    this.listProperty,
                    this.setProperty
            );
        }

        
        public Builder stringProperty(String stringProperty) {
            this.stringProperty = stringProperty;
            return this;
        }
        public Builder booleanProperty(Boolean booleanProperty) {
            this.booleanProperty = booleanProperty;
            return this;
        }
        /**
         * Called with no arguments, this overload wins over the varargs one, so listProperty()
         * clears the property to null instead of making an empty list; pass an empty collection to
         * get an empty list.
         */
        public Builder listProperty() {
            this.listProperty = null;
            return this;
        }
        public Builder listProperty(String... listProperty) {
            this.listProperty = listProperty != null ? new ValueList.Builder<String>().with(listProperty).build() : null;
            return this;
        }
        public Builder listProperty(ValueList<String> listProperty) {
            this.listProperty = listProperty;
            return this;
        }
        public Builder listProperty(Collection<String> listProperty) {
            this.listProperty = listProperty != null ? new ValueList.Builder<String>().with(listProperty).build() : null;
            return this;
        }
        public Builder setProperty() {
            this.setProperty = null;
            return this;
        }
        /**
         * Copies the elements into a new ValueSet, where duplicates collapse: setProperty("a",
         * "b", "a") stores a set of size 2. A null array stores null.
         */
        public Builder setProperty(String... setProperty) {
            this.setProperty = setProperty != null ? new ValueSet.Builder<String>().with(setProperty).build() : null;
            return this;
        }
        public Builder setProperty(ValueSet<String> setProperty) {
            this.setProperty = setProperty;
            return this;
        }
        public Builder setProperty(Collection<String> setProperty) {
            this.setProperty = setProperty != null ? new ValueSet.Builder<String>().with(setProperty).build() : null;
            return this;
        }
    }
}
