/*
 * Holds one mail attachment as an immutable value whose equals, hashCode and toString all work
 * over the same six fields. Equal attachments therefore hash alike and print the same.
 */
package app.mail3;

import hashing.StringHash;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable attachment record. size is text and bytes is a number, and equals compares both, so
 * two entries with the same byte count but different size text are unequal.
 */
public final class Attachment {
   public final String name;
   public final String size;
   public final AttachmentKind kind;
   public final String path;
   public final String mime;
   public final long bytes;

   /**
    * name and path are not null-checked. hashCode calls name.hashCode() directly, so an attachment
    * with a null name throws when hashed, while a null path hashes as 0.
    */
   public Attachment(String name, String size, AttachmentKind kind, String path, String mime, long bytes) {
      // These checks reject a null size, kind or mime and throw before any field is assigned.
      Intrinsics.checkNotNullParameter(size, "size");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(mime, "mime");
      this.name = name;
      this.size = size;
      this.kind = kind;
      this.path = path;
      this.mime = mime;
      this.bytes = bytes;
   }

   public final long getBytes() {
      return this.bytes;
   }

   public final String getName() {
      return this.name;
   }

   @Override
    public final boolean equals(Object other) {
      // The identity check returns early and skips comparing the fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof Attachment)) {
         return false;
      } else {
         other = (Attachment)other;
         // Intrinsics.areEqual treats two nulls as equal, so two attachments with null names (or,
         // below, null paths) still match.
         if (!Intrinsics.areEqual(this.name, ((Attachment)other).name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.size, ((Attachment)other).size)) {
            return false;
         } else if (this.kind != ((Attachment)other).kind) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, ((Attachment)other).path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mime, ((Attachment)other).mime)) {
            return false;
         } else {
            return this.bytes == ((Attachment)other).bytes;
         }
      }
   }

   @Override
    public final int hashCode() {
      // Fields feed the hash in the same order equals checks them, name first and bytes last, with
      // the running value scaled by 31 between steps.
      int result = StringHash.combineString(this.name.hashCode() * 31, 31, this.size);
      result = (this.kind.hashCode() + result) * 31;
      String path = this.path;
      result = StringHash.combineString((result + (path == null ? 0 : path.hashCode())) * 31, 31, this.mime);
      // Long.hashCode folds the 64-bit count into an int by XOR of its high and low halves, so
      // bytes = 1L << 32 contributes 1.
      return Long.hashCode(this.bytes) + result;
   }

   @Override
    public final String toString() {
      // Fields are appended in declaration order, and a null name or path prints as the text null.
      String name = this.name;
      String size = this.size;
      AttachmentKind kind = this.kind;
      String path = this.path;
      String mime = this.mime;
      long bytes = this.bytes;
      StringBuilder builder = new StringBuilder("Attachment(name=");
      builder.append(name);
      builder.append(", size=");
      builder.append(size);
      builder.append(", kind=");
      builder.append(kind);
      builder.append(", path=");
      builder.append(path);
      builder.append(", mime=");
      builder.append(mime);
      builder.append(", bytes=");
      builder.append(bytes);
      builder.append(")");
      return builder.toString();
   }
}
