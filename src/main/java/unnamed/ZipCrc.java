package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Computes the CRC32 of a zip archive's central directory.
 */
public final class ZipCrc {

    /**
     * Computes the CRC32 checksum over the bytes of the central directory.
     */
    public static long computeCrc(RandomAccessFile zipFile, CentralDirectory centralDir) throws IOException {
        CRC32 crc = new CRC32();
        long bytesRemaining = centralDir.centralDirSize;
        zipFile.seek(centralDir.centralDirOffset);

        // Each read is capped at the bytes still remaining, so nothing past the central directory
        // is hashed. For a size of 40000 the reads are 16384, 16384 and 7232.
        int readSize = (int) Math.min(16384, bytesRemaining);
        byte[] buffer = new byte[16384];
        int bytesRead = zipFile.read(buffer, 0, readSize);
        // Reaching end of file early stops the loop, and the CRC then covers only the bytes read.
        // A zero size reads nothing and returns the CRC of no bytes.
        while (bytesRead != -1) {
            crc.update(buffer, 0, bytesRead);
            bytesRemaining -= bytesRead;
            if (bytesRemaining == 0) {
                break;
            }
            readSize = (int) Math.min(buffer.length, bytesRemaining);
            bytesRead = zipFile.read(buffer, 0, readSize);
        }
        return crc.getValue();
    }

    /**
     * Searches for the End of Central Directory signature in the zip file to locate
     * the Central Directory and its offset from the start of the file.
     */
    public static CentralDirectory findEndOfCentralDirectory(RandomAccessFile zipFile) throws IOException, ZipException {
        // 22 bytes is the smallest end-of-central-directory record, a record with no comment. The
        // search runs backwards from the last position where it could start.
        long eocdSignature = zipFile.length() - 22L;
        if (eocdSignature < 0L) {
            throw new ZipException("File too short to be a zip file: " + zipFile.length());
        } else {
            // The trailing comment is at most 65535 bytes, so the record cannot start further back
            // than this.
            long minPos = Math.max(eocdSignature - 65536L, 0L);
            // Zip stores the signature little-endian, but readInt is big-endian, so the comparison
            // uses the byte-reversed constant.
            int reversedSig = Integer.reverseBytes(101010256);

            while (true) {
                zipFile.seek(eocdSignature);
                if (zipFile.readInt() == reversedSig) {
                    // Skips the disk numbers and the two entry counts, 2 bytes each, to reach size
                    // and then offset.
                    zipFile.skipBytes(2);
                    zipFile.skipBytes(2);
                    zipFile.skipBytes(2);
                    zipFile.skipBytes(2);
                    CentralDirectory cd = new CentralDirectory();
                    // Both fields are unsigned 32-bit little-endian values. The mask stops values
                    // at or above 2^31 from turning negative.
                    cd.centralDirSize = 4294967295L & (long) Integer.reverseBytes(zipFile.readInt());
                    cd.centralDirOffset = 4294967295L & (long) Integer.reverseBytes(zipFile.readInt());
                    return cd;
                }

                --eocdSignature;
                if (eocdSignature < minPos) {
                    throw new ZipException("End Of Central Directory signature not found");
                }
            }
        }
    }

    public static class CentralDirectory {
        public long centralDirOffset;
        public long centralDirSize;
    }

    /**
     * Computes the CRC32 of the central directory of the given zip file.
     *
     * @param file the zip file from which a crc will be obtained
     * @return the CRC32 of the file's central directory
     */
    public static long computeFileCrc(File file) throws IOException {
        RandomAccessFile zipFile = new RandomAccessFile(file, "r");
        CentralDirectory centralDir;

        try {
            centralDir = findEndOfCentralDirectory(zipFile);
            return computeCrc(zipFile, centralDir);
        } finally {
            zipFile.close();
        }
    }
}
