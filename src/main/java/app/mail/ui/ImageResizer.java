package app.mail.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import app.mail3.Attachment;
import app.mail3.AttachmentKind;
import app.mail2.MailJsonUtils;
import util.SizeUtils;

public final class ImageResizer {

	/**
	 * Case-insensitive and anchored at the end of the name, so "photo.JPG" matches and "a.jpg.txt"
	 * does not.
	 */
	public static final kotlin.text.Regex IMAGE_NAME_PATTERN = new kotlin.text.Regex("\\.(jpe?g|png|heic|heif|webp)$", kotlin.text.RegexOption.IGNORE_CASE);

	/**
	 * A null path is never resizable. Otherwise an image/ MIME type other than gif or svg
	 * qualifies, and so does any name matching IMAGE_NAME_PATTERN.
	 */
	public static boolean isResizableImage(Attachment attachment) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachment, "a");
		String path = attachment.path;
		boolean resizable = false;
		if (path != null) {
			String mimeType = attachment.mime;
			if (!kotlin.text.StringsKt.startsWith(mimeType, "image/", false) || kotlin.text.StringsKt.contains(mimeType, "gif", false) || kotlin.text.StringsKt.contains(mimeType, "svg", false)) {
				String name = attachment.name;
				kotlin.text.Regex pattern = IMAGE_NAME_PATTERN;
				if (!pattern.toPattern().matcher(name).find()) {
					return resizable;
				}
			}
			resizable = true;
		}
		return resizable;
	}

	/**
	 * Returns a new JPEG beside the original, or null when there is no file, the image is not
	 * decodable, or nothing is gained. Checked exceptions propagate unwrapped.
	 */
	public static Attachment resizeImage(Attachment attachment) throws FileNotFoundException {
		try {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachment, "a");
			Attachment result = null;
			String str = attachment.path;
			if (str != null) {
				File file = new File(str);
				if (file.exists() && isResizableImage(attachment)) {
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Bounds-only decode: reads the dimensions without allocating pixels.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(file.getPath(), options);
					if (options.outWidth > 0) {
						// Largest power-of-two sample size that keeps both sides at or above 2048.
						int sampleSize = 1;
						while (true) {
							int outWidth = options.outWidth;
							// Example: 8000x6000 stops at 2, since 4 would give 2000x1500, and
							// decodes to 4000x3000.
							int nextSampleSize = sampleSize * 2;
							if (outWidth / nextSampleSize < 2048 && options.outHeight / nextSampleSize < 2048) {
								String path = file.getPath();
								BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
								decodeOptions.inSampleSize = sampleSize;
								Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
								if (bitmap == null) {
									return result;
								}
								// Caps the long side at 2048 and never upscales. For 4000x3000 the
								// scale is 0.512, giving 2048x1536.
								float min = Math.min(1.0F, (float) 2048 / Math.max(bitmap.getWidth(), bitmap.getHeight()));
								Object rotation;
								try {
									int orientation = new ExifInterface(file.getPath()).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
									// EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees.
									// Any other value, or a read failure, means no rotation.
									rotation = orientation != ExifInterface.ORIENTATION_ROTATE_180 ? orientation != ExifInterface.ORIENTATION_ROTATE_90 ? orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0.0F : 270.0F : 90.0F : 180.0F;
								} catch (Throwable th) {
									rotation = kotlin.ResultKt.createFailure(th);
								}
								Float noRotation = 0.0F;
								float floatValue = ((Number) (rotation instanceof kotlin.Result.Failure ? noRotation : rotation)).floatValue();
								Matrix matrix = new Matrix();
								matrix.postScale(min, min);
								if (floatValue != 0.0f) {
									matrix.postRotate(floatValue);
								}
								Bitmap output;
								// Without scaling or rotation the decoded bitmap is written as is.
								if (!(min < 1.0F) && floatValue == 0.0F) {
									output = bitmap;
								} else {
									output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
								}
								kotlin.jvm.internal.Intrinsics.checkNotNull(output);
								String str2 = kotlin.text.StringsKt.substringBeforeLast(attachment.name, ".", attachment.name).concat(".jpg");
								File parentFile = file.getParentFile();
								// The nanoTime prefix keeps repeated resizes of one attachment
								// from overwriting each other. The extension is .jpg because
								// output is always JPEG.
								String str3 = "small-" + System.nanoTime() + "-" + str2;
								File file2 = new File(parentFile, str3);
								Throwable error;
								writeFailed: {
									FileOutputStream fileOutputStream;
									try {
										fileOutputStream = new FileOutputStream(file2);
									} catch (Throwable th) {
										error = th;
										break writeFailed;
									}
									try {
										output.compress(Bitmap.CompressFormat.JPEG, 82, fileOutputStream);
									} catch (Throwable th) {
										try {
											kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
											throw th;
										} catch (Throwable closeError) {
											error = closeError;
											break writeFailed;
										}
									}
									try {
										kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
									} catch (Throwable th) {
										error = th;
										break writeFailed;
									}
									if (output != bitmap) {
										output.recycle();
									}
									bitmap.recycle();
									// Keep the copy only when it saves at least 10% of the original size.
									if (file2.length() > 0L && !(file2.length() > file.length() * 0.9)) {
										String formatSize = SizeUtils.formatSize(file2.length());
										AttachmentKind fileTypeFor = MailJsonUtils.fileTypeFor(str2, "image/jpeg");
										String absolutePath = file2.getAbsolutePath();
										long length = file2.length();
										return new Attachment(str2, formatSize, fileTypeFor, absolutePath, "image/jpeg", length);
									}
									file2.delete();
									return result;
								}
								// On a write failure the bitmaps are still recycled before the
								// error is rethrown.
								if (output != bitmap) {
									output.recycle();
								}
								bitmap.recycle();
								throw error;
							}
							sampleSize = nextSampleSize;
						}
					}
				}
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any Throwable, checked or not, without wrapping.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
