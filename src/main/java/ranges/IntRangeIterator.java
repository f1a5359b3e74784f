/*
 * Iterates ints from first toward last by step, and the run ends only when the current value
 * equals last.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    private final int last;
    private boolean hasNextValue;
    private int nextValue;
    private final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A step of zero or less is treated as counting down. For example, first 1, last 7 and
        // step 3 yield 1, 4 and 7.
        boolean notEmpty = true;
        // Empty when the first value already lies past the last one in the step's direction.
        if (step <= 0 ? first < last : first > last) {
            notEmpty = false;
        }
        this.hasNextValue = notEmpty;
        this.nextValue = !notEmpty ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Reaching last returns it once and clears hasNextValue. Any later call throws
        // NoSuchElementException, and so does a call on an empty iterator, because its nextValue
        // was set to last.
        if (value == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue += this.step;
        }
        return value;
    }
}
