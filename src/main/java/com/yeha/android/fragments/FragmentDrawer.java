/*
 * Builds the drawer as a plain ListView of the drawer_items strings and sends taps to
 * DrawerNavigator, which holds the fragment and starts a launcher for the tapped entry.
 */
package com.yeha.android.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.yeha.android.R;

import app.drawer.profile.BusinessPackageLauncher;
import app.drawer.profile.UserListLauncher;

/**
 * The drawer: a list of the business section's screens.
 */
public class FragmentDrawer extends Fragment {
    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created in code with the activity as its context, so no layout file is
        // inflated.
        listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.drawer_items)));
        listView.setOnItemClickListener(new DrawerNavigator(this));
        return listView;
    }

    /** Runs the launcher of the tapped entry: business packages, then users. */
    public static class DrawerNavigator implements AdapterView.OnItemClickListener {
        public final FragmentDrawer fragmentDrawer;

        public DrawerNavigator(FragmentDrawer fragmentDrawer) {
            this.fragmentDrawer = fragmentDrawer;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only position 0 opens packages; every other position, including any further entry in
            // drawer_items, runs UserListLauncher.
            if (position == 0) {
                // A new launcher for each tap, given this navigator.
                new BusinessPackageLauncher(this).run();
            } else {
                new UserListLauncher(this).run();
            }
        }
    }
}
