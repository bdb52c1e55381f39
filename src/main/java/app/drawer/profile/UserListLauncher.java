/*
 * Opens User_List_Activity from the drawer's fragment with the enter/exit transition.
 */
package app.drawer.profile;

import android.content.Intent;

import com.yeha.android.R;
import com.yeha.android.business_package.User_List_Activity;
import com.yeha.android.fragments.FragmentDrawer;

public class UserListLauncher implements Runnable {
    public final FragmentDrawer.DrawerNavigator drawer;

    public UserListLauncher(FragmentDrawer.DrawerNavigator drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        Intent intent = new Intent(drawer.fragmentDrawer.getActivity(), User_List_Activity.class);
        drawer.fragmentDrawer.startActivity(intent);
        // Must follow startActivity for the custom animations to apply; the fragment has to be
        // attached, or getActivity() returns null.
        drawer.fragmentDrawer.getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
