/*
 * Wraps another edge treatment and shifts its size by a fixed offset, clamped so the result never
 * goes below 0.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeTreatment implements EdgeTreatment{

    public final EdgeTreatment edge;
    public final float offset;

    /**
     * Nested wrappers are flattened: an offset of 2 around an offset of 3 around e becomes a
     * single offset of 5 around e. Equality therefore compares the flattened forms.
     */
    public OffsetEdgeTreatment(float offset, EdgeTreatment edge) {
        // Fold nested offsets into this one
        while (edge instanceof OffsetEdgeTreatment) {
            offset += ((OffsetEdgeTreatment) edge).offset;
            edge = ((OffsetEdgeTreatment) edge).edge;
        }
        this.edge = edge;
        this.offset = offset;
    }

    @Override
    public float getSize(RectF bounds) {
        // Example: an inner size of 4 with offset -6 gives 0, not -2.
        return Math.max(0, edge.getSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OffsetEdgeTreatment)) return false;

        OffsetEdgeTreatment other = (OffsetEdgeTreatment) obj;
        // Equal only when the inner treatments are equal and the offsets match exactly.
        return !(!this.edge.equals(other.edge) || this.offset != other.offset);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.edge, this.offset});
    }
}
