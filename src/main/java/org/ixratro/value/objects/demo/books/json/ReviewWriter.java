/*
 * Turns a Review into one JSON object on a shared JsonGenerator, in a fixed field order, writing
 * null for each absent field. The author, the reviewed book and the rating are handed to
 * PersonWriter, BookWriter and ReviewRatingWriter, which write nested objects in place.
 */
package org.ixratro.value.objects.demo.books.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

import org.ixratro.value.objects.demo.books.Review;
import org.ixratro.value.objects.demo.books.review.json.ReviewRatingWriter;

public class ReviewWriter {

    public void write(JsonGenerator generator, Review value) throws IOException {
        generator.writeStartObject();

        generator.writeFieldName("author");
        if(value.author() != null) {
            (new PersonWriter()).write(generator, value.author());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("datePublished");
        if(value.datePublished() != null) {
            // Unlike the book's date, this writes both date and time in ISO local form with no
            // offset.
            generator.writeString(value.datePublished().format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("itemReviewed");
        // The reviewed book is written in full through BookWriter, so its reviews list is written
        // again inside this object.
        if(value.itemReviewed() != null) {
            (new BookWriter()).write(generator, value.itemReviewed());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("reviewBody");
        if(value.reviewBody() != null) {
            generator.writeString(value.reviewBody());
        } else {
            generator.writeNull();
        }


        generator.writeFieldName("reviewRating");
        if(value.reviewRating() != null) {
            (new ReviewRatingWriter()).write(generator, value.reviewRating());
        } else {
            generator.writeNull();
        }


        generator.writeEndObject();
    }

    /**
     * Arrays follow the same rule as books: a null array becomes null, and each null element stays
     * a null slot.
     */
    public void writeArray(JsonGenerator generator, Review[] values) throws IOException {
        if(values == null) {
            generator.writeNull();
        } else {
            generator.writeStartArray();

            for(Review value : values) {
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
