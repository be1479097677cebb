/*
 * Checks the demo value classes. Equality and hash codes follow content. with- and changed-copies
 * leave the original untouched. Nested builders take lambdas. opt() chains return Optional.empty()
 * as soon as any step is absent. One test also writes ReferencedValue through its JSON writer and
 * compares the exact text.
 */
package org.ixratro.value.objects.demo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Optional;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import org.junit.jupiter.api.Test;

import org.ixratro.value.objects.demo.referenced.ReferencedValue;
import org.ixratro.value.objects.demo.referenced.json.ReferencedValueWriter;

class DemoValuesTest {

    @Test
    void valueCopiesLeaveTheOriginalAndEqualValuesHashAlike() {
        Value value = Value.builder().stringProperty("a").booleanProperty(true).listProperty("x", "y").setProperty("s").build();
        // The varargs form listProperty("x", "y") and the List form must store equal contents,
        // since the two values are asserted equal.
        Value same = Value.builder().stringProperty("a").booleanProperty(true).listProperty(List.of("x", "y")).setProperty(List.of("s")).build();
        assertEquals(value, same);
        assertEquals(value.hashCode(), same.hashCode());

        Value renamed = value.withStringProperty("b");
        // Calling listProperty() with no arguments clears the list to null rather than an empty
        // list, and booleanProperty(null) clears the boolean; the assertions below check both.
        Value unset = value.changed(builder -> builder.booleanProperty(null).listProperty());
        assertEquals("a", value.stringProperty());
        assertEquals("b", renamed.stringProperty());
        assertNull(unset.booleanProperty());
        assertNull(unset.listProperty());
        // from(value) seeds a builder with every property, so building it right away gives an
        // equal copy.
        assertEquals(value, Value.from(value).build());
        assertNotEquals(value, renamed);
    }

    @Test
    void complexValueIsBuiltThroughNestedBuilders() {
        ComplexValue complex = ComplexValue.builder()
                .recursiveProperty(inner -> inner.inSpecProperty(value -> value.stringProperty("deep")))
                .inSpecProperty(value -> value.stringProperty("top"))
                .outSpecProperty(referenced -> { })
                .build();
        assertEquals("deep", complex.recursiveProperty().inSpecProperty().stringProperty());
        assertEquals("top", complex.inSpecProperty().stringProperty());
        assertEquals(ReferencedValue.builder().build(), complex.outSpecProperty());
    }

    @Test
    void binaryValuesCompareByContent() {
        ValueWithBinary value = ValueWithBinary.builder().binary(new byte[] {1, 2}).build();
        ValueWithBinary same = ValueWithBinary.builder().binary(new byte[] {1, 2}).build();
        assertEquals(value, same);
        assertEquals(value.hashCode(), same.hashCode());

        // withBinary swaps in a new array while the original keeps {1, 2}. toString prints the
        // bytes in list form, here [3].
        ValueWithBinary changed = value.withBinary(new byte[] {3});
        assertNotEquals(value, changed);
        assertArrayEquals(new byte[] {1, 2}, value.binary());
        assertEquals("ValueWithBinary{binary=[3]}", changed.toString());
    }

    @Test
    void referencedValueChangesNavigatesAndWrites() throws IOException {
        ReferencedValue value = ReferencedValue.builder().build();
        assertEquals(value, value.changed(builder -> builder));
        // opt().get() hands back the same instance, not a copy.
        assertSame(value, value.opt().get());

        StringWriter out = new StringWriter();
        // Try-with-resources closes the generator, which flushes its output into out before
        // toString is read.
        try (JsonGenerator generator = new JsonFactory().createGenerator(out)) {
            ReferencedValueWriter writer = new ReferencedValueWriter();
            writer.write(generator, value);
            writer.writeArray(generator, new ReferencedValue[] {value, value});
            writer.writeArray(generator, null);
        }
        // The three root-level writes are separated by Jackson's default root value separator, a
        // single space.
        assertEquals("{} [{},{}] null", out.toString());
    }

    @Test
    void optWalksThroughAbsentAndPresentValues() {
        ComplexValue empty = ComplexValue.builder().build();
        assertEquals(Optional.empty(), empty.opt().recursiveProperty().inSpecProperty().stringProperty());

        ComplexValue complex = ComplexValue.builder()
                .recursiveProperty(inner -> inner.inSpecProperty(value -> value.stringProperty("deep").listProperty("x", "y")))
                .build();
        assertEquals(Optional.of("deep"), complex.opt().recursiveProperty().inSpecProperty().stringProperty());
        // get on an opt list returns the element at that index wrapped in an Optional; index 2 of
        // a two-element list gives empty instead of throwing.
        assertEquals(Optional.of("y"), complex.opt().recursiveProperty().inSpecProperty().listProperty().get(1));
        assertEquals(Optional.empty(), complex.opt().recursiveProperty().inSpecProperty().listProperty().get(2));
        // Indexing a list under an absent inSpecProperty also gives empty.
        assertEquals(Optional.empty(), empty.opt().inSpecProperty().listProperty().get(0));
    }
}
