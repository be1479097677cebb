/*
 * Checks the Book model. book() builds the same nested book on every call, so separate calls
 * compare equal. with-methods and changed() make deep copies that leave the original unchanged.
 * opt() chains navigate through author, address, reviews and itemReviewed, and return empty
 * wherever a link is missing.
 */
package org.ixratro.value.objects.demo.books;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class BooksModelTest {

    /**
     * Each call builds a fresh instance, so the equality assertions compare content, not identity.
     */
    static Book book() {
        return Book.builder()
                .name("Dune")
                .author(author -> author.name("Frank").address(address -> address.postalCode("98101").addressCountry("US")))
                .datePublished(LocalDate.of(1965, 8, 1))
                .tags(Book.Tags.SCIENCE, Book.Tags.LITERATURE)
                .reviews(
                        review -> review.reviewBody("Great").reviewRating(rating -> rating.ratingValue(5)),
                        review -> review.reviewRating(rating -> rating.ratingValue(4)).itemReviewed(item -> item.name("Dune Messiah")))
                .build();
    }

    @Test
    void booksCompareByContentAndCopiesLeaveTheOriginal() {
        Book book = book();
        assertEquals(book(), book);
        assertEquals(book().hashCode(), book.hashCode());
        // Changing only the postal code, two levels deep, makes the books unequal, which shows
        // that equality reaches into author and address.
        assertNotEquals(book, book.withAuthor(book.author().withAddress(book.author().address().withPostalCode("98102"))));
        Review first = book.reviews().get(0);
        // The reviews builder also accepts finished values: the first review is passed with its
        // rating changed to 1, and the second is passed unchanged.
        assertNotEquals(book, book.changed(builder -> builder.reviews(first.withReviewRating(first.reviewRating().withRatingValue(1)), book.reviews().get(1))));

        Book renamed = book.withName("Children of Dune");
        // tags() with no arguments clears tags to null; the original still holds two tags.
        Book untagged = book.changed(builder -> builder.tags());
        assertEquals("Dune", book.name());
        assertEquals("Children of Dune", renamed.name());
        assertNull(untagged.tags());
        assertEquals(2, book.tags().size());
    }

    @Test
    void optNavigatesTheModel() {
        Book book = book();
        assertEquals(Optional.of("98101"), book.opt().author().address().postalCode());
        assertEquals(Optional.empty(), book.withAuthor(null).opt().author().address().postalCode());
        assertEquals(Optional.of(4), book.opt().reviews().get(1).reviewRating().ratingValue());
        // The book has two reviews, so index 2 is out of range and the chain yields empty.
        assertEquals(Optional.empty(), book.opt().reviews().get(2).reviewRating().ratingValue());
        assertTrue(book.opt().tags().map(tags -> tags.contains(Book.Tags.SCIENCE)).orElse(false));
        assertEquals(Optional.of("Dune Messiah"), book.reviews().get(1).opt().itemReviewed().name());
        // The first review never sets itemReviewed, so its name is empty.
        assertEquals(Optional.empty(), book.reviews().get(0).opt().itemReviewed().name());
    }
}
