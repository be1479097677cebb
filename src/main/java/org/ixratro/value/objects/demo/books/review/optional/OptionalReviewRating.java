/*
 * Gives a null-tolerant view of a `ReviewRating`. The three `Integer` fields are read once in the
 * constructor and stored as `Optional`s, so they are empty when either the rating or the field is
 * null. The remaining methods pass through to a `java.util.Optional` of the rating itself.
 */
package org.ixratro.value.objects.demo.books.review.optional;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.ixratro.value.objects.demo.books.review.ReviewRating;

public class OptionalReviewRating {
    private final Optional<ReviewRating> optional;

    private final Optional<Integer> ratingValue;
    private final Optional<Integer> bestRating;
    private final Optional<Integer> worstRating;

    private OptionalReviewRating(ReviewRating value) {
        // Presence tracks only the rating object. A present rating whose values are all null still
        // reports `isPresent()` as true.
        this.optional = Optional.ofNullable(value);

        // Guarding on `value` lets `of(null)` work. `OptionalReview.reviewRating()` passes null
        // whenever the review is absent.
        this.ratingValue = Optional.ofNullable(((value != null) ? value.ratingValue() : null));
        this.bestRating = Optional.ofNullable(((value != null) ? value.bestRating() : null));
        this.worstRating = Optional.ofNullable(((value != null) ? value.worstRating() : null));
    }

    public static OptionalReviewRating of(ReviewRating value) {
        return new OptionalReviewRating(value);
    }

    public Optional<Integer> ratingValue() {
        return ratingValue;
    }

    public Optional<Integer> bestRating() {
        return bestRating;
    }

    public Optional<Integer> worstRating() {
        return worstRating;
    }

    /**
     * Throws `NoSuchElementException` when the rating is absent. The `Integer` accessors never
     * throw.
     */
    public ReviewRating get() {
        return this.optional.get();
    }

    public boolean isPresent() {
        return this.optional.isPresent();
    }

    public void ifPresent(Consumer<ReviewRating> consumer) {
        this.optional.ifPresent(consumer);
    }

    public Optional<ReviewRating> filter(Predicate<ReviewRating> predicate) {
        return this.optional.filter(predicate);
    }

    /**
     * For example, `map(ReviewRating::ratingValue)` yields an `Optional<Integer>` that is empty
     * when the rating or its value is null.
     */
    public <U> Optional<U> map(Function<ReviewRating, ? extends U> function) {
        return this.optional.map(function);
    }

    public <U> Optional<U> flatMap(Function<ReviewRating, Optional<U>> function) {
        return this.optional.flatMap(function);
    }

    public ReviewRating orElse(ReviewRating value) {
        return this.optional.orElse(value);
    }

    public ReviewRating orElseGet(Supplier<ReviewRating> supplier) {
        return this.optional.orElseGet(supplier);
    }

    /**
     * The supplier is called only for an absent rating.
     */
    public <X extends Throwable> ReviewRating orElseThrow(Supplier<? extends X> supplier) throws X {
        return this.optional.orElseThrow(supplier);
    }
}
