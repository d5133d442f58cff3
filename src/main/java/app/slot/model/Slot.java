/*
 * Value object for one slot symbol: a drawable resource id, a non-null tag and an optional
 * ImageView that shows it. Equality, hashing and toString cover all three fields, and copy builds
 * a changed instance while keeping the fields selected by a bit mask.
 */
package app.slot.model;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Slot {

    public final int drawableId;
    public final String tag;
    /**
     * Mutable and nullable; because equals and hashCode read it, assigning it changes a slot's
     * equality and hash.
     */
    public ImageView imageView;

    // Default-argument form: the image view is left unset.
    public Slot(int drawableId, String tag, ImageView imageView, int mask) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.drawableId = drawableId;
        this.tag = tag;
        this.imageView = null;
    }

    public Slot(int drawableId, String tag, ImageView imageView) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.drawableId = drawableId;
        this.tag = tag;
        this.imageView = imageView;
    }

    /**
     * Each set mask bit keeps the original field instead of the argument: 1 keeps drawableId, 2
     * keeps tag, 4 keeps imageView. For example, mask 5 keeps drawableId and imageView and takes
     * only the new tag.
     */
    public static Slot copy(Slot slot, int drawableId, String tag, ImageView imageView, int mask) {
        if ((mask & 1) != 0) {
            drawableId = slot.drawableId;
        }
        if ((mask & 2) != 0) {
            tag = slot.tag;
        }
        if ((mask & 4) != 0) {
            imageView = slot.imageView;
        }
        Objects.requireNonNull(slot);
        Intrinsics.checkNotNullParameter(tag, "tag");
        return new Slot(drawableId, tag, imageView);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Slot) {
                Slot slot = (Slot) obj;
                if (this.drawableId == slot.drawableId
                        && Intrinsics.areEqual(this.tag, slot.tag)
                        && Intrinsics.areEqual(this.imageView, slot.imageView)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31*(31*drawableId + tagHash) + imageHash, with a missing image
        // counting as 0; for example, drawableId 2, tagHash 5 and no image give 2077.
        int result = this.drawableId * 31;
        String tag = this.tag;
        int imageHash = 0;
        int hashCode = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageHash = imageView.hashCode();
        }
        return hashCode + imageHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Slot(drawableId=");
        builder.append(this.drawableId);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", imageView=");
        builder.append(this.imageView);
        builder.append(")");
        return builder.toString();
    }
}
