package com.fenvetro.mobtr.ppc.model;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.model.CacheStorer;
import com.fenvetro.mobtr.model.TransferObjectMarshaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.apache.log4j.Category;

/**
 * Keeps one file per object id in fileDir; IO failures are logged and never thrown, so callers see
 * only a missing or null result.
 */
public class CacheStorerPPC implements CacheStorer {
    private static final Category log = Category.getInstance(CacheStorerPPC.class);
    private final TransferObjectMarshaller toMarshaller;
    private final String filePrefix;
    private final String filePostfix;
    private final String fileDir;
    private final int FILES = 0;
    private final int DIRECTORIES = 1;
    private final int ALL = 2;

    /**
     * Creates new cache storer. Accepts and stores 
     * serializer/deserializer for a TransferObjects (used to store/load 
     * objects in/from cache), prefix and postfix of cache file name and path to 
     * the directory where this cache files must be written
     * An empty string ("") is accepted for prefix, postfix and
     * cache directory parameters.
     * <pre>
     * Cache file is named as String: filePrefix + objectId + filePostfix.
     * </pre>
     * 
     * @param tom transfer object marshaller.
     * @param filePrefix cache files prefix.
     * @param filePostfix cache files postfix.
     * @param fileDir path to the directory where cache files are located.
     */
    public CacheStorerPPC(TransferObjectMarshaller tom, String filePrefix, String filePostfix,
            String fileDir) {
        if (tom == null) {
            throw new NullPointerException("TransferObjectMarshaller is not specified");
        }
        if (filePrefix == null || filePostfix == null) {
            throw new NullPointerException("Cache files prefix and postfix must be non-null");
        }
        if (fileDir == null) {
            // A null directory means the current working directory.
            fileDir = ".";
        }
        this.toMarshaller = tom;
        this.filePrefix = filePrefix;
        this.filePostfix = filePostfix;
        this.fileDir = fileDir;
    }

    /**
     * Stores the TransferObject in a persistent storage (file) with specified
     * identifier. Transforms TransferObject to a byte array and writes this 
     * array to the file named as String: filePrefix + objectId+ filePostfix.
     * @param object object to cache.
     * @param objectId object identifier - used in cache file name.
     */
    public void storeObject(TransferObject object, String objectId) {
        FileOutputStream write = null;
        try {
            // The object id is put into the file name unchanged, so it must be a valid file name
            // on this platform.
            write = new FileOutputStream(new File(fileDir, (filePrefix + objectId + filePostfix)));
            byte[] storingObject = toMarshaller.objectToBytes(object);
            write.write(storingObject);

        } catch (IOException exc) {
            log.info("Failed to write cache file for " + objectId, exc);
        } finally {
            if (write != null) {
                try {
                    write.close();
                } catch (IOException exc) {
                    log.info("Failed to close cache file for " + objectId, exc);
                }
            }
        }
    }

    /**
     * Loads the TransferObject from persistent storage by specified identifier.
     * Reads byte array from the file named as String: filePrefix +
     * objectId + filePostfix and transforms this array to the TransferObject.
     * If file with the specified identifier is not found returns null.
     * @param objectId object identifier - used in cache file name.
     */
    public TransferObject loadObject(String objectId) {
        FileInputStream read = null;
        TransferObject res = null;
        File file = new File(fileDir, (filePrefix + objectId + filePostfix));
        if (!file.exists()) {
            return res;
        }
        try {
            read = new FileInputStream(file);
            // Reads the whole file in one call sized by available(); a short read leaves the tail
            // of the array zero-filled and the marshaller gets it as is.
            int len = read.available();
            byte[] b = new byte[len];
            read.read(b);
            res = toMarshaller.bytesToObject(b);
        } catch (IOException exc) {
            log.info("Failed to read cache file for " + objectId, exc);
        } finally {
            if (read != null) {
                try {
                    read.close();
                } catch (IOException exc) {
                    log.info("Failed to close cache file for " + objectId, exc);
                }
            }
        }
        return res;
    }

    /**
     * Removes all cache files: marks for deletion on exit all files in the
     * cache directory whose names start with the prefix and end with the postfix.
     * 
     * @return  true if at least one file was marked for removal, otherwise 
     * false.
     */
    public boolean cleanCache() {
        try {
            // The postfix given as fileName only passes the null check; matching is done by accept
            // with both prefix and postfix.
            Vector filesToRemove = find(fileDir, filePostfix, FILES);
            for (int i = 0; i < filesToRemove.size(); i++) {
                File file4Remove = (File) filesToRemove.get(i);
                // Files are only marked for deletion when the VM exits, so loadObject still finds
                // them until then.
                file4Remove.deleteOnExit();
            }
            if (filesToRemove.size() != 0) {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }

        return false;
    }

    /**
     * True when the cache directory holds no file with the cache prefix and postfix.
     */
    public boolean isEmpty() {
        try {
            return find(fileDir, filePostfix, FILES).isEmpty();
        } catch (Exception ex) {
            return true;
        }
    }

    private Vector find(String from, String fileName, int fileOrDirectory) throws Exception {
        if (from == null || fileName == null) {
            throw new Exception();
        }
        File f = new File(from);
        if (!f.exists()) {
            throw new Exception();
        }
        Vector res = new Vector();
        search(f, res, fileOrDirectory);

        return res;
    }

    /**
     * Looks only at the direct entries of the directory, without going into subdirectories; with
     * DIRECTORIES nothing is ever collected.
     */
    private void search(File myFile, Vector res, int fileOrDirectory) {
        int i = 0;
        // listFiles returns null if the path is not a readable directory, which the loop does not
        // handle.
        File l[] = myFile.listFiles();

        while (i < l.length) {
            if (fileOrDirectory == DIRECTORIES) {
                i++;
                continue;
            } else {
                if ((fileOrDirectory != FILES || l[i].isFile()) && accept(l[i].getName())) {
                    res.add(l[i]);
                }
                i++;
            }
        }
    }

    /** filter used for more details findings */
    private boolean accept(String name) {
        // With an empty prefix and postfix every name matches, so every file directly in the
        // directory is collected.
        return name.endsWith(filePostfix) && name.startsWith(filePrefix);
    }
}
