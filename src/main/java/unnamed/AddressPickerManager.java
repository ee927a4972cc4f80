/*
 * Builds a tabbed address picker whose levels, one PickAddressFragment each, follow mode. The
 * constructor calls setupTabs, which first creates and wires the fragments through setupFragments
 * and then hands them with their titles to AddressTabPager. Picking an item in one level stores it
 * in the matching selected field, reports it to the current AddressSelectCallback, loads that
 * item's children into the next level and moves the pager to the next tab. In mode 4 a country tab
 * comes first, so the tab indices after province and city picks shift up by one, and picks higher
 * up reset the lower levels. The listener field is read at pick time, so it may be set after
 * construction.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.ViewGroup;

import android.support.v7.app.AppCompatActivity;

import com.wellatra.base.common.addressmanager.AddressVO;

/**
 * mode：1 省市区    2 省市区街道 3 省市  4 国家省市区
 */
public class AddressPickerManager {

    /**
     * Created last in setupTabs, after setupFragments has wired callbacks that already refer to
     * it, so those callbacks check it for null.
     */
    public AddressTabPager pager;

    public int mode;
    public AddressSelectCallback listener;
    public AppCompatActivity activity;
    public ViewGroup container;
    /**
     * Passed as supportAll to the province fragment in modes other than 4, and only to the country
     * fragment in mode 4.
     */
    public boolean supportAll;

    public PickAddressFragment provinceFragment;
    public PickAddressFragment cityFragment;
    public PickAddressFragment districtFragment;
    public PickAddressFragment streetFragment;
    //复用PickAddressFragment 做国家的选择
    public PickAddressFragment countryFragment;

    /**
     * Each selected field holds the last item picked at its level; a new pick higher up does not
     * clear the lower ones.
     */
    public AddressVO selectedProvince;
    public AddressVO selectedCity;
    public AddressVO selectedDistrict;
    public AddressVO selectedStreet;
    public AddressVO selectedCountry;

    public AddressPickerManager(int mode, AppCompatActivity activity, ViewGroup container, boolean supportAll) {
        this.mode = mode;
        this.activity = activity;
        this.container = container;
        this.supportAll = supportAll;
        setupTabs();
    }

    public static AddressPickerManager create(int mode, AppCompatActivity activity, ViewGroup container) {
        return createWithOptions(mode, activity, container, false);
    }

    public static AddressPickerManager createWithOptions(int mode, AppCompatActivity activity, ViewGroup container, boolean supportAll) {
        return new AddressPickerManager(mode, activity, container, supportAll);
    }

    public final void setupFragments() {
        // Only mode 4 builds a country fragment; in other modes countryFragment stays null.
        if (isCountryLevel()) {
            countryFragment = new PickAddressFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("defaultLoad", true);
            bundle.putBoolean("supportAll", supportAll);
            bundle.putBoolean("registerStyle", true);
            bundle.putInt("registerType", 0);
            countryFragment.setArguments(bundle);
            countryFragment.setOnAddressSelectedListener(new PickAddressFragment.OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(AddressVO item) {
                    selectedCountry = item;
                    if (listener != null) {
                        listener.onAddressAdded(selectedCountry);
                    }
                    if (provinceFragment != null) {
                        // The argument is 0 when the picked country's getCountry() equals "1" and
                        // -1 otherwise; tab 1 is the province tab in mode 4.
                        provinceFragment.loadChildren("1".equals(item.getCountry()) ? 0 : -1);
                        if (pager != null) {
                            pager.selectTab(1);
                        }
                    }
                    // City and district are reset after each country pick, whether or not the
                    // province list was reloaded.
                    if (cityFragment != null) {
                        cityFragment.reset();
                    }
                    if (districtFragment != null) {
                        districtFragment.reset();
                    }
                }
            });

        }
        // The province fragment exists in every mode; in mode 4 it gets registerType 1 and
        // registerStyle instead of supportAll.
        provinceFragment = new PickAddressFragment();
        if (!isCountryLevel()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("defaultLoad", true);
            bundle.putBoolean("supportAll", supportAll);
            provinceFragment.setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("defaultLoad", true);
            bundle.putInt("registerType", 1);
            bundle.putBoolean("registerStyle", true);
            provinceFragment.setArguments(bundle);
        }

        provinceFragment.setOnAddressSelectedListener(new PickAddressFragment.OnAddressSelectedListener() {

            @Override
            public void onAddressSelected(AddressVO item) {
                selectedProvince = item;
                if (listener != null) {
                    // Province picks report through onAddressDeleted, city through onAddressEdited,
                    // district through onAddressSelected and street through onAddressChanged.
                    listener.onAddressDeleted(selectedProvince);
                }
                // An area code of 0 ends the pick after it has been stored and reported: no city
                // list is loaded and the tab does not move.
                if (item.getAreaCode().intValue() == 0) {
                    return;
                }
                if (cityFragment != null) {
                    cityFragment.loadChildren( item.getAreaCode());
                    if (pager != null) {
                        // The city tab is at index 1 in modes 1 to 3; in mode 4 the country tab
                        // pushes it to index 2.
                        pager.selectTab(isCountryLevel() ? 2 : 1);
                    }
                }
                if (isCountryLevel()) {
                    if (cityFragment != null) {
                        cityFragment.reset();
                    }
                    if (districtFragment != null) {
                        districtFragment.reset();
                    }
                }
            }
        });
        // The city fragment is built in every mode, but only mode 4 gives it arguments.
        cityFragment = new PickAddressFragment();
        if (isCountryLevel()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("defaultLoad", true);
            bundle.putInt("registerType", 1);
            bundle.putBoolean("registerStyle", true);
            cityFragment.setArguments(bundle);
        }

