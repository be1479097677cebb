/*
 * Writes a ReviewRating to a Jackson generator as a JSON object whose ratingValue, bestRating and
 * worstRating are JSON numbers. Each absent value is written as null, so all three keys always
 * appear. writeArray applies the same write to each element of an array.
 */
package org.ixratro.value.objects.demo.books.review.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import org.ixratro.value.objects.demo.books.review.ReviewRating;

public class ReviewRatingWriter {

    /**
     * For example, ratings 4, 5 and 1 give {"ratingValue":4,"bestRating":5,"worstRating":1}, which
     * is the form BookWriterTest expects inside a review. The value must be non-null.
     */
    public void write(JsonGenerator generator, ReviewRating value) throws IOException {
        generator.writeStartObject();

        generator.writeFieldName("ratingValue");
        if(value.ratingValue() != null) {
            generator.writeNumber(value.ratingValue());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("bestRating");
        if(value.bestRating() != null) {
            generator.writeNumber(value.bestRating());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("worstRating");
        if(value.worstRating() != null) {
            generator.writeNumber(value.worstRating());
        } else {
            generator.writeNull();
        }


        generator.writeEndObject();
    }

    /**
     * A null array yields null rather than [], and null elements keep their position as null.
     */
    public void writeArray(JsonGenerator generator, ReviewRating[] values) throws IOException {
        if(values == null) {
            generator.writeNull();
        } else {
            generator.writeStartArray();

            for(ReviewRating value : values) {
                if(value != null) {
                    this.write(generator, value);
                } else {
                    generator.writeNull();
                }
            }

            generator.writeEndArray();
        }

    }
}
