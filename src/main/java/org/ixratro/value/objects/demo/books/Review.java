/*
 * Defines a review value that links an author, a publication time, the reviewed Book, a body text
 * and a rating. It has with-methods, changed, and a Builder that constructs ReviewImpl, while
 * Review.from copies all five fields into a fresh Builder. The author, reviewed book and rating
 * can each be passed ready-made or built in place through a callback that receives a fresh nested
 * builder. That lets a whole review, with its book and rating, be written as one expression.
 */
package org.ixratro.value.objects.demo.books;

import java.time.LocalDateTime;
import java.util.function.Consumer;

import org.ixratro.value.objects.demo.books.optional.OptionalReview;
import org.ixratro.value.objects.demo.books.review.ReviewRating;

public interface Review {

    static Builder builder() {
        return new Builder();
    }

    /**
     * Copies all five fields by reference, so the reviewed book is shared, not rebuilt. A null
     * base returns null.
     */
    static Builder from(Review base) {
        if(base != null) return new Builder().author(base.author()).datePublished(base.datePublished()).itemReviewed(base.itemReviewed()).reviewBody(base.reviewBody()).reviewRating(base.reviewRating());
        return null;
    }



    Person author();

    LocalDateTime datePublished();

    Book itemReviewed();

    String reviewBody();

    ReviewRating reviewRating();


    Review withAuthor(Person author);

    Review withDatePublished(LocalDateTime datePublished);

    Review withItemReviewed(Book itemReviewed);

    Review withReviewBody(String reviewBody);

    Review withReviewRating(ReviewRating reviewRating);


    @Override
    int hashCode();

    Review changed(Changer changer);

    interface Changer {
        Builder configure(Builder builder);
    }


    OptionalReview opt();

    public static class Builder {
        private Person author;
        private LocalDateTime datePublished;
        private Book itemReviewed;
        private String reviewBody;
        private ReviewRating reviewRating;

        public Review build() {
            return new ReviewImpl(this.author, this.datePublished, this.itemReviewed, this.reviewBody, this.reviewRating);
        }

        public Builder author(Person author) {
            this.author = author;
            return this;
        }

        public Builder author(Consumer<Person.Builder> author) {
            Person.Builder builder = Person.builder();
            author.accept(builder);
            return this.author(builder.build());
        }

        public Builder datePublished(LocalDateTime datePublished) {
            this.datePublished = datePublished;
            return this;
        }

        public Builder itemReviewed(Book itemReviewed) {
            this.itemReviewed = itemReviewed;
            return this;
        }

        /**
         * Builds the reviewed book from a fresh Book.Builder. Fields the callback leaves unset
         * stay null in that book.
         */
        public Builder itemReviewed(Consumer<Book.Builder> itemReviewed) {
            Book.Builder builder = Book.builder();
            itemReviewed.accept(builder);
            return this.itemReviewed(builder.build());
        }

        public Builder reviewBody(String reviewBody) {
            this.reviewBody = reviewBody;
            return this;
        }

        public Builder reviewRating(ReviewRating reviewRating) {
            this.reviewRating = reviewRating;
            return this;
        }

        /**
         * Same pattern for the rating: the callback fills ReviewRating.builder(), and its build
         * result replaces any earlier rating.
         */
        public Builder reviewRating(Consumer<ReviewRating.Builder> reviewRating) {
            ReviewRating.Builder builder = ReviewRating.builder();
            reviewRating.accept(builder);
            return this.reviewRating(builder.build());
        }

    }
}
