/*
 * Serialises ReferencedValue instances with Jackson. A null value becomes JSON null, and any other
 * value becomes an empty object, because no fields are written.
 */
package org.ixratro.value.objects.demo.referenced.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import org.ixratro.value.objects.demo.referenced.ReferencedValue;

public class ReferencedValueWriter {
    public void write(JsonGenerator generator, ReferencedValue value) throws IOException {
        if(value == null) {
            generator.writeNull();
        } else {
            generator.writeStartObject();
            generator.writeEndObject();
        }
    }
    /**
     * A null array writes null. Otherwise each element goes through write, so the array {a, null}
     * becomes [{},null].
     */
    public void writeArray(JsonGenerator generator, ReferencedValue[] values) throws IOException {
        if(values == null) {
            generator.writeNull();
        } else {
            generator.writeStartArray();
            for (ReferencedValue element : values) {
                this.write(generator, element);
            }
            generator.writeEndArray();
        }
    }
}
