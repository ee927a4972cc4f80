/*
 * File helpers for two kinds of logs. readLogFile, writeLog, writeFile, createLogFile and
 * getLogFile all work on one fixed file in a folder under the app's internal files directory.
 * writeLog finds the file with getLogFile, creates it when it is absent, and writeFile then
 * replaces its content. appendLog adds one line to a file at a given path on a new thread and
 * reports the result on the main thread. deleteLiveLogs removes the entries of the folder named by
 * LiveAnalytics.logDirectory.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogFileUtils {
    //log文件目录路径
    private  static final String logFilePath="/eAccount/Log/";
    //log文件名
    private static final String logFileName="ipa_ol.ds";

    public LogFileUtils() {
    }
    //读取log文件返回String
    public static String readLogFile(Context context){
        File file=getLogFile(context);
        StringBuilder stringBuilder=new StringBuilder();
        if(file!=null&&file.exists()){
            FileInputStream fileInputStream=null;
            InputStreamReader inputStreamReader=null;
            BufferedReader bufferedReader=null;
            try{
                fileInputStream=new FileInputStream(file);
                inputStreamReader=new InputStreamReader(fileInputStream);
                bufferedReader=new BufferedReader(inputStreamReader);
                String mimeString="";
                while ((mimeString=bufferedReader.readLine())!=null){
                    stringBuilder.append(mimeString);
                }
            }catch (Throwable e){
                e.printStackTrace();
            }finally {
                if(bufferedReader!=null){
                    try{
                        bufferedReader.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if(inputStreamReader!=null){
                    try{
                        inputStreamReader.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (fileInputStream!=null){
                    try{
                        fileInputStream.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        return  stringBuilder.toString();
    }

    //写内容到log文件
    public static void writeLog(Context context,String log){
         File file=getLogFile(context);
         if(file!=null&&file.exists()){
             //文件存在，则直接写入
             writeFile(file,log);
         }else {
             //文件不存在，则先创建文件
            file=createLogFile(context);
            writeFile(file,log);
         }
    }

    //写入文件具体逻辑
    public static void writeFile(File file,String log){
       if(file!=null&&file.exists()){
           FileWriter fileWriter=null;
           BufferedWriter bufferedWriter=null;
           try{
               // false means overwrite, so the file holds only the latest text. A null or empty
               // log leaves the file empty.
               fileWriter=new FileWriter(file,false);
               bufferedWriter= new BufferedWriter(fileWriter);
               bufferedWriter.write(TextUtils.isEmpty(log)?"":log);
               bufferedWriter.flush();
           }catch (Exception e){
               e.printStackTrace();
           }finally {
               if(bufferedWriter!=null){
                   try{
                       bufferedWriter.close();
                   }catch (Exception e){
                       e.printStackTrace();
                   }
               }
               if(fileWriter!=null){
                   try{
                       fileWriter.close();
                   }catch (Exception e){
                       e.printStackTrace();
                   }
               }
           }
       }
    }

    //createLogFile文件具体逻辑
    public static File createLogFile(Context context){
        File file=null;
        if(context!=null){
            try {
                String path=context.getFilesDir()+logFilePath;
                File filePath = new File(path);
                if(!filePath.exists()){
                    filePath.mkdirs();
                }
                file=new File(filePath,logFileName);
                if(file.exists()){
                    file.delete();
                }
                file.createNewFile();
            }catch (Exception e){
                e.printStackTrace();
                file=null;
            }
        }
        return file;
    }

    //取到log文件File
    public static File getLogFile(Context context){
        if(context!=null){
            File file=null;
            try{
                String path=context.getFilesDir()+logFilePath;
                File filePath = new File(path);
                if(!filePath.exists()){
                    return null;
                }
                file=new File(filePath,logFileName);
                if(!file.exists()){
                    return null;
                }
            }catch (Exception e){
                e.printStackTrace();
                file=null;
            }
            return  file;
        }
        return null;
    }
    /** Whether external storage is mounted (the live logs are kept there). */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Appends a line to the live log file on a worker thread, then hands the file on (on the main
     * thread); a failed write is reported as a failed upload.
     */
    public static void appendLog(String path, String text, LogUploadCallback callback) {
        // The Handler is bound to the main looper, so both callbacks run on the main thread
        // whichever thread called appendLog.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final File file = new File(path);
            // true opens the file for appending. The writer is closed before the success callback,
            // so an IOException while writing or closing reports onFailed. FileWriter does not
            // create missing parent folders, so writing to a path whose folder does not exist
            // fails.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(text);
                writer.write("\n");
            } catch (IOException e) {
                main.post(callback::onFailed);
                return;
            }
            main.post(() -> callback.onLogWritten(file));
        }).start();
    }

    /** Deletes the live logs once they are uploaded (the files of the live log folder). */
    public static void deleteLiveLogs(Context context) {
        // listFiles returns null when the folder is missing or is not a directory, and then
        // nothing happens. Only the folder's direct entries are deleted, and each delete result is
        // ignored.
        File[] files = new File(LiveAnalytics.logDirectory).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
