/*
 * Shrinks an image attachment into a new JPEG beside the original. It reads the image bounds,
 * decodes with a power-of-two sample size, scales so the longer side is at most 2048 pixels,
 * applies the EXIF rotation, and writes the result at quality 82. The new attachment is returned
 * only when the written file is non-empty and at most 90% of the original's size; otherwise the
 * file is deleted and null comes back. isResizableImage decides which attachments qualify, by MIME
 * type or by file extension.
 */
package actions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import app.mail3.Attachment;
import app.mail3.ThreadJsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class ImageResizer {
    /**
     * Matches jpg, jpeg, png, heic, heif or webp at the very end of a name, in any case.
     */
    public static final kotlin.text.Regex imageExtensionRegex = new kotlin.text.Regex("\\.(jpe?g|png|heic|heif|webp)$", kotlin.text.RegexOption.IGNORE_CASE);

    public static Attachment resizeImage(Attachment attachment) throws FileNotFoundException {
        float rotationDegrees;
        Object rotationResult;
        Bitmap bitmap;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachment, "a");
        // Null is returned when there is no path, the file is missing, the type is not resizable,
        // or the bounds could not be read (width 0 or less).
        if (attachment.path != null) {
            File file = new File(attachment.path);
            if (file.exists() && isResizableImage(attachment)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only width and height and decodes no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                int i = options.outWidth;
                if (i > 0) {
                    // Double the sample size until one more halving would bring both sides under 2048.
                    int i2 = 1;
                    // Example: for 8000x6000, i2=1 gives 4000 and 3000, still too big, so i2
                    // becomes 2. Then 2000 and 1500 are both under 2048, so decoding uses sample
                    // size 2 and gives about 4000x3000.
                    while (true) {
                        int i3 = i / (i2 * 2);
                        int i4 = options.outHeight;
                        if (i3 < 2048 && (i4 / i2) / 2 < 2048) {
                            break;
                        }
                        i2 *= 2;
                    }
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = i2;
                    Bitmap decoded = BitmapFactory.decodeFile(file.getPath(), options2);
                    if (decoded == null) {
                        return null;
                    }
                    float maxDimension = 2048;
                    // Continuing the example, 2048/4000 gives 0.512, so the output is about
                    // 2048x1536. An image already within 2048 keeps scale 1.
                    float scale = Math.min(1.0f, maxDimension / Math.max(decoded.getWidth(), decoded.getHeight()));
                    try {
                        int attributeInt = new ExifInterface(file.getPath()).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                        // Only the three plain rotations are honoured; flipped, transposed or
                        // unknown orientations count as 0 degrees.
                        rotationDegrees = attributeInt != ExifInterface.ORIENTATION_ROTATE_180 ? attributeInt != ExifInterface.ORIENTATION_ROTATE_90 ? attributeInt != ExifInterface.ORIENTATION_ROTATE_270 ? 0.0f : 270.0f : 90.0f : 180.0f;
                        rotationResult = rotationDegrees;
                    } catch (Throwable th) {
                        // A failure reading EXIF is kept as a failed result and turned into 0
                        // degrees just below, so a bad header never stops the resize.
                        rotationResult = kotlin.ResultKt.createFailure(th);
                    }
                    if (rotationResult instanceof kotlin.Result.Failure) {
                        rotationResult = Float.valueOf(0.0f);
                    }
                    float rotation = ((Number) rotationResult).floatValue();
                    Matrix matrix = new Matrix();
                    // Scaling comes before rotation, so the rotated bitmap already has the scaled
                    // size.
                    matrix.postScale(scale, scale);
                    if (rotation != 0.0f) {
                        matrix.postRotate(rotation);
                    }
                    // With neither scaling nor rotation the decoded bitmap is written as it is,
                    // but it is still re-encoded as JPEG.
                    if (scale < 1.0f || rotation != 0.0f) {
                        bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    } else {
                        bitmap = decoded;
                    }
                    // Keeps everything before the last dot, or the whole name if it has no dot,
                    // and ends it in .jpg; for example photo.heic becomes photo.jpg.
                    String fileName = kotlin.text.StringsKt.substringBeforeLast(attachment.name, '.', attachment.name);
                    fileName = fileName + ".jpg";
                    File parentFile = file.getParentFile();
                    // The small- prefix and the nanosecond time keep the output name apart from
                    // the original and make clashes between resizes unlikely.
                    StringBuilder sb = new StringBuilder("small-");
                    sb.append(System.nanoTime());
                    sb.append('-');
                    sb.append(fileName);
                    File file2 = new File(parentFile, sb.toString());
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 82, fileOutputStream);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } catch (Throwable th3) {
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th2);
                                throw th3;
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
                    } catch (Throwable th4) {
                        if (bitmap != decoded) {
                            bitmap.recycle();
                        }
                        decoded.recycle();
                        throw th4;
                    }
                    if (bitmap != decoded) {
                        bitmap.recycle();
                    }
                    decoded.recycle();
                    // Example: a 5,000,000-byte original keeps the result only if it is at most
                    // 4,500,000 bytes.
                    if (file2.length() > 0 && file2.length() <= ((double) file.length()) * 0.9d) {
                        String sizeText = util.SizeUtils.formatSize(file2.length());
                        String absolutePath = file2.getAbsolutePath();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        return new Attachment(fileName, sizeText, ThreadJsonParser.attachmentType(fileName, "image/jpeg"), absolutePath, "image/jpeg", file2.length());
                    }
                    file2.delete();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Needs a path. It is true for image MIME types that do not contain gif or svg; for any other
     * MIME type it falls back to the extension regex on the name.
     */
    public static boolean isResizableImage(Attachment attachment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachment, "a");
        String str = attachment.path;
        if (str == null) {
            return false;
        }
        String str2 = attachment.mime;
        if (kotlin.text.StringsKt.startsWith(str2, "image/", false) && !kotlin.text.StringsKt.contains(str2, "gif", false) && !kotlin.text.StringsKt.contains(str2, "svg", false)) {
            return true;
        }
        kotlin.text.Regex regex = imageExtensionRegex;
        CharSequence name = attachment.name;
        regex.getClass();
        return regex.toPattern().matcher(name).find();
    }
}
