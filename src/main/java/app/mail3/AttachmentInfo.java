/*
 * Immutable value type holding one attachment's size, name, MIME type and part, compared and
 * hashed by all four fields so equal copies can stand in for each other in sets and maps.
 */
package app.mail3;

import app.auth.MessageText;
import compose.ComposerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Attachment metadata keyed by MIME part. part must be non-null; name and mime are not checked.
 */
public final class AttachmentInfo {

    public final String mime;
    public final String name;
    public final String part;
    public final long size;
    public AttachmentInfo(long size, String name, String mime, String part) {
        
        // The check runs before any field is assigned, so a null part throws and no object is
        // made; hashCode relies on part being non-null because it calls part.hashCode() directly.
        Intrinsics.checkNotNullParameter(part, "part");
        this.name = name;
        this.size = size;
        this.mime = mime;
        this.part = part;
    }

    /**
     * Built from the same four fields equals compares, so equal attachments hash alike.
     */
    @Override
    public final int hashCode() {
        return this.part.hashCode() + MessageText.mix(ComposerUtilsKt.mixLong((this.name == null ? 0 : this.name.hashCode()) * 31, 31, this.size), 31, this.mime);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof AttachmentInfo)) {
            return false;
        }
        AttachmentInfo other = (AttachmentInfo) obj;
        // areEqual treats two nulls as equal, so attachments with no name or mime still match each
        // other.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        return Intrinsics.areEqual(this.mime, other.mime) && Intrinsics.areEqual(this.part, other.part);
    }

    @Override
    public final String toString() {
        return "AttachmentInfo(name=" + this.name + ", size=" + this.size + ", mime=" + this.mime + ", part=" + this.part + ")";
    }
}
