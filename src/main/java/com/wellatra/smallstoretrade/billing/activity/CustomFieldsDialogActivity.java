/*
 * Shows a dialog-styled, level-by-level picker for custom option fields. Each level is a fragment
 * page inside a navigator, and the chosen field for level i is kept at index i of selectedFields.
 * Picking an item stores it, clears every deeper level, and moves to the next page, which loads
 * its fields using the picked item's id as parent. A pick on the last level returns the picked
 * object as the activity result. onCreate reads the extras, then initViews builds the fragments
 * before the navigator that displays them, and only after that attaches listeners to the
 * navigator.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.queryCustomOptionIfoToC.CustomFieldsVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.CustomFieldsDialogFragment;
import unnamed.DensityUtils;
import unnamed.GoodsPagerHelper;

public class CustomFieldsDialogActivity extends MvpBaseActivity {

    private long wid;
    private long optionBaseId;
    private int itemLevel;
    private String title;
    /**
     * Selection path by level, seeded from the intent's preselection or empty. Deeper entries are
     * removed when a shallower level is picked again.
     */
    private List<CustomFieldsVO> selectedFields;
    private GoodsPagerHelper levelNavigator;
    private int currentLevel = 0; //当前level
    private LinearLayout container;
    private Fragment[] fragments;
    private String[] optionNames;
    private TextView titleView;
    /**
     * Set on the first item click. After that, page switches no longer restore preselected levels,
     * because loading is driven by the click handler instead.
     */
    private boolean selectionChanged;


    private void bindClickListeners() {
        findViewById(R.id.view_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //level切换事件
        levelNavigator.setOnPageChangeListener(new GoodsPagerHelper.OnPageChangeListener() {

            @Override
            public void onPageSelected(int level) {
                refreshLevel(level);
            }


            @Override
            public void onLevelChanged(int level) {
                refreshLevel(level);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * Loads a level only when its fragment has no fields yet and a recorded selection exists for
     * that level. For example, with three preselected fields, switching to level 2 binds the
     * parent id and selection of selectedFields.get(2) and then loads.
     */
    private void refreshLevel(int level) {
        if (selectionChanged == true) return;
        if (fragments.length >= level && selectedFields.size() > level) {
            CustomFieldsDialogFragment fg = (CustomFieldsDialogFragment) fragments[level];
            if (fg != null && (fg.getCustomFields() == null || fg.getCustomFields().size() <= 0)) {
                bindFragmentData(level, fg);
                fg.loadFields();
            }
        }
    }


    /**
     * Creates one fragment and one tab label per level. The label is the preselected option name,
     * or the "请选择" placeholder when no selection is recorded for that level. If itemLevel is below
     * 1, both arrays stay null.
     */
    private void initFragments() {
        if (itemLevel < 1) return;
        optionNames = new String[itemLevel];
        fragments = new Fragment[itemLevel];
        for (int i = 0; i < itemLevel; i++) {
            if (selectedFields != null && selectedFields.size() >= i + 1) {
                String name = selectedFields.get(i).getOptionName();
                optionNames[i] = name;
            } else {
                optionNames[i] = "请选择";
            }

            // Each fragment knows its own level index and the total number of levels.
            final CustomFieldsDialogFragment fg = CustomFieldsDialogFragment.newInstance(wid, optionBaseId, i, itemLevel);
            fragments[i] = fg;
            bindFragmentData(i, fg);
            fg.setItemClickListener(new CustomFieldsDialogFragment.OnFieldClickListener() {
                @Override
                public void onItemClick(View view, CustomFieldsVO customFieldsVO, int type, int position) {
                    selectionChanged = true;
                    customFieldsVO.setSelected(true);
                    // position is used as the level index. A new entry is inserted when nothing is
                    // recorded at that level yet; otherwise the earlier choice is replaced.
                    if (selectedFields.size() < position + 1) { //点击的层级，之前没有选中的
                        selectedFields.add(position, customFieldsVO);

                    } else {
                        selectedFields.set(position, customFieldsVO); //设置已选中的对象
                    }

                    // Runs after the pick is stored. It puts the new name on this level's tab and,
                    // for each deeper level, restores the placeholder, drops any recorded choice
                    // and empties that fragment's list.
                    clearLowerLevels(customFieldsVO, position);  //清除下级

                    CustomFieldsDialogFragment temp = ((CustomFieldsDialogFragment) fragments[position]);
                    temp.setSelectedField(customFieldsVO);
                    temp.refreshSelection();

                    // Attaches the current selection path to the clicked object so that the caller
                    // receives the whole path with the result.
                    customFieldsVO.setCustomFieldsVOS(selectedFields);

                    // Example with itemLevel 3: a pick at position 1 moves to page 2 and loads the
                    // children of the clicked id. A pick at position 2 ends the dialog with
                    // RESULT_OK.
                    if (position + 1 < itemLevel) { //表示后续还有节点,刷新下级菜单
                        currentLevel = position + 1;
                        levelNavigator.setCurrentItem(currentLevel);
                        CustomFieldsDialogFragment tem = ((CustomFieldsDialogFragment) fragments[currentLevel]);
                        tem.setParentId(customFieldsVO.getId());
                        tem.loadFields();

                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("CustomFieldsDialogString", customFieldsVO);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    private void clearLowerLevels(CustomFieldsVO customFieldsVO, int position) {
        for (int i = position; i < itemLevel; i++) {
            if (i == position) {
                levelNavigator.setLevelText(i, customFieldsVO.getOptionName());
            } else {
                levelNavigator.setLevelText(i, "请选择");
                if (selectedFields.size() > i) {
                    selectedFields.remove(i);
                }

                CustomFieldsDialogFragment temp = ((CustomFieldsDialogFragment) fragments[i]);
                if (temp != null) {
                    temp.clearFields();
                }
            }
        }
    }

    /**
     * Restores a level's parent id and highlighted field from the recorded selection. It does
     * nothing when no entry exists at that index.
     */
    private void bindFragmentData(int index, CustomFieldsDialogFragment fg) {
        if (selectedFields != null && selectedFields.size() > index) {
            CustomFieldsVO vo = selectedFields.get(index);
            fg.setParentId(vo.parentId);
            fg.setSelectedField(vo);
        }
    }

    /**
     * Needs the fragments and optionNames built by initFragments. With a single level, the
     * navigator is locked.
     */
    private void setupNavigator() {
        levelNavigator = GoodsPagerHelper.create(this, container, fragments, optionNames);
        levelNavigator.configure(false, true);
        levelNavigator.setCurrentItem(currentLevel);
        levelNavigator.setPageMargin(DensityUtils.dp2px(this, 30));
        if (itemLevel == 1) {
            levelNavigator.lock();
        }

    }

    private void initViews() {
        container = findViewById(R.id.ll_container);
        titleView = findViewById(R.id.cfd_tv_title);
        titleView.setText(title);

        setupWindow();

        initFragments();
        setupNavigator();
        bindClickListeners();
    }

    /**
     * Makes the parent of the content frame transparent and sizes the window to full width and
     * content height, so only the dialog layout shows over the previous screen.
     */
    public void setupWindow() {

        View dialogView = (View) findViewById(com.wellatra.base.R.id.flContent).getParent();
        dialogView.setBackgroundColor(getResources().getColor(com.wellatra.base.R.color.transparent));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_billing_activity_custom_fields_dialog);
        // Defaults are -1 for the base id and 1 level when the extras are missing.
        optionBaseId = getIntent().getLongExtra("key_optionBaseId", -1);
        itemLevel = getIntent().getIntExtra("key_itemLevel", 1);
        title = getIntent().getStringExtra("title");
        selectedFields = (List<CustomFieldsVO>) getIntent().getExtras().getSerializable("key_CustomFieldsVO");
        // A missing preselection becomes an empty list, so the later size checks and add calls
        // have a list to work on.
        if (selectedFields == null) {
            selectedFields = new ArrayList<>();
        }

        initViews();
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }
}
