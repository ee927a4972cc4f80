package unnamed;

import java.util.List;

/**
 * An adapter that takes its whole list (the refreshing lists RefreshRecyclerView and
 * ChoiceRefreshRecyclerView hand it each page's rows through setDatas).
 */
public interface ListAdapter<T> {

    void setDatas(List<T> datas);
}
