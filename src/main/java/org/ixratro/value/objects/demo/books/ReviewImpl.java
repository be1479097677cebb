/*
 * Implements Review over five final fields. Each with-method, and changed, copies them into a
 * Builder via Review.from(this), changes what was asked and builds a new ReviewImpl. Equality,
 * hashing and the text form walk the same five fields, including the whole reviewed Book. So
 * comparing two reviews also compares their books field by field.
 */
package org.ixratro.value.objects.demo.books;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Objects;

import org.ixratro.value.objects.demo.books.optional.OptionalReview;
import org.ixratro.value.objects.demo.books.review.ReviewRating;

class ReviewImpl implements Review {
    private final Person author;
    private final LocalDateTime datePublished;
    private final Book itemReviewed;
    private final String reviewBody;
    private final ReviewRating reviewRating;

    /**
     * Keeps references as passed, with no null checks.
     */
    ReviewImpl(Person author, LocalDateTime datePublished, Book itemReviewed, String reviewBody,   ReviewRating reviewRating ) {
        this.author = author;
        this.datePublished = datePublished;
        this.itemReviewed = itemReviewed;
        this.reviewBody = reviewBody;
        this.reviewRating = reviewRating;
    }






    @Override
    public Person author() {
        return author;
    }

    @Override
    public LocalDateTime datePublished() {
        return datePublished;
    }

    @Override
    public Book itemReviewed() {
        return itemReviewed;
    }

    @Override
    public String reviewBody() {
        return reviewBody;
    }

    @Override
    public ReviewRating reviewRating() {
        return reviewRating;
    }


    @Override
    public Review withAuthor(Person author) {
        return Review.from(this).author(author).build();
    }
    @Override
    public Review withDatePublished(LocalDateTime datePublished) {
        return Review.from(this).datePublished(datePublished).build();
    }
    /**
     * Returns a copy that points at the new book; the old book and this review stay as they were.
     */
    @Override
    public Review withItemReviewed(Book itemReviewed) {
        return Review.from(this).itemReviewed(itemReviewed).build();
    }
    @Override
    public Review withReviewBody(String reviewBody) {
        return Review.from(this).reviewBody(reviewBody).build();
    }
    @Override
    public Review withReviewRating(ReviewRating reviewRating) {
        return Review.from(this).reviewRating(reviewRating).build();
    }

    @Override
    public Review changed(Changer changer) {
        return changer.configure(Review.from(this)).build();
    }

    @Override
    public OptionalReview opt() {
        return OptionalReview.of(this);
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        // An exact class match is required, so only two ReviewImpl instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        ReviewImpl that = (ReviewImpl) o;
        // Nulls in the same field match. itemReviewed is compared through the book's equals, which
        // for BookImpl also compares that book's reviews list.
        return
            Objects.equals(author, that.author) &&
            Objects.equals(datePublished, that.datePublished) &&
            Objects.equals(itemReviewed, that.itemReviewed) &&
            Objects.equals(reviewBody, that.reviewBody) &&
            Objects.equals(reviewRating, that.reviewRating);
    }

    @Override
    public int hashCode() {
        // Hashes the five fields in equals order, so the reviewed book's hash, and with it the
        // hashes of its reviews, feed into this value.
        return  Arrays.deepHashCode(new Object[] {
            author,
            datePublished,
            itemReviewed,
            reviewBody,
            reviewRating
        });
    }

    @Override
    public String toString() {
        // The reviewed book prints in full inside the review text, so this string grows with the
        // book's reviews.
        return "Review{" +
            "author=" + Objects.toString(author) + ", " +
            "datePublished=" + Objects.toString(datePublished) + ", " +
            "itemReviewed=" + Objects.toString(itemReviewed) + ", " +
            "reviewBody=" + Objects.toString(reviewBody) + ", " +
            "reviewRating=" + Objects.toString(reviewRating) +
        '}';
    }



}
