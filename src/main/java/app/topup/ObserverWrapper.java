/*
 * Wraps a Function1 as a LiveData Observer that passes each delivered value straight to the
 * function. The kind tag selects a switch arm in every method, but every arm in onChanged,
 * getDelegate, equals and hashCode does the same thing, so kind has no effect on behaviour.
 * Equality and hash code are taken from the wrapped function only, so two wrappers around the same
 * function are interchangeable wherever observers are compared with equals and hashCode, such as
 * when an observer is looked up for removal.
 */
package app.topup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a function to an Observer; equality follows the wrapped function.
public final class ObserverWrapper implements Observer {
    /**
     * Function that receives every value; hashCode calls its hashCode directly, so it must be
     * non-null for hashing to work.
     */
    public final Function1 delegate;
    /**
     * Tag passed by the creator; every value, including ones outside 0 to 21, reaches an arm with
     * the same behaviour as all the others.
     */
    public final int kind;

    /**
     * The argument order is kind first and function second, the reverse of the field order.
     */
    public ObserverWrapper(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Forwards the value unchanged, null included, and drops whatever the function returns.
     */
    @Override
    public void onChanged(Object value) {
        // All 23 arms, default included, make the same call, so a value sent to a kind 3 wrapper
        // and to a kind 17 wrapper reaches the delegate the same way.
        switch (this.kind) {
            // Covers any kind not listed, for example 22 or -1.
            default:
                this.getDelegate().invoke(value);
                return;
            case 1:
                this.getDelegate().invoke(value);
                return;
            case 2:
                this.getDelegate().invoke(value);
                return;
            case 3:
                this.getDelegate().invoke(value);
                return;
            case 4:
                this.getDelegate().invoke(value);
                return;
            case 5:
                this.getDelegate().invoke(value);
                return;
            case 6:
                this.getDelegate().invoke(value);
                return;
            case 7:
                this.getDelegate().invoke(value);
                return;
            case 8:
                this.getDelegate().invoke(value);
                return;
            case 9:
                this.getDelegate().invoke(value);
                return;
            case 10:
                this.getDelegate().invoke(value);
                return;
            case 11:
                this.getDelegate().invoke(value);
                return;
            case 12:
                this.getDelegate().invoke(value);
                return;
            case 13:
                this.getDelegate().invoke(value);
                return;
            case 14:
                this.getDelegate().invoke(value);
                return;
            case 15:
                this.getDelegate().invoke(value);
                return;
            case 16:
                this.getDelegate().invoke(value);
                return;
            case 17:
                this.getDelegate().invoke(value);
                return;
            case 18:
                this.getDelegate().invoke(value);
                return;
            case 19:
                this.getDelegate().invoke(value);
                return;
            case 20:
                this.getDelegate().invoke(value);
                return;
            case 21:
                this.getDelegate().invoke(value);
                return;
            // Case 0 being listed last does not matter; a switch matches by value, not by
            // position.
            case 0:
                // The delegate is read through getDelegate, not from the field directly, which
                // gives the same function.
                this.getDelegate().invoke(value);
                return;
        }
    }

    /**
     * Returns the stored function in every arm; kind changes nothing here either.
     */
    public final Function1 getDelegate() {
        // Same 23 arms as onChanged, each returning the one field.
        switch (this.kind) {
            default:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
            case 14:
                return this.delegate;
            case 15:
                return this.delegate;
            case 16:
                return this.delegate;
            case 17:
                return this.delegate;
            case 18:
                return this.delegate;
            case 19:
                return this.delegate;
            case 20:
                return this.delegate;
            case 21:
                return this.delegate;
            case 0:
                return this.delegate;
        }
    }

    /**
     * Equality depends only on the delegate: a kind 3 wrapper and a kind 7 wrapper around the same
     * function are equal, while two wrappers around different functions are never equal, even with
     * the same kind.
     */
    @Override
    public boolean equals(Object other) {
        // Each arm repeats the same comparison, so the result is the same for every kind.
        switch (this.kind) {
            default: {
                boolean result = false;
                // Anything that is not an Observer, null included since instanceof is false for
                // null, is rejected here.
                if (!(other instanceof Observer)) {
                    return false;
                }
                // An Observer of any other class falls past this check and returns false, even if
                // its own equals would call it equal to this one.
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    // areEqual tolerates null on either side, so two wrappers whose delegates are
                    // both null still compare equal here.
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                // Reached only for Observers that are not ObserverWrapper; result is still false
                // at this point.
                return result;
            }
            case 1: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 2: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 3: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 4: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 5: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 6: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 7: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 8: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 9: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 10: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 11: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 12: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 13: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 14: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 15: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 16: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 17: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 18: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 19: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 20: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 21: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
            case 0: {
                boolean result = false;
                if (!(other instanceof Observer)) {
                    return false;
                }
                if (other instanceof ObserverWrapper) {
                    Observer obs = (Observer) other;
                    result = Intrinsics.areEqual(this.getDelegate(), ((ObserverWrapper) obs).getDelegate());
                    return result;
                }
                return result;
            }
        }
    }

    /**
     * Matches equals: wrappers with equal delegates get the same hash, because the hash is the
     * delegate's own hash with nothing mixed in, not even kind.
     */
    @Override
    public int hashCode() {
        // Every arm hashes the same way, so kind never changes the value.
        switch (this.kind) {
            default:
                // Throws NullPointerException if the delegate is null, even though equals accepts
                // null delegates.
                return this.getDelegate().hashCode();
            case 1:
                return this.getDelegate().hashCode();
            case 2:
                return this.getDelegate().hashCode();
            case 3:
                return this.getDelegate().hashCode();
            case 4:
                return this.getDelegate().hashCode();
            case 5:
                return this.getDelegate().hashCode();
            case 6:
                return this.getDelegate().hashCode();
            case 7:
                return this.getDelegate().hashCode();
            case 8:
                return this.getDelegate().hashCode();
            case 9:
                return this.getDelegate().hashCode();
            case 10:
                return this.getDelegate().hashCode();
            case 11:
                return this.getDelegate().hashCode();
            case 12:
                return this.getDelegate().hashCode();
            case 13:
                return this.getDelegate().hashCode();
            case 14:
                return this.getDelegate().hashCode();
            case 15:
                return this.getDelegate().hashCode();
            case 16:
                return this.getDelegate().hashCode();
            case 17:
                return this.getDelegate().hashCode();
            case 18:
                return this.getDelegate().hashCode();
            case 19:
                return this.getDelegate().hashCode();
            case 20:
                return this.getDelegate().hashCode();
            case 21:
                return this.getDelegate().hashCode();
            case 0:
                return this.getDelegate().hashCode();
        }
    }
}
