/*
 * Shows one level of a region picker as a plain ListView of the areas the presenter returns, and
 * reports the tapped AddressVO to the listener. Loading starts from one of three places: a code
 * that loadChildren stored before the view existed, a default load named in the arguments, or a
 * later loadChildren call once the adapter exists. The presenter answers through showCountryList,
 * showAreaList or showError. items holds the loaded entries, and the adapter mirrors their names
 * in the same order.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.wellatra.base.common.addressmanager.AddressVO;
import com.wellatra.base.common.addressmanager.registerAddress.AddressPresenter;
import com.wellatra.base.common.addressmanager.registerAddress.RegisterAddressVo;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the region picker (country, province, city, district or street): a list of the
 * areas under the parent the previous level picked (loadChildren), loaded through AddressPresenter.
 * Arguments: defaultLoad (load at once: the countries when registerType is 0, else the top-level
 * areas).
 */
public class PickAddressFragment extends Fragment implements AddressContract$View {

    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressVO item);
    }

    private final AddressPresenter presenter = new AddressPresenter();
    private final List<AddressVO> items = new ArrayList<>();
    private OnAddressSelectedListener listener;
    private ArrayAdapter<String> adapter;
    /**
     * Parent code requested while the adapter was still null; onCreateView loads it and then
     * clears it.
     */
    private String pendingCode;

    /**
     * The presenter is wired to this fragment at construction, so loadChildren may be called
     * before onCreateView.
     */
    public PickAddressFragment() {
        presenter.setView(this);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows and items share one order because showItems rebuilds the adapter from items.
            // The size check drops a click on a row that items no longer holds.
            if (listener != null && position < items.size()) {
                listener.onAddressSelected(items.get(position));
            }
        });
        // Draws entries loaded before the view existed, since show skipped the adapter while it
        // was null.
        showItems();
        Bundle args = getArguments();
        // A pending parent code wins over the default load. The default load runs only when
        // nothing has been loaded yet.
        if (pendingCode != null) {
            presenter.loadAreaList(pendingCode);
            pendingCode = null;
        } else if (args != null && args.getBoolean("defaultLoad") && items.isEmpty()) {
            // Countries load only when registerStyle is true and registerType is 0; every other
            // case loads the areas under code "0".
            if (args.getBoolean("registerStyle") && args.getInt("registerType") == 0) {
                presenter.loadCountryList();
            } else {
                presenter.loadAreaList("0");
            }
        }
        return listView;
    }

    /** Loads the areas under the picked parent (shown once the list's view exists). */
    public void loadChildren(Integer areaCode) {
        // Clearing first blanks the old level's rows while the new list loads. An areaCode of
        // 310000 becomes the request code "310000".
        reset();
        String code = String.valueOf(areaCode);
        if (adapter == null) {
            pendingCode = code;
        } else {
            presenter.loadAreaList(code);
        }
    }

    public void reset() {
        items.clear();
        showItems();
    }

    @Override
    public void showCountryList(RegisterAddressVo list) {
        show(list == null ? null : list.getCountryInfoList());
    }

    @Override
    public void showAreaList(RegisterAddressVo list) {
        show(list == null ? null : list.getAreaInfoList());
    }

    @Override
    public void showError(String message) {
        // getActivity is null once the fragment is detached, and then the error is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void show(List<AddressVO> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        showItems();
    }

    private void showItems() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        for (AddressVO item : items) {
            // An entry without an area name is labelled with its country name instead.
            adapter.add(item.getAreaName() != null ? item.getAreaName() : item.getCountryName());
        }
        adapter.notifyDataSetChanged();
    }
}
