/*
 * Stores three immutable `Integer`s for a rating. Each `with*` method copies all three through
 * `ReviewRating.from(this)`, replaces one and builds a new instance. `changed` lets a changer
 * adjust any of them. Equality and hashing cover all three values, and nulls are allowed.
 */
package org.ixratro.value.objects.demo.books.review;

import java.util.Arrays;
import java.util.Objects;

import org.ixratro.value.objects.demo.books.review.optional.OptionalReviewRating;

class ReviewRatingImpl implements ReviewRating {
    private final Integer ratingValue;
    private final Integer bestRating;
    private final Integer worstRating;

    /**
     * Package-private, so instances are reached through `ReviewRating.Builder.build`.
     */
    ReviewRatingImpl(Integer ratingValue, Integer bestRating, Integer worstRating) {
        this.ratingValue = ratingValue;
        this.bestRating = bestRating;
        this.worstRating = worstRating;
    }

    @Override
    public Integer ratingValue() {
        return ratingValue;
    }

    @Override
    public Integer bestRating() {
        return bestRating;
    }

    @Override
    public Integer worstRating() {
        return worstRating;
    }


    @Override
    public ReviewRating withRatingValue(Integer ratingValue) {
        // For example, rating 5 (best 5, worst 1) with `withRatingValue(3)` gives a new rating of
        // 3 with best 5 and worst 1. The original still holds 5.
        return ReviewRating.from(this).ratingValue(ratingValue).build();
    }
    @Override
    public ReviewRating withBestRating(Integer bestRating) {
        return ReviewRating.from(this).bestRating(bestRating).build();
    }
    @Override
    public ReviewRating withWorstRating(Integer worstRating) {
        return ReviewRating.from(this).worstRating(worstRating).build();
    }

    @Override
    public ReviewRating changed(Changer changer) {
        // `from(this)` is never null here, so the changer always receives a preloaded builder.
        return changer.configure(ReviewRating.from(this)).build();
    }

    @Override
    public OptionalReviewRating opt() {
        return OptionalReviewRating.of(this);
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;
        // Only the exact class matches, so other `ReviewRating` implementations are never equal to
        // this one.
        if (o == null || getClass() != o.getClass()) return false;
        ReviewRatingImpl that = (ReviewRatingImpl) o;
        // `Objects.equals` compares boxed values by `equals`, so two separately boxed 1000s match.
        // Nulls match only nulls.
        return
            Objects.equals(ratingValue, that.ratingValue) &&
            Objects.equals(bestRating, that.bestRating) &&
            Objects.equals(worstRating, that.worstRating);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. Equal ratings always share a hash because the same three
        // fields feed both methods.
        return  Arrays.deepHashCode(new Object[] {
            ratingValue,
            bestRating,
            worstRating
        });
    }

    @Override
    public String toString() {
        // For example, `ReviewRating{ratingValue=5, bestRating=5, worstRating=1}`, with `null`
        // shown for unset fields.
        return "ReviewRating{" +
            "ratingValue=" + Objects.toString(ratingValue) + ", " +
            "bestRating=" + Objects.toString(bestRating) + ", " +
            "worstRating=" + Objects.toString(worstRating) +
        '}';
    }
}
