/*
 * Lets the user keep a list of environment entries and mark one as current. Both the list and the
 * current entry are stored as Gson JSON in one private SharedPreferences file. onCreate sets up
 * the RecyclerView, installs the adapter's action callback, then restores the saved current entry
 * and the saved list. onClick handles going back and adding an entry. Every add, edit or removal
 * rewrites the whole list under "sp_all_env_children", while the selection is kept apart under
 * "sp_current_env_children".
 */
package com.comm.log

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.log.vo.EnvChildrenBean
import com.google.gson.Gson
import unnamed.DividerItemDecoration
import unnamed.EnvChildrenAdapter
import unnamed.EnvChildrenEditDialog

class EnvChildrenActivity : Activity() {
    private val gson: Gson = Gson()
    private val adapter: EnvChildrenAdapter = EnvChildrenAdapter()
    private var preferences: SharedPreferences? = null
    private var currentEnv: EnvChildrenBean? = null

    /**
     * Dispatches clicks by view id; the add dialog gets no arguments, and a confirmed entry is
     * upserted before the full list is saved.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> finish()
            R.id.tvAdd -> {
                val dialog = EnvChildrenEditDialog()
                dialog.setOnConfirm {
                    adapter.upsertItem(it)
                    // Serializes adapter.items after the upsert so the stored list matches the one
                    // shown; preferences is only assigned in onCreate, so while it is null nothing
                    // is saved.
                    preferences?.edit()?.putString("sp_all_env_children", gson.toJson(adapter.items))?.apply()
                    dialog.dismiss()
                }
                dialog.show(fragmentManager, "add_env_children")
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_env_children)
        findViewById<RecyclerView>(R.id.rvEnvChildren).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val divider = DividerItemDecoration(this, RecyclerView.VERTICAL)
        divider.setSmallDividerColor(Color.WHITE)
        findViewById<RecyclerView>(R.id.rvEnvChildren).addItemDecoration(divider)
        // 1: edit, 2: select as current, 3: clear current, 4: item removed
        adapter.onActionListener = { action, item ->
            when (action) {
                1 -> {
                    val dialog = EnvChildrenEditDialog()
                    val bundle = Bundle()
                    // Hands the tapped entry to the dialog as JSON under "current_env".
                    bundle.putString("current_env", gson.toJson(item))
                    dialog.arguments = bundle
                    dialog.setOnConfirm {
                        adapter.upsertItem(it)
                        preferences?.edit()?.putString("sp_all_env_children", gson.toJson(adapter.items))?.apply()
                        dialog.dismiss()
                    }
                    dialog.show(fragmentManager, "add_env_children")
                }
                2 -> preferences?.edit()?.putString("sp_current_env_children", gson.toJson(item))?.apply()
                3 -> preferences?.edit()?.remove("sp_current_env_children")?.apply()
                4 -> {
                    // After a removal, if nothing is selected any more, the stored current entry
                    // is dropped too, so it cannot outlive its place in the list.
                    if (adapter.getSelected() == null) {
                        preferences?.edit()?.remove("sp_current_env_children")?.apply()
                    }
                    preferences?.edit()?.putString("sp_all_env_children", gson.toJson(adapter.items))?.apply()
                }
                else -> {
                }
            }
        }


        findViewById<RecyclerView>(R.id.rvEnvChildren).adapter = adapter
        preferences = getSharedPreferences("sp_file_env_children", Context.MODE_PRIVATE)
        // The current entry is restored and passed to the adapter before the saved list is added.
        preferences?.getString("sp_current_env_children", null)?.let {
            currentEnv = gson.fromJson(it, EnvChildrenBean::class.java)
            adapter.selectEnv(currentEnv)
        }
        preferences?.getString("sp_all_env_children", null)?.let {
            // Gson needs the TypeToken subclass to keep the element type at runtime; the unchecked
            // cast assumes the stored JSON is an array of these beans.
            val items = gson.fromJson<Any>(it, EnvChildrenListType().type) as List<EnvChildrenBean>
            adapter.addItems(items)
        }
    }
}
