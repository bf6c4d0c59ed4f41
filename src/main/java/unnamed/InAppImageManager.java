/*
 * Downloads and caches files under a file store's base path, grouped by account. HTML assets keep
 * their relative path beneath the account's html folder after a path-containment check. GIFs and
 * bitmaps are stored under the MD5 hex of their URL, so a repeat request reads the local copy
 * instead of the network. downloadEntry reports each result into a shared counter and a latch for
 * callers waiting on several downloads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.moengage.core.Logger;
import com.moengage.core.internal.storage.MoEFileManager;
import com.moengage.core.internal.utils.MoEUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class InAppImageManager {

    private static final String TAG = "InApp_5.2.0_InAppImageManager";

    public final MoEFileManager fileStore;

    public InAppImageManager(Context context) {
        fileStore = new MoEFileManager(context);
    }

    public final boolean downloadAndSave(String accountName, String fileName, String fileUrl) {
        boolean isDownloadSuccess = false;
        try {
            // For "img/a/b.png" the local name is "b.png" and the directory is "img/a/"; a name
            // without "/" gives lastIndexOf -1, so the whole name and an empty directory.
            String localFileName = fileName.substring(fileName.lastIndexOf("/") + 1);
            String directory = fileName.substring(0, fileName.lastIndexOf("/") + 1);

            // An empty directory stays empty instead of becoming account/html/, so a name without
            // a slash is stored directly under the base path.
            if (!directory.isEmpty()) {
                directory = accountName + "/html/" + directory;
            }

            // Rejects names such as "../x" whose canonical target escapes the base folder, before
            // any existence check or network fetch.
            if (!isWithinBasePath(directory, localFileName)) {
                Logger.log(TAG + " downloadAndSaveFiles() : invalid file path. file: " + fileName);
                return false;
            }

            // An existing file counts as success without re-downloading, even if its content
            // differs from what the URL now serves.
            if (fileStore.fileExists(directory, localFileName)) {
                Logger.log(TAG + " downloadAndSaveFiles() : file already exists. file: " + fileName);
                return true;
            }

            InputStream input = new URL(fileUrl).openStream();
            isDownloadSuccess = fileStore.saveFile(directory, localFileName, input);
            Logger.log(TAG + " downloadAndSaveFiles() : isDownloadSuccess: ," + isDownloadSuccess
                    + " file: " + fileName + ", fileUrl: " + fileUrl
            );
            input.close();

        } catch (Exception e) {
            Logger.error(TAG + "downloadAndSaveFiles() : ", e);
            return false;
        }
        return isDownloadSuccess;
    }

    private boolean isWithinBasePath(String directory, String localFileName) throws IOException {
        File base = new File(fileStore.getBasePath() + "/").getCanonicalFile();
        File target = new File(fileStore.getBasePath() + "/" + directory, localFileName).getCanonicalFile();
        // Appending the separator means the base folder itself, or a sibling such as base2, fails
        // the prefix test; the target must sit strictly inside.
        return target.getPath().startsWith(base.getPath() + File.separator);
    }

    public File getGifFile(String gifUrl, String accountId) {
        try {
            // The same URL always maps to the same name, so a second call finds the file and skips
            // the network.
            String gifName = md5Hash(gifUrl) + ".gif";

            if (fileStore.fileExists(accountId, gifName)) {
                return new File(fileStore.getBasePath() + "/" + accountId, gifName);
            }

            try (InputStream input = new URL(gifUrl).openStream()) {
                return fileStore.saveAndGetFile(accountId, gifName, input);
            }
        } catch (Exception e) {
            Logger.error(TAG + " getGifFromUrl() : ", e);
        }

        return null;
    }

    public Bitmap getImage(Context context, String imageUrl, String accountId) {

        try {
            // Both http and https URLs qualify; anything else is treated as a drawable resource
            // name in the app's own package.
            boolean isHttpsUrl = imageUrl.startsWith("https://") || imageUrl.startsWith("http://");

            if (isHttpsUrl) {
                return getCachedBitmap(imageUrl, accountId);
            }
            int resId = context.getResources().getIdentifier(imageUrl,
                    "drawable", context.getPackageName());

            // getIdentifier returns 0 when no such drawable exists, which falls through to
            // returning null.
            if (resId != 0) {
                return BitmapFactory.decodeResource(context.getResources(), resId);

            }
        } catch (Exception e) {
            Logger.error(TAG + " getImageFromUrl() : ", e);
        }
        return null;
    }

    public final String md5Hash(String url) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(url.getBytes());
        byte[] digest = md.digest();
        return MoEUtils.toHex(digest);
    }

    // Returns the cached image if present, otherwise downloads it and stores it as PNG.
    public final Bitmap getCachedBitmap(String imageUrl, String accountId) throws NoSuchAlgorithmException {
        String imageName = md5Hash(imageUrl);

        if (fileStore.fileExists(accountId, imageName)) {
            String imagePath = fileStore.getFilePath(accountId, imageName);
            return BitmapFactory.decodeFile(imagePath);
        }

        Bitmap bitmap = MoEUtils.downloadBitmap(imageUrl);
        if (bitmap == null) {
            return null;
        }

        fileStore.createDirectory(accountId);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileStore.getBasePath() + "/" + accountId + "/" + imageName);
            // PNG is lossless, so quality 100 has no effect; a failed write is only logged, and
            // the downloaded bitmap is still returned.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Logger.error("Core_MoEFileManager saveImageFile() : ", e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Logger.error("Core_MoEFileManager saveImageFile() : ", e);
            }
        }

        return bitmap;
    }

    /**
     * The one-element array lets the caller read the success count once the latch reaches zero;
     * the latch counts down whether or not this download succeeded.
     */
    public void downloadEntry(String accountName, Map.Entry entry, int[] successCount, CountDownLatch latch) {
        boolean isDownloadSuccess = downloadAndSave(accountName, (String) entry.getKey(), (String) entry.getValue());
        if (isDownloadSuccess) {
            successCount[0]++;
        }
        latch.countDown();
    }
}
