/*
 * A value type for four integer edge offsets that converts to and from android.graphics.Insets.
 * All-zero values collapse to the shared EMPTY, and equality and hashing go by the four fields.
 */
package app.insets;

import android.graphics.Insets;

public final class ImmutableInsets {
    public static final ImmutableInsets EMPTY = new ImmutableInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ImmutableInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * For (0,0,0,0) this returns EMPTY, so every zero inset is the same object; any nonzero side,
     * such as (0,24,0,0), gets a new instance.
     */
    public static ImmutableInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new ImmutableInsets(left, top, right, bottom);
    }

    /**
     * Goes through of, so a zero platform inset also maps to EMPTY.
     */
    public static ImmutableInsets fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toPlatform() {
        return PlatformInsets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        var insets = (ImmutableInsets) obj;
        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        return top == insets.top;
    }

    @Override
    public int hashCode() {
        // Folds the sides in left, top, right, bottom order with multiplier 31; for (1,2,3,4) this
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as Insets{left=0, top=24, right=0, bottom=0}.
        return new StringBuilder()
                .append("Insets{")
                .append("left=")
                .append(left)
                .append(", top=")
                .append(top)
                .append(", right=")
                .append(right)
                .append(", bottom=")
                .append(bottom)
                .append('}')
                .toString();
    }

    /**
     * Holds the call to the platform Insets.of factory that toPlatform uses.
     */
    public static final class PlatformInsets {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
