/*
 * Appends one line of text to a file, creating the file if it is absent; failures are only printed
 * as stack traces.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 对一个已有的文本文件循环添加记录
 */

public class TextFileAppender {
    public static void appendToFile(String dirFilePath, String msg) {
        // An empty path or empty message writes nothing.
        if (TextUtils.isEmpty(dirFilePath)||TextUtils.isEmpty(msg)){
            return;
        }
        FileWriter fw = null;
        BufferedWriter bw = null;
        try {
            fw = new FileWriter(dirFilePath, true);//追加到文件末尾
            bw = new BufferedWriter(fw);
            try {
                bw.write(msg);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
            bw.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing bw also closes fw, so the later fw.close has no further effect.
                if(bw != null) {
                    bw.flush();
                    bw.close();
                }
                if(fw != null) fw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



}