        cityFragment.setOnAddressSelectedListener(new PickAddressFragment.OnAddressSelectedListener() {

            @Override
            public void onAddressSelected(AddressVO item) {
                selectedCity = item;
                if (listener != null) {
                    listener.onAddressEdited(selectedCity);
                }
                if (districtFragment != null) {
                    districtFragment.loadChildren(item.getAreaCode());
                    if (pager != null) {
                        // The district tab is at index 3 in mode 4 and at index 2 otherwise.
                        pager.selectTab(isCountryLevel() ? 3 : 2);
                    }
                    if (isCountryLevel()) {
                        districtFragment.reset();
                    }
                }
            }
        });

        // Mode 3 stops here, so districtFragment and streetFragment stay null and a city pick is
        // only stored and reported.
        if (mode == 3) {
            return;
        }

        districtFragment = new PickAddressFragment();
        if (isCountryLevel()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("defaultLoad", true);
            bundle.putInt("registerType", 1);
            bundle.putBoolean("registerStyle", true);
            districtFragment.setArguments(bundle);
        }
        districtFragment.setOnAddressSelectedListener(new PickAddressFragment.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(AddressVO item) {
                selectedDistrict = item;
                if (listener != null) {
                    listener.onAddressSelected(selectedDistrict);
                }
                if (streetFragment != null) {
                    // In mode 4 the street list is not loaded and the tab stays, as the pager has no street tab.
                    if (!isCountryLevel()) {
                        streetFragment.loadChildren(item.getAreaCode());
                    }
                    if (pager != null && !isCountryLevel()) {
                        pager.selectTab(3);
                    }
                }
            }
        });

        // Mode 1 stops after the district level; modes 2 and 4, and any other value, go on to
        // build a street fragment.
        if (mode == 1) {
            return;
        }

        // Street is the last level: a pick is only stored and reported, with no children to load.
        streetFragment = new PickAddressFragment();
        streetFragment.setOnAddressSelectedListener(new PickAddressFragment.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(AddressVO item) {
                selectedStreet = item;
                if (listener != null) {
                    listener.onAddressChanged(selectedStreet);
                }
            }
        });
    }

    public final void setupTabs() {
        setupFragments();

        // Both arrays start empty, so a mode outside 1 to 4 hands the pager no tabs.
        String[] builtTitles = new String[]{};
        Fragment[] fragments = new Fragment[]{};
        switch (mode) {
            case 1:
                builtTitles = new String[]{"选择省", "选择市", "选择区"};
                fragments = new Fragment[]{provinceFragment, cityFragment, districtFragment};
                break;
            case 2:
                builtTitles = new String[]{"选择省", "选择市", "选择区", "选择街道"};
                fragments = new Fragment[]{provinceFragment, cityFragment, districtFragment, streetFragment};
                break;
            case 3:
                builtTitles = new String[]{"选择省", "选择市"};
                fragments = new Fragment[]{provinceFragment, cityFragment};
                break;
            // Mode 4 leaves out streetFragment even though setupFragments built one.
            case 4:
                builtTitles = new String[]{"选择国家", "选择省", "选择市", "选择区"};
                fragments = new Fragment[]{countryFragment, provinceFragment, cityFragment, districtFragment};
                break;

        }
        pager = AddressTabPager.create(activity, container,
                fragments,
                builtTitles
        );
    }

    public final boolean isCountryLevel() {
        return mode == 4;
    }

    /**
     * Index 0 is the first tab of the mode's layout: the country tab in mode 4 and the province
     * tab otherwise.
     */
    public void selectTab(int index) {
        if (pager != null) {
            pager.selectTab(index);
        }
    }

    /** The levels by their names: province, city, district (area) and street. */
    public void setOnAddressSelectListener(final OnAddressSelectListener listener) {
        // Adapts the named-level listener to the callback by routing each callback method to its
        // level, and replaces any earlier listener, since only one is kept.
        setListener(new AddressSelectCallback() {
            @Override
            public void onAddressDeleted(AddressVO province) {
                listener.onProvinceSelected(province);
            }

            @Override
            public void onAddressEdited(AddressVO city) {
                listener.onCitySelected(city);
            }

            @Override
            public void onAddressSelected(AddressVO district) {
                listener.onAreaSelected(district);
            }

            @Override
            public void onAddressChanged(AddressVO street) {
                listener.onStreetSelected(street);
            }
        });
    }

    /**
     * Replaces the current callback; null stops the reports, because every fragment callback
     * checks for null.
     */
    public void setListener(AddressSelectCallback listener) {
        this.listener = listener;
    }

}
