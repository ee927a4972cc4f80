package unnamed;

import java.util.List;

public interface sj<K, A> {
    gi<K, A> a();

    List<pm<K>> b();

    boolean c();
}
