package com.fenvetro.tdmobile.utils;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Utility class that provides methods to deal with I/O.
 */
public class IOUtils {

    /**
     * Size of the copy buffer and the starting size of the readStream buffer.
     */
    public static final int DEFAULT_BUFFER_SIZE = 1024;

    /**
     * Well-known file formats with associated format extensions.
     */
    public enum FileType {
        PNG("png");

        public final String extension;


        FileType(final String extension) {
            this.extension = extension;
        }

        /**
         * @return all available file type with corresponding extensions
         */
        public static FileType[] getAllTypes() {
            // Keep this list in step with the enum constants.
            return new FileType[]{PNG};
        }

        /**
         * @return main extension for the current file type
         */
        public String getPrimaryExtension() {
            return extension;
        }

        /**
         * @param fullFileName full file name (with extension)
         * @return whether the file name ends with this type's extension
         */
        public boolean isValidExtension(@NonNull String fullFileName) {
            // Compares in lower case under Locale.US, so "IMG.PNG" matches. Locale.US keeps the
            // result from depending on the device language.
            return fullFileName.toLowerCase(Locale.US).endsWith("." + extension);
        }
    }

    /**
     * Closes quietly and ignores resName. A null resource is a no-op, and any IOException from
     * close is dropped.
     */
    public static void ensureResourceClosed(Closeable res, String resName) {
        try {
            if (res != null)
                res.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Closes quietly: a null resource is a no-op, and any IOException from close is dropped.
     */
    public static void ensureResourceClosed(Closeable res) {
        try {
            if (res != null)
                res.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies entire content of one stream to another.
     *
     * @param src The source stream
     * @param dest The dest stream
     */
    public static void copyStream(InputStream src, OutputStream dest) {
        byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
        int len;
        try {
            // Copies until end of stream, writing only the bytes each read returns.
            while ((len = src.read(buf)) != -1) {
                dest.write(buf, 0, len);
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /**
     * @return the directories listed in the PATH environment variable
     */
    public static String[] getPath() {
        // Throws NullPointerException when PATH is not set.
        return System.getenv("PATH").split(File.pathSeparator);
    }

    /**
     * Reads the content from the input stream into the byte array.
     *
     * @param inputStream Input stream
     * @return The content of the stream
     * @throws IOException in case of error
     */
    public static byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(DEFAULT_BUFFER_SIZE);
        copyStream(inputStream, output);

        return output.toByteArray();
    }

    /**
     * Utility method that searches for a file in the passed directories.
     *
     * @param fileName The file to find
     * @param dirs The directories to check
     * @return list of paths to the given file
     */
    public static List<String> searchFile(String fileName, String[] dirs) {
        List<String> paths = new ArrayList<>();
        for (String dir : dirs) {
            // Adds a separator so the directory and the file name join into one path.
            if (!dir.endsWith(File.separator)) dir += File.separator;
            File possiblePath = new File(dir + fileName);
            if (possiblePath.exists()) {
                String fileRealPath = possiblePath.getPath();
                paths.add(fileRealPath);
            }
        }
        return paths;
    }

    /**
     * Utility method the search the specified file in the PATH.
     *
     * @param fileName file to search for
     * @return list of paths
     */
    public static List<String> searchFileInPATH(String fileName) {
        String[] dirs = getPath();

        return searchFile(fileName, dirs);
    }

    /**
     * @param <T> exception
     * @return nothing
     * @throws T
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        //noinspection unchecked
        throw (T) t;
    }

    /**
     * Writes the content of readable stream into file
     *
     * @param readableStream stream to read from
     * @param file destination file
     * @return same destination file with written contents
     * @throws IOException if an I/O error occurs
     */
    public static File writeFile(InputStream readableStream, File file) throws IOException {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            IOUtils.copyStream(readableStream, fos);
        } finally {
            IOUtils.ensureResourceClosed(fos);
        }

        return file;
    }

}
