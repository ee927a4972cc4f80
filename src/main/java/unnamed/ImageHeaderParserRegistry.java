/*
 * Keeps ImageHeaderParser instances in the order they were added, with synchronized add and get.
 * getParsers returns the live list itself, so later additions show through it.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageHeaderParser的注册集合类
 */
public final class ImageHeaderParserRegistry {
    public final List<ImageHeaderParser> parsers = new ArrayList<>();

    @NonNull
    public synchronized List<ImageHeaderParser> getParsers(){
        return parsers;
    }

    public synchronized void addParser(@NonNull ImageHeaderParser parser){
        parsers.add(parser);
    }
}
