/*
 * Stores the four Value properties in final fields set once in the constructor, so each with
 * method and changed return a new ValueImpl assembled through Value.from(this) and a Builder.
 * equals, hashCode and toString all range over the same four fields and rely on the list and set
 * objects for those two properties.
 */
package org.ixratro.value.objects.demo;

import java.util.Arrays;
import java.util.Objects;

import org.ixratro.value.objects.demo.optional.OptionalValue;

class ValueImpl implements Value {
    private final String stringProperty;
    private final Boolean booleanProperty;
    private final ValueList<String> listProperty;
    private final ValueSet<String> setProperty;

    ValueImpl(String stringProperty, Boolean booleanProperty, ValueList<String> listProperty, ValueSet<String> setProperty) {
        this.stringProperty = stringProperty;
        this.booleanProperty = booleanProperty;
        this.listProperty = listProperty;
        this.setProperty = setProperty;
    }

    @Override
    public String stringProperty() {
        return this.stringProperty;
    }

    @Override
    public Boolean booleanProperty() {
        return this.booleanProperty;
    }

    @Override
    public ValueList<String> listProperty() {
        return this.listProperty;
    }

    @Override
    public ValueSet<String> setProperty() {
        return this.setProperty;
    }

    /**
     * Every field except the one passed is carried over from this instance; passing null stores
     * null for that property.
     */
    @Override
    public Value withStringProperty(String value) {
        return Value.from(this).stringProperty(value).build();
    }

    @Override
    public Value withBooleanProperty(Boolean value) {
        return Value.from(this).booleanProperty(value).build();
    }

    @Override
    public Value withListProperty(ValueList<String> value) {
        return Value.from(this).listProperty(value).build();
    }

    @Override
    public Value withSetProperty(ValueSet<String> value) {
        return Value.from(this).setProperty(value).build();
    }

    @Override
    public Value changed(Value.Changer changer) {
        // The changer starts from a builder holding all current properties, and the builder it
        // returns is the one built, so returning a different builder discards those properties.
        return changer.configure(Value.from(this)).build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means only another ValueImpl can be equal, even if a different
        // Value implementation has the same properties.
        if (o == null || getClass() != o.getClass()) return false;
        ValueImpl that = (ValueImpl) o;
        return
                Objects.equals(stringProperty, that.stringProperty) &&
                Objects.equals(booleanProperty, that.booleanProperty) &&
                Objects.equals(listProperty, that.listProperty) &&
                Objects.equals(setProperty, that.setProperty);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and ValueListImpl and ValueSetImpl contribute ArrayList and
        // HashSet element-based hashes, so two ValueImpls built from equal elements hash alike.
        return Arrays.deepHashCode(new Object[] {
            stringProperty,
            booleanProperty,
            listProperty,
            setProperty
        });
    }

    @Override
    public String toString() {
        return "Value{" +
            "stringProperty=" + Objects.toString(stringProperty) +
            ", booleanProperty=" + Objects.toString(booleanProperty) +
            ", listProperty=" + Objects.toString(listProperty) +
            ", setProperty=" + Objects.toString(setProperty) +
            '}';
    }

    @Override
    public OptionalValue opt() {
        return OptionalValue.of(this);
    }
}
