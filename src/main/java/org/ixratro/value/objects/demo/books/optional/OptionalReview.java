/*
 * Gives a null-tolerant view of a `Review`. The date and body are captured eagerly as `Optional`s.
 * The author, the reviewed book and the rating are nested values, so each gets its wrapper on
 * first request and keeps it. Lazy wrapping means a review that points back to its book builds one
 * new view per navigation step, rather than recursing through review and book at construction.
 */
package org.ixratro.value.objects.demo.books.optional;

import java.time.LocalDateTime;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.books.Review;
import org.ixratro.value.objects.demo.books.review.optional.OptionalReviewRating;

public class OptionalReview {
    private final Optional<Review> optional;

    /**
     * These three wrapper fields are non-final and start as null. Null means the getter has not
     * run yet.
     */
    private OptionalPerson author;
    private final Optional<LocalDateTime> datePublished;
    private OptionalBook itemReviewed;
    private final Optional<String> reviewBody;
    private OptionalReviewRating reviewRating;

    private OptionalReview(Review value) {
        this.optional = Optional.ofNullable(value);

        // Only the two plain fields are read here. With a null `value`, both are empty.
        this.datePublished = Optional.ofNullable(((value != null) ? value.datePublished() : null));
        this.reviewBody = Optional.ofNullable(((value != null) ? value.reviewBody() : null));
    }

    public static OptionalReview of(Review value) {
        return new OptionalReview(value);
    }

    public synchronized OptionalPerson author() {
        if(author == null) {
            this.author = OptionalPerson.of((this.optional.isPresent() ? this.optional.get().author() : null));
        }

        return author;
    }

    public Optional<LocalDateTime> datePublished() {
        return datePublished;
    }

    /**
     * Builds an `OptionalBook` only on first call. That view does not map its reviews until asked,
     * so going review to book to review stays bounded by the calls made.
     */
    public synchronized OptionalBook itemReviewed() {
        if(itemReviewed == null) {
            this.itemReviewed = OptionalBook.of((this.optional.isPresent() ? this.optional.get().itemReviewed() : null));
        }

        return itemReviewed;
    }

    public Optional<String> reviewBody() {
        return reviewBody;
    }

    /**
     * Same lazy, synchronized caching as `author()`. A missing review or missing rating yields
     * `OptionalReviewRating.of(null)`, whose field `Optional`s are all empty.
     */
    public synchronized OptionalReviewRating reviewRating() {
        if(reviewRating == null) {
            this.reviewRating = OptionalReviewRating.of((this.optional.isPresent() ? this.optional.get().reviewRating() : null));
        }

        return reviewRating;
    }

    /**
     * Throws `NoSuchElementException` when the review is absent, like `Optional.get`.
     */
    public Review get() {
        return this.optional.get();
    }

    public boolean isPresent() {
        return this.optional.isPresent();
    }

    public void ifPresent(Consumer<Review> consumer) {
        this.optional.ifPresent(consumer);
    }

    public Optional<Review> filter(Predicate<Review> predicate) {
        return this.optional.filter(predicate);
    }

    public <U> Optional<U> map(Function<Review, ? extends U> function) {
        return this.optional.map(function);
    }

    public <U> Optional<U> flatMap(Function<Review, Optional<U>> function) {
        return this.optional.flatMap(function);
    }

    public Review orElse(Review value) {
        return this.optional.orElse(value);
    }

    public Review orElseGet(Supplier<Review> supplier) {
        return this.optional.orElseGet(supplier);
    }

    public <X extends Throwable> Review orElseThrow(Supplier<? extends X> supplier) throws X {
        return this.optional.orElseThrow(supplier);
    }
}
